package com.torvofen.ads;

public interface AdMarker {}
