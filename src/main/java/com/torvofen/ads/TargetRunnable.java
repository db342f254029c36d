package com.torvofen.ads;

public final class TargetRunnable implements Runnable {
   public final ActionTarget target;
   public TargetRunnable(ActionTarget target) {
      this.target = target;
   }

   @Override
   public final void run() {
      this.target.perform();
   }
}
