/*
 * Binder proxy for the work-manager utility interface. zze writes a wrapped object and sends code
 * 2 without reading a reply. zzf writes the object and two strings, sends code 1 and returns the
 * boolean read from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class WorkManagerUtilProxy extends ProxyBase implements WorkManagerUtil {
    WorkManagerUtilProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final void zze(ObjectWrapper objectWrapper) {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, objectWrapper);
        call(2, data);
    }

    @Override
    public final boolean zzf(ObjectWrapper objectWrapper, String str, String str2) {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, objectWrapper);
        data.writeString(str);
        data.writeString(str2);

        Parcel reply = callForReply(1, data);
        boolean result = ParcelUtils.readBoolean(reply);
        // The reply parcel is recycled here, so the boolean must be read before this line.
        reply.recycle();

        return result;
    }
}
