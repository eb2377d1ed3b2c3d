package c.c.a.d;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.InterstitialEventListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Forwards two ad events to the listener, which must be an InterstitialEventListener or the cast throws.
 */
public final class k extends FullScreenContentCallback {
    public final MediationInterstitialListener b;
    public final AbstractAdViewAdapter a;

    public k(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.a = adapter;
        this.b = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ((InterstitialEventListener) b).onAdClosed(a);
    }
    @Override
    public final void onAdShowedFullScreenContent() {
        ((InterstitialEventListener) b).onAdOpened(a);
    }
}
