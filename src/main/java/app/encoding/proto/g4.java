package app.encoding.proto;

/**
 * The empty immutable list.
 */
public final class g4 {
    public static final op n = new op<>(new Object[0]);
}
