package app.encoding.proto;

/**
 * The empty immutable list.
 */
public final class EmptyImmutableList {
    /**
     * One shared, raw-typed empty list; its size is always zero.
     */
    public static final ImmutableList INSTANCE = new ImmutableList<>(new Object[0]);
}
