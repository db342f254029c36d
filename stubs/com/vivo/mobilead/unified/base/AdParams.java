// Stand-in for the vivo ad SDK's load parameters (com.vivo.mobilead.unified.base.AdParams) and its builder.
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String positionId;

    AdParams(Builder builder) {
        this.positionId = builder.positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /**
         * This setter and the next four ignore their value here, unlike vivo's SDK, which applies
         * them.
         */
        public Builder setVideoPolicy(int policy) {
            return this;
        }

        public Builder setNativeExpressWidth(int width) {
            return this;
        }

        public Builder setWxAppid(String wxAppid) {
            return this;
        }

        public Builder setFetchTimeout(int timeout) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
