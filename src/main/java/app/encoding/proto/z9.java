package app.encoding.proto;

import c.c.b.b.h.j.t;

/**
 * A model's type and whether it is downloaded.
 */
public final class z9 extends t.Message {
    public na modelType;
    public boolean downloaded;

    public static t<z9> j() {
        return new t<z9>(new z9()) {
        };
    }

    public static void l(z9 info, na modelType) {
        info.modelType = modelType;
    }

    public static void m(z9 info, boolean downloaded) {
        info.downloaded = downloaded;
    }

    @Override
    public String toString() {
        return modelType + " downloaded=" + downloaded;
    }
}
