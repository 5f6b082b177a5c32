/*
 * Client-side binder proxy for the metadata-changed listener interface named by its descriptor.
 * onAdMetadataChanged sends transaction code 1 with a freshly obtained parcel and no arguments.
 */
package unnamed;

import android.os.IBinder;

public final class AdMetadataListenerProxy extends ProxyBase implements AdMetadataListener {
    AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void onAdMetadataChanged() {
        call(1, obtainParcel());
    }
}
