// Stand-in for ML Kit's ModelType enum (not served): the kinds of remote model.
package mlkit.model.internal;

public enum ModelType {
    UNKNOWN,
    TRANSLATE,
    CUSTOM
}
