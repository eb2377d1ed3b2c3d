// Stand-in for the Google data transport's Cct backend (not served): its request (URL, body, API
// key) and its response (with the redirect URL, or null).
package c.c.b.a.h;

import java.net.URL;

public final class d_2 {
    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL a, Object b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    public static final class b_2 {
        public URL b;
    }
}
