package com.torvofen.ads;

import java.security.cert.X509Certificate;
import java.util.List;

/*
 * What CertChainValidator.verifyChain found: code 0 for a verified chain, else -1 (could not check),
 * -2 (untrusted), -3 (expired), -4 (not yet valid) or -6 (key usage not for servers).
 */
public final class ValidationResult {
    public final int code;
    /** True when the verified chain ends in a system root, false when its root is a user-added CA. */
    public final boolean trusted;

    public ValidationResult(int code) {
        this.code = code;
        this.trusted = false;
    }

    public ValidationResult(boolean userAddedRoot, List<X509Certificate> chain) {
        this.code = 0;
        this.trusted = !userAddedRoot;
    }
}
