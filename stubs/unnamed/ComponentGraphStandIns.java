/*
 * Stand-ins used by ComponentGraph: the ad SDK's provider factories it wires, the session
 * component and module accessors it reads, and the value types its getters hand out.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import com.google.android.gms.internal.ads.zzcfo;

import java.util.Set;
import java.util.concurrent.Executor;

class ActionRouterFactory implements Provider {
    ActionRouterFactory(AdapterModule adapterModule, Provider actionSet) {}
}

interface AdapterList {}

class AdapterModule {
    static Object bannerEntry(BannerProxy bannerProxy) { return null; }
    static Set layoutEntries(LayoutModule layoutFactory) { return null; }

    static Object versionEntry(
            Context context, zzcfo versionInfo, AdRequestData requestData, Object extras) {
        return null;
    }

    AdapterList createAdapterList(Object entries) { return null; }
    SizeInfo getSizeInfo() { return null; }
    View getView() { return null; }
    AdViewHolder getViewHolder() { return null; }
    WebViewConfig getWebViewConfig() { return null; }
}

class AdBuilderFactory implements Provider {
    AdBuilderFactory(Provider listSet) {}
}

abstract class AdComponent {
    public abstract RequestConfig buildRequestConfig();
    public abstract PageHost createPageHost();
    public abstract SecondaryHost createSecondaryHost();
    public abstract AdMessenger getAdMessenger();
    public abstract AdSettings getAdSettings();
    public abstract BannerSource getBannerSource();
    public abstract DispatchRouter getCueSource();
    public abstract DispatchResolver getDispatchResolver();
}

interface AdConfigModule {
    AdRequestData getRequestData();
    String getRequestId();
    AdRequestInfo getRequestInfo();
    AdRequestParams getRequestParams();
}

interface AdLifecycle {}

class AdLoaderFactory implements Provider {
    AdLoaderFactory(
            Provider network, Provider timer, Provider configSource, Provider signals,
            Provider requestId) {}
}

interface AdMessageSource {}

class AdMessageSourceFactory implements Provider {
    AdMessageSourceFactory(Provider pingSet) {}
}

interface AdMessenger {}

interface AdRequestData {}

interface AdRequestInfo {}

interface AdRequestParams {}

interface AdSessionInfo {}

class AdSettingsFactory implements Provider {
    AdSettingsFactory(Provider adapterSet) {}
}

interface AdState {}

class AdStateHolderFactory implements Provider {
    AdStateHolderFactory(
            Provider keyStore, Provider tokenManager, Provider executor, Provider bidCache,
            Provider stateConfig) {}
}

interface AdViewHolder {}

interface BannerProxy {}

class BannerProxyFactory implements Provider {
    BannerProxyFactory(
            Provider bannerSize, Provider loggerProxy, Provider configSource,
            Provider bannerPackageInfo) {}
}

interface BannerSource {}

class BannerSourceFactory implements Provider {
    BannerSourceFactory(Provider bannerContext, Provider bannerSet, Provider configSource) {}
}

class BidCacheFactory implements Provider {
    BidCacheFactory(Provider fetchExecutor, Provider keyStore, BidDefaultsFactory bidDefaults) {}
}

class BidDefaultsFactory {
    static BidDefaultsFactory create() { return null; }
}

class BidSourceFactory implements Provider {
    BidSourceFactory(Provider responseResolver, ExecutorFactory bidExecutor, Provider urlBuilder) {}
}

class ClickListenerFactory implements Provider {
    ClickListenerFactory(AdapterModule adapterModule, Provider bannerProxy) {}
}

class ClientLoaderFactory implements Provider {
    ClientLoaderFactory(Provider contextSource, Provider configSource, Provider loaderSettings) {}
}

class ClockSourceFactory implements Provider {
    ClockSourceFactory(Provider loggerProxy) {}
}

interface ClockTicker {}

class ClockTickerFactory implements Provider {
    static ClockTickerFactory create() { return null; }
}

class ConfigSourceFactory implements Provider {
    ConfigSourceFactory(AdConfigModule adConfig) {}
}

class ConsentGateFactory implements Provider {
    ConsentGateFactory(Provider consentSource, ExecutorFactory consentExecutor) {}
}

interface ConsentRouter {}

class ConsentRouterFactory implements Provider {
    ConsentRouterFactory(Provider consentSet) {}
}

class ConsentSourceFactory implements Provider {
    ConsentSourceFactory(Provider configSource, Provider consentTimer) {}
}

class CueGateFactory implements Provider {
    CueGateFactory(AdapterModule adapterModule, Provider cueOptions) {}
}

class CueRouterFactory implements Provider {
    CueRouterFactory(PendingQueueModule queue, Provider cueRouterContext, Provider cueSource) {}
}

class CueSourceFactory implements Provider {
    CueSourceFactory(
            TimerPoolModule pool, Provider cueContext, Provider cuePackageInfo,
            Provider configSource, Provider cueConfig) {}
}

class CueStoreFactory implements Provider {
    CueStoreFactory(Provider cueSet) {}
}

class DelegatingProvider implements Provider {
    static void setDelegate(Provider provider, Provider delegate) {}
}

class DispatchGateFactory implements Provider {
    DispatchGateFactory(Provider clockTicker, Provider gateExecutor) {}
}

interface DispatchResolver {}

class DispatchResolverFactory {
    static DispatchResolver create(
            JobTrigger jobTrigger, AdMessenger adBuilder, ConsentRouter consentRouter,
            BannerSource bannerSource, AdState adStateHolder) {
        return null;
    }
}

interface DispatchRouter {}

class DispatchRouterFactory implements Provider {
    DispatchRouterFactory(
            Provider jobTrigger, Provider recordSink, Provider dispatchOptions,
            Provider headerSource, Provider reportingConfig, Provider dispatchExecutor,
            Provider bannerSource, Provider adState, Provider cueRouter, Provider cueSource,
            Provider dispatchSessionStore, Provider cueSource2, Provider dispatchNetwork,
            Provider dispatchTimer, Provider dispatchCacheDir, Provider dispatchUrlConfig,
            Provider adMessageSource) {}
}

class EventBusModule {}

class EventGateFactory implements Provider {
    EventGateFactory(AdapterModule adapterModule) {}
}

class EventListenerFactory implements Provider {
    EventListenerFactory(AdapterModule adapterModule) {}
}

class EventSinkFactory implements Provider {
    EventSinkFactory(Provider clockTicker, Provider tickerExecutor) {}
}

class ExecutorBoundListener {
    ExecutorBoundListener(RenderBuilder renderer, ListeningExecutor rendererExecutor) {}
}

class ExecutorFactory {
    static ExecutorFactory create() { return null; }
}

class FetchDefaultsFactory {
    static FetchDefaultsFactory create() { return null; }
}

class FetchExecutorFactory implements Provider {
    FetchExecutorFactory(
            Provider configSource, Provider packageInfo, Provider timeSource,
            FetchDefaultsFactory fetchDefaults) {}
}

class FixedList {
    static ListBuilder builderWithExpectedSize(int expectedSize) { return null; }
}

class FocusGatewayFactory implements Provider {
    FocusGatewayFactory(Provider renderBuilder, ExecutorFactory focusExecutor) {}
}

class FooterCollectorFactory implements Provider {
    FooterCollectorFactory(Provider footerSetB) {}
}

class FooterGateFactory implements Provider {
    FooterGateFactory(Provider clockTicker, Provider footerGateExecutor) {}
}

class FooterGatewayFactory implements Provider {
    FooterGatewayFactory(Provider renderBuilder, ExecutorFactory footerGatewayExecutor) {}
}

interface FooterRouter {}

class FooterRouterFactory implements Provider {
    FooterRouterFactory(Provider footerSet) {}
}

class FooterSourceFactory implements Provider {
    FooterSourceFactory(
            Provider responseResolver, ExecutorFactory footerExecutor, Provider urlBuilder) {}
}

interface GraphOptions {}

interface HeaderRouter {}

class HeaderRouterFactory implements Provider {
    HeaderRouterFactory(Provider headerSet) {}
}

interface HeaderSource {}

class HeaderSourceFactory implements Provider {
    HeaderSourceFactory(Provider layoutSet) {}
}

class HostConfig {
    HostConfig(
            AdRequestInfo requestInfo, AdRequestData requestData, AdSettings settings,
            AdapterList adapters, RequestSummary summary, RequestDescriptor descriptor,
            ClockTicker ticker, MenuBuilder menu) {}
}

class HoverListenerFactory implements Provider {
    HoverListenerFactory(
            AdapterModule adapterModule, Provider hoverContext, Provider hoverPackageInfo,
            Provider configSource, Provider hostActivity) {}
}

interface JobTrigger {}

class JobTriggerFactory implements Provider {
    JobTriggerFactory(Provider spawnSet) {}
}

class KeyStoreFactory implements Provider {
    KeyStoreFactory(Provider storage) {}
}

class LayoutBuilderFactory implements Provider {
    LayoutBuilderFactory(RequestTracker layoutTracker, Provider clientLoader) {}
}

class LayoutCacheFactory implements Provider {
    LayoutCacheFactory(RequestTracker layoutTracker, Provider layoutSource) {}
}

class LayoutFactoryModule implements Provider {
    LayoutFactoryModule(Provider configSource, Provider adBuilder, Provider viewRouter) {}
}

class LayoutGateFactory implements Provider {
    LayoutGateFactory(Provider clockTicker, Provider layoutExecutor) {}
}

interface LayoutModule {}

class LayoutSourceFactory implements Provider {
    LayoutSourceFactory(Provider recordSink) {}
}

interface LifecycleSource {
    AdLifecycle lifecycle();
}

interface ListBuilder {
    void add(Object element);
    void addAll(Set elements);
    Object build();
}

class ListenerSets {
    static Set fromState(RequestState requestState) { return null; }
}

class LoggerProxyFactory implements Provider {
    LoggerProxyFactory(AdapterModule adapterModule) {}
}

interface MenuBuilder {}

class MenuBuilderFactory implements Provider {
    MenuBuilderFactory(Provider menuSet) {}
    static MenuBuilder build(Object entries) { return null; }
}

class MenuRouterFactory implements Provider {
    MenuRouterFactory(
            Provider configSource, Provider menuSignal, Provider sessionInfo, Provider signals) {}
}

class MenuSignalFactory implements Provider {
    MenuSignalFactory(AdConfigModule adConfig) {}
}

class MergeFilterFactory implements Provider {
    MergeFilterFactory(EventBusModule eventBus, Provider clockSource) {}
}

interface MetaRouter {}

class MetaRouterFactory implements Provider {
    MetaRouterFactory(
            Provider footerCollector, Provider metaSet, ExecutorFactory metaRouterExecutor,
            Provider metaTelemetry) {}
}

class MetaSourceFactory implements Provider {
    MetaSourceFactory(
            Provider responseResolver, ExecutorFactory metaExecutor, Provider urlBuilder) {}
}

class PageHost {
    PageHost(
            JobTrigger jobTrigger, AdMessageSource adMessageSource, AdMessenger adBuilder,
            RecordSink recordSink, AdapterList adapterList, ReportingConfig reportingConfig,
            HeaderSource headerSource, HeaderRouter headerRouter, FooterRouter footerRouter,
            MetaRouter metaRouter) {}
}

class PageRouterFactory implements Provider {
    PageRouterFactory(
            Provider tokens, Provider configSource, Provider adSettings, Provider actionRouter,
            Provider pageOptions, Provider menuRouter, Provider ticker, Provider menuBuilder) {}
}

class PageTrackerFactory implements Provider {
    PageTrackerFactory(
            Provider pageRouter, Provider trackerContext, Provider eventGate, Provider renderModule,
            Provider loggerProxy, Provider eventListener, Provider trackerOptions,
            Provider consentRouter, Provider taskCollector, Provider trackerExecutor) {}

    static RequestConfig create(
            HostConfig hostConfig, Context context, AdViewHolder viewHolder, View view,
            SizeInfo sizeInfo, WebViewConfig webViewConfig, AdLifecycle lifecycle,
            ConsentRouter consentRouter, Provider taskCollector, Executor executor) {
        return null;
    }
}

class PendingQueueModule {}

class PingGateFactory implements Provider {
    PingGateFactory(Provider clockTicker, Provider pingGateExecutor) {}
}

class PingSenderFactory implements Provider {
    PingSenderFactory(Provider adStateHolder, ExecutorFactory pingExecutor, Provider timeSource) {}
}

interface RecordSink {}

class RecordSinkFactory implements Provider {
    RecordSinkFactory(Provider recordSinkSet) {}
}

interface RenderBuilder {}

class RenderBuilderFactory implements Provider {
    RenderBuilderFactory(
            Provider renderSize, ExecutorFactory renderExecutor, Provider renderWorker,
            Provider telemetry, Provider tokens, Provider configSource, Provider renderOptions,
            Provider loaderFactory, Provider renderModule, Provider loggerProxy,
            Provider sessionStore, Provider renderState, Provider renderConfig,
            Provider renderRequestId) {}
}

class RenderFactoryModule implements Provider {
    RenderFactoryModule(AdapterModule adapterModule) {}
}

class RenderGatewayFactory implements Provider {
    RenderGatewayFactory(Provider renderBuilder, ExecutorFactory gatewayExecutor) {}
}

class ReporterGateFactory implements Provider {
    ReporterGateFactory(Provider renderBuilder, ExecutorFactory reporterExecutor) {}
}

interface ReportingConfig {}

class ReportPipeFactory implements Provider {
    ReportPipeFactory(Provider renderBuilder, ExecutorFactory reportExecutor) {}
}

interface RequestConfig {}

class RequestDescriptor {
    RequestDescriptor(
            AdRequestData descriptorData, String requestId, AdSessionInfo sessionInfo,
            AdRequestParams params) {}
}

class RequestExtras {
    static Object fromProvider(Provider extrasProvider) { return null; }
}

interface RequestState {
    Set listeners();
    RequestSummary summary();
}

interface RequestSummary {}

class RequestTracker {}

class ResponseResolverFactory implements Provider {
    ResponseResolverFactory(
            Provider resolverSize, Provider responseParser, Provider cacheDir, Provider tokens,
            Provider configSource, Provider resolverNetwork) {}
}

class RetryPolicyFactory implements Provider {
    RetryPolicyFactory(Provider clockTicker, Provider retryExecutor) {}
}

class SecondaryHost {
    SecondaryHost(
            JobTrigger jobTrigger, AdMessageSource adMessageSource, AdMessenger adBuilder,
            RecordSink recordSink, AdapterList adapterList, ReportingConfig reportingConfig,
            HeaderSource headerSource, HeaderRouter headerRouter, FooterRouter footerRouter,
            MetaRouter metaRouter) {}
}

class SessionCacheFactory implements Provider {
    SessionCacheFactory(RequestTracker requestTracker, Provider clientLoader) {}
}

class SessionComponent {
    static Object menuEntry(SessionComponent sessionModule) { return null; }
    static Provider actionCallback(SessionComponent sessionComponent) { return null; }
    static Provider actionCallbacks(SessionComponent sessionComponent) { return null; }
    static Provider actionHandler(SessionComponent sessionComponent) { return null; }
    static Provider actionHandlers(SessionComponent sessionComponent) { return null; }
    static Provider actionListener(SessionComponent sessionComponent) { return null; }
    static Provider actionListeners(SessionComponent sessionComponent) { return null; }
    static Provider actionObserver(SessionComponent sessionComponent) { return null; }
    static Provider adClickCallbacks(SessionComponent sessionComponent) { return null; }
    static Provider adClickListener(SessionComponent sessionComponent) { return null; }
    static Provider adClickListeners(SessionComponent sessionComponent) { return null; }
    static Provider adEventCallback(SessionComponent sessionComponent) { return null; }
    static Provider adEventCallbacks(SessionComponent sessionComponent) { return null; }
    static Provider adEventListener(SessionComponent sessionComponent) { return null; }
    static Provider adEventListeners(SessionComponent sessionComponent) { return null; }
    static Provider adLoadCallback(SessionComponent sessionComponent) { return null; }
    static Provider adLoadCallbacks(SessionComponent sessionComponent) { return null; }
    static Provider adLoadListener(SessionComponent sessionComponent) { return null; }
    static Provider adLoadListeners(SessionComponent sessionComponent) { return null; }
    static Provider adOpenedCallbacks(SessionComponent sessionComponent) { return null; }
    static Provider adOpenedListeners(SessionComponent sessionComponent) { return null; }
    static Provider adRevenueListeners(SessionComponent sessionComponent) { return null; }
    static Provider adSizeProvider(SessionComponent sessionComponent) { return null; }
    static Provider bannerListeners(SessionComponent sessionComponent) { return null; }
    static Provider consentListeners(SessionComponent sessionComponent) { return null; }
    static Provider contextProvider(SessionComponent sessionComponent) { return null; }
    static Provider cueListeners(SessionComponent sessionComponent) { return null; }
    static Provider cueOptionsProvider(SessionComponent sessionComponent) { return null; }
    static Provider dispatchOptionsProvider(SessionComponent sessionComponent) { return null; }
    static Set extraAdapters(SessionComponent sessionModule) { return null; }
    static Provider extrasProvider(SessionComponent sessionModule) { return null; }
    static Provider footerListeners(SessionComponent sessionComponent) { return null; }
    static Provider headerListeners(SessionComponent sessionComponent) { return null; }
    static Provider hostActivityProvider(SessionComponent sessionComponent) { return null; }
    static Provider layoutListeners(SessionComponent sessionComponent) { return null; }
    static LifecycleSource lifecycleHolder(SessionComponent sessionModule) { return null; }
    static Provider menuListener(SessionComponent sessionComponent) { return null; }
    static Provider menuListeners(SessionComponent sessionComponent) { return null; }
    static Provider pageOptionsProvider(SessionComponent sessionComponent) { return null; }
    static Provider pingListeners(SessionComponent sessionComponent) { return null; }
    static Provider renderOptionsProvider(SessionComponent sessionComponent) { return null; }
    static Provider renderStateProvider(SessionComponent sessionComponent) { return null; }
    static Provider reportingConfigProvider(SessionComponent sessionComponent) { return null; }
    static Provider requestIdProvider(SessionComponent sessionComponent) { return null; }
    static RequestState requestState(SessionComponent sessionModule) { return null; }
    static Provider sessionInfoProvider(SessionComponent sessionComponent) { return null; }
    static Provider taskOptionsProvider(SessionComponent sessionComponent) { return null; }
    static Provider trackerOptionsProvider(SessionComponent sessionComponent) { return null; }
    static Provider urlOverridesProvider(SessionComponent sessionComponent) { return null; }
    static Provider viewListeners(SessionComponent sessionComponent) { return null; }
}

interface SetBuilder {
    void addCollection(Provider collection);
    void addElement(Provider element);
    Provider build();
}

class SetProviders {
    static SetBuilder builder(int elementCount, int collectionCount) { return null; }
}

class SettingsGateFactory implements Provider {
    SettingsGateFactory(Provider tokenFetcher, ExecutorFactory settingsExecutor) {}
}

class SignalHandlerFactory implements Provider {
    SignalHandlerFactory(
            Provider adStateHolder, ExecutorFactory signalExecutor, Provider timeSource) {}
}

class SignalSourceFactory implements Provider {
    SignalSourceFactory(AdConfigModule adConfig) {}
}

interface SizeInfo {}

class StateLimiterFactory implements Provider {
    StateLimiterFactory(Provider clockTicker, Provider limiterExecutor) {}
}

class StatusCacheFactory implements Provider {
    StatusCacheFactory(Provider statusSource) {}
}

class StatusGateFactory implements Provider {
    StatusGateFactory(
            AdapterModule adapterModule, Provider statusCache, ExecutorFactory statusExecutor) {}
}

class StatusRouterFactory implements Provider {
    StatusRouterFactory(
            Provider adState, ExecutorFactory statusRouterExecutor, Provider timeSource) {}
}

class StatusSourceFactory implements Provider {
    StatusSourceFactory(
            AdapterModule adapterModule, Provider statusSize, Provider statusActivity) {}
}

class TaskCollectorFactory implements Provider {
    TaskCollectorFactory(
            Provider taskContext, Provider taskOptions, Provider taskActivity,
            Provider trackerRouter) {}
}

class TimerPoolModule {}

class TimeSourceFactory implements Provider {
    TimeSourceFactory(Provider configSource) {}
}

class TokenFetcherFactory implements Provider {
    TokenFetcherFactory(Provider payloadLog, Provider configSource) {}
}

class TokenManagerFactory implements Provider {
    TokenManagerFactory(Provider adSize, Provider fetchExecutor) {}
}

class TokenSourceFactory implements Provider {
    TokenSourceFactory(AdConfigModule adConfig) {}
}

class TouchListenerFactory implements Provider {
    TouchListenerFactory(AdapterModule adapterModule, Provider layoutFactory) {}
}

class TrackerRouterFactory implements Provider {
    TrackerRouterFactory(AdapterModule adapterModule, Provider pageTracker) {}
}

class TransactionPoolFactory implements Provider {
    TransactionPoolFactory(
            Provider responseResolver, ExecutorFactory poolExecutor, Provider urlBuilder) {}
}

class UiBinderFactory implements Provider {
    UiBinderFactory(AdapterModule adapterModule, Provider layoutFactory) {}
}

class UrlBuilderFactory implements Provider {
    UrlBuilderFactory(
            Provider urlSize, Provider urlParser, Provider tokens, Provider configSource,
            Provider urlNetwork, Provider urlConfig, Provider urlOverrides) {}
}

class ViewGateFactory implements Provider {
    ViewGateFactory(Provider clockTicker, Provider viewGateExecutor) {}
}

class ViewGatewayFactory implements Provider {
    ViewGatewayFactory(Provider tokenFetcher, ExecutorFactory viewExecutor) {}
}

class ViewRouterFactory implements Provider {
    ViewRouterFactory(Provider viewSet) {}
}

class ViewStoreFactory implements Provider {
    ViewStoreFactory(AdapterModule adapterModule, Provider bannerProxy) {}
}

interface WebViewConfig {}
