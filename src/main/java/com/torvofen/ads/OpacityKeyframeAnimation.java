package com.torvofen.ads;

public class OpacityKeyframeAnimation {
}
