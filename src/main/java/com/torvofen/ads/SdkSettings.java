package com.torvofen.ads;

/*
 * Settings of the reporting SDK, held by GlobalState.
 */
public final class SdkSettings {
}
