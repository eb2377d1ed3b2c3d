package app.encoding.proto;

import c.c.b.b.h.j.t;

/**
 * Builds a translate event.
 */
public final class kd extends t<nd> {
    kd(nd event) {
        super(event);
    }
}
