/*
 * Supplies one shared ObjectEncoder for ProtoMessage values. Class initialization creates the
 * instance, then builds three single-entry maps for tags 1, 2 and 3 in the default encoding mode
 * and passes each to StringUtils.copyUnmodifiable. encode casts its arguments to ProtoMessage and
 * ObjectEncoderContext and then throws.
 */
package app.encoding.proto;

import app.text.util.StringUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class PrimaryEncoder implements ObjectEncoder {
    /**
     * Assigned once, during class initialization, before any tag map is built.
     */
    public static final PrimaryEncoder INSTANCE;

    static {
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        PrimaryEncoder primaryEncoder = new PrimaryEncoder();
        INSTANCE = primaryEncoder;
        // Field descriptor maps for tags 1 to 3; the results are not kept.
        Annotation annotation = new ProtoFieldAnnotation(1, encodingMode);
        // Holds a single entry keyed by the annotation's annotationType(), so each tag gets its
        // own map.
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            StringUtils.copyUnmodifiable(map);
        }

        // Tags 2 and 3 repeat the same steps with only the tag number changed.
        Annotation annotation2 = new ProtoFieldAnnotation(2, encodingMode);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            StringUtils.copyUnmodifiable(map2);
        }

        Annotation annotation3 = new ProtoFieldAnnotation(3, encodingMode);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        if (map3 == null) {
            Collections.emptyMap();
        } else {
            StringUtils.copyUnmodifiable(map3);
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        // These casts run before the throw, so an argument of another type ends in
        // ClassCastException instead, while a null argument passes both casts.
        ProtoMessage protoMessage = (ProtoMessage) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
