package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Builds the whole provider graph once, in the constructor. Each accessor below reads a value from
 * one of these providers.
 */
final class ServiceComponent extends w33 {
    private final ServiceComponent self = this;
    private final AppComponent2 appComponent;
    private final sh2 serviceModule;
    private final cs2 localModule;
    private final ke3 setupModule;
    private final qq2 transportModule;
    private final b43 clientModule;
    private final as2 storeModule;
    private final pu2 cacheModule;
    private final db5 transportDependency;
    private final db5 contextDependency;
    private final db5 localConfigEntry;
    private final db5 hubSource;
    private final db5 hubHelper;
    private final db5 hubBackend;
    private final db5 hubLink;
    private final db5 hubAdapter;
    private final db5 hub;
    private final db5 hubConfigEntry;
    private final db5 clientDependency;
    private final db5 clientDependencyWrapper;
    private final db5 setupConfigEntry;
    private final db5 configEntries;
    private final db5 config;
    private final db5 sharedState;
    private final db5 stateEventEntry;
    private final db5 transportExtra;
    private final db5 transportFlag;
    private final db5 transportGateway;
    private final db5 clientExtra;
    private final db5 engine;
    private final db5 engineEventEntry;
    private final db5 backendService;
    private final db5 backendHelper;
    private final db5 backendRequestEntry;
    private final db5 stateRequestEntry;
    private final db5 stateRelayEntry;
    private final db5 relayEntries;
    private final db5 relay;
    private final db5 relayRequestEntry;
    private final db5 engineRequestEntry;
    private final db5 hubRequestEntry;
    private final db5 requestQueueEntries;
    private final db5 requestQueue;
    private final db5 requestProcessor;
    private final db5 processorEventEntry;
    private final db5 clientSource;
    private final db5 clientDefaults;
    private final db5 clientService;
    private final db5 clientEventEntry;
    private final db5 eventEntries;
    private final db5 events;
    private final db5 backendOutputEntry;
    private final db5 stateOutputEntry;
    private final db5 engineOutputEntry;
    private final db5 outputChannelEntries;
    private final db5 outputChannel;
    private final db5 loggerBackend;
    private final db5 loggerEntry;
    private final db5 loggerEntries;
    private final db5 logger;
    private final db5 stateTrackingEntry;
    private final db5 trackingEntries;
    private final db5 tracking;
    private final db5 localRecordEntry;
    private final db5 engineRecordEntry;
    private final db5 clientRecorder;
    private final db5 recorderRecordEntry;
    private final db5 clientRecordEntry;
    private final db5 recordEntries;
    private final db5 records;
    private final db5 eventBridge;
    private final db5 localSettingsEntry;
    private final db5 stateSettingsEntry;
    private final db5 hubSettingsEntry;
    private final db5 recorderSettingsEntry;
    private final db5 settingsEntries;
    private final db5 settings;
    private final db5 extensionEntries;
    private final db5 extensions;
    private final db5 backendFeedEntry;
    private final db5 processorFeedEntry;
    private final db5 feedEntries;
    private final db5 feed;
    private final db5 stateMonitorEntry;
    private final db5 engineMonitorEntry;
    private final db5 processorMonitorEntry;
    private final db5 clientMonitor;
    private final db5 clientMonitorEntry;
    private final db5 monitorEntries;
    private final db5 monitorSource;
    private final db5 backendMonitorEntry;
    private final db5 backendMonitorEntries;
    private final db5 monitoring;
    private final db5 configBridge;
    private final db5 configBridgeEntry;
    private final db5 clientMonitorBridgeEntry;
    private final db5 taskEntries;
    private final db5 tasks;
    private final db5 taskRunner;
    private final db5 hubStartupEntry;
    private final db5 startupEntries;
    private final db5 startup;
    private final db5 cache;
    private final db5 store;
    private final db5 propertyEntry;
    private final db5 propertyEntries;
    private final db5 properties;
    private final db5 localStore;

    /**
     * Fields are assigned in dependency order: each provider is created after every provider it
     * receives. Because the fields are final, moving a use above its assignment will not compile.
     */
    ServiceComponent(AppComponent2 appComponent, sh2 serviceModule, qq2 transportModule, b43 clientModule, nh2 parentModule) {
        this.appComponent = appComponent;
        this.serviceModule = serviceModule;
        // These four modules are created here rather than passed in, so each component instance
        // has its own.
        this.localModule = new cs2();
        this.setupModule = new ke3();
        this.transportModule = transportModule;
        this.clientModule = clientModule;
        this.storeModule = new as2();
        this.cacheModule = new pu2();
        // transportDependency is passed to most of the graph below, so replacing it changes what
        // nearly every transport-facing provider receives.
        this.transportDependency = new rq2(transportModule);
        this.contextDependency = oa5.c(new vt2(sh2.h(serviceModule), this.transportDependency, AppComponent2.p0(appComponent)));
        this.localConfigEntry = oa5.c(new ht2(this.localModule, this.contextDependency));
        this.hubSource = oa5.c(new dm2(AppComponent2.u0(appComponent)));
        this.hubHelper = oa5.c(new jm2(this.transportDependency));
        this.hubBackend = oa5.c(new cm2(this.transportDependency, AppComponent2.x0(appComponent), this.hubHelper, c53.b()));
        this.hubLink = oa5.c(new tl2(sh2.S(serviceModule), this.hubBackend));
        this.hubAdapter = oa5.c(new am2(this.hubBackend, this.hubSource, qi4.b()));
        this.hub = oa5.c(new zl2(this.hubSource, this.hubLink, AppComponent2.K(appComponent), this.hubAdapter, AppComponent2.d0(appComponent)));
        this.hubConfigEntry = oa5.c(new em2(this.hub, si4.b(), this.hubHelper));
        this.clientDependency = new r43(clientModule);
        this.clientDependencyWrapper = new je3(this.clientDependency);
        this.setupConfigEntry = new le3(this.setupModule, this.clientDependencyWrapper);
        // The two sizes given to bb5.b match the calls that follow. The first counts b(...)
        // entries and the second counts a(...) entries: here 2 and 3. Keep both in step when
        // adding or removing an entry.
        ab5 configBuilder = bb5.b(2, 3);
        configBuilder.a(sh2.D(serviceModule));
        configBuilder.a(sh2.O(serviceModule));
        configBuilder.b(this.localConfigEntry);
        configBuilder.a(this.hubConfigEntry);
        configBuilder.b(this.setupConfigEntry);
        this.configEntries = configBuilder.c();
        this.config = oa5.c(new xv2(this.configEntries));
        // This one sharedState provider feeds the event, request, relay, output, tracking,
        // settings and monitor entries, and createClient also reads it.
        this.sharedState = oa5.c(qz2.b());
        this.stateEventEntry = oa5.c(new es2(this.sharedState, AppComponent2.K(appComponent)));
        this.transportExtra = new uq2(transportModule);
        this.transportFlag = new tq2(transportModule);
        this.transportGateway = oa5.c(new ag4(AppComponent2.W(appComponent), AppComponent2.A0(appComponent), this.transportDependency, this.transportFlag, sh2.L(serviceModule)));
        this.clientExtra = new q43(clientModule);
        this.engine = oa5.c(new ml2(sh2.S(serviceModule), si4.b(), AppComponent2.K(appComponent), AppComponent2.s0(appComponent), this.transportExtra, this.transportDependency, sh2.w(serviceModule), this.transportGateway, this.clientExtra, this.clientDependency, AppComponent2.h0(appComponent), sh2.M(serviceModule), AppComponent2.g0(appComponent), sh2.L(serviceModule)));
        this.engineEventEntry = new vr2(this.engine, si4.b());
        this.backendService = oa5.c(new hg3(sh2.S(serviceModule), AppComponent2.T(appComponent), AppComponent2.P(appComponent), this.transportExtra, this.transportDependency, AppComponent2.W(appComponent)));
        this.backendHelper = oa5.c(new oo3(sh2.S(serviceModule), AppComponent2.T(appComponent), this.transportExtra, this.transportDependency, AppComponent2.W(appComponent), AppComponent2.l0(appComponent), sh2.t(serviceModule)));
        this.backendRequestEntry = oa5.c(new ft2(this.backendService, si4.b(), this.backendHelper));
        this.stateRequestEntry = oa5.c(new hs2(this.sharedState, AppComponent2.K(appComponent)));
        this.stateRelayEntry = oa5.c(new ct2(this.sharedState, AppComponent2.K(appComponent)));
        // 1 b-entry and 1 a-entry.
        ab5 relayBuilder = bb5.b(1, 1);
        relayBuilder.a(sh2.o(serviceModule));
        relayBuilder.b(this.stateRelayEntry);
        this.relayEntries = relayBuilder.c();
        this.relay = oa5.c(new nx2(this.relayEntries, this.transportDependency));
        this.relayRequestEntry = new xq2(this.relay, si4.b());
        this.engineRequestEntry = new xr2(this.engine, si4.b());
        this.hubRequestEntry = oa5.c(new bm2(this.hub, si4.b(), this.hubHelper));
        // 6 b-entries and 3 a-entries, matching the sizes.
        ab5 requestBuilder = bb5.b(6, 3);
        requestBuilder.b(sh2.J(serviceModule));
        requestBuilder.b(sh2.f(serviceModule));
        requestBuilder.a(sh2.G(serviceModule));
        requestBuilder.a(sh2.l(serviceModule));
        requestBuilder.b(this.backendRequestEntry);
        requestBuilder.b(this.stateRequestEntry);
        requestBuilder.b(this.relayRequestEntry);
        requestBuilder.b(this.engineRequestEntry);
        requestBuilder.a(this.hubRequestEntry);
        this.requestQueueEntries = requestBuilder.c();
        this.requestQueue = oa5.c(new qv2(this.requestQueueEntries));
        this.requestProcessor = oa5.c(new st2(this.requestQueue, this.transportDependency, AppComponent2.s0(appComponent), si4.b()));
        this.processorEventEntry = new l43(clientModule, this.requestProcessor);
        this.clientSource = new m43(clientModule, sh2.S(serviceModule), sh2.u(serviceModule));
        this.clientDefaults = new f43(clientModule);
        this.clientService = oa5.c(new l53(this.clientSource, sh2.S(serviceModule), AppComponent2.t0(appComponent), this.clientDefaults, a53.b()));
        this.clientEventEntry = new n43(clientModule, this.clientService, si4.b());
        // 5 b-entries and 3 a-entries.
        ab5 eventBuilder = bb5.b(5, 3);
        eventBuilder.b(sh2.I(serviceModule));
        eventBuilder.a(sh2.C(serviceModule));
        eventBuilder.a(sh2.m(serviceModule));
        eventBuilder.b(sh2.N(serviceModule));
        eventBuilder.b(this.stateEventEntry);
        eventBuilder.b(this.engineEventEntry);
        eventBuilder.a(this.processorEventEntry);
        eventBuilder.b(this.clientEventEntry);
        this.eventEntries = eventBuilder.c();
        this.events = oa5.c(new iw2(this.eventEntries));
        this.backendOutputEntry = oa5.c(new et2(this.backendService, si4.b(), this.backendHelper));
        this.stateOutputEntry = oa5.c(new ds2(this.sharedState, AppComponent2.K(appComponent)));
        this.engineOutputEntry = new ur2(this.engine, si4.b());
        // 5 b-entries and 2 a-entries.
        ab5 outputBuilder = bb5.b(5, 2);
        outputBuilder.b(sh2.H(serviceModule));
        outputBuilder.b(sh2.e(serviceModule));
        outputBuilder.a(sh2.F(serviceModule));
        outputBuilder.a(sh2.j(serviceModule));
        outputBuilder.b(this.backendOutputEntry);
        outputBuilder.b(this.stateOutputEntry);
        outputBuilder.b(this.engineOutputEntry);
        this.outputChannelEntries = outputBuilder.c();
        this.outputChannel = oa5.c(new tu2(this.outputChannelEntries));
        this.loggerBackend = oa5.c(new h33(this.transportDependency, AppComponent2.A0(appComponent)));
        this.loggerEntry = new tr2(this.loggerBackend, si4.b());
        ab5 loggerBuilder = bb5.b(1, 1);
        loggerBuilder.a(sh2.s(serviceModule));
        loggerBuilder.b(this.loggerEntry);
        this.loggerEntries = loggerBuilder.c();
        this.logger = oa5.c(new f33(this.loggerEntries));
        this.stateTrackingEntry = oa5.c(new gt2(this.sharedState, AppComponent2.K(appComponent)));
        ab5 trackingBuilder = bb5.b(1, 1);
        trackingBuilder.a(sh2.p(serviceModule));
        trackingBuilder.b(this.stateTrackingEntry);
        this.trackingEntries = trackingBuilder.c();
        this.tracking = oa5.c(new b33(this.trackingEntries));
        this.localRecordEntry = oa5.c(new it2(this.localModule, this.contextDependency));
        this.engineRecordEntry = new yr2(this.engine, si4.b());
        this.clientRecorder = oa5.c(new h53(sh2.S(serviceModule), this.clientDependency, this.transportDependency, AppComponent2.x0(appComponent), a53.b()));
        this.recorderRecordEntry = new i43(clientModule, this.clientRecorder);
        this.clientRecordEntry = new h43(clientModule, sh2.h(serviceModule), AppComponent2.x0(appComponent), this.transportDependency, sh2.u(serviceModule));
        // 8 b-entries and 3 a-entries.
        ab5 recordBuilder = bb5.b(8, 3);
        recordBuilder.b(sh2.K(serviceModule));
        recordBuilder.b(sh2.g(serviceModule));
        recordBuilder.b(sh2.i(serviceModule));
        recordBuilder.a(sh2.E(serviceModule));
        recordBuilder.a(sh2.n(serviceModule));
        recordBuilder.a(sh2.P(serviceModule));
        recordBuilder.b(sh2.q(serviceModule));
        recordBuilder.b(this.localRecordEntry);
        recordBuilder.b(this.engineRecordEntry);
        recordBuilder.b(this.recorderRecordEntry);
        recordBuilder.b(this.clientRecordEntry);
        this.recordEntries = recordBuilder.c();
        this.records = oa5.c(new nw2(this.recordEntries));
        this.eventBridge = oa5.c(new wq2(this.events));
        this.localSettingsEntry = new bt2(this.localModule, this.eventBridge);
        this.stateSettingsEntry = oa5.c(new at2(this.sharedState, AppComponent2.K(appComponent)));
        this.hubSettingsEntry = oa5.c(new gm2(this.hub, si4.b(), this.hubHelper));
        this.recorderSettingsEntry = new j43(clientModule, this.clientRecorder);
        // 3 b-entries and 2 a-entries.
        ab5 settingsBuilder = bb5.b(3, 2);
        settingsBuilder.a(sh2.Q(serviceModule));
        settingsBuilder.b(this.localSettingsEntry);
        settingsBuilder.b(this.stateSettingsEntry);
        settingsBuilder.a(this.hubSettingsEntry);
        settingsBuilder.b(this.recorderSettingsEntry);
        this.settingsEntries = settingsBuilder.c();
        this.settings = oa5.c(new hx2(this.settingsEntries));
        // There are no b-entries; the single a-entry comes from the service module.
        ab5 extensionBuilder = bb5.b(0, 1);
        extensionBuilder.a(sh2.v(serviceModule));
        this.extensionEntries = extensionBuilder.c();
        this.extensions = oa5.c(new t33(this.extensionEntries));
        this.backendFeedEntry = oa5.c(new dt2(this.backendService, si4.b(), this.backendHelper));
        this.processorFeedEntry = new g43(clientModule, this.requestProcessor);
        ab5 feedBuilder = bb5.b(1, 1);
        feedBuilder.b(this.backendFeedEntry);
        feedBuilder.a(this.processorFeedEntry);
        this.feedEntries = feedBuilder.c();
        this.feed = oa5.c(new yz2(this.feedEntries));
        this.stateMonitorEntry = oa5.c(new gs2(this.sharedState, AppComponent2.K(appComponent)));
        this.engineMonitorEntry = new wr2(this.engine, si4.b());
        this.processorMonitorEntry = new c43(clientModule, this.requestProcessor);
        this.clientMonitor = oa5.c(new cl4(sh2.S(serviceModule), sh2.L(serviceModule)));
        this.clientMonitorEntry = new d43(clientModule, this.clientMonitor);
        ab5 monitorBuilder = bb5.b(3, 2);
        monitorBuilder.a(sh2.k(serviceModule));
        monitorBuilder.b(this.stateMonitorEntry);
        monitorBuilder.b(this.engineMonitorEntry);
        monitorBuilder.a(this.processorMonitorEntry);
        monitorBuilder.b(this.clientMonitorEntry);
        this.monitorEntries = monitorBuilder.c();
        this.monitorSource = new lv2(this.monitorEntries);
        this.backendMonitorEntry = oa5.c(new fs2(this.backendService, si4.b(), this.backendHelper));
        // 1 b-entry and no a-entries. This backend-only set reaches monitoring apart from
        // monitorEntries.
        ab5 backendMonitorBuilder = bb5.b(1, 0);
        backendMonitorBuilder.b(this.backendMonitorEntry);
        this.backendMonitorEntries = backendMonitorBuilder.c();
        // monitoring takes both the combined monitor set and the backend-only set.
        this.monitoring = oa5.c(new mv2(this.monitorSource, this.backendMonitorEntries, si4.b(), AppComponent2.s0(appComponent)));
        this.configBridge = oa5.c(new j53(this.config));
        this.configBridgeEntry = new o43(this.configBridge);
        this.clientMonitorBridgeEntry = new e43(clientModule, this.clientMonitor);
        ab5 taskBuilder = bb5.b(1, 1);
        taskBuilder.a(this.configBridgeEntry);
        taskBuilder.b(this.clientMonitorBridgeEntry);
        this.taskEntries = taskBuilder.c();
        this.tasks = oa5.c(new s23(this.taskEntries));
        // The task runner takes settings and tasks, so both must be built above it.
        this.taskRunner = oa5.c(new u43(this.settings, this.tasks));
        this.hubStartupEntry = oa5.c(new fm2(this.hub, si4.b(), this.hubHelper));
        // There are no b-entries; both a-entries are startup entries.
        ab5 startupBuilder = bb5.b(0, 2);
        startupBuilder.a(sh2.r(serviceModule));
        startupBuilder.a(this.hubStartupEntry);
        this.startupEntries = startupBuilder.c();
        this.startup = oa5.c(new y23(sh2.h(serviceModule), this.startupEntries, this.transportDependency));
        this.cache = oa5.c(new qu2(this.cacheModule, sh2.h(serviceModule), AppComponent2.x0(appComponent), this.transportDependency, AppComponent2.r0(appComponent)));
        this.store = oa5.c(new bs2(this.storeModule, sh2.h(serviceModule), this.cache));
        this.propertyEntry = new p43(clientModule, AppComponent2.K(appComponent));
        ab5 propertyBuilder = bb5.b(1, 1);
        propertyBuilder.a(sh2.R(serviceModule));
        propertyBuilder.b(this.propertyEntry);
        this.propertyEntries = propertyBuilder.c();
        this.properties = oa5.c(new tz2(this.propertyEntries));
        // Built last because it takes providers from nearly every branch above, including
        // outputChannel, events, settings, startup, hub, store, cache, properties and tracking.
        this.localStore = oa5.c(new fe3(this.outputChannel, this.events, sh2.z(serviceModule), this.settings, sh2.B(serviceModule), AppComponent2.K(appComponent), this.startup, this.hub, this.store, this.cache, AppComponent2.h0(appComponent), this.properties, AppComponent2.W(appComponent), AppComponent2.A0(appComponent), AppComponent2.P(appComponent), AppComponent2.l0(appComponent), this.tracking));
    }

    @Override
    public final su2 getOutputChannel() {
        return (su2) this.outputChannel.a();
    }

    @Override
    public final pv2 getRequestQueue() {
        return (pv2) this.requestQueue.a();
    }

    @Override
    public final wv2 getConfig() {
        return (wv2) this.config.a();
    }

    @Override
    public final e33 getLogger() {
        return (e33) this.logger.a();
    }

    @Override
    public final yv3 createSnapshot() {
        // createSession passes the same ten values in the same order, so keep the two argument
        // lists aligned.
        return new yv3((su2) this.outputChannel.a(), (a33) this.tracking.a(), (pv2) this.requestQueue.a(), (ew2) this.events.a(), (mw2) this.records.a(), (b03) sh2.B(this.serviceModule).a(), (gx2) this.settings.a(), (s33) this.extensions.a(), (xz2) this.feed.a(), (kv2) this.monitoring.a());
    }

    @Override
    public final gw3 createSession() {
        return new gw3((su2) this.outputChannel.a(), (a33) this.tracking.a(), (pv2) this.requestQueue.a(), (ew2) this.events.a(), (mw2) this.records.a(), (b03) sh2.B(this.serviceModule).a(), (gx2) this.settings.a(), (s33) this.extensions.a(), (xz2) this.feed.a(), (kv2) this.monitoring.a());
    }

    @Override
    public final gx2 getSettings() {
        return (gx2) this.settings.a();
    }

    @Override
    public final v33 createClient() {
        // Each call assembles a new client from module values and the current provider values.
        jf4 transport = this.transportModule.c();
        ya5.b(transport);
        xe4 endpoint = this.transportModule.a();
        ya5.b(endpoint);
        wv2 configValue = (wv2) this.config.a();
        mw2 recordsValue = (mw2) this.records.a();
        vb4 moduleValue = sh2.x(this.serviceModule).c();
        // transportModule.a() is called a second time here for the request context, separate from
        // the endpoint given to the core.
        xe4 requestEndpoint = this.transportModule.a();
        ya5.b(requestEndpoint);
        String transportName = this.transportModule.d();
        ar3 serviceValue = (ar3) sh2.A(this.serviceModule).a();
        af4 transportOptions = this.transportModule.b();
        nu2 requestContext = new nu2(requestEndpoint, transportName, serviceValue, transportOptions);
        lz2 state = (lz2) this.sharedState.a();
        // Sized for the two additions below.
        ku4 entriesBuilder = lu4.r(2);
        entriesBuilder.g(j13.b(sh2.x(this.serviceModule)));
        entriesBuilder.f(sh2.access$500(this.serviceModule));
        qw2 entries = rw2.c(entriesBuilder.h());
        xp2 clientCore = new xp2(transport, endpoint, configValue, recordsValue, moduleValue, requestContext, state, entries);
        Context context = (Context) sh2.h(this.serviceModule).a();
        sc2 clientConfig = this.clientModule.c();
        // Sized for three additions: the processor set plus the client service and client monitor
        // values.
        ku4 handlerBuilder = lu4.r(3);
        // The set is derived from the current requestProcessor value on each call.
        Set processorEntries = this.clientModule.g((rt2) this.requestProcessor.a());
        ya5.b(processorEntries);
        handlerBuilder.g(processorEntries);
        handlerBuilder.f(b43.i((k53) this.clientService.a()));
        handlerBuilder.f(b43.h((bl4) this.clientMonitor.a()));
        lu4 handlerSet = handlerBuilder.h();
        j23 handlers = new j23(handlerSet);
        f53 factory = this.clientModule.e();
        ya5.b(factory);
        return s43.b(clientCore, context, clientConfig, handlers, factory, (vq2) this.eventBridge.a(), (vo4) AppComponent2.U(this.appComponent).a(), (kv2) this.monitoring.a());
    }

    @Override
    public final t43 getTaskRunner() {
        return (t43) this.taskRunner.a();
    }

    @Override
    public final de3 getLocalStore() {
        return (de3) this.localStore.a();
    }
}
