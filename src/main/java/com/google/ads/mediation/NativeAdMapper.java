/*
 * Copies the details of a native ad backed by a remote binder into plain public fields, all in one
 * pass in the constructor. Each binder call has its own try block, so a RemoteException is logged
 * and leaves only that one field unset while the remaining fields are still read. The images and
 * video controller come from the ad object itself rather than from the binder, and m and n are set
 * to true unconditionally.
 */
package com.google.ads.mediation;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.RemoteNativeAd;

import java.util.List;

public final class NativeAdMapper {
    public String f;
    public String c_4;
    public String e;
    /**
     * l starts as an empty Bundle, and the constructor never fills it.
     */
    public Bundle l = new Bundle();
    public NativeAd.Image image;
    public List<NativeAd.Image> images;
    public String a;
    public Double starRating;
    public String h;
    public String i;
    public Object mediaContent;
    public boolean m;
    public boolean n;

    public VideoController videoController;

    public NativeAdMapper(NativeAd source) {

        // source must be a RemoteNativeAd, or this cast throws ClassCastException.
        RemoteNativeAd nativeAd = (RemoteNativeAd) source;
        // content starts as null, so both a failed getMediaContent call and a null wrapper leave
        // mediaContent null.
        Object content = null;
        try {
            this.a = nativeAd.binder.c();
        } catch (RemoteException e) {
            AdsLogger.logError("", e);
        }

        this.images = nativeAd.images;
        try {
            this.c_4 = nativeAd.binder.e();
        } catch (RemoteException e) {
            AdsLogger.logError("", e);
        }

        this.image = nativeAd.image;
        try {
            this.e = nativeAd.binder.j();
        } catch (RemoteException e) {
            AdsLogger.logError("", e);
        }

        try {
            this.f = nativeAd.binder.h();
        } catch (RemoteException e) {
            AdsLogger.logError("", e);
        }

        // A value of exactly -1.0 is treated as absent, and a RemoteException is too; both leave
        // starRating null. For example, 4.5 becomes Double 4.5, while -1.0 becomes null.
        Double rating = null;
        try {
            double value = nativeAd.binder.getStarRating();
            if (value != -1.0d) {
                rating = Double.valueOf(value);
            }
        } catch (RemoteException e) {
            AdsLogger.logError("", e);

        }
        this.starRating = rating;
        try {
            this.h = nativeAd.binder.k();
        } catch (RemoteException e) {
            AdsLogger.logError("", e);
        }

        try {
            this.i = nativeAd.binder.l();
        } catch (RemoteException e) {
            AdsLogger.logError("", e);
        }

        try {
            IObjectWrapper wrapper = nativeAd.binder.getMediaContent();

            if (wrapper != null) {
                // Unwrapped only when the wrapper is non-null; otherwise mediaContent stays null.
                content = ObjectWrapper.unwrap(wrapper);
            }

        } catch (RemoteException e) {
            AdsLogger.logError("", e);
        }
        this.mediaContent = content;
        this.m = true;
        this.n = true;
        try {
            // getVideoController() is called twice; the controller is bound only when it is non-null, but videoController always refers to it.
            if (nativeAd.binder.getVideoController() != null) {
                nativeAd.videoController.bindRemoteController(nativeAd.binder.getVideoController());
            }
        } catch (RemoteException e) {
            AdsLogger.logError("Exception occurred while getting video controller", e);
        }
        // This assignment sits outside the try, so the field is set even when getting or binding
        // the remote controller threw.
        this.videoController = nativeAd.videoController;
    }
}
