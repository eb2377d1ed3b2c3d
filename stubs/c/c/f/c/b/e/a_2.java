// Stand-in for ML Kit's text recognizer for newer Play services (not served): the same engine as
// b_2 (tesseract).
package c.c.f.c.b.e;

import android.content.Context;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class a_2 extends b_2 {
    public a_2(Context context, TextRecognizerOptionsInterface options) {
        super(context);
    }
}
