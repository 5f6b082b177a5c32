/*
 * Assembles a graph of dependency providers from the module objects passed to its constructor and
 * serves values from it through the BaseAppComponent overrides. Each factory receives provider
 * fields that are already assigned, so the constructor is written in dependency order. Most fields
 * hold a ScopedProviders.scoped wrapper; a few use ReusableProviders.reusable,
 * ConstantProviders.of or a set built by ProviderSets, and the rest stay bare factories. Getter
 * overrides call get() on one field and cast the result. Create methods build a new helper around
 * this component on every call, and static accessors expose single provider fields to other
 * classes in the package.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AppComponent2 extends BaseAppComponent {
    /**
     * Always the same object as this; the create methods pass it as the owning component to each
     * helper they build.
     */
    private final AppComponent2 self = this;

    /**
     * Each provider field is final and assigned once in the constructor. A field may hold a bare
     * factory or a wrapper around one, and dependents receive exactly the object the field holds,
     * wrapped or not.
     */
    private final DependencyProvider settingsProvider;
    private final DependencyProvider contextProvider;
    private final DependencyProvider sessionProvider;
    /**
     * Holds the bare wrapper factory; only its scoped form in wrappedProvider is passed on, and
     * only to coreProvider.
     */
    private final DependencyProvider wrapperProvider;
    private final DependencyProvider wrappedProvider;
    /**
     * Kept as the module object itself, which several factories and getAppModule take directly.
     */
    private final AppModule appModule;
    private final DependencyProvider contextModule;
    private final DependencyProvider clockModule;
    private final DependencyProvider dispatcherProvider;
    private final DependencyProvider coreProvider;
    private final DependencyProvider adapterProvider;
    private final DependencyProvider executorProvider;
    private final DependencyProvider schedulerProvider;
    private final DependencyProvider clientProvider;
    private final DependencyProvider mainExecutorProvider;
    private final DependencyProvider loggerProvider;
    private final DependencyProvider queueProvider;
    private final DependencyProvider networkProvider;
    private final DependencyProvider timerProvider;
    private final DependencyProvider policyProvider;
    private final DependencyProvider bridgeProvider;
    private final DependencyProvider uiProvider;
    private final DependencyProvider storageModule;
    private final DependencyProvider tokenProvider;
    private final DependencyProvider reportProvider;
    private final DependencyProvider accessProvider;
    private final DependencyProvider ruleProvider;
    private final DependencyProvider gateProvider;
    private final DependencyProvider routerProvider;
    private final DependencyProvider routerHolder;
    private final DependencyProvider fetchProvider;
    private final DependencyProvider repositoryProvider;
    private final DependencyProvider factoryProvider;
    private final DependencyProvider hostProvider;
    private final DependencyProvider readerProvider;
    private final DependencyProvider writerProvider;
    private final DependencyProvider encoderProvider;
    private final DependencyProvider decoderProvider;
    private final DependencyProvider batchProvider;
    private final DependencyProvider cursorModule;
    private final DependencyProvider jobProvider;
    private final DependencyProvider holderProvider;
    private final DependencyProvider handlerProvider;
    private final DependencyProvider pathProvider;
    private final DependencyProvider sinkProvider;
    private final DependencyProvider pipeProvider;
    private final DependencyProvider streamProvider;
    private final DependencyProvider engineProvider;
    private final DependencyProvider sourceProvider;
    private final DependencyProvider sessionHolder;
    private final DependencyProvider eventProvider;
    private final DependencyProvider dataProvider;
    private final DependencyProvider signalProvider;
    private final DependencyProvider gatewayProvider;
    private final DependencyProvider trackerProvider;
    private final DependencyProvider filterProvider;
    private final DependencyProvider cacheFactory;
    private final DependencyProvider cacheProvider;
    private final DependencyProvider timeProvider;
    private final DependencyProvider keyFactory;
    private final DependencyProvider keyProvider;
    private final DependencyProvider profileProvider;
    private final DependencyProvider dialogProvider;
    private final DependencyProvider textProvider;
    private final DependencyProvider windowProvider;
    private final DependencyProvider viewProvider;
    private final DependencyProvider layoutProvider;
    private final DependencyProvider menuProvider;
    private final DependencyProvider mediaProvider;
    private final DependencyProvider bundleProvider;
    private final DependencyProvider networkHolder;
    private final DependencyProvider locationProvider;
    private final DependencyProvider preferenceProvider;
    private final DependencyProvider vendorProvider;
    private final DependencyProvider channelProvider;
    private final DependencyProvider rateProvider;
    private final DependencyProvider hookProvider;
    private final DependencyProvider permissionProvider;

    /**
     * Each factory reads only fields assigned above it. Java's definite-assignment check on blank
     * final fields rejects a constructor that reads such a field before its assignment, so moving
     * a line above one of its inputs fails to compile rather than passing null. appModule and
     * sessionModule feed many factories. eventsNetworkModule is read only by NetworkHolderFactory,
     * fetchServiceModule only by NetworkProviderFactory and FetchServiceFactory, and
     * taskEventSenderModule only by QueueProviderFactory.
     */
    AppComponent2(AppModule appModule, SessionModule sessionModule, EventsNetworkModule eventsNetworkModule,
                               FetchServiceModule fetchServiceModule, TaskEventSenderModule taskEventSenderModule,
                               SessionConfigurationModule sessionConfigurationModule) {
        this.appModule = appModule;

        // Stays a bare factory over sessionModule; its one consumer is sessionProvider on the next
        // line.
        settingsProvider  = new SettingsProviderFactory(sessionModule);
        contextProvider   = ScopedProviders.scoped(new ContextProviderFactory(appModule));
        // The only ReusableProviders wrapper in the graph; this sessionProvider is shared by the
        // wrapper, report, pipe and data factories.
        sessionProvider   = ReusableProviders.reusable(new SessionProviderFactory(settingsProvider, contextProvider));
        wrapperProvider   = new WrapperProviderFactory(SharedProviderFactory.create(), sessionProvider);
        wrappedProvider   = ScopedProviders.scoped(wrapperProvider);
        // contextModule and clockModule are bare factories over appModule, passed unwrapped to
        // many later factories and also exposed through their static accessors.
        contextModule     = new ContextModuleFactory(appModule);
        clockModule       = new ClockModuleFactory(appModule);
        // dispatcherProvider stays bare and feeds coreProvider, adapterProvider and
        // reportProvider.
        dispatcherProvider= new DispatcherProviderFactory(contextModule, clockModule);
        coreProvider      = ScopedProviders.scoped(new CoreProviderFactory(wrappedProvider, DefaultProviderFactory.create(), dispatcherProvider));
        adapterProvider   = new AdapterProviderFactory(DefaultProviderFactory.create(), dispatcherProvider);
        // Executor, scheduler and client form a chain: schedulerProvider wraps the scoped
        // executorProvider, and clientProvider combines it with coreProvider and adapterProvider.
        // getScheduler and getClientSettings read the last two.
        executorProvider  = ScopedProviders.scoped(ExecutorProviderFactory.create());
        schedulerProvider = ScopedProviders.scoped(new SchedulerProviderFactory(executorProvider));
        clientProvider    = ScopedProviders.scoped(new ClientProviderFactory(coreProvider, adapterProvider, schedulerProvider));
        mainExecutorProvider = ScopedProviders.scoped(MainExecutorProviderFactory.create());
        loggerProvider    = ScopedProviders.scoped(LoggerProviderFactory.create());
        // queueProvider, the only user of taskEventSenderModule, feeds the tracker, cache, key,
        // profile and preference providers as well as createTimerService.
        queueProvider     = ScopedProviders.scoped(new QueueProviderFactory(taskEventSenderModule));
        // networkProvider stays bare; it feeds policyProvider and, separately, jobProvider.
        networkProvider   = new NetworkProviderFactory(fetchServiceModule, contextModule);
        timerProvider     = ScopedProviders.scoped(TimerProviderFactory.create());
        // policyProvider combines networkProvider and timerProvider and is read by the bridge,
        // repository, job and view factories.
        policyProvider    = ScopedProviders.scoped(new PolicyProviderFactory(networkProvider, timerProvider));
        bridgeProvider    = ScopedProviders.scoped(new BridgeProviderFactory(appModule, policyProvider));
        uiProvider        = ScopedProviders.scoped(new UiProviderFactory(SharedProviderFactory.create()));
        storageModule     = new StorageModuleFactory(appModule);
        tokenProvider     = ScopedProviders.scoped(new TokenProviderFactory(appModule));
        reportProvider    = ScopedProviders.scoped(new ReportProviderFactory(SharedProviderFactory.create(), sessionProvider, dispatcherProvider, DefaultProviderFactory.create()));
        // accessProvider and ruleProvider both take tokenProvider; ruleProvider then feeds
        // gateProvider, which becomes the one member of the router set below.
        accessProvider    = ScopedProviders.scoped(new AccessProviderFactory(tokenProvider, reportProvider));
        ruleProvider     = ScopedProviders.scoped(new RuleProviderFactory(tokenProvider, clientProvider));
        gateProvider     = ScopedProviders.scoped(new GateProviderFactory(ruleProvider, SharedProviderFactory.create()));
        // The set builder receives exactly one provider, gateProvider; routerHolder wraps the
        // built set and is passed on to repositoryProvider.
        ProviderSetBuilder routerSetBuilder = ProviderSets.builder(0, 1);
        routerSetBuilder.add(gateProvider);
        routerProvider    = routerSetBuilder.build();
        routerHolder      = new RouterHolderFactory(routerProvider);
        // Must be assigned before repositoryProvider, jobProvider, pipeProvider, menuProvider and
        // networkHolder, which all take it; it also backs getRequestQueue.
        fetchProvider     = ScopedProviders.scoped(
                new FetchProviderFactory(contextModule, clockModule, timerProvider,
                        FetchConfigFactory.create(), FetchPolicyFactory.create()));
        // Draws on ten inputs, including routerHolder and accessProvider, and in turn feeds
        // decoderProvider and jobProvider.
        repositoryProvider= ScopedProviders.scoped(
                new RepositoryProviderFactory(mainExecutorProvider, contextModule,
                        storageModule, SharedProviderFactory.create(), policyProvider,
                        schedulerProvider, accessProvider, clockModule,
                        routerHolder, fetchProvider));
        factoryProvider = ScopedProviders.scoped(new FetchServiceFactory(fetchServiceModule));
        hostProvider = ScopedProviders.scoped(new HostProviderFactory(SharedProviderFactory.create()));
        readerProvider = ScopedProviders.scoped(new ReaderProviderFactory(contextModule, clockModule));
        writerProvider = ScopedProviders.scoped(new WriterProviderFactory(contextModule));
        encoderProvider= ScopedProviders.scoped(new EncoderProviderFactory(contextModule));
        decoderProvider= ScopedProviders.scoped(new DecoderProviderFactory(repositoryProvider, timerProvider));
        // Joins the reader, writer, encoder and decoder providers with context and clock.
        // getBatchWorker returns its value, and jobProvider also consumes it.
        batchProvider  = ScopedProviders.scoped(new BatchProviderFactory(readerProvider, writerProvider, encoderProvider,
                contextModule, clockModule, decoderProvider));
        cursorModule   = new CursorModuleFactory(appModule);
        // Takes twelve inputs, the widest fan-in in this graph, and is read only by
        // getSessionQueue.
        jobProvider    = ScopedProviders.scoped(new JobProviderFactory(contextModule, clockModule, policyProvider,
                bridgeProvider, uiProvider, repositoryProvider, factoryProvider,
                hostProvider, batchProvider, cursorModule, fetchProvider, networkProvider));
        // Hands out this component itself, so sessionHolder and layoutProvider receive the
        // component as a dependency.
        holderProvider = ConstantProviders.of(this);
        handlerProvider= ScopedProviders.scoped(new HandlerProviderFactory(appModule));
        pathProvider   = new PathProviderFactory(sessionModule);
        sinkProvider   = ScopedProviders.scoped(new SinkProviderFactory(contextModule, SharedProviderFactory.create()));
        pipeProvider   = ScopedProviders.scoped(new PipeProviderFactory(contextModule, SharedProviderFactory.create(), sessionProvider, fetchProvider));
        streamProvider = ScopedProviders.scoped(new StreamProviderFactory(reportProvider, SharedProviderFactory.create()));
        // Engine, source and sessionHolder form a chain: engineProvider feeds sourceProvider,
        // which feeds sessionHolder. As a result, getTaskQueue and getEventSource both rest on
        // engineProvider.
        engineProvider = ScopedProviders.scoped(new EngineProviderFactory(contextModule, mainExecutorProvider, handlerProvider,
                clockModule, pathProvider, EngineConfigFactory.create(), sinkProvider, pipeProvider,
                streamProvider, clientProvider));
        sourceProvider = ScopedProviders.scoped(new SourceProviderFactory(engineProvider, SharedProviderFactory.create()));
        sessionHolder  = ScopedProviders.scoped(new SessionHolderFactory(holderProvider, contextModule, handlerProvider,
                sourceProvider, SharedProviderFactory.create(), schedulerProvider,
                reportProvider, pipeProvider, clockModule));
        eventProvider  = ScopedProviders.scoped(new EventProviderFactory(reportProvider));
        dataProvider   = ScopedProviders.scoped(new DataProviderFactory(contextModule, sinkProvider, sessionProvider,
                streamProvider, clientProvider));
        signalProvider = ScopedProviders.scoped(SignalProviderFactory.create());
        gatewayProvider= ScopedProviders.scoped(new GatewayProviderFactory(appModule));
        trackerProvider= ScopedProviders.scoped(new TrackerProviderFactory(queueProvider));
        filterProvider = ScopedProviders.scoped(FilterProviderFactory.create());
        // cacheFactory and keyFactory stay bare; each is wrapped only inside its scoped consumer,
        // which also takes queueProvider.
        cacheFactory   = new CacheSourceFactory(SharedProviderFactory.create(), contextModule);
        cacheProvider  = ScopedProviders.scoped(new CacheProviderFactory(cacheFactory, queueProvider));
        timeProvider   = ScopedProviders.scoped(TimeProviderFactory.create());
        keyFactory     = new KeySourceFactory(SharedProviderFactory.create(), contextModule);
        keyProvider    = ScopedProviders.scoped(new KeyProviderFactory(keyFactory, queueProvider));
        profileProvider= ScopedProviders.scoped(new ProfileProviderFactory(queueProvider));
        dialogProvider = new DialogProviderFactory(contextModule);
        textProvider   = ScopedProviders.scoped(TextProviderFactory.create());
        windowProvider = new WindowProviderFactory(sessionModule);
        viewProvider   = ScopedProviders.scoped(new ViewProviderFactory(appModule, policyProvider));
        layoutProvider = new LayoutProviderFactory(appModule, holderProvider);
        menuProvider   = new MenuProviderFactory(contextModule, fetchProvider);
        mediaProvider  = ScopedProviders.scoped(MediaProviderFactory.create());
        bundleProvider = new BundleProviderFactory(sessionModule);
        networkHolder  = ScopedProviders.scoped(new NetworkHolderFactory(eventsNetworkModule, contextModule, clockModule, fetchProvider));
        locationProvider = new LocationProviderFactory(sessionModule);
        preferenceProvider = new PreferenceProviderFactory(schedulerProvider, queueProvider);
        vendorProvider = ScopedProviders.scoped(VendorProviderFactory.create());
        channelProvider= ScopedProviders.scoped(ChannelProviderFactory.create());
        rateProvider   = ScopedProviders.scoped(new RateProviderFactory(contextModule));
        hookProvider   = ScopedProviders.scoped(HookProviderFactory.create());
        permissionProvider = ScopedProviders.scoped(new PermissionProviderFactory(contextModule));
    }

    /**
     * Static accessors let package classes that hold a component read a single provider field.
     * Each returns the field itself without calling get(), so the caller decides when a value is
     * produced.
     */
    static DependencyProvider getPipeProvider(AppComponent2 self) { return self.pipeProvider; }
    static AppModule getAppModule(AppComponent2 self) { return self.appModule; }
    static DependencyProvider getRepositoryProvider(AppComponent2 self) { return self.repositoryProvider; }
    static DependencyProvider getTimeProvider(AppComponent2 self) { return self.timeProvider; }
    static DependencyProvider getHolderProvider(AppComponent2 self) { return self.holderProvider; }
    static DependencyProvider getDialogProvider(AppComponent2 self) { return self.dialogProvider; }
    static DependencyProvider getKeyProvider(AppComponent2 self) { return self.keyProvider; }
    static DependencyProvider getCacheProvider(AppComponent2 self) { return self.cacheProvider; }
    static DependencyProvider getMainExecutorProvider(AppComponent2 self) { return self.mainExecutorProvider; }
    static DependencyProvider getTimerProvider(AppComponent2 self) { return self.timerProvider; }
    static DependencyProvider getHostProvider(AppComponent2 self) { return self.hostProvider; }
    static DependencyProvider getPermissionProvider(AppComponent2 self) { return self.permissionProvider; }
    static DependencyProvider getSignalProvider(AppComponent2 self) { return self.signalProvider; }
    static DependencyProvider getStreamProvider(AppComponent2 self) { return self.streamProvider; }
    static DependencyProvider getReportProvider(AppComponent2 self) { return self.reportProvider; }
    static DependencyProvider getTrackerProvider(AppComponent2 self) { return self.trackerProvider; }
    static DependencyProvider getPolicyProvider(AppComponent2 self) { return self.policyProvider; }
    static DependencyProvider getTextProvider(AppComponent2 self) { return self.textProvider; }
    static DependencyProvider getRateProvider(AppComponent2 self) { return self.rateProvider; }
    static DependencyProvider getVendorProvider(AppComponent2 self) { return self.vendorProvider; }
    static DependencyProvider getSinkProvider(AppComponent2 self) { return self.sinkProvider; }
    static DependencyProvider getLoggerProvider(AppComponent2 self) { return self.loggerProvider; }
    static DependencyProvider getChannelProvider(AppComponent2 self) { return self.channelProvider; }
    static DependencyProvider getHookProvider(AppComponent2 self) { return self.hookProvider; }
    static DependencyProvider getPathProvider(AppComponent2 self) { return self.pathProvider; }
    static DependencyProvider getGatewayProvider(AppComponent2 self) { return self.gatewayProvider; }
    static DependencyProvider getMediaProvider(AppComponent2 self) { return self.mediaProvider; }
    static DependencyProvider getQueueProvider(AppComponent2 self) { return self.queueProvider; }
    static DependencyProvider getContextModule(AppComponent2 self) { return self.contextModule; }
    static DependencyProvider getFetchProvider(AppComponent2 self) { return self.fetchProvider; }
    static DependencyProvider getWindowProvider(AppComponent2 self) { return self.windowProvider; }
    static DependencyProvider getHandlerProvider(AppComponent2 self) { return self.handlerProvider; }
    static DependencyProvider getBatchProvider(AppComponent2 self) { return self.batchProvider; }
    static DependencyProvider getMenuProvider(AppComponent2 self) { return self.menuProvider; }
    static DependencyProvider getFilterProvider(AppComponent2 self) { return self.filterProvider; }
    static DependencyProvider getClientProvider(AppComponent2 self) { return self.clientProvider; }
    static DependencyProvider getViewProvider(AppComponent2 self) { return self.viewProvider; }
    static DependencyProvider getBridgeProvider(AppComponent2 self) { return self.bridgeProvider; }
    static DependencyProvider getProfileProvider(AppComponent2 self) { return self.profileProvider; }
    static DependencyProvider getBundleProvider(AppComponent2 self) { return self.bundleProvider; }
    static DependencyProvider getPreferenceProvider(AppComponent2 self) { return self.preferenceProvider; }
    static DependencyProvider getLocationProvider(AppComponent2 self) { return self.locationProvider; }
    static DependencyProvider getSchedulerProvider(AppComponent2 self) { return self.schedulerProvider; }
    static DependencyProvider getFactoryProvider(AppComponent2 self) { return self.factoryProvider; }
    static DependencyProvider getNetworkHolder(AppComponent2 self) { return self.networkHolder; }
    static DependencyProvider getLayoutProvider(AppComponent2 self) { return self.layoutProvider; }
    static DependencyProvider getTokenProvider(AppComponent2 self) { return self.tokenProvider; }
    static DependencyProvider getClockModule(AppComponent2 self) { return self.clockModule; }
    static DependencyProvider getSourceProvider(AppComponent2 self) { return self.sourceProvider; }
    static DependencyProvider getUiProvider(AppComponent2 self) { return self.uiProvider; }

    /**
     * Getter overrides call get() on one provider field and cast the Object result to the declared
     * type. A value of another type fails with ClassCastException at the call, not during
     * construction.
     */
    @Override
    public ClientSettings getClientSettings() { return (ClientSettings) clientProvider.get(); }
    @Override
    public FetchRequestQueue getRequestQueue() { return (FetchRequestQueue) fetchProvider.get(); }
    @Override
    public PolicyHolder getPolicyHolder() { return (PolicyHolder) loggerProvider.get(); }
    @Override
    public Executor getExecutor() { return (Executor) mainExecutorProvider.get(); }
    @Override
    public ScheduledExecutorService getScheduler() { return (ScheduledExecutorService) schedulerProvider.get(); }
    @Override
    public SessionQueue getSessionQueue() { return (SessionQueue) jobProvider.get(); }
    /**
     * Create methods build a new helper on each call, passing self as the owning component and
     * null as the last argument; this class caches none of them.
     */
    @Override
    public ReportSink createReportSink() { return new AppReportSink(self, null); }
    @Override
    public AccessGate createAccessGate() { return new AppAccessGate(self, null); }
    @Override
    public RouterSink createRouterSink() { return new AppRouterSink(self, null); }
    /**
     * Reads the scheduler and queue providers on each call and builds a new TimerService around
     * the two values.
     */
    @Override
    public TimerService createTimerService() {
        ScheduledExecutorService sched = (ScheduledExecutorService) schedulerProvider.get();
        TaskEventSender queue = (TaskEventSender) queueProvider.get();
        return new TimerService(sched, queue);
    }
    @Override
    public PolicyGate createPolicyGate() { return new AppPolicyGate(self, null); }
    @Override
    public Bridge createBridge() { return new AppBridge(self, null); }
    @Override
    public Storage createStorage() { return new AppStorage(self, null); }
    @Override
    public Cache createCache() { return new AppCache(self, null); }
    @Override
    public BatchWorker getBatchWorker() { return (BatchWorker) batchProvider.get(); }
    @Override
    public RuleWorker getRuleWorker() { return (RuleWorker) dataProvider.get(); }
    @Override
    public MediaWorker getMediaWorker() { return (MediaWorker) eventProvider.get(); }
    @Override
    public UiSink createUiSink() { return new AppUiSink(self, null); }
    @Override
    public EventSource getEventSource() { return (EventSource) sessionHolder.get(); }
    /**
     * The only create method that takes an argument; the TrackerConfig goes to AppTracker together
     * with self and null.
     */
    @Override
    protected Tracker createTracker(TrackerConfig config) { return new AppTracker(self, config, null); }
    @Override
    public Feed createFeed() { return new AppFeed(self, null); }
    @Override
    public Probe createProbe() { return new AppProbe(self, null); }
    @Override
    public Channel createChannel() { return new AppChannel(self, null); }
    @Override
    public Gateway createGateway() { return new AppGateway(self, null); }
    @Override
    public SignalSource getSignalSource() { return (SignalSource) signalProvider.get(); }
    @Override
    public TaskQueue getTaskQueue() { return (TaskQueue) sourceProvider.get(); }
}
