package com.torvofen.ads;

public interface Marker {
}
