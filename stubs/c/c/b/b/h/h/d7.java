// Stand-in for ML Kit's log event builder (not served): b() starts one.
package c.c.b.b.h.h;

public class d7 {
    public static d7 b() {
        return new d7();
    }
}
