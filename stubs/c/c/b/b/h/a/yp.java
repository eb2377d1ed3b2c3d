// Stand-in for the Google Mobile Ads SDK's internal settings manager (not served): it keeps the
// initialization state and request configuration in memory; there is no ad service to talk to.
package c.c.b.b.h.a;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class yp {
    private static final yp INSTANCE = new yp();

    public final Object c_4 = new Object();
    public boolean e;
    public boolean f;
    public Manager d;
    public RequestConfiguration g = new RequestConfiguration();
    public xp h;

    public static yp a() {
        return INSTANCE;
    }

    /** Makes the manager the settings talk to, once. */
    public void c(Context context) {
        if (d == null) {
            d = new Manager();
        }
    }

    /** The stand-in's version string. */
    public String b() {
        return "0.0.0";
    }

    public static final class Manager {
        public void f2(m10 listener) throws RemoteException {
        }

        public void c() throws RemoteException {
        }

        public void b2(String appId, IObjectWrapper wrapper) throws RemoteException {
        }
    }
}
