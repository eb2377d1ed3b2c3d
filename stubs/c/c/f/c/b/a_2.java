// Stand-in for ML Kit's Text (not served): the text a recognizer read from an image (b), its
// lines joined by newlines.
package c.c.f.c.b;

public class a_2 {
    public final String b;

    public a_2(String text) {
        this.b = text;
    }

    /** A piece of recognized text. */
    public static class d_2 {
        public String a;
    }
}
