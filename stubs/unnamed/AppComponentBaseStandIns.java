/*
 * Stand-ins shared by AppComponent and AppComponent2: their common base component, the
 * module both read, and the types the base component's getters return.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcfo;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

interface AccessGate {}

interface AnimationState {}

class AppModule {
    static ValueProvider adStateInputProvider(AppModule appModule) { return null; }
    static ValueProvider badgeInputProvider(AppModule appModule) { return null; }
    static ValueProvider commonInputProvider(AppModule appModule) { return null; }
    static ValueProvider dataInputProvider(AppModule appModule) { return null; }
    static ValueProvider layoutInputProvider(AppModule appModule) { return null; }
    static ValueProvider loaderInputProvider(AppModule appModule) { return null; }
    static ValueProvider nativeExtrasProvider(AppModule appModule) { return null; }
    static ValueProvider nativeOptionsProvider(AppModule appModule) { return null; }
    static ValueProvider nativeStateProvider(AppModule appModule) { return null; }
    static ValueProvider requestSettingsProvider(AppModule appModule) { return null; }
    static ValueProvider rewardInputProvider(AppModule appModule) { return null; }
    static ValueProvider sharedOptionsProvider(AppModule appModule) { return null; }
    static ValueProvider sinkInputProvider(AppModule appModule) { return null; }
    static ValueProvider sinkTargetProvider(AppModule appModule) { return null; }
    static ValueProvider videoSettingsProvider(AppModule appModule) { return null; }
}

// The static accessors are reached through the subclass, as AppComponent2.x(component),
// from ComponentGraph and ServiceComponent.
class BaseAppComponent {
    static dagger.internal.Provider A0(AppComponent2 appComponent) { return null; }
    static Provider cacheDirProvider(AppComponent2 appComponent) { return null; }
    static Provider cueConfigProvider(AppComponent2 appComponent) { return null; }
    static dagger.internal.Provider d0(AppComponent2 appComponent) { return null; }
    static Provider executorProvider(AppComponent2 appComponent) { return null; }
    static dagger.internal.Provider g0(AppComponent2 appComponent) { return null; }
    static dagger.internal.Provider h0(AppComponent2 appComponent) { return null; }
    static dagger.internal.Provider K(AppComponent2 appComponent) { return null; }
    static dagger.internal.Provider l0(AppComponent2 appComponent) { return null; }
    static Provider loaderSettingsProvider(AppComponent2 appComponent) { return null; }
    static Provider networkProvider(AppComponent2 appComponent) { return null; }
    static dagger.internal.Provider P(AppComponent2 appComponent) { return null; }
    static dagger.internal.Provider p0(AppComponent2 appComponent) { return null; }
    static Provider packageInfoProvider(AppComponent2 appComponent) { return null; }
    static dagger.internal.Provider r0(AppComponent2 appComponent) { return null; }
    static Provider renderConfigProvider(AppComponent2 appComponent) { return null; }
    static Provider responseParserProvider(AppComponent2 appComponent) { return null; }
    static dagger.internal.Provider s0(AppComponent2 appComponent) { return null; }
    static Provider sessionStoreProvider(AppComponent2 appComponent) { return null; }
    static Provider stateConfigProvider(AppComponent2 appComponent) { return null; }
    static Provider storageProvider(AppComponent2 appComponent) { return null; }
    static dagger.internal.Provider T(AppComponent2 appComponent) { return null; }
    static dagger.internal.Provider t0(AppComponent2 appComponent) { return null; }
    static Provider telemetryProvider(AppComponent2 appComponent) { return null; }
    static Provider timerProvider(AppComponent2 appComponent) { return null; }
    static dagger.internal.Provider U(AppComponent2 appComponent) { return null; }
    static dagger.internal.Provider u0(AppComponent2 appComponent) { return null; }
    static Provider urlConfigProvider(AppComponent2 appComponent) { return null; }
    static VersionHolder versionHolder(AppComponent2 appComponent) { return null; }
    static dagger.internal.Provider W(AppComponent2 appComponent) { return null; }
    static dagger.internal.Provider x0(AppComponent2 appComponent) { return null; }
    public AnimationState animationState() { return null; }
    public ComponentBundle componentBundle() { return null; }
    public AccessGate createAccessGate() { return null; }
    public Bridge createBridge() { return null; }
    public Cache createCache() { return null; }
    public Channel createChannel() { return null; }
    public Feed createFeed() { return null; }
    public Gateway createGateway() { return null; }
    public PolicyGate createPolicyGate() { return null; }
    public Probe createProbe() { return null; }
    public ReportSink createReportSink() { return null; }
    public RouterSink createRouterSink() { return null; }
    public Storage createStorage() { return null; }
    public TimerService createTimerService() { return null; }
    protected Tracker createTracker(TrackerConfig config) { return null; }
    public UiSink createUiSink() { return null; }
    public BatchWorker getBatchWorker() { return null; }
    public ClientSettings getClientSettings() { return null; }
    public EventSource getEventSource() { return null; }
    public Executor getExecutor() { return null; }
    public MediaWorker getMediaWorker() { return null; }
    public PolicyHolder getPolicyHolder() { return null; }
    public FetchRequestQueue getRequestQueue() { return null; }
    public RuleWorker getRuleWorker() { return null; }
    public ScheduledExecutorService getScheduler() { return null; }
    public SessionQueue getSessionQueue() { return null; }
    public SignalSource getSignalSource() { return null; }
    public TaskQueue getTaskQueue() { return null; }
    public LocationState locationState() { return null; }
    public Sheet sheet() { return null; }
}

interface BatchWorker {}

interface Bridge {}

interface Cache {}

interface Channel {}

interface ClientSettings {}

interface ComponentBundle {}

interface EventSource {}

interface Feed {}

interface FetchRequestQueue {}

interface Gateway {}

interface LocationState {}

interface MediaWorker {}

interface PolicyGate {}

interface PolicyHolder {}

interface Probe {}

interface ReportSink {}

interface RouterSink {}

interface RuleWorker {}

interface SessionQueue {}

interface Sheet {}

interface SignalSource {}

interface Storage {}

interface TaskEventSender {}

interface TaskQueue {}

class TimerService {
    TimerService(ScheduledExecutorService sched, TaskEventSender queue) {}
}

interface Tracker {}

interface TrackerConfig {}

interface UiSink {}

interface VersionHolder {
    zzcfo versionInfo();
}
