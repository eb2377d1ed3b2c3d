package app.encoding.proto;

import c.c.b.b.h.j.t;

/**
 * Builds a model status event.
 */
public final class m9 extends t<n9> {
    m9(n9 event) {
        super(event);
    }
}
