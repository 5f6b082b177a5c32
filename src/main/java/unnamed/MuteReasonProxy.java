/*
 * Binder proxy that reads two strings from a remote object under a fixed interface descriptor:
 * transaction 1 answers getReasonId and transaction 2 answers getReasonText.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class MuteReasonProxy extends BaseBinderProxy implements MuteReasonSource {
    MuteReasonProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final String getReasonId() {
        Parcel reply = transactForReply(1, obtainRequest());
        String reasonId = reply.readString();
        // The reply is recycled only after its string has been read, since a recycled Parcel must
        // not be read.
        reply.recycle();
        return reasonId;
    }

    @Override
    public final String getReasonText() {
        Parcel reply = transactForReply(2, obtainRequest());
        String reasonText = reply.readString();
        reply.recycle();
        return reasonText;
    }
}
