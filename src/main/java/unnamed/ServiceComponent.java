/*
 * Dagger component wiring for one service scope: the constructor builds a graph of providers from
 * the app component, the passed-in modules and locally made modules, and the accessor methods read
 * from it. Providers wrapped in DoubleCheck create their object on the first get() and return that
 * same object afterward. The unwrapped ones, including every SetFactory multibinding set, run
 * their factory again on each get(). Sets gather entries for config, requests, events, output,
 * logging, tracking, records, settings, extensions, feed, monitoring, tasks, startup and
 * properties. createClient assembles its client core and handler set by hand on every call instead
 * of reading a stored provider.
 */
package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableSet;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

final class ServiceComponent extends BaseServiceComponent {
    private final ServiceComponent self = this;
    private final AppComponent2 appComponent;
    private final ServiceModule serviceModule;
    private final LocalModule localModule;
    private final SetupModule setupModule;
    private final TransportModule transportModule;
    private final ServiceClientModule clientModule;
    private final StoreModule storeModule;
    private final CacheModule cacheModule;
    /**
     * Every Provider field is assigned exactly once, in the constructor. A factory receives the
     * field values current at its construction, so a provider must be assigned before any later
     * factory names it, or that factory would hold null.
     */
    private final Provider transportDependency;
    private final Provider contextDependency;
    private final Provider localConfigEntry;
    private final Provider hubSource;
    private final Provider hubHelper;
    private final Provider hubBackend;
    private final Provider hubLink;
    private final Provider hubAdapter;
    private final Provider hub;
    private final Provider hubConfigEntry;
    private final Provider clientDependency;
    private final Provider clientDependencyWrapper;
    private final Provider setupConfigEntry;
    /**
     * Each field ending in Entries is a SetFactory set that is read by one consumer factory, which
     * is assigned right after it.
     */
    private final Provider configEntries;
    private final Provider config;
    private final Provider sharedState;
    private final Provider stateEventEntry;
    private final Provider transportExtra;
    private final Provider transportFlag;
    private final Provider transportGateway;
    private final Provider clientExtra;
    private final Provider engine;
    private final Provider engineEventEntry;
    private final Provider backendService;
    private final Provider backendHelper;
    private final Provider backendRequestEntry;
    private final Provider stateRequestEntry;
    private final Provider stateRelayEntry;
    private final Provider relayEntries;
    private final Provider relay;
    private final Provider relayRequestEntry;
    private final Provider engineRequestEntry;
    private final Provider hubRequestEntry;
    private final Provider requestQueueEntries;
    private final Provider requestQueue;
    private final Provider requestProcessor;
    private final Provider processorEventEntry;
    private final Provider clientSource;
    private final Provider clientDefaults;
    private final Provider clientService;
    private final Provider clientEventEntry;
    private final Provider eventEntries;
    private final Provider events;
    private final Provider backendOutputEntry;
    private final Provider stateOutputEntry;
    private final Provider engineOutputEntry;
    private final Provider outputChannelEntries;
    private final Provider outputChannel;
    private final Provider loggerBackend;
    private final Provider loggerEntry;
    private final Provider loggerEntries;
    private final Provider logger;
    private final Provider stateTrackingEntry;
    private final Provider trackingEntries;
    private final Provider tracking;
    private final Provider localRecordEntry;
    private final Provider engineRecordEntry;
    private final Provider clientRecorder;
    private final Provider recorderRecordEntry;
    private final Provider clientRecordEntry;
    private final Provider recordEntries;
    private final Provider records;
    private final Provider eventBridge;
    private final Provider localSettingsEntry;
    private final Provider stateSettingsEntry;
    private final Provider hubSettingsEntry;
    private final Provider recorderSettingsEntry;
    private final Provider settingsEntries;
    private final Provider settings;
    private final Provider extensionEntries;
    private final Provider extensions;
    private final Provider backendFeedEntry;
    private final Provider processorFeedEntry;
    private final Provider feedEntries;
    private final Provider feed;
    private final Provider stateMonitorEntry;
    private final Provider engineMonitorEntry;
    private final Provider processorMonitorEntry;
    private final Provider clientMonitor;
    private final Provider clientMonitorEntry;
    private final Provider monitorEntries;
    private final Provider monitorSource;
    private final Provider backendMonitorEntry;
    private final Provider backendMonitorEntries;
    private final Provider monitoring;
    private final Provider configBridge;
    private final Provider configBridgeEntry;
    private final Provider clientMonitorBridgeEntry;
    private final Provider taskEntries;
    private final Provider tasks;
    private final Provider taskRunner;
    private final Provider hubStartupEntry;
    private final Provider startupEntries;
    private final Provider startup;
    private final Provider cache;
    private final Provider store;
    private final Provider propertyEntry;
    private final Provider propertyEntries;
    private final Provider properties;
    private final Provider localStore;

    /**
     * Assignment order follows dependencies throughout this constructor. The transport dependency,
     * shared state, engine, backend, request processor and client monitor are each built before
     * the entry factories that wrap them.
     */
    ServiceComponent(AppComponent2 appComponent, ServiceModule serviceModule, TransportModule transportModule, ServiceClientModule clientModule, ParentModule parentModule) {
        this.appComponent = appComponent;
        this.serviceModule = serviceModule;
        // The local, setup, store and cache modules are created here, while the service, transport
        // and client modules are the caller's instances.
        this.localModule = new LocalModule();
        this.setupModule = new SetupModule();
        this.transportModule = transportModule;
        this.clientModule = clientModule;
        this.storeModule = new StoreModule();
        this.cacheModule = new CacheModule();
        // The transport dependency is not wrapped in DoubleCheck, so each get() goes through its
        // factory again. It is passed into many of the scoped factories below.
        this.transportDependency = new TransportDependencyFactory(transportModule);
        // Scoped, so the local config entry and the local record entry share the one context
        // dependency created on first use.
        this.contextDependency = DoubleCheck.provider(new ContextDependencyFactory(ServiceModule.contextProvider(serviceModule), this.transportDependency, AppComponent2.p0(appComponent)));
        this.localConfigEntry = DoubleCheck.provider(new LocalConfigEntryFactory(this.localModule, this.contextDependency));
        this.hubSource = DoubleCheck.provider(new HubSourceFactory(AppComponent2.u0(appComponent)));
        this.hubHelper = DoubleCheck.provider(new HubHelperFactory(this.transportDependency));
        // hubBackend takes hubHelper, so the helper is assigned first. hubLink and hubAdapter then
        // build on hubBackend, and hub builds on both of them.
        this.hubBackend = DoubleCheck.provider(new HubBackendFactory(this.transportDependency, AppComponent2.x0(appComponent), this.hubHelper, HubBackendDefaultsFactory.create()));
        this.hubLink = DoubleCheck.provider(new HubLinkFactory(ServiceModule.S(serviceModule), this.hubBackend));
        this.hubAdapter = DoubleCheck.provider(new HubAdapterFactory(this.hubBackend, this.hubSource, HubAdapterDefaultsFactory.create()));
        // hub is a single scoped instance. It is read by the hub config, request, settings and
        // startup entry factories and by localStore.
        this.hub = DoubleCheck.provider(new HubFactory(this.hubSource, this.hubLink, AppComponent2.K(appComponent), this.hubAdapter, AppComponent2.d0(appComponent)));
        this.hubConfigEntry = DoubleCheck.provider(new HubConfigEntryFactory(this.hub, EntryDefaultsFactory.create(), this.hubHelper));
        // The client dependency and its wrapper are unscoped. The setup config entry reads the
        // client dependency through the wrapper.
        this.clientDependency = new ClientDependencyFactory(clientModule);
        this.clientDependencyWrapper = new ClientDependencyWrapperFactory(this.clientDependency);
        this.setupConfigEntry = new SetupConfigEntryFactory(this.setupModule, this.clientDependencyWrapper);
        // The two sizes given to SetFactory.builder match the calls that follow. The first counts
        // addProvider entries and the second counts addCollectionProvider entries: here 2 and 3.
        // Keep both in step when adding or removing an entry.
        SetFactory.Builder configBuilder = SetFactory.builder(2, 3);
        configBuilder.addCollectionProvider(ServiceModule.D(serviceModule));
        configBuilder.addCollectionProvider(ServiceModule.O(serviceModule));
        configBuilder.addProvider(this.localConfigEntry);
        // As a collection provider, hubConfigEntry yields a collection whose elements are all
        // added to the set. localConfigEntry and setupConfigEntry each add one element.
        configBuilder.addCollectionProvider(this.hubConfigEntry);
        configBuilder.addProvider(this.setupConfigEntry);
        // configEntries is unscoped and rebuilds its set on each get(), while the config that
        // wraps it is created only once.
        this.configEntries = configBuilder.build();
        this.config = DoubleCheck.provider(new ConfigFactory(this.configEntries));
        // One scoped shared state is read by the state entries for events, requests, relay,
        // output, tracking, settings and monitoring, and also by createClient.
        this.sharedState = DoubleCheck.provider(SharedStateFactory.create());
        this.stateEventEntry = DoubleCheck.provider(new StateEventEntryFactory(this.sharedState, AppComponent2.K(appComponent)));
        this.transportExtra = new TransportExtraFactory(transportModule);
        this.transportFlag = new TransportFlagFactory(transportModule);
        // transportGateway must be assigned before engine, which takes it together with the
        // transport extra, the client extra and the client dependency.
        this.transportGateway = DoubleCheck.provider(new TransportGatewayFactory(AppComponent2.W(appComponent), AppComponent2.A0(appComponent), this.transportDependency, this.transportFlag, ServiceModule.L(serviceModule)));
        this.clientExtra = new ClientExtraFactory(clientModule);
        // engine is scoped and is passed to unscoped entry factories for events, requests, output,
        // records and monitoring, all of which are built after it.
        this.engine = DoubleCheck.provider(new EngineFactory(ServiceModule.S(serviceModule), EntryDefaultsFactory.create(), AppComponent2.K(appComponent), AppComponent2.s0(appComponent), this.transportExtra, this.transportDependency, ServiceModule.w(serviceModule), this.transportGateway, this.clientExtra, this.clientDependency, AppComponent2.h0(appComponent), ServiceModule.M(serviceModule), AppComponent2.g0(appComponent), ServiceModule.L(serviceModule)));
        this.engineEventEntry = new EngineEventEntryFactory(this.engine, EntryDefaultsFactory.create());
        // backendService and backendHelper are scoped and shared by the backend request, output,
        // feed and monitor entries.
        this.backendService = DoubleCheck.provider(new BackendServiceFactory(ServiceModule.S(serviceModule), AppComponent2.T(appComponent), AppComponent2.P(appComponent), this.transportExtra, this.transportDependency, AppComponent2.W(appComponent)));
        this.backendHelper = DoubleCheck.provider(new BackendHelperFactory(ServiceModule.S(serviceModule), AppComponent2.T(appComponent), this.transportExtra, this.transportDependency, AppComponent2.W(appComponent), AppComponent2.l0(appComponent), ServiceModule.t(serviceModule)));
        // Because the backend entries are scoped, every rebuild of a set returns the same entry
        // object for them.
        this.backendRequestEntry = DoubleCheck.provider(new BackendRequestEntryFactory(this.backendService, EntryDefaultsFactory.create(), this.backendHelper));
        this.stateRequestEntry = DoubleCheck.provider(new StateRequestEntryFactory(this.sharedState, AppComponent2.K(appComponent)));
        this.stateRelayEntry = DoubleCheck.provider(new StateRelayEntryFactory(this.sharedState, AppComponent2.K(appComponent)));
        // 1 single provider and 1 collection provider.
        SetFactory.Builder relayBuilder = SetFactory.builder(1, 1);
        // The relay set joins a service-module collection with the shared-state relay entry. relay
        // is built from this set, and relayRequestEntry can only be created after relay exists.
        relayBuilder.addCollectionProvider(ServiceModule.o(serviceModule));
        relayBuilder.addProvider(this.stateRelayEntry);
        this.relayEntries = relayBuilder.build();
        this.relay = DoubleCheck.provider(new RelayFactory(this.relayEntries, this.transportDependency));
        // The relay, engine and hub request entries depend on providers assigned above, so they
        // have to come after the relay set.
        this.relayRequestEntry = new RelayRequestEntryFactory(this.relay, EntryDefaultsFactory.create());
        this.engineRequestEntry = new EngineRequestEntryFactory(this.engine, EntryDefaultsFactory.create());
        this.hubRequestEntry = DoubleCheck.provider(new HubRequestEntryFactory(this.hub, EntryDefaultsFactory.create(), this.hubHelper));
        // 6 single providers and 3 collection providers, matching the sizes.
        SetFactory.Builder requestBuilder = SetFactory.builder(6, 3);
        requestBuilder.addProvider(ServiceModule.J(serviceModule));
        requestBuilder.addProvider(ServiceModule.f(serviceModule));
        requestBuilder.addCollectionProvider(ServiceModule.G(serviceModule));
        requestBuilder.addCollectionProvider(ServiceModule.l(serviceModule));
        requestBuilder.addProvider(this.backendRequestEntry);
        requestBuilder.addProvider(this.stateRequestEntry);
        requestBuilder.addProvider(this.relayRequestEntry);
        requestBuilder.addProvider(this.engineRequestEntry);
        // hubRequestEntry is the only locally built collection in the request set. The other four
        // locally built entries add one element each.
        requestBuilder.addCollectionProvider(this.hubRequestEntry);
        this.requestQueueEntries = requestBuilder.build();
        // requestQueue is scoped, and requestProcessor wraps it. The processor event, feed and
        // monitor entries then read this processor through the client module.
        this.requestQueue = DoubleCheck.provider(new RequestQueueFactory(this.requestQueueEntries));
        this.requestProcessor = DoubleCheck.provider(new RequestProcessorFactory(this.requestQueue, this.transportDependency, AppComponent2.s0(appComponent), EntryDefaultsFactory.create()));
        this.processorEventEntry = new ProcessorEventEntryFactory(clientModule, this.requestProcessor);
        this.clientSource = new ClientSourceFactory(clientModule, ServiceModule.S(serviceModule), ServiceModule.u(serviceModule));
        this.clientDefaults = new ClientDefaultsFactory(clientModule);
        // clientService is scoped and built from the unscoped client source and client defaults.
        // It feeds clientEventEntry here and the service handler in createClient.
        this.clientService = DoubleCheck.provider(new ClientServiceFactory(this.clientSource, ServiceModule.S(serviceModule), AppComponent2.t0(appComponent), this.clientDefaults, ClientServiceDefaultsFactory.create()));
        this.clientEventEntry = new ClientEventEntryFactory(clientModule, this.clientService, EntryDefaultsFactory.create());
        // 5 single providers and 3 collection providers.
        SetFactory.Builder eventBuilder = SetFactory.builder(5, 3);
        eventBuilder.addProvider(ServiceModule.I(serviceModule));
        eventBuilder.addCollectionProvider(ServiceModule.C(serviceModule));
        eventBuilder.addCollectionProvider(ServiceModule.m(serviceModule));
        eventBuilder.addProvider(ServiceModule.N(serviceModule));
        eventBuilder.addProvider(this.stateEventEntry);
        eventBuilder.addProvider(this.engineEventEntry);
        // Because processorEventEntry is added as a collection, it may contribute any number of
        // elements, including none.
        eventBuilder.addCollectionProvider(this.processorEventEntry);
        eventBuilder.addProvider(this.clientEventEntry);
        this.eventEntries = eventBuilder.build();
        // events is scoped and is later read by eventBridge, localStore, createSnapshot and
        // createSession.
        this.events = DoubleCheck.provider(new EventsFactory(this.eventEntries));
        this.backendOutputEntry = DoubleCheck.provider(new BackendOutputEntryFactory(this.backendService, EntryDefaultsFactory.create(), this.backendHelper));
        this.stateOutputEntry = DoubleCheck.provider(new StateOutputEntryFactory(this.sharedState, AppComponent2.K(appComponent)));
        this.engineOutputEntry = new EngineOutputEntryFactory(this.engine, EntryDefaultsFactory.create());
        // 5 single providers and 2 collection providers.
        SetFactory.Builder outputBuilder = SetFactory.builder(5, 2);
        outputBuilder.addProvider(ServiceModule.H(serviceModule));
        outputBuilder.addProvider(ServiceModule.e(serviceModule));
        outputBuilder.addCollectionProvider(ServiceModule.F(serviceModule));
        outputBuilder.addCollectionProvider(ServiceModule.j(serviceModule));
        outputBuilder.addProvider(this.backendOutputEntry);
        outputBuilder.addProvider(this.stateOutputEntry);
        outputBuilder.addProvider(this.engineOutputEntry);
        this.outputChannelEntries = outputBuilder.build();
        // outputChannel is the one scoped instance that getOutputChannel returns and that
        // snapshots, sessions and localStore receive.
        this.outputChannel = DoubleCheck.provider(new OutputChannelFactory(this.outputChannelEntries));
        // The logger backend is scoped. loggerEntry wraps it without scoping and is added next to
        // the service-module logger collection.
        this.loggerBackend = DoubleCheck.provider(new LoggerBackendFactory(this.transportDependency, AppComponent2.A0(appComponent)));
        this.loggerEntry = new LoggerEntryFactory(this.loggerBackend, EntryDefaultsFactory.create());
        SetFactory.Builder loggerBuilder = SetFactory.builder(1, 1);
        loggerBuilder.addCollectionProvider(ServiceModule.s(serviceModule));
        loggerBuilder.addProvider(this.loggerEntry);
        this.loggerEntries = loggerBuilder.build();
        this.logger = DoubleCheck.provider(new LoggerFactory(this.loggerEntries));
        // The tracking set follows the same shape as the logger set: one service-module collection
        // plus one shared-state entry.
        this.stateTrackingEntry = DoubleCheck.provider(new StateTrackingEntryFactory(this.sharedState, AppComponent2.K(appComponent)));
        SetFactory.Builder trackingBuilder = SetFactory.builder(1, 1);
        trackingBuilder.addCollectionProvider(ServiceModule.p(serviceModule));
        trackingBuilder.addProvider(this.stateTrackingEntry);
        this.trackingEntries = trackingBuilder.build();
        this.tracking = DoubleCheck.provider(new TrackingFactory(this.trackingEntries));
        this.localRecordEntry = DoubleCheck.provider(new LocalRecordEntryFactory(this.localModule, this.contextDependency));
        this.engineRecordEntry = new EngineRecordEntryFactory(this.engine, EntryDefaultsFactory.create());
        // clientRecorder is scoped and shared by the recorder record entry and the recorder
        // settings entry.
        this.clientRecorder = DoubleCheck.provider(new ClientRecorderFactory(ServiceModule.S(serviceModule), this.clientDependency, this.transportDependency, AppComponent2.x0(appComponent), ClientServiceDefaultsFactory.create()));
        this.recorderRecordEntry = new RecorderRecordEntryFactory(clientModule, this.clientRecorder);
        this.clientRecordEntry = new ClientRecordEntryFactory(clientModule, ServiceModule.contextProvider(serviceModule), AppComponent2.x0(appComponent), this.transportDependency, ServiceModule.u(serviceModule));
        // 8 single providers and 3 collection providers.
        SetFactory.Builder recordBuilder = SetFactory.builder(8, 3);
        recordBuilder.addProvider(ServiceModule.K(serviceModule));
        recordBuilder.addProvider(ServiceModule.g(serviceModule));
        recordBuilder.addProvider(ServiceModule.i(serviceModule));
        recordBuilder.addCollectionProvider(ServiceModule.E(serviceModule));
        recordBuilder.addCollectionProvider(ServiceModule.n(serviceModule));
        recordBuilder.addCollectionProvider(ServiceModule.P(serviceModule));
        recordBuilder.addProvider(ServiceModule.q(serviceModule));
        recordBuilder.addProvider(this.localRecordEntry);
        recordBuilder.addProvider(this.engineRecordEntry);
        recordBuilder.addProvider(this.recorderRecordEntry);
        recordBuilder.addProvider(this.clientRecordEntry);
        // The records set has seven single entries and three collections. Four of the single
        // entries come from the service module and four are built locally.
        this.recordEntries = recordBuilder.build();
        this.records = DoubleCheck.provider(new RecordsFactory(this.recordEntries));
        // eventBridge must be assigned after events and before localSettingsEntry, which takes it.
        this.eventBridge = DoubleCheck.provider(new EventBridgeFactory(this.events));
        this.localSettingsEntry = new LocalSettingsEntryFactory(this.localModule, this.eventBridge);
        this.stateSettingsEntry = DoubleCheck.provider(new StateSettingsEntryFactory(this.sharedState, AppComponent2.K(appComponent)));
        this.hubSettingsEntry = DoubleCheck.provider(new HubSettingsEntryFactory(this.hub, EntryDefaultsFactory.create(), this.hubHelper));
        this.recorderSettingsEntry = new RecorderSettingsEntryFactory(clientModule, this.clientRecorder);
        // 3 single providers and 2 collection providers.
        SetFactory.Builder settingsBuilder = SetFactory.builder(3, 2);
        settingsBuilder.addCollectionProvider(ServiceModule.Q(serviceModule));
        settingsBuilder.addProvider(this.localSettingsEntry);
        settingsBuilder.addProvider(this.stateSettingsEntry);
        settingsBuilder.addCollectionProvider(this.hubSettingsEntry);
        settingsBuilder.addProvider(this.recorderSettingsEntry);
        this.settingsEntries = settingsBuilder.build();
        // settings is one scoped instance read by taskRunner, localStore, getSettings, snapshots
        // and sessions.
        this.settings = DoubleCheck.provider(new ServiceSettingsFactory(this.settingsEntries));
        // There are no single providers; the one collection provider comes from the service module.
        SetFactory.Builder extensionBuilder = SetFactory.builder(0, 1);
        extensionBuilder.addCollectionProvider(ServiceModule.v(serviceModule));
        this.extensionEntries = extensionBuilder.build();
        // extensions wraps a set that is fed only by the service module.
        this.extensions = DoubleCheck.provider(new ExtensionsFactory(this.extensionEntries));
        this.backendFeedEntry = DoubleCheck.provider(new BackendFeedEntryFactory(this.backendService, EntryDefaultsFactory.create(), this.backendHelper));
        this.processorFeedEntry = new ProcessorFeedEntryFactory(clientModule, this.requestProcessor);
        // In the feed set, the backend feed entry adds one element and the processor feed entry
        // adds a collection.
        SetFactory.Builder feedBuilder = SetFactory.builder(1, 1);
        feedBuilder.addProvider(this.backendFeedEntry);
        feedBuilder.addCollectionProvider(this.processorFeedEntry);
        this.feedEntries = feedBuilder.build();
        this.feed = DoubleCheck.provider(new FeedFactory(this.feedEntries));
        this.stateMonitorEntry = DoubleCheck.provider(new StateMonitorEntryFactory(this.sharedState, AppComponent2.K(appComponent)));
        this.engineMonitorEntry = new EngineMonitorEntryFactory(this.engine, EntryDefaultsFactory.create());
        this.processorMonitorEntry = new ProcessorMonitorEntryFactory(clientModule, this.requestProcessor);
        // clientMonitor is scoped. The client monitor entry, the task bridge entry and the monitor
        // handler in createClient all use it.
        this.clientMonitor = DoubleCheck.provider(new ClientMonitorFactory(ServiceModule.S(serviceModule), ServiceModule.L(serviceModule)));
        this.clientMonitorEntry = new ClientMonitorEntryFactory(clientModule, this.clientMonitor);
        SetFactory.Builder monitorBuilder = SetFactory.builder(3, 2);
        monitorBuilder.addCollectionProvider(ServiceModule.k(serviceModule));
        monitorBuilder.addProvider(this.stateMonitorEntry);
        monitorBuilder.addProvider(this.engineMonitorEntry);
        monitorBuilder.addCollectionProvider(this.processorMonitorEntry);
        monitorBuilder.addProvider(this.clientMonitorEntry);
        this.monitorEntries = monitorBuilder.build();
        // Unlike most consumers here, monitorSource is not wrapped in DoubleCheck. monitoring,
        // which is wrapped, receives it together with backendMonitorEntries.
        this.monitorSource = new MonitorSourceFactory(this.monitorEntries);
        this.backendMonitorEntry = DoubleCheck.provider(new BackendMonitorEntryFactory(this.backendService, EntryDefaultsFactory.create(), this.backendHelper));
        // 1 single provider and no collection providers. This backend-only set reaches
        // monitoring apart from monitorEntries.
        SetFactory.Builder backendMonitorBuilder = SetFactory.builder(1, 0);
        backendMonitorBuilder.addProvider(this.backendMonitorEntry);
        this.backendMonitorEntries = backendMonitorBuilder.build();
        this.monitoring = DoubleCheck.provider(new MonitoringFactory(this.monitorSource, this.backendMonitorEntries, EntryDefaultsFactory.create(), AppComponent2.s0(appComponent)));
        // configBridge reads the scoped config. Its entry joins the task set as a collection,
        // while the client monitor bridge joins as a single element.
        this.configBridge = DoubleCheck.provider(new ConfigBridgeFactory(this.config));
        this.configBridgeEntry = new ConfigBridgeEntryFactory(this.configBridge);
        this.clientMonitorBridgeEntry = new ClientMonitorBridgeEntryFactory(clientModule, this.clientMonitor);
        SetFactory.Builder taskBuilder = SetFactory.builder(1, 1);
        taskBuilder.addCollectionProvider(this.configBridgeEntry);
        taskBuilder.addProvider(this.clientMonitorBridgeEntry);
        this.taskEntries = taskBuilder.build();
        this.tasks = DoubleCheck.provider(new TasksFactory(this.taskEntries));
        // taskRunner needs settings and tasks, and both are assigned above.
        this.taskRunner = DoubleCheck.provider(new TaskRunnerFactory(this.settings, this.tasks));
        this.hubStartupEntry = DoubleCheck.provider(new HubStartupEntryFactory(this.hub, EntryDefaultsFactory.create(), this.hubHelper));
        // There are no single providers; both collection providers are startup entries.
        SetFactory.Builder startupBuilder = SetFactory.builder(0, 2);
        startupBuilder.addCollectionProvider(ServiceModule.r(serviceModule));
        startupBuilder.addCollectionProvider(this.hubStartupEntry);
        this.startupEntries = startupBuilder.build();
        // startup takes the service context, the startup set and the transport dependency.
        this.startup = DoubleCheck.provider(new StartupFactory(ServiceModule.contextProvider(serviceModule), this.startupEntries, this.transportDependency));
        // cache must be assigned before store, which takes it, and both are then passed to
        // localStore.
        this.cache = DoubleCheck.provider(new ServiceCacheFactory(this.cacheModule, ServiceModule.contextProvider(serviceModule), AppComponent2.x0(appComponent), this.transportDependency, AppComponent2.r0(appComponent)));
        this.store = DoubleCheck.provider(new ServiceStoreFactory(this.storeModule, ServiceModule.contextProvider(serviceModule), this.cache));
        this.propertyEntry = new PropertyEntryFactory(clientModule, AppComponent2.K(appComponent));
        SetFactory.Builder propertyBuilder = SetFactory.builder(1, 1);
        // The property set joins a service-module collection with one client-module entry.
        propertyBuilder.addCollectionProvider(ServiceModule.R(serviceModule));
        propertyBuilder.addProvider(this.propertyEntry);
        this.propertyEntries = propertyBuilder.build();
        this.properties = DoubleCheck.provider(new PropertiesFactory(this.propertyEntries));
        // localStore is assigned last because it reads many providers set above, including
        // outputChannel, events, settings, startup, hub, store, cache, properties and tracking.
        this.localStore = DoubleCheck.provider(new LocalStoreFactory(this.outputChannel, this.events, ServiceModule.z(serviceModule), this.settings, ServiceModule.sharedServiceValueProvider(serviceModule), AppComponent2.K(appComponent), this.startup, this.hub, this.store, this.cache, AppComponent2.h0(appComponent), this.properties, AppComponent2.W(appComponent), AppComponent2.A0(appComponent), AppComponent2.P(appComponent), AppComponent2.l0(appComponent), this.tracking));
    }

    @Override
    public final OutputChannel getOutputChannel() {
        // The cast is needed because the fields hold raw Provider values. The provider is scoped,
        // so every call returns the same channel.
        return (OutputChannel) this.outputChannel.get();
    }

    @Override
    public final RequestQueue getRequestQueue() {
        // Scoped, so every call returns the same queue.
        return (RequestQueue) this.requestQueue.get();
    }

    @Override
    public final ServiceConfig getConfig() {
        return (ServiceConfig) this.config.get();
    }

    @Override
    public final ServiceLogger getLogger() {
        // Scoped, so every call returns the same logger.
        return (ServiceLogger) this.logger.get();
    }

    @Override
    public final Snapshot createSnapshot() {
        // Creates a new Snapshot on every call. Every argument except the shared service value
        // comes from a DoubleCheck provider, so repeated snapshots share those objects.
        return new Snapshot((OutputChannel) this.outputChannel.get(), (Tracking) this.tracking.get(), (RequestQueue) this.requestQueue.get(), (Events) this.events.get(), (Records) this.records.get(), (SharedServiceValue) ServiceModule.sharedServiceValueProvider(this.serviceModule).get(), (Settings) this.settings.get(), (Extensions) this.extensions.get(), (ServiceFeed) this.feed.get(), (Monitoring) this.monitoring.get());
    }

    @Override
    public final ServiceSession createSession() {
        // Takes the same arguments as createSnapshot, in the same order. Only the type that is
        // built differs.
        return new ServiceSession((OutputChannel) this.outputChannel.get(), (Tracking) this.tracking.get(), (RequestQueue) this.requestQueue.get(), (Events) this.events.get(), (Records) this.records.get(), (SharedServiceValue) ServiceModule.sharedServiceValueProvider(this.serviceModule).get(), (Settings) this.settings.get(), (Extensions) this.extensions.get(), (ServiceFeed) this.feed.get(), (Monitoring) this.monitoring.get());
    }

    @Override
    public final Settings getSettings() {
        return (Settings) this.settings.get();
    }

    @Override
    public final Client createClient() {
        // These values are read straight from the transport module on each call, not through
        // providers. A null transport, endpoint or client factory makes checkNotNullFromProvides
        // throw NullPointerException.
        Transport transport = this.transportModule.transport();
        Preconditions.checkNotNullFromProvides(transport);
        Endpoint endpoint = this.transportModule.endpoint();
        Preconditions.checkNotNullFromProvides(endpoint);
        ServiceConfig configValue = (ServiceConfig) this.config.get();
        Records recordsValue = (Records) this.records.get();
        // moduleHolder is used twice in this method: here for the module value and below for the
        // module entries.
        ModuleValue moduleValue = ServiceModule.moduleHolder(this.serviceModule).moduleValue();
        // transportModule.endpoint() is called a second time here for the request context, separate
        // from the endpoint given to the core.
        Endpoint requestEndpoint = this.transportModule.endpoint();
        Preconditions.checkNotNullFromProvides(requestEndpoint);
        String transportName = this.transportModule.transportName();
        ServiceValue serviceValue = (ServiceValue) ServiceModule.serviceValueProvider(this.serviceModule).get();
        TransportOptions transportOptions = this.transportModule.transportOptions();
        // The request context bundles the second endpoint, the transport name, the service value
        // and the transport options.
        ClientRequestContext requestContext = new ClientRequestContext(requestEndpoint, transportName, serviceValue, transportOptions);
        ServiceSharedState state = (ServiceSharedState) this.sharedState.get();
        // The expected size of 2 is only a hint: addAll may add more elements, duplicate elements
        // collapse into one, and a null element makes the builder throw.
        ImmutableSet.Builder entriesBuilder = ImmutableSet.builderWithExpectedSize(2);
        entriesBuilder.addAll(ModuleEntries.from(ServiceModule.moduleHolder(this.serviceModule)));
        entriesBuilder.add(ServiceModule.clientEntry(this.serviceModule));
        ClientEntries entries = ClientEntriesFactory.create(entriesBuilder.build());
        // A new ClientCore is built on every call. The config, records and shared state it
        // receives are the scoped instances.
        ClientCore clientCore = new ClientCore(transport, endpoint, configValue, recordsValue, moduleValue, requestContext, state, entries);
        Context context = (Context) ServiceModule.contextProvider(this.serviceModule).get();
        ServiceClientConfig clientConfig = this.clientModule.clientConfig();
        // The handler set holds the processor's handlers plus the service handler and the monitor
        // handler. Here too the expected size is only a hint, and duplicates collapse.
        ImmutableSet.Builder handlerBuilder = ImmutableSet.builderWithExpectedSize(3);
        // processorHandlers receives the scoped request processor. A null result throws before
        // anything is added to the set.
        Set processorEntries = this.clientModule.processorHandlers((RequestProcessor) this.requestProcessor.get());
        Preconditions.checkNotNullFromProvides(processorEntries);
        handlerBuilder.addAll(processorEntries);
        handlerBuilder.add(ServiceClientModule.serviceHandler((ClientServiceHandle) this.clientService.get()));
        handlerBuilder.add(ServiceClientModule.monitorHandler((ClientMonitor) this.clientMonitor.get()));
        ImmutableSet handlerSet = handlerBuilder.build();
        ClientHandlers handlers = new ClientHandlers(handlerSet);
        ClientFactory factory = this.clientModule.clientFactory();
        Preconditions.checkNotNullFromProvides(factory);
        // Clients.create also receives the scoped event bridge, the scoped monitoring and a value
        // from the app component.
        return Clients.create(clientCore, context, clientConfig, handlers, factory, (EventBridge) this.eventBridge.get(), (AppValue) AppComponent2.U(this.appComponent).get(), (Monitoring) this.monitoring.get());
    }

    @Override
    public final TaskRunner getTaskRunner() {
        // Scoped, so repeated calls return one runner.
        return (TaskRunner) this.taskRunner.get();
    }

    @Override
    public final LocalStore getLocalStore() {
        // Scoped, so the store and everything it depends on are created on the first call only.
        return (LocalStore) this.localStore.get();
    }
}
