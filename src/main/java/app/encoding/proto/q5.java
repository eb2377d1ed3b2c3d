package app.encoding.proto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charsets.
 */
public final class q5 {
    public static final Charset a = StandardCharsets.UTF_8;
}
