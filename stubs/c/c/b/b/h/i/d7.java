// Stand-in for ML Kit language identification's options message (not served): the confidence
// threshold, unset in the default message r().
package c.c.b.b.h.i;

public final class d7 extends h2 {
    public Float confidenceThreshold;

    public static d7 r() {
        return new d7();
    }

    public static h2.b_2<d7> p() {
        return new h2.b_2<>(new d7());
    }

    public static void q(d7 message, float confidenceThreshold) {
        message.confidenceThreshold = confidenceThreshold;
    }
}
