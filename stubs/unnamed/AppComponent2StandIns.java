/*
 * Stand-ins used by AppComponent2: the ad SDK's provider factories, its modules and the
 * inner classes it creates for its component getters.
 */
package unnamed;

class AccessProviderFactory implements DependencyProvider {
    AccessProviderFactory(DependencyProvider tokenProvider, DependencyProvider reportProvider) {}
}

class AdapterProviderFactory implements DependencyProvider {
    AdapterProviderFactory(
            DefaultProviderFactory defaultProviderFactory, DependencyProvider dispatcherProvider) {}
}

class AppAccessGate implements AccessGate {
    AppAccessGate(AppComponent2 component, Object accessTag) {}
}

class AppBridge implements Bridge {
    AppBridge(AppComponent2 component, Object accessTag) {}
}

class AppCache implements Cache {
    AppCache(AppComponent2 component, Object accessTag) {}
}

class AppChannel implements Channel {
    AppChannel(AppComponent2 component, Object accessTag) {}
}

class AppFeed implements Feed {
    AppFeed(AppComponent2 component, Object accessTag) {}
}

class AppGateway implements Gateway {
    AppGateway(AppComponent2 component, Object accessTag) {}
}

class AppPolicyGate implements PolicyGate {
    AppPolicyGate(AppComponent2 component, Object accessTag) {}
}

class AppProbe implements Probe {
    AppProbe(AppComponent2 component, Object accessTag) {}
}

class AppReportSink implements ReportSink {
    AppReportSink(AppComponent2 component, Object accessTag) {}
}

class AppRouterSink implements RouterSink {
    AppRouterSink(AppComponent2 component, Object accessTag) {}
}

class AppStorage implements Storage {
    AppStorage(AppComponent2 component, Object accessTag) {}
}

class AppTracker implements Tracker {
    AppTracker(AppComponent2 component, TrackerConfig config, Object accessTag) {}
}

class AppUiSink implements UiSink {
    AppUiSink(AppComponent2 component, Object accessTag) {}
}

class BatchProviderFactory implements DependencyProvider {
    BatchProviderFactory(
            DependencyProvider readerProvider, DependencyProvider writerProvider,
            DependencyProvider encoderProvider, DependencyProvider contextModule,
            DependencyProvider clockModule, DependencyProvider decoderProvider) {}
}

class BridgeProviderFactory implements DependencyProvider {
    BridgeProviderFactory(AppModule appModule, DependencyProvider policyProvider) {}
}

class BundleProviderFactory implements DependencyProvider {
    BundleProviderFactory(SessionModule sessionModule) {}
}

class CacheProviderFactory implements DependencyProvider {
    CacheProviderFactory(DependencyProvider cacheFactory, DependencyProvider queueProvider) {}
}

class CacheSourceFactory implements DependencyProvider {
    CacheSourceFactory(
            SharedProviderFactory sharedProviderFactory, DependencyProvider contextModule) {}
}

class ChannelProviderFactory implements DependencyProvider {
    static ChannelProviderFactory create() { return null; }
}

class ClientProviderFactory implements DependencyProvider {
    ClientProviderFactory(
            DependencyProvider coreProvider, DependencyProvider adapterProvider,
            DependencyProvider schedulerProvider) {}
}

class ClockModuleFactory implements DependencyProvider {
    ClockModuleFactory(AppModule appModule) {}
}

class ConstantProviders {
    static DependencyProvider of(AppComponent2 appComponent2) { return null; }
}

class ContextModuleFactory implements DependencyProvider {
    ContextModuleFactory(AppModule appModule) {}
}

class ContextProviderFactory implements DependencyProvider {
    ContextProviderFactory(AppModule appModule) {}
}

class CoreProviderFactory implements DependencyProvider {
    CoreProviderFactory(
            DependencyProvider wrappedProvider, DefaultProviderFactory defaultProviderFactory,
            DependencyProvider dispatcherProvider) {}
}

class CursorModuleFactory implements DependencyProvider {
    CursorModuleFactory(AppModule appModule) {}
}

class DataProviderFactory implements DependencyProvider {
    DataProviderFactory(
            DependencyProvider contextModule, DependencyProvider sinkProvider,
            DependencyProvider sessionProvider, DependencyProvider streamProvider,
            DependencyProvider clientProvider) {}
}

class DecoderProviderFactory implements DependencyProvider {
    DecoderProviderFactory(
            DependencyProvider repositoryProvider, DependencyProvider timerProvider) {}
}

class DefaultProviderFactory {
    static DefaultProviderFactory create() { return null; }
}

class DialogProviderFactory implements DependencyProvider {
    DialogProviderFactory(DependencyProvider contextModule) {}
}

class DispatcherProviderFactory implements DependencyProvider {
    DispatcherProviderFactory(DependencyProvider contextModule, DependencyProvider clockModule) {}
}

class EncoderProviderFactory implements DependencyProvider {
    EncoderProviderFactory(DependencyProvider contextModule) {}
}

class EngineConfigFactory {
    static EngineConfigFactory create() { return null; }
}

class EngineProviderFactory implements DependencyProvider {
    EngineProviderFactory(
            DependencyProvider contextModule, DependencyProvider mainExecutorProvider,
            DependencyProvider handlerProvider, DependencyProvider clockModule,
            DependencyProvider pathProvider, EngineConfigFactory engineConfigFactory,
            DependencyProvider sinkProvider, DependencyProvider pipeProvider,
            DependencyProvider streamProvider, DependencyProvider clientProvider) {}
}

class EventProviderFactory implements DependencyProvider {
    EventProviderFactory(DependencyProvider reportProvider) {}
}

interface EventsNetworkModule {}

class ExecutorProviderFactory implements DependencyProvider {
    static ExecutorProviderFactory create() { return null; }
}

class FetchConfigFactory {
    static FetchConfigFactory create() { return null; }
}

class FetchPolicyFactory {
    static FetchPolicyFactory create() { return null; }
}

class FetchProviderFactory implements DependencyProvider {
    FetchProviderFactory(
            DependencyProvider contextModule, DependencyProvider clockModule,
            DependencyProvider timerProvider, FetchConfigFactory fetchConfigFactory,
            FetchPolicyFactory fetchPolicyFactory) {}
}

class FetchServiceFactory implements DependencyProvider {
    FetchServiceFactory(FetchServiceModule fetchServiceModule) {}
}

interface FetchServiceModule {}

class FilterProviderFactory implements DependencyProvider {
    static FilterProviderFactory create() { return null; }
}

class GateProviderFactory implements DependencyProvider {
    GateProviderFactory(
            DependencyProvider ruleProvider, SharedProviderFactory sharedProviderFactory) {}
}

class GatewayProviderFactory implements DependencyProvider {
    GatewayProviderFactory(AppModule appModule) {}
}

class HandlerProviderFactory implements DependencyProvider {
    HandlerProviderFactory(AppModule appModule) {}
}

class HookProviderFactory implements DependencyProvider {
    static HookProviderFactory create() { return null; }
}

class HostProviderFactory implements DependencyProvider {
    HostProviderFactory(SharedProviderFactory sharedProviderFactory) {}
}

class JobProviderFactory implements DependencyProvider {
    JobProviderFactory(
            DependencyProvider contextModule, DependencyProvider clockModule,
            DependencyProvider policyProvider, DependencyProvider bridgeProvider,
            DependencyProvider uiProvider, DependencyProvider repositoryProvider,
            DependencyProvider factoryProvider, DependencyProvider hostProvider,
            DependencyProvider batchProvider, DependencyProvider cursorModule,
            DependencyProvider fetchProvider, DependencyProvider networkProvider) {}
}

class KeyProviderFactory implements DependencyProvider {
    KeyProviderFactory(DependencyProvider keyFactory, DependencyProvider queueProvider) {}
}

class KeySourceFactory implements DependencyProvider {
    KeySourceFactory(
            SharedProviderFactory sharedProviderFactory, DependencyProvider contextModule) {}
}

class LayoutProviderFactory implements DependencyProvider {
    LayoutProviderFactory(AppModule appModule, DependencyProvider holderProvider) {}
}

class LocationProviderFactory implements DependencyProvider {
    LocationProviderFactory(SessionModule sessionModule) {}
}

class LoggerProviderFactory implements DependencyProvider {
    static LoggerProviderFactory create() { return null; }
}

class MainExecutorProviderFactory implements DependencyProvider {
    static MainExecutorProviderFactory create() { return null; }
}

class MediaProviderFactory implements DependencyProvider {
    static MediaProviderFactory create() { return null; }
}

class MenuProviderFactory implements DependencyProvider {
    MenuProviderFactory(DependencyProvider contextModule, DependencyProvider fetchProvider) {}
}

class NetworkHolderFactory implements DependencyProvider {
    NetworkHolderFactory(
            EventsNetworkModule eventsNetworkModule, DependencyProvider contextModule,
            DependencyProvider clockModule, DependencyProvider fetchProvider) {}
}

class NetworkProviderFactory implements DependencyProvider {
    NetworkProviderFactory(
            FetchServiceModule fetchServiceModule, DependencyProvider contextModule) {}
}

class PathProviderFactory implements DependencyProvider {
    PathProviderFactory(SessionModule sessionModule) {}
}

class PermissionProviderFactory implements DependencyProvider {
    PermissionProviderFactory(DependencyProvider contextModule) {}
}

class PipeProviderFactory implements DependencyProvider {
    PipeProviderFactory(
            DependencyProvider contextModule, SharedProviderFactory sharedProviderFactory,
            DependencyProvider sessionProvider, DependencyProvider fetchProvider) {}
}

class PolicyProviderFactory implements DependencyProvider {
    PolicyProviderFactory(DependencyProvider networkProvider, DependencyProvider timerProvider) {}
}

class PreferenceProviderFactory implements DependencyProvider {
    PreferenceProviderFactory(
            DependencyProvider schedulerProvider, DependencyProvider queueProvider) {}
}

class ProfileProviderFactory implements DependencyProvider {
    ProfileProviderFactory(DependencyProvider queueProvider) {}
}

interface ProviderSetBuilder {
    void add(DependencyProvider element);
    DependencyProvider build();
}

class ProviderSets {
    static ProviderSetBuilder builder(int elementCount, int collectionCount) { return null; }
}

class QueueProviderFactory implements DependencyProvider {
    QueueProviderFactory(TaskEventSenderModule taskEventSenderModule) {}
}

class RateProviderFactory implements DependencyProvider {
    RateProviderFactory(DependencyProvider contextModule) {}
}

class ReaderProviderFactory implements DependencyProvider {
    ReaderProviderFactory(DependencyProvider contextModule, DependencyProvider clockModule) {}
}

class ReportProviderFactory implements DependencyProvider {
    ReportProviderFactory(
            SharedProviderFactory sharedProviderFactory, DependencyProvider sessionProvider,
            DependencyProvider dispatcherProvider, DefaultProviderFactory defaultProviderFactory) {}
}

class RepositoryProviderFactory implements DependencyProvider {
    RepositoryProviderFactory(
            DependencyProvider mainExecutorProvider, DependencyProvider contextModule,
            DependencyProvider storageModule, SharedProviderFactory sharedProviderFactory,
            DependencyProvider policyProvider, DependencyProvider schedulerProvider,
            DependencyProvider accessProvider, DependencyProvider clockModule,
            DependencyProvider routerHolder, DependencyProvider fetchProvider) {}
}

class ReusableProviders {
    static DependencyProvider reusable(DependencyProvider delegate) { return null; }
}

class RouterHolderFactory implements DependencyProvider {
    RouterHolderFactory(DependencyProvider routerProvider) {}
}

class RuleProviderFactory implements DependencyProvider {
    RuleProviderFactory(DependencyProvider tokenProvider, DependencyProvider clientProvider) {}
}

class SchedulerProviderFactory implements DependencyProvider {
    SchedulerProviderFactory(DependencyProvider executorProvider) {}
}

interface SessionConfigurationModule {}

class SessionHolderFactory implements DependencyProvider {
    SessionHolderFactory(
            DependencyProvider holderProvider, DependencyProvider contextModule,
            DependencyProvider handlerProvider, DependencyProvider sourceProvider,
            SharedProviderFactory sharedProviderFactory, DependencyProvider schedulerProvider,
            DependencyProvider reportProvider, DependencyProvider pipeProvider,
            DependencyProvider clockModule) {}
}

interface SessionModule {}

class SessionProviderFactory implements DependencyProvider {
    SessionProviderFactory(
            DependencyProvider settingsProvider, DependencyProvider contextProvider) {}
}

class SettingsProviderFactory implements DependencyProvider {
    SettingsProviderFactory(SessionModule sessionModule) {}
}

class SharedProviderFactory {
    static SharedProviderFactory create() { return null; }
}

class SignalProviderFactory implements DependencyProvider {
    static SignalProviderFactory create() { return null; }
}

class SinkProviderFactory implements DependencyProvider {
    SinkProviderFactory(
            DependencyProvider contextModule, SharedProviderFactory sharedProviderFactory) {}
}

class SourceProviderFactory implements DependencyProvider {
    SourceProviderFactory(
            DependencyProvider engineProvider, SharedProviderFactory sharedProviderFactory) {}
}

class StorageModuleFactory implements DependencyProvider {
    StorageModuleFactory(AppModule appModule) {}
}

class StreamProviderFactory implements DependencyProvider {
    StreamProviderFactory(
            DependencyProvider reportProvider, SharedProviderFactory sharedProviderFactory) {}
}

interface TaskEventSenderModule {}

class TextProviderFactory implements DependencyProvider {
    static TextProviderFactory create() { return null; }
}

class TimeProviderFactory implements DependencyProvider {
    static TimeProviderFactory create() { return null; }
}

class TimerProviderFactory implements DependencyProvider {
    static TimerProviderFactory create() { return null; }
}

class TokenProviderFactory implements DependencyProvider {
    TokenProviderFactory(AppModule appModule) {}
}

class TrackerProviderFactory implements DependencyProvider {
    TrackerProviderFactory(DependencyProvider queueProvider) {}
}

class UiProviderFactory implements DependencyProvider {
    UiProviderFactory(SharedProviderFactory sharedProviderFactory) {}
}

class VendorProviderFactory implements DependencyProvider {
    static VendorProviderFactory create() { return null; }
}

class ViewProviderFactory implements DependencyProvider {
    ViewProviderFactory(AppModule appModule, DependencyProvider policyProvider) {}
}

class WindowProviderFactory implements DependencyProvider {
    WindowProviderFactory(SessionModule sessionModule) {}
}

class WrapperProviderFactory implements DependencyProvider {
    WrapperProviderFactory(
            SharedProviderFactory sharedProviderFactory, DependencyProvider sessionProvider) {}
}

class WriterProviderFactory implements DependencyProvider {
    WriterProviderFactory(DependencyProvider contextModule) {}
}
