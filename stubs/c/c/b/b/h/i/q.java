// Stand-in for ML Kit's shaded charset constants (not served).
package c.c.b.b.h.i;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class q {
    public static final Charset a = StandardCharsets.UTF_8;
}
