// Stand-in for ML Kit's per-library event logger lookup (not served): a(name) gives the logger.
package c.c.b.b.h.h;

public class m7 {
    public static m7 a(String libraryName) {
        return new m7();
    }
}
