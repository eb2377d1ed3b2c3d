// Stand-in for the Google Mobile Ads SDK's VideoController (not served): its callback type, which
// no ad of this stand-in ever calls, and the remote controller of a native ad it is bound to.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks callbacks;
    private Object remoteController;

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }

    // No banner of this stand-in plays a video, so the callbacks are only kept.
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void bindRemoteController(Object controller) {
        this.remoteController = controller;
    }
}
