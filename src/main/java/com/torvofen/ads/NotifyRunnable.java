package com.torvofen.ads;

public final class NotifyRunnable implements Runnable {
   public final LoadTask owner;
   public final String message;
   public NotifyRunnable(LoadTask owner, String message) {
      this.owner = owner;
      this.message = message;
   }

   @Override
   public final void run() {
      ResponseListener listener = this.owner.listener;
      if (listener != null) {
         listener.onResult(this.message);
      }

   }
}
