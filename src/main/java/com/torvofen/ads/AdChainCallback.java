package com.torvofen.ads;

import android.app.Activity;

import com.android.gs.mad.AdCallback;
import com.android.gs.mad.Constans;
import com.android.gs.mad.VivoManager;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;

public final class AdChainCallback extends AdCallback {
   public final VivoManager manager;
   public final AdCallback listener;
   public final boolean parallel;
   public final ArrayList positions;
   public boolean finished = false;
   public String currentPosition = "";
   public AdChainCallback(VivoManager manager, AdCallback listener, boolean parallel, ArrayList positions) {
      this.manager = manager;
      this.listener = listener;
      this.parallel = parallel;
      this.positions = positions;
   }

   @Override
   public final void result(int code, String msg) {
      this.listener.result(code, msg);
      boolean parallelNext = this.parallel && (this.manager.isCloseParallelShow(this.positions) ? 2 : 1) == code && !this.positions.contains(this.currentPosition);
      // On failure (or a parallel show finishing) move on to the next ad source in the chain.
      if (3 == code || -1 == code || parallelNext) {
         if (this.positions.size() > 0) {
            this.currentPosition = (String)this.positions.remove(0);
            if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(this.currentPosition)) {
               VivoAdHelper.loadSplashAd(this.manager.getActivity(), this, Constans.DEFAULT_RewardVideo_POSITION_ID);
            } else if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(this.currentPosition)) {
               VivoAdHelper.loadVideoAd(this.manager.getActivity(), this, Constans.SUPPLY_INTERSTIAL_POSITION_ID);
            } else if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(this.currentPosition)) {
               VivoAdHelper.loadSplashAd(this.manager.getActivity(), new ForwardingCallback(this), Constans.DEFAULT_RewardVideo_POSITION_ID);
            } else if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(this.currentPosition)) {
               Activity activity = this.manager.getActivity();
               String methodName = AdBridge.ENTRY_METHOD;
               try {
                  if (PluginLoader.getInstance().ready) {
                     Class callbackClass = Class.forName(AdBridge.CALLBACK_CLASS_NAME);
                     CommonUtils.invokeStaticMethod(methodName, CommonUtils.xorDecode(new byte[]{}, new byte[]{}), new Class[]{Activity.class, callbackClass, String.class}, new Object[]{activity, AdBridge.createCallbackProxy(this), ""});
                  } else {
                     this.result(3, CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
                  }
               } catch (Throwable e) {
                  byte[] bytes = {107};
                  byte key = bytes[0];
                  bytes[0] = (byte) ((new byte[]{})[0] ^ key);
                  Charset charset = StandardCharsets.UTF_8;
                  this.result(3, new String(bytes, charset));
               }
            } else if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(this.currentPosition)) {
               this.result(3, "");
            } else if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(this.currentPosition)) {
               this.result(3, "");
            } else if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(this.currentPosition)) {
               Activity activity = this.manager.getActivity();
               if (AdManager.getInstance().isAdAllowed() && !AdManager.getInstance().tracker.isReady()) {
                  CommonUtils.xorDecode(new byte[]{}, new byte[]{});
                  AdManager.getInstance().loadAdConfig(activity, this);
               } else {
                  this.result(3, CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
               }
            } else {
               this.result(-1, "");
            }
         }

         if (this.parallel && this.positions.size() > 0 && !this.positions.contains(this.currentPosition)) {
            String nextPosition = (String)this.positions.get(0);
            boolean differs = !Objects.equals(this.currentPosition, nextPosition);
            boolean currentPaired = CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(this.currentPosition) || CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(this.currentPosition);
            boolean nextPaired = CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(nextPosition) || CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(nextPosition);
            boolean moveOn = currentPaired && nextPaired ? false : differs;
            if (moveOn) {
               this.result(-1, "");
            }
         }

         if (!this.finished) {
            if (ConfigHolder.instance.isAdEnabled() && this.positions.size() > 0) {
               this.finished = true;

               for(Object item : new ArrayList(this.positions)) {
                  String position = (String)item;
                  if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(position)) {
                     Activity actx = this.manager.getActivity();
                     String methodName = AdBridge.ENTRY_METHOD;

                     try {
                        if (PluginLoader.getInstance().ready) {
                           CommonUtils.invokeStaticMethod(methodName, CommonUtils.xorDecode(new byte[]{-100, 15, -62, -108, -3, -24, 85, 121, -119, 10, -58, -118, -10, -56, 85}, new byte[]{-20, 125, -89, -8, -110, -119, 49, 43}), new Class[]{Activity.class}, new Object[]{actx});
                        }
                     } catch (Throwable e) {
                     }
                  } else if (!CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(position)) {
                     if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(position)) {
                        VivoAdHelper.loadFullScreenAd(this.manager.getActivity(), CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
                     }
                  }
               }
            }
         }

      }
   }
}
