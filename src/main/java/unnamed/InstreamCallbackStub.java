/*
 * Binder stub base for the instream ad callback. Code 1 is accepted without reading any data. Code
 * 2 reads one int, discards it and checks that the parcel is consumed. Both write a no-exception
 * reply; other codes return false.
 */
package unnamed;

import android.os.Parcel;

public abstract class InstreamCallbackStub extends StubBase implements InstreamCallback {
    public InstreamCallbackStub() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }

    @Override
    protected final boolean onTransactCode(int code, Parcel parcel, Parcel reply, int flags) {
        switch (code) {
            case 1:
                break;
            case 2:
                parcel.readInt();
                ParcelUtils.checkConsumed(parcel);
                break;
            default:
                return false;
        }
        reply.writeNoException();

        return true;
    }
}
