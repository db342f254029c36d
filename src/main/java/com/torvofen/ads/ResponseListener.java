package com.torvofen.ads;

/**
 * Receives the answer of a config or placement request ("" when the request failed).
 */
public interface ResponseListener {
    void onResult(String response);
}
