/*
 * Stand-ins used by the ad SDK's binder pieces (proxies, stubs and the service client): the
 * Play-services binder base classes and the AIDL interfaces they implement.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * The binder pieces here never reach a remote service. ProxyBase.call does nothing, and
 * callForReply, BaseBinderProxy.transactForReply and BaseClient.getConnectedService all return
 * null, so no transaction is sent. ParcelUtils.checkConsumed checks nothing, and readBoolean
 * treats any nonzero int as true.
 */
interface AdMetadataListener {
    void onAdMetadataChanged();
}

class BaseBinderProxy {
    private final IBinder remote;

    BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
    }

    Parcel obtainRequest() {
        return Parcel.obtain();
    }

    Parcel transactForReply(int code, Parcel data) { return null; }
}

abstract class BaseClient {
    BaseClient(
            Context context, Looper looper, int serviceId,
            BaseGmsClient.BaseConnectionCallbacks connectionCallbacks,
            BaseGmsClient.BaseOnConnectionFailedListener connectionFailedListener,
            String realClientPackageName) {}

    protected abstract IInterface createServiceInterface(IBinder iBinder);
    Object getConnectedService() { return null; }
    public abstract int getMinApkVersion();
    protected abstract String getServiceDescriptor();
    protected abstract String getStartServiceAction();
}

class GassService extends ProxyBase {
    GassService(IBinder remote) {
        super(remote, "com.google.android.gms.gass.internal.IGassService");
    }
}

interface InstreamCallback {}

interface MuteReasonSource {
    String getReasonId();
    String getReasonText();
}

interface ObjectWrapper extends IInterface {}

class ParcelUtils {
    static void checkConsumed(Parcel parcel) {}

    static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    static void writeInterface(Parcel parcel, IInterface binderInterface) {
        parcel.writeStrongInterface(binderInterface);
    }
}

class ProxyBase implements IInterface {
    private final IBinder remote;

    ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return remote;
    }

    void call(int code, Parcel data) {}
    Parcel callForReply(int code, Parcel data) { return null; }

    Parcel obtainParcel() {
        return Parcel.obtain();
    }
}

abstract class StubBase {
    StubBase(String descriptor) {}
    protected abstract boolean onTransactCode(int code, Parcel parcel, Parcel reply, int flags);
}

interface WorkManagerUtil {
    void zze(ObjectWrapper objectWrapper);
    boolean zzf(ObjectWrapper objectWrapper, String str, String str2);
}
