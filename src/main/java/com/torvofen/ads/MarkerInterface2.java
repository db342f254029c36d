package com.torvofen.ads;

public interface MarkerInterface2 {}
