// Stand-in for ML Kit's TextRecognizerOptions (not served): the default (Latin script) options.
package c.c.f.c.b;

public final class c_2 implements d_2 {
    public static final c_2 a = new c_2();

    @Override
    public String a() {
        return "play-services-mlkit-text-recognition";
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public int d() {
        return 1;
    }
}
