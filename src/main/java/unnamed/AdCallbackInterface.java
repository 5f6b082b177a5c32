/*
 * Ad lifecycle callbacks as an Android IInterface; a load failure delivers its zze error parcel.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdCallbackInterface extends IInterface {
    void onAdClosed();

    void onAdImpression();

    void onAdLeftApplication();

    void onAdOpened();

    void onAdFailedToLoad(zze errorParcel);
}
