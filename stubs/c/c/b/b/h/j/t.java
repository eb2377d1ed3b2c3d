// Stand-in for ML Kit's shaded protobuf-lite message builder (not served): l is the message being
// built, h() hands it out and marks it built (m), and f() copies it before the next change.
package c.c.b.b.h.j;

public abstract class t<M extends t.Message> {
    public M l;
    public boolean m;

    protected t(M message) {
        this.l = message;
    }

    @SuppressWarnings("unchecked")
    public void f() {
        this.l = (M) this.l.copy();
    }

    public M h() {
        this.m = true;
        return this.l;
    }

    public abstract static class Message implements Cloneable {
        final Message copy() {
            try {
                return (Message) clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
