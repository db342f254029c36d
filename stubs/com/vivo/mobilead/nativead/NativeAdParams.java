// Stand-in for the vivo ad SDK's native ad parameters (com.vivo.mobilead.nativead.NativeAdParams).
package com.vivo.mobilead.nativead;

public class NativeAdParams {
    private final String positionId;

    NativeAdParams(Builder builder) {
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

        public NativeAdParams build() {
            return new NativeAdParams(this);
        }
    }
}
