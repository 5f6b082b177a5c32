/*
 * Relays ad load outcomes from a base listener to the AdEventListener held in a ListenerHolder. A
 * successful load first stores the payload or the unwrapped view on the AdOwner and then calls
 * onLoaded. Errors and failures go straight to the listener.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.internal.client.zze;

final class AdEventsListener extends BaseAdListener {
    final AdOwner owner;
    private final ListenerHolder listener;

    AdEventsListener(AdOwner owner, ListenerHolder listenerHolder, ViewFactory viewFactory) {
        this.owner = owner;
        this.listener = listenerHolder;
    }

    @Override
    public final void onPayloadLoaded(AdPayload payload) {
        AdOwner.setPayload(owner, payload);
        ((AdEventListener) this.listener.target).onLoaded();
    }

    @Override
    public final void onViewLoaded(ObjectWrapper objectWrapper) {
        AdOwner.setView(owner, (View) ObjectWrappers.unwrap(objectWrapper));
        ((AdEventListener) this.listener.target).onLoaded();
    }

    /**
     * An error that carries only a message is reported with a fixed code of 0.
     */
    @Override
    public final void onLoadError(String message) {
        ((AdEventListener) this.listener.target).onError(0, message);
    }

    @Override
    public final void onLoadFailed(zze zze) {
        ((AdEventListener) this.listener.target).onFailed(zze);
    }
}
