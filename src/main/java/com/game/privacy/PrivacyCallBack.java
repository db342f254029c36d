/*
 * Told by PrivacyManager once the user has agreed to the privacy terms.
 */
package com.game.privacy;

public interface PrivacyCallBack {
    void result(boolean agreed);
}
