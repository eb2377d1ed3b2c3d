/*
 * A plain object implementing Annotation that carries a field's tag number and encoding mode and
 * reports its own class as the annotation type.
 */
package app.encoding.proto;

import java.lang.annotation.Annotation;

/**
 * A field descriptor: its tag number and encoding.
 */
public final class ProtoFieldAnnotation implements Annotation {
    public final int tag;
    public final EncodingMode mode;

    public ProtoFieldAnnotation(int tag, EncodingMode mode) {
        this.tag = tag;
        this.mode = mode;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoFieldAnnotation.class;
    }
}
