// Stand-in for ML Kit's text recognizer for newer Play services (not served): the same engine as
// OnDeviceTextDetector (tesseract).
package com.google.mlkit.vision.text.internal;

import android.content.Context;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class NewerPlayServicesTextDetector extends OnDeviceTextDetector {
    public NewerPlayServicesTextDetector(Context context, TextRecognizerOptionsInterface options) {
        // The options are ignored; ML Kit's recognizer picks its model by them.
        super(context);
    }
}
