// Stand-in for ML Kit's telemetry internals (not served): remembers when a model-load record failed to go out.
package c.c.b.b.h.l;

import com.google.android.gms.tasks.OnFailureListener;

public final class f9 implements OnFailureListener {
    public final g9 a;
    public final long b;

    public f9(g9 throttle, long now) {
        this.a = throttle;
        this.b = now;
    }

    @Override
    public void onFailure(Exception e) {
        a.b.set(b);
    }
}
