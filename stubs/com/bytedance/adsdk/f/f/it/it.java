/*
 * Stand-in for the bytedance template SDK's expression punctuation token types (com.bytedance.adsdk.f.f.it.it):
 * an open bracket and an argument separator. buildExpressionTree rejects any of them left over.
 */
package com.bytedance.adsdk.f.f.it;

import com.torvofen.ads.MarkerInterface2;

public enum it implements MarkerInterface2 {
    LEFT_PAREN, COMMA
}
