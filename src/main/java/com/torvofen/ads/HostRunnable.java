package com.torvofen.ads;

public final class HostRunnable implements Runnable {
   public final ActionHost target;
   public HostRunnable(ActionHost host) {
      this.target = host;
   }

   @Override
   public final void run() {
      this.target.perform();
   }
}
