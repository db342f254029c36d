package com.torvofen.ads;

public class ViewHolderRef {
   public final FloatKeyframeAnimation target;
   public ViewHolderRef(FloatKeyframeAnimation target) {
      this.target = target;
   }
}
