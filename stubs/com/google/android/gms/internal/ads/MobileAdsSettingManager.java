// Stand-in for the Google Mobile Ads SDK's internal settings manager (not served): it keeps the
// initialization state and request configuration in memory; there is no ad service to talk to.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    public Manager manager;
    public RequestConfiguration requestConfiguration = new RequestConfiguration();
    public InitializationUnavailableStatus initializationStatus;

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    /** Makes the manager the settings talk to, once. */
    public void ensureManager(Context context) {
        if (manager == null) {
            manager = new Manager();
        }
    }

    /** The stand-in's version string. */
    public String getVersionString() {
        return "0.0.0";
    }

    public static final class Manager {
        public void addInitializationListener(InitializationListener listener) throws RemoteException {
        }

        public void initialize() throws RemoteException {
        }

        public void b2(String appId, IObjectWrapper wrapper) throws RemoteException {
        }
    }
}
