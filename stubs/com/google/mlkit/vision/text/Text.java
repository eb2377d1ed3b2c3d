// Stand-in for ML Kit's Text (not served): the text a recognizer read from an image, its
// lines joined by newlines.
package com.google.mlkit.vision.text;

public class Text {
    /**
     * Only the joined string is kept; ML Kit's Text also gives its text blocks, which this stub
     * never fills.
     */
    public final String text;

    public Text(String text) {
        this.text = text;
    }

    /** A piece of recognized text. */
    public static class TextBlock {
        public String text;
    }
}
