/*
 * Stand-in for the bytedance template SDK's token type of a function call still waiting for its ')'
 * (com.bytedance.adsdk.f.f.it.f).
 */
package com.bytedance.adsdk.f.f.it;

import com.torvofen.ads.TokenType;

public enum f implements TokenType {
    METHOD
}
