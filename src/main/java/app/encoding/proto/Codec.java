/*
 * Abstract codec: read a T from CodecReader, write one to CodecWriter.
 */
package app.encoding.proto;

import java.io.IOException;

public abstract class Codec<T> {
    public abstract T read(CodecReader reader);

    public abstract void write(CodecWriter writer, T value) throws IOException;
}
