package app.appset;

import app.features.Features;
import app.gmsapi.ConnectionFailureListener;
import app.gmsapi.ConnectionListener;
import app.gmscommon.ApiFeature;
import app.gmsinternal.ClientConfig;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Binder-backed client for the IAppSetService interface.
 */
public final class AppSetServiceClient extends com.google.android.gms.common.internal.a_2 {
    @Override
    public final int e() {
        return 212800000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its local object; any other binder is wrapped in a
        // new IAppSetService.
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return local instanceof IAppSetService ? (IAppSetService) local : new IAppSetService(iBinder);
    }

    @Override
    public final ApiFeature[] p() {
        return Features.all;
    }

    @Override
    public final String s() {
        // Same descriptor string as the one queried in o(); change both together.
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String t() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean u() {
        return true;
    }

    @Override
    public final boolean v() {
        return true;
    }

    public AppSetServiceClient(Context context, Looper looper, int i, ClientConfig config, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        super(context, looper, i, config, connectionListener, failureListener);
    }
}
