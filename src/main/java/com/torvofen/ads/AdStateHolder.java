package com.torvofen.ads;

public final class AdStateHolder implements MarkerInterface {
}
