// Stand-in for the vivo ad SDK's obfuscated ad item class (com.vivo.ad.g.b); the stand-in never creates one.
package com.vivo.ad.g;

public class b {
}
