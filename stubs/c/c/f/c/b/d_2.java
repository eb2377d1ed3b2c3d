// Stand-in for ML Kit's TextRecognizerOptionsInterface (not served): the library name its
// events are logged under (a), whether a bundled model is asked for (c) and its model type (d).
package c.c.f.c.b;

public interface d_2 {
    String a();

    boolean c();

    int d();
}
