// Stand-in for the Google Mobile Ads SDK's internal native ad (not served): it reads its assets
// from the binder it is given.
package c.c.b.b.h.a;

import android.os.RemoteException;

import c.c.b.b.a.q;
import c.c.b.b.a.t.c_2;
import c.c.b.b.a.t.g_2;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class nv extends g_2 {
    public final Binder a;
    public final List<c_2> b = new ArrayList<>();
    public c_2 c_4;
    public final q d = new q();

    public nv(Binder a) {
        this.a = a;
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

        double i() throws RemoteException;

        String k() throws RemoteException;

        String l() throws RemoteException;

        IObjectWrapper z() throws RemoteException;

        Object o() throws RemoteException;
    }
}
