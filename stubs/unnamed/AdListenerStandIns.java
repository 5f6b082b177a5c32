/*
 * Stand-ins used by the ad SDK's listeners, callbacks and event bindings.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzcfo;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Most helpers here do nothing or return null. AdLog.warn logs nothing, AdOwner's setters keep
 * nothing, and StringSender.send sends nothing. AdReportController's getters,
 * GmsgUtils.resolveUrl, StatusManager's methods and ObjectWrappers.unwrap all return null.
 * ClickUrlCallback ignores its arguments and what the future gives it. FutureCallbacks.addCallback
 * is the one exception: it passes straight on to Guava's Futures.addCallback.
 */
interface AdEvent {}

interface AdEventListener {
    void onError(int code, String message);
    void onFailed(zze zze);
    void onLoaded();
}

abstract class AdListenerStub {
    public abstract void onAdClicked();
    public abstract void onAdClosed();
    public abstract void onAdEvent(AdEvent event);
    public abstract void onAdFailedToLoad(int errorCode);
    public abstract void onAdLoaded();
    public abstract void onAdMetadata(zze error);
    public abstract void onAdOpened();
}

class AdLog {
    static void warn(String message) {}
}

class AdOwner {
    static void setPayload(AdOwner owner, AdPayload payload) {}
    static void setView(AdOwner owner, View view) {}
}

interface AdPayload {}

class AdReportController {
    static Object getAdTarget(AdReportController adReportController) { return null; }
    static AdReporter getReporter(AdReportController adReportController) { return null; }
}

interface AdReporter {
    void reportClicked(Object target);
    void reportClosed(Object target);
    void reportEvent(Object target, AdEvent event);
    void reportFailure(Object target, int errorCode);
    void reportLoaded(Object target);
    void reportOpened(Object target);
}

abstract class BaseAdListener {
    public abstract void onLoadError(String message);
    public abstract void onLoadFailed(zze zze);
    public abstract void onPayloadLoaded(AdPayload payload);
    public abstract void onViewLoaded(ObjectWrapper objectWrapper);
}

abstract class BaseStatusCallback {
    public abstract void onStatus(Session session, String data);
}

interface BindingCallback {
    void accept(Object item);
}

interface BindingListener {
    void onRequest(BindingSource bindingSource, RequestDetails requestDetails);
}

interface BindingMarker {}

interface BindingSource {}

interface ClickListener {}

class ClickUrlCallback implements FutureCallback<String> {
    ClickUrlCallback(AdView adView, SignalManager signalManager, EventSink eventSink) {}
    public void onFailure(Throwable t) {}
    public void onSuccess(String url) {}
}

interface EventConsumer {
    void onEvent(Object obj);
}

interface EventSink {}

class FutureCallbacks {
    static <V> void addCallback(
            ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }
}

interface GmsgHandler {
    void handle(Object obj, Map map);
}

class GmsgUtils {
    static void reportClick(Map map, ClickListener clickListener) {}
    static ListenableFuture<String> resolveUrl(AdView adView, String url) { return null; }
}

interface HandledEvent {}

interface HandlerOptions {}

interface HandlerSource {}

interface HandlerTarget {}

interface Host {
    Context getContext();
    zzcfo getVersionInfo();
}

class ListenerHolder {
    Object target;
}

interface ObjectCallback {
    void accept(Object event);
}

class ObjectWrappers {
    static Object unwrap(ObjectWrapper objectWrapper) { return null; }
}

class PendingRequest {
    Object payload;
    Object target;
}

interface PreferenceStore {}

interface Reaction {}

interface ReactionSource {}

class RequestDetails {
    int code;
}

interface RequestHandler {
    void process(Object target, Object payload, ResultCallback callback, RequestParams params);
}

interface RequestParams {}

interface ResultCallback {}

interface ResultHandler {}

interface Session {}

interface SessionSource {}

interface SignalManager {}

interface StatusHandler {
    void deliver(Object status, String data);
}

class StatusManager {
    static StatusHandler getHandler(StatusManager owner) { return null; }
    static Object toStatus(StatusManager owner, Session session) { return null; }
}

class StringSender {
    StringSender(Context context, String version, String value) {}
    void send() {}
}

interface TimeSource {}

interface TransportSession {}

interface ValueCallback {
    void onFailure(Throwable th);
    void onSuccess(Object obj);
}
