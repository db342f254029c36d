package com.torvofen.ads;

public class KeyframeTrack {
}
