/*
 * Codec over Object whose read and write both throw NullPointerException through throw null.
 */
package app.encoding.proto;

public final class StubCodec extends Codec<Object> {
    @Override
    public final Object read(CodecReader input) {
        throw null;
    }

    @Override
    public final void write(CodecWriter output, Object value) {
        throw null;
    }
}
