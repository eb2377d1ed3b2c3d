/*
 * Model kinds, each carrying a fixed number from 0 to 7 that matches its declaration order.
 */
package app.encoding.proto;

public enum ModelType implements NumberedEnum {
    TYPE_UNKNOWN(0),
    CUSTOM(1),
    AUTOML_IMAGE_LABELING(2),
    BASE_TRANSLATE(3),
    CUSTOM_OBJECT_DETECTION(4),
    CUSTOM_IMAGE_LABELING(5),
    BASE_ENTITY_EXTRACTION(6),
    BASE_DIGITAL_INK(7);

    public final int number;

    private ModelType(int number) {
        this.number = number;
    }

    @Override
    public final String toString() {
        String className = ModelType.class.getName();
        int identityHash = System.identityHashCode(this);
        // For example, CUSTOM prints as the class name, @, its identity hash in hex, then number=1
        // name=CUSTOM inside angle brackets. The hash part differs per object and per run.
        StringBuilder builder = new StringBuilder("<" + className + "@" + Integer.toHexString(identityHash) + " number=" + this.number + " name=" + this.name() + ">");
        return builder.toString();
    }
}
