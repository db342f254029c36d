package com.torvofen.ads;

/*
 * The call whose response an AbortingSource copies into the cache.
 */
public final class HttpCall {
}
