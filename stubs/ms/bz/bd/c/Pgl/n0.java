/*
 * Stand-in for ms.bz.bd.c.Pgl.n0, part of an outside device-security SDK that cannot be had (obfuscated names kept).
 * Its animation-composition parser: ڱ(src) parses the JSON source, null when it is not a JSON object.
 */
package ms.bz.bd.c.Pgl;

import org.json.JSONObject;

public final class n0 {
    public static pgla ڱ(String src) {
        try {
            return new pgla(new JSONObject(src));
        } catch (Throwable e) {
            return null;
        }
    }

    public static final class pgla {
        public final JSONObject json;

        public pgla(JSONObject json) {
            this.json = json;
        }
    }
}
