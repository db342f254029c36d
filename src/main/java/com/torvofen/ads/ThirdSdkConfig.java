package com.torvofen.ads;

/*
 * Which third-party SDKs the vivo ad SDK may use.
 */
public final class ThirdSdkConfig {
    public final boolean first, second, third;

    public ThirdSdkConfig(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
