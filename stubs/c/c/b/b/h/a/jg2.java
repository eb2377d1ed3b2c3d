// Stand-in for the Google Mobile Ads SDK's internal character matcher (not served): one character.
package c.c.b.b.h.a;

public final class jg2 {
    public final char c;

    public jg2(char c) {
        this.c = c;
    }
}
