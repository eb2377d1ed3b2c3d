// Stand-in for an ML Kit common component (not served) that the translate model loaders are handed;
// the tree only passes it along.
package com.google.mlkit.common.sdkinternal;

public class ModelLoaderConfig {
}
