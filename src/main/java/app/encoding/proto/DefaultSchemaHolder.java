/*
 * SchemaHolder with no members of its own, shared through INSTANCE.
 */
package app.encoding.proto;

public final class DefaultSchemaHolder implements SchemaHolder {
    public static final SchemaHolder INSTANCE = new DefaultSchemaHolder();
}
