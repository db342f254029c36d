/*
 * Turns a string into a key by formatting its hashCode as decimal text.
 */
package com.torvofen.ads;

/**
 * Uses the string's hashCode, converted to a string, as the key.
 */
public class HashCodeKeyGenerator implements CacheKeyGenerator {

	/**
	 * Get the hashcode for a key.
	 * 
	 * @param k the key
	 * @return the hash code
	 */
	@Override
	public String generateKey(String k) {
		// A null key throws NullPointerException. Different strings can share a key; "Aa" and "BB"
		// both give 2112.
		return String.valueOf(k.hashCode());
	}
}
