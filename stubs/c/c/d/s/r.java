// Stand-in for Firebase Functions' HttpsCallOptions (not served): the call's timeout.
package c.c.d.s;

public final class r {
    public long a = 70;
}
