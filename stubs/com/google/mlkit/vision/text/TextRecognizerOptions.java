// Stand-in for ML Kit's TextRecognizerOptions (not served): the default (Latin script) options.
package com.google.mlkit.vision.text;

public final class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    @Override
    public String getLoggingLibraryName() {
        return "play-services-mlkit-text-recognition";
    }

    @Override
    public boolean isBundledModel() {
        return false;
    }

    @Override
    public int getModelType() {
        return 1;
    }
}
