// Stand-in for ML Kit language identification's log record of one call (not served): the options,
// timing, request and result messages.
package c.c.b.b.h.i;

import java.util.ArrayList;
import java.util.List;

public final class p7 extends h2 {
    public d7 options;
    public a7 timing;
    public p7.d_2 request;
    public p7.c_2 result;

    public static p7.a_2 p() {
        return new p7.a_2();
    }

    public static void r(p7 message, d7 options) {
        message.options = options;
    }

    public static void s(p7 message, p7.c_2 result) {
        message.result = result;
    }

    public static void t(p7 message, p7.d_2 request) {
        message.request = request;
    }

    public static final class a_2 extends h2.b_2<p7> {
        a_2() {
            super(new p7());
        }

        public a_2 q(a7.a_2 timing) {
            if (m) {
                m();
                m = false;
            }
            l.timing = timing.p();
            return this;
        }
    }

    /** One identified language. */
    public static final class b_2 extends h2 {
        public String language;

        public static h2.b_2<p7.b_2> p() {
            return new h2.b_2<>(new p7.b_2());
        }

        public static void q(p7.b_2 message, String language) {
            message.language = language;
        }
    }

    /** The identified languages. */
    public static final class c_2 extends h2 {
        public List<p7.b_2> languages = new ArrayList<>();

        public static p7.c_2 r() {
            return new p7.c_2();
        }

        public static h2.b_2<p7.c_2> p() {
            return new h2.b_2<>(new p7.c_2());
        }

        public static void q(p7.c_2 message, p7.b_2 language) {
            message.languages = new ArrayList<>(message.languages);
            message.languages.add(language);
        }
    }

    /** The request. */
    public static final class d_2 extends h2 {
    }
}
