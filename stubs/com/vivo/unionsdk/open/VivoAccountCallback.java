/*
 * Stand-in for the vivo union SDK's account listener interface (com.vivo.unionsdk.open.VivoAccountCallback).
 */
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String userName, String openId, String authToken);

    void onVivoAccountLogout(int code);

    void onVivoAccountLoginCancel();
}
