package com.torvofen.ads;

/*
 * The platform when Conscrypt is the preferred security provider.
 */
public class ConscryptPlatform extends Platform {
    /** Null unless Conscrypt is on the class path. */
    public static ConscryptPlatform create() {
        try {
            Class.forName("org.conscrypt.Conscrypt");
            return new ConscryptPlatform();
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
