// Stand-in for ML Kit's shaded charset constants (not served).
package com.google.android.gms.internal.mlkit_language_id;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
