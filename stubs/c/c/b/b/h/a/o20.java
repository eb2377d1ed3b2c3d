// Stand-in for the Google Mobile Ads SDK's internal mediation interstitial listener (not served):
// the SDK would report these events to its ad service; with none here they are dropped.
package c.c.b.b.h.a;

import c.c.b.b.a.y.k;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;

public final class o20 implements k {
    public void d(AbstractAdViewAdapter adapter, LoadAdError error) {
    }

    public void f(AbstractAdViewAdapter adapter) {
    }

    public void a(AbstractAdViewAdapter adapter) {
    }

    public void g(AbstractAdViewAdapter adapter) {
    }
}
