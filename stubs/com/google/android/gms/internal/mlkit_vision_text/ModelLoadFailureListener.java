// Stand-in for ML Kit's telemetry internals (not served): remembers when a model-load record failed to go out.
package com.google.android.gms.internal.mlkit_vision_text;

import com.google.android.gms.tasks.OnFailureListener;

public final class ModelLoadFailureListener implements OnFailureListener {
    public final ModelLoadLogThrottle throttle;
    public final long attemptTime;

    public ModelLoadFailureListener(ModelLoadLogThrottle throttle, long now) {
        this.throttle = throttle;
        this.attemptTime = now;
    }

    @Override
    public void onFailure(Exception e) {
        throttle.lastFailureTime.set(attemptTime);
    }
}
