// Stand-in for ML Kit's log event envelope (not served): marks itself a language identification
// event (r) and carries the client record.
package c.c.b.b.h.i;

public final class y6 extends h2 {
    public boolean languageIdentification;
    public p7 record;

    public static y6.a_2 v() {
        return new y6.a_2();
    }

    public static void r(y6 message) {
        message.languageIdentification = true;
    }

    public static final class a_2 extends h2.b_2<y6> {
        a_2() {
            super(new y6());
        }

        public a_2 q(p7.a_2 record) {
            if (m) {
                m();
                m = false;
            }
            l.record = record.p();
            return this;
        }
    }
}
