// Stand-in for ML Kit's initializer runnable (not served): runs a b_2's load work.
package c.c.f.a.d.p;

public final class j implements Runnable {
    private final b_2 initializer;

    public j(b_2 initializer) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        initializer.c();
    }
}
