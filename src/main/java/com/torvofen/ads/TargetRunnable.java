package com.torvofen.ads;

public final class TargetRunnable implements Runnable {
   public final ActionHost target;
   public TargetRunnable(ActionHost target) {
      this.target = target;
   }

   @Override
   public final void run() {
      this.target.perform();
   }
}
