// Stand-in for the Google Mobile Ads SDK's internal native ad (not served): it reads its assets
// from the binder it is given.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class RemoteNativeAd extends NativeAd {
    public final Binder binder;
    public final List<NativeAd.Image> images = new ArrayList<>();
    public NativeAd.Image image;
    public final VideoController videoController = new VideoController();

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
