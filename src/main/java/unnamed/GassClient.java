/*
 * Client for the GASS binder service. It supplies the descriptor and start action that the base
 * client needs to bind. It reports the caller-given version as the minimum APK version. It turns
 * the bound IBinder into a GassService, which getService returns once the client is connected.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class GassClient extends BaseClient {
    private final int version;

    public GassClient(
            Context context,
            Looper looper,
            com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks connectionCallbacks,
            com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener connectionFailedListener,
            int version) {
        super(context, looper, 116, connectionCallbacks, connectionFailedListener, null);
        this.version = version;
    }

    @Override
    public final int getMinApkVersion() {
        return this.version;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.gass.START";
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) return null;
        // A same-process binder yields its local GassService directly. Any other binder is wrapped
        // in a new GassService proxy, and a null binder yields null.
        IInterface iface = iBinder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
        return iface instanceof GassService ? (GassService) iface : new GassService(iBinder);
    }

    /**
     * The connected service is cast to GassService, which matches the type that
     * createServiceInterface produces.
     */
    public final GassService getService() {
        return (GassService) super.getConnectedService();
    }
}
