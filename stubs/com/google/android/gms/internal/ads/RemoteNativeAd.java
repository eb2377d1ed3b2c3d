// Stand-in for the Google Mobile Ads SDK's internal native ad (not served): it reads its assets
// from the binder it is given.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import c.c.b.b.a.q;
import c.c.b.b.a.t.c_2;
import c.c.b.b.a.t.g_2;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class RemoteNativeAd extends g_2 {
    public final Binder binder;
    public final List<c_2> images = new ArrayList<>();
    public c_2 c_4;
    public final q videoController = new q();

    public RemoteNativeAd(Binder binder) {
        this.binder = binder;
    }

    /**
     * The native ad's remote side: its text assets, star rating, media content and video
     * controller.
     */
    public interface Binder {
        String c() throws RemoteException;

        String e() throws RemoteException;

        String j() throws RemoteException;

        String h() throws RemoteException;

        double getStarRating() throws RemoteException;

        String k() throws RemoteException;

        String l() throws RemoteException;

        IObjectWrapper getMediaContent() throws RemoteException;

        Object getVideoController() throws RemoteException;
    }
}
