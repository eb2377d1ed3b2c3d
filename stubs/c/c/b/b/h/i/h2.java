// Stand-in for ML Kit language identification's shaded protobuf-lite message (not served): a
// message, and its builder b_2, where l is the message being built, p() hands it out (m), and m()
// copies it before the next change.
package c.c.b.b.h.i;

public abstract class h2 implements Cloneable {
    public static class b_2<M extends h2> {
        public M l;
        public boolean m;

        public b_2(M message) {
            this.l = message;
        }

        @SuppressWarnings("unchecked")
        public void m() {
            this.l = (M) this.l.copy();
        }

        public M p() {
            this.m = true;
            return this.l;
        }
    }

    h2 copy() {
        try {
            return (h2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
