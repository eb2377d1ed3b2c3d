// Stand-in for ML Kit's remote model info (not served); the tree only passes it along.
package mlkit.model.internal;

public class ModelInfo {
}
