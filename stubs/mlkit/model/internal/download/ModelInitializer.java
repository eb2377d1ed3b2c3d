// Stand-in for an ML Kit common component (not served) the custom model download manager is handed.
package mlkit.model.internal.download;

public class ModelInitializer {
}
