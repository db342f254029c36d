/*
 * Stand-in for the bytedance template SDK's expression punctuation token types (com.bytedance.adsdk.f.f.it.it):
 * an open bracket and an argument separator. buildExpressionTree rejects any of them left over.
 */
package com.bytedance.adsdk.f.f.it;

import com.torvofen.ads.TokenType;

public enum it implements TokenType {
    LEFT_PAREN, COMMA
}
