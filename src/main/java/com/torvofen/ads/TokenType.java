/*
 * Marker interface returned by ExpressionNode.getType; it declares no members.
 */
package com.torvofen.ads;

public interface TokenType {}
