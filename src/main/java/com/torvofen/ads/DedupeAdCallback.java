package com.torvofen.ads;

import com.android.gs.mad.AdCallback;

import java.util.ArrayList;

public final class DedupeAdCallback extends AdCallback {
   public final AdCallback delegate;
   public final ArrayList reportedCodes = new ArrayList();
   public DedupeAdCallback(AdCallback delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void result(int code, String msg) {
      synchronized(this.reportedCodes) {
         if (this.reportedCodes.contains(code)) {
            return;
         }

         this.reportedCodes.add(code);
         this.delegate.result(code, msg);
      }

   }
}
