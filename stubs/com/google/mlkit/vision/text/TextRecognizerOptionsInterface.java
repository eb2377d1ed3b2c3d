// Stand-in for ML Kit's TextRecognizerOptionsInterface (not served): the library name its
// events are logged under, whether a bundled model is asked for and its model type.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    String getLoggingLibraryName();

    boolean isBundledModel();

    int getModelType();
}
