/*
 * Stand-in for ms.bz.bd.c.Pgl.pblb, part of an outside device-security SDK that cannot be had (obfuscated names kept).
 * Its message registry: handlers registered by id.
 */
package ms.bz.bd.c.Pgl;

import java.util.HashMap;
import java.util.Map;

public final class pblb {
    private static final Map<Integer, pgla> HANDLERS = new HashMap<>();

    /** Registers the handler for one message id, replacing an earlier one. */
    public static synchronized void ڱ(int id, pgla handler) {
        HANDLERS.put(id, handler);
    }

    /** One message handler. */
    public abstract static class pgla {
        public abstract Object oOOo0o(int number1, long number2, String text, Object object) throws Throwable;
    }
}
