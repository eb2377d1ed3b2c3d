// Stand-in for ML Kit's executor holder (not served); the tree only reads INSTANCE.
package mlkit.model.internal;

public enum ExecutorRegistry {
    INSTANCE
}
