// Stand-in for the vivo ad SDK's init config (com.vivo.mobilead.model.VAdConfig) and its builder.
package com.vivo.mobilead.model;

public class VAdConfig {
    public final String mediaId;

    VAdConfig(Builder builder) {
        this.mediaId = builder.mediaId;
    }

    public static class Builder {
        String mediaId;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        /**
         * This setter, setCustomController and setThirdSdk ignore their argument here, unlike
         * vivo's SDK, which keeps them.
         */
        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setCustomController(VCustomController controller) {
            return this;
        }

        public Builder setThirdSdk(Object thirdSdkConfig) {
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig(this);
        }
    }
}
