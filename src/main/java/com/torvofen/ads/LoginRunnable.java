package com.torvofen.ads;

import com.android.gs.mad.VivoManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

public final class LoginRunnable implements Runnable {
   @Override
   public final void run() {
      VivoUnionSDK.login(VivoManager.getInstance().getActivity());
   }
}
