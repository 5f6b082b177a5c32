/*
 * Builds the provider graph behind an ad component. The constructor takes an AppComponent2, a
 * SessionComponent, the ad config and the adapter module and turns them into Provider fields. The
 * overriding methods then read those fields to hand out messengers, settings, hosts, request
 * configs and routers. Most providers feed later ones, so the constructor assigns them in
 * dependency order. Some are wrapped in ScopedProviders.cached, and listener contributions are
 * gathered into sets by SetProviders builders. The one cycle, through taskCollector, is closed by
 * a DelegatingProvider whose delegate is set near the end of the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzcfo;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Every public method overrides AdComponent, and none of them assigns a field, so once the
 * constructor returns the graph is only read.
 */
final class ComponentGraph extends AdComponent {
    private final ComponentGraph self = this;
    /**
     * appModule and sessionModule are kept past construction because buildAdapterList and
     * buildRequestConfig pull values from them on every call, not only through providers built
     * here.
     */
    private final AppComponent2 appModule;
    private final SessionComponent sessionModule;
    /**
     * requestTracker, eventBus, pendingQueue and timerPool are created by the graph rather than
     * passed in. requestTracker is shared by sessionCache, layoutBuilder and layoutCache, while
     * each of the other three feeds one factory: mergeFilter, cueRouter and cueSource.
     */
    private final RequestTracker requestTracker;
    private final EventBusModule eventBus;
    private final AdapterModule adapterFactory;
    private final AdConfigModule adConfig;
    private final PendingQueueModule pendingQueue;
    private final TimerPoolModule timerPool;
    /**
     * Each Provider field below holds one node of the graph; the constructor assigns every one of
     * them and the methods only call get() on them.
     */
    private final Provider configSource;
    private final Provider clientLoader;
    private final Provider sessionCache;
    private final Provider keyStore;
    private final Provider timeSource;
    private final Provider fetchExecutor;
    private final Provider tokenManager;
    private final Provider bidCache;
    private final Provider adStateHolder;
    private final Provider signalFactory;
    private final Provider loggerProxy;
    private final Provider clockSource;
    private final Provider mergeFilter;
    private final Provider adapterSet;
    private final Provider adsetProvider;
    private final Provider clockTicker;
    private final Provider eventSink;
    private final Provider tokenSource;
    private final Provider signalSource;
    private final Provider loaderFactory;
    private final Provider renderFactory;
    private final Provider renderBuilder;
    private final Provider renderGateway;
    private final Provider recordSinkSet;
    private final Provider recordSink;
    private final Provider responseResolver;
    private final Provider urlBuilder;
    private final Provider transactionPool;
    private final Provider retryPolicy;
    private final Provider reportPipe;
    private final Provider spawnSet;
    private final Provider jobTrigger;
    private final Provider bannerProxy;
    private final Provider viewStore;
    private final Provider bidSource;
    private final Provider stateLimiter;
    private final Provider dispatchGate;
    private final Provider payloadLog;
    private final Provider tokenFetcher;
    private final Provider settingsGate;
    private final Provider reporterGate;
    private final Provider pingSender;
    private final Provider listSet;
    private final Provider adBuilder;
    private final Provider consentSource;
    private final Provider consentGate;
    private final Provider consentSet;
    private final Provider consentRouter;
    private final Provider pingGate;
    private final Provider pingSet;
    private final Provider adMessageSource;
    private final Provider viewGate;
    private final Provider viewGateway;
    private final Provider viewSet;
    private final Provider viewRouter;
    private final Provider layoutFactory;
    private final Provider layoutBuilder;
    private final Provider layoutSource;
    private final Provider layoutCache;
    private final Provider layoutGate;
    private final Provider layoutSet;
    private final Provider headerSource;
    private final Provider headerSet;
    private final Provider headerRouter;
    private final Provider footerSource;
    private final Provider footerSet;
    private final Provider footerRouter;
    private final Provider footerGate;
    private final Provider footerGateway;
    private final Provider footerSetB;
    private final Provider footerCollector;
    private final Provider metaSource;
    private final Provider metaSet;
    private final Provider metaRouter;
    private final Provider touchListener;
    private final Provider clickListener;
    private final Provider hoverListener;
    private final Provider focusGateway;
    private final Provider actionSet;
    private final Provider actionRouter;
    private final Provider menuSignal;
    private final Provider menuRouter;
    private final Provider menuSet;
    private final Provider menuBuilder;
    private final Provider pageRouter;
    private final Provider eventGate;
    private final Provider eventListener;
    private final Provider taskCollector;
    private final Provider pageTracker;
    private final Provider trackerRouter;
    private final Provider uiBinder;
    private final Provider statusSource;
    private final Provider statusCache;
    private final Provider statusGate;
    private final Provider statusRouter;
    private final Provider bannerSet;
    private final Provider bannerSource;
    private final Provider cueSource;
    private final Provider cueRouter;
    private final Provider cueGate;
    private final Provider cueSet;
    private final Provider cueSource2;
    private final Provider dispatchRouter;

    /**
     * A factory may only receive providers assigned on earlier lines, so moving a statement above
     * one of its inputs breaks the order the graph depends on. Locals such as tokens, signals,
     * renderModule, adState and the many ...Ref names are second names for fields already built,
     * so DispatchRouterFactory at the end receives the very providers held in the fields.
     */
    ComponentGraph(AppComponent2 appComponent, SessionComponent sessionComponent, AdConfigModule adConfig, AdapterModule adapterModule, GraphOptions options) {
        this.appModule = appComponent;
        this.sessionModule = sessionComponent;
        this.requestTracker = new RequestTracker();
        eventBus = new EventBusModule();
        this.adapterFactory = adapterModule;
        this.adConfig = adConfig;
        this.pendingQueue = new PendingQueueModule();
        this.timerPool = new TimerPoolModule();
        // configSource is handed to many factories below (clientLoader, timeSource, renderBuilder,
        // pageRouter and cueSource among them), so it is built before everything that reads the ad
        // config.
        configSource = new ConfigSourceFactory(adConfig);
        // Values from the two outer components come through static accessors such as
        // SessionComponent.contextProvider; the same accessor is called again wherever another
        // factory needs the value, instead of reusing one local.
        Provider contextSource = SessionComponent.contextProvider(sessionComponent);
        Provider loaderSettings = AppComponent2.loaderSettingsProvider(appComponent);
        clientLoader = ScopedProviders.cached(new ClientLoaderFactory(contextSource, configSource, loaderSettings));
        sessionCache = ScopedProviders.cached(new SessionCacheFactory(this.requestTracker, clientLoader));
        Provider storage = AppComponent2.storageProvider(appComponent);
        keyStore = ScopedProviders.cached(new KeyStoreFactory(storage));
        this.timeSource = ScopedProviders.cached(new TimeSourceFactory(configSource));
        Provider packageInfo = AppComponent2.packageInfoProvider(appComponent);
        FetchDefaultsFactory fetchDefaults = FetchDefaultsFactory.create();
        // fetchExecutor takes timeSource, which is why timeSource is built first; fetchExecutor
        // then feeds both tokenManager and bidCache, which meet again with keyStore inside
        // adStateHolder.
        fetchExecutor = ScopedProviders.cached(new FetchExecutorFactory(configSource, packageInfo, this.timeSource, fetchDefaults));
        Provider adSize = SessionComponent.adSizeProvider(sessionComponent);
        tokenManager = ScopedProviders.cached(new TokenManagerFactory(adSize, fetchExecutor));
        BidDefaultsFactory bidDefaults = BidDefaultsFactory.create();
        bidCache = ScopedProviders.cached(new BidCacheFactory(fetchExecutor, keyStore, bidDefaults));
        Provider executor = AppComponent2.executorProvider(appComponent);
        Provider stateConfig = AppComponent2.stateConfigProvider(appComponent);
        Provider adState;
        // adStateHolder joins the keyStore, tokenManager and bidCache chains. The local adState
        // names the same provider and is what DispatchRouterFactory receives, while signalFactory,
        // pingSender, statusRouter and getDispatchResolver use it under the field name or
        // adStateRef.
        this.adStateHolder = adState = ScopedProviders.cached(new AdStateHolderFactory(keyStore, tokenManager, executor, bidCache, stateConfig));
        ExecutorFactory signalExecutor = ExecutorFactory.create();
        signalFactory = ScopedProviders.cached(new SignalHandlerFactory(this.adStateHolder, signalExecutor, this.timeSource));
        // loggerProxy, clockSource and mergeFilter are plain factories, not wrapped in
        // ScopedProviders.cached; mergeFilter combines the graph's own eventBus with clockSource,
        // which wraps loggerProxy.
        this.loggerProxy = new LoggerProxyFactory(adapterModule);
        clockSource = new ClockSourceFactory(this.loggerProxy);
        mergeFilter = new MergeFilterFactory(eventBus, clockSource);
        PendingQueueModule queue = this.pendingQueue;
        // SetProviders.builder takes the number of addElement calls first and of addCollection
        // calls second. Here the five calls below are 2 elements (sessionCache, mergeFilter) and 3
        // collections, so adding or removing a contribution means changing these numbers too; the
        // same pairing holds for every builder in this constructor.
        SetBuilder builder = SetProviders.builder(2, 3);
        builder.addCollection(SessionComponent.adOpenedListeners(sessionComponent));
        builder.addCollection(SessionComponent.adOpenedCallbacks(sessionComponent));
        builder.addElement(sessionCache);
        // signalFactory goes in with addCollection, unlike sessionCache and mergeFilter, so it
        // counts toward the builder's second number.
        builder.addCollection(signalFactory);
        builder.addElement(mergeFilter);
        adapterSet = builder.build();
        // adsetProvider turns the finished adapterSet into the AdSettings that getAdSettings,
        // buildRequestConfig and pageRouter (as adSettingsRef) read.
        this.adsetProvider = ScopedProviders.cached(new AdSettingsFactory(adapterSet));
        // clockTicker takes no inputs. Eight factories pair it with
        // AppComponent2.executorProvider: eventSink, retryPolicy, stateLimiter, dispatchGate,
        // pingGate, viewGate, layoutGate and footerGate. pageRouter and buildRequestConfig read it
        // as well.
        this.clockTicker = ScopedProviders.cached(ClockTickerFactory.create());
        Provider tickerExecutor = AppComponent2.executorProvider(appComponent);
        eventSink = ScopedProviders.cached(new EventSinkFactory(this.clockTicker, tickerExecutor));
        // tokenSource and signalSource both read adConfig. Their aliases tokens and signals are
        // what renderBuilder, responseResolver, urlBuilder and pageRouter (tokens) and
        // loaderFactory and menuRouter (signals) receive.
        tokenSource = new TokenSourceFactory(adConfig);
        signalSource = new SignalSourceFactory(adConfig);
        Provider network = AppComponent2.networkProvider(appComponent);
        Provider timer = AppComponent2.timerProvider(appComponent);
        Provider requestId = SessionComponent.requestIdProvider(sessionComponent);
        TimerPoolModule pool = this.timerPool;
        Provider tokens = tokenSource;
        Provider signals;
        // signals is assigned inside the argument list, so loaderFactory receives signalSource
        // itself; renderBuilder is loaderFactory's only consumer.
        loaderFactory = ScopedProviders.cached(new AdLoaderFactory(network, timer, configSource, signals = signalSource, requestId));
        // renderFactory is reused as renderModule by pageTracker, so rendering and page tracking
        // are given the same provider.
        renderFactory = new RenderFactoryModule(adapterModule);
        Provider renderSize = SessionComponent.adSizeProvider(sessionComponent);
        ExecutorFactory renderExecutor = ExecutorFactory.create();
        Provider renderWorker = AppComponent2.executorProvider(appComponent);
        Provider telemetry = AppComponent2.telemetryProvider(appComponent);
        Provider renderOptions = SessionComponent.renderOptionsProvider(sessionComponent);
        Provider sessionStore = AppComponent2.sessionStoreProvider(appComponent);
        Provider renderState = SessionComponent.renderStateProvider(sessionComponent);
        Provider renderConfig = AppComponent2.renderConfigProvider(appComponent);
        Provider renderRequestId = SessionComponent.requestIdProvider(sessionComponent);
        Provider renderModule;
        // renderBuilder takes fourteen providers by position, mixing session values with app
        // values, so the argument order must match the factory's constructor. renderGateway,
        // reportPipe, reporterGate, footerGateway and focusGateway each pair it with their own
        // ExecutorFactory.create() result, and buildAdapterList binds it to
        // AdExecutors.defaultExecutor.
        renderBuilder = ScopedProviders.cached(new RenderBuilderFactory(renderSize, renderExecutor, renderWorker, telemetry, tokens, configSource, renderOptions, loaderFactory, renderModule = renderFactory, this.loggerProxy, sessionStore, renderState, renderConfig, renderRequestId));
        ExecutorFactory gatewayExecutor = ExecutorFactory.create();
        renderGateway = new RenderGatewayFactory(renderBuilder, gatewayExecutor);
        Provider renderBuilderRef = renderBuilder;
        // Click contributions: three come from the session, plus eventSink and renderGateway. The
        // built set is wrapped by RecordSinkFactory, and that recordSink reaches both hosts,
        // layoutSource (as recordSinkRef2) and dispatchRouter (as recordSinkRef).
        SetBuilder builder2 = SetProviders.builder(3, 2);
        builder2.addElement(SessionComponent.adClickListener(sessionComponent));
        builder2.addCollection(SessionComponent.adClickListeners(sessionComponent));
        builder2.addCollection(SessionComponent.adClickCallbacks(sessionComponent));
        builder2.addElement(eventSink);
        builder2.addElement(renderGateway);
        recordSinkSet = builder2.build();
        Provider recordSinkRef;
        recordSink = recordSinkRef = ScopedProviders.cached(new RecordSinkFactory(recordSinkSet));
        Provider resolverSize = SessionComponent.adSizeProvider(sessionComponent);
        Provider responseParser = AppComponent2.responseParserProvider(appComponent);
        Provider cacheDir = AppComponent2.cacheDirProvider(appComponent);
        Provider resolverNetwork = AppComponent2.networkProvider(appComponent);
        // responseResolver and urlBuilder are only consumed as a pair around an executor:
        // transactionPool, bidSource, footerSource and metaSource each take (responseResolver,
        // executor, urlBuilder) in that order.
        responseResolver = ScopedProviders.cached(new ResponseResolverFactory(resolverSize, responseParser, cacheDir, tokens, configSource, resolverNetwork));
        Provider urlSize = SessionComponent.adSizeProvider(sessionComponent);
        Provider urlParser = AppComponent2.responseParserProvider(appComponent);
        Provider urlNetwork = AppComponent2.networkProvider(appComponent);
        Provider urlConfig = AppComponent2.urlConfigProvider(appComponent);
        Provider urlOverrides = SessionComponent.urlOverridesProvider(sessionComponent);
        // urlBuilder shares size, parser, tokens, configSource and network with responseResolver,
        // leaves out the cache directory, and adds the URL config and the session's URL overrides.
        urlBuilder = ScopedProviders.cached(new UrlBuilderFactory(urlSize, urlParser, tokens, configSource, urlNetwork, urlConfig, urlOverrides));
        ExecutorFactory poolExecutor = ExecutorFactory.create();
        Provider adSettingsRef = this.adsetProvider;
        transactionPool = ScopedProviders.cached(new TransactionPoolFactory(responseResolver, poolExecutor, urlBuilder));
        Provider retryExecutor = AppComponent2.executorProvider(appComponent);
        retryPolicy = ScopedProviders.cached(new RetryPolicyFactory(this.clockTicker, retryExecutor));
        ExecutorFactory reportExecutor = ExecutorFactory.create();
        Provider recordSinkRef2 = recordSink;
        reportPipe = new ReportPipeFactory(renderBuilderRef, reportExecutor);
        RequestTracker tracker = this.requestTracker;
        // Load contributions: four from the session, then transactionPool, retryPolicy and
        // reportPipe as elements, giving 5 elements and 2 collections. The resulting jobTrigger is
        // read by both hosts, by getDispatchResolver and, as jobTriggerRef, by dispatchRouter.
        SetBuilder builder3 = SetProviders.builder(5, 2);
        builder3.addElement(SessionComponent.adLoadListener(sessionComponent));
        builder3.addElement(SessionComponent.adLoadCallback(sessionComponent));
        builder3.addCollection(SessionComponent.adLoadListeners(sessionComponent));
        builder3.addCollection(SessionComponent.adLoadCallbacks(sessionComponent));
        builder3.addElement(transactionPool);
        builder3.addElement(retryPolicy);
        builder3.addElement(reportPipe);
        spawnSet = builder3.build();
        Provider jobTriggerRef;
        jobTrigger = jobTriggerRef = ScopedProviders.cached(new JobTriggerFactory(spawnSet));
        Provider bannerSize = SessionComponent.adSizeProvider(sessionComponent);
        Provider bannerPackageInfo = AppComponent2.packageInfoProvider(appComponent);
        // bannerProxy is used three ways: inside viewStore, inside clickListener (as
        // bannerProxyRef), and directly in buildAdapterList as the banner entry.
        bannerProxy = ScopedProviders.cached(new BannerProxyFactory(bannerSize, this.loggerProxy, configSource, bannerPackageInfo));
        viewStore = new ViewStoreFactory(adapterModule, bannerProxy);
        ExecutorFactory bidExecutor = ExecutorFactory.create();
        bidSource = ScopedProviders.cached(new BidSourceFactory(responseResolver, bidExecutor, urlBuilder));
        Provider limiterExecutor = AppComponent2.executorProvider(appComponent);
        stateLimiter = ScopedProviders.cached(new StateLimiterFactory(this.clockTicker, limiterExecutor));
        Provider gateExecutor = AppComponent2.executorProvider(appComponent);
        Provider loggerProxyRef = this.loggerProxy;
        dispatchGate = ScopedProviders.cached(new DispatchGateFactory(this.clockTicker, gateExecutor));
        Provider bannerProxyRef = bannerProxy;
        // Revenue listeners plus dispatchGate form payloadLog. The tokenFetcher built from it is
        // the shared input of settingsGate and, further down, viewGateway.
        SetBuilder builder4 = SetProviders.builder(1, 1);
        builder4.addCollection(SessionComponent.adRevenueListeners(sessionComponent));
        builder4.addElement(dispatchGate);
        payloadLog = builder4.build();
        tokenFetcher = ScopedProviders.cached(new TokenFetcherFactory(payloadLog, configSource));
        ExecutorFactory settingsExecutor = ExecutorFactory.create();
        settingsGate = new SettingsGateFactory(tokenFetcher, settingsExecutor);
        ExecutorFactory reporterExecutor = ExecutorFactory.create();
        reporterGate = new ReporterGateFactory(renderBuilderRef, reporterExecutor);
        ExecutorFactory pingExecutor = ExecutorFactory.create();
        pingSender = ScopedProviders.cached(new PingSenderFactory(this.adStateHolder, pingExecutor, this.timeSource));
        Provider timeSourceRef = this.timeSource;
        // Event contributions come to 7 elements and 3 collections, and pingSender is the only
        // graph-built provider added as a collection. The resulting adBuilder serves as the
        // AdMessenger for getAdMessenger, both hosts and getDispatchResolver, and it also feeds
        // layoutFactory.
        SetBuilder builder5 = SetProviders.builder(7, 3);
        builder5.addElement(SessionComponent.adEventListener(sessionComponent));
        builder5.addElement(SessionComponent.adEventCallback(sessionComponent));
        builder5.addCollection(SessionComponent.adEventListeners(sessionComponent));
        builder5.addCollection(SessionComponent.adEventCallbacks(sessionComponent));
        builder5.addElement(viewStore);
        builder5.addElement(bidSource);
        builder5.addElement(stateLimiter);
        builder5.addElement(settingsGate);
        builder5.addElement(reporterGate);
        builder5.addCollection(pingSender);
        listSet = builder5.build();
        adBuilder = ScopedProviders.cached(new AdBuilderFactory(listSet));
        Provider consentTimer = AppComponent2.timerProvider(appComponent);
        // consentSource (config plus timer) is wrapped by consentGate and joined with the
        // session's consent listeners. The set is then routed by consentRouter, which pageTracker,
        // buildRequestConfig and getDispatchResolver use.
        consentSource = ScopedProviders.cached(new ConsentSourceFactory(configSource, consentTimer));
        ExecutorFactory consentExecutor = ExecutorFactory.create();
        consentGate = new ConsentGateFactory(consentSource, consentExecutor);
        SetBuilder builder6 = SetProviders.builder(1, 1);
        builder6.addCollection(SessionComponent.consentListeners(sessionComponent));
        builder6.addElement(consentGate);
        consentSet = builder6.build();
        consentRouter = ScopedProviders.cached(new ConsentRouterFactory(consentSet));
        Provider pingGateExecutor = AppComponent2.executorProvider(appComponent);
        // The ping chain has the same shape as the consent one and ends in adMessageSource, which
        // both hosts and dispatchRouter receive.
        pingGate = ScopedProviders.cached(new PingGateFactory(this.clockTicker, pingGateExecutor));
        SetBuilder builder7 = SetProviders.builder(1, 1);
        builder7.addCollection(SessionComponent.pingListeners(sessionComponent));
        builder7.addElement(pingGate);
        pingSet = builder7.build();
        Provider adMessageSourceRef;
        adMessageSource = adMessageSourceRef = ScopedProviders.cached(new AdMessageSourceFactory(pingSet));
        Provider viewGateExecutor = AppComponent2.executorProvider(appComponent);
        // View contributions combine the clock-driven viewGate with viewGateway over tokenFetcher;
        // the resulting viewRouter must exist before layoutFactory is built.
        viewGate = ScopedProviders.cached(new ViewGateFactory(this.clockTicker, viewGateExecutor));
        ExecutorFactory viewExecutor = ExecutorFactory.create();
        viewGateway = new ViewGatewayFactory(tokenFetcher, viewExecutor);
        SetBuilder builder8 = SetProviders.builder(2, 1);
        builder8.addCollection(SessionComponent.viewListeners(sessionComponent));
        builder8.addElement(viewGate);
        builder8.addElement(viewGateway);
        viewSet = builder8.build();
        viewRouter = ScopedProviders.cached(new ViewRouterFactory(viewSet));
        // layoutFactory joins config, the event chain (adBuilder) and the view chain (viewRouter);
        // touchListener, uiBinder and buildAdapterList all build on it.
        layoutFactory = ScopedProviders.cached(new LayoutFactoryModule(configSource, adBuilder, viewRouter));
        RequestTracker layoutTracker;
        // layoutTracker is assigned requestTracker inline, the tracker sessionCache also uses.
        // layoutBuilder shares clientLoader with sessionCache and is contributed twice, to
        // actionSet and to buildAdapterList.
        layoutBuilder = ScopedProviders.cached(new LayoutBuilderFactory(layoutTracker = tracker, clientLoader));
        // layoutSource wraps recordSink through recordSinkRef2, and layoutCache, a plain factory,
        // reads it together with requestTracker.
        layoutSource = ScopedProviders.cached(new LayoutSourceFactory(recordSinkRef2));
        layoutCache = new LayoutCacheFactory(layoutTracker, layoutSource);
        Provider layoutExecutor = AppComponent2.executorProvider(appComponent);
        layoutGate = ScopedProviders.cached(new LayoutGateFactory(this.clockTicker, layoutExecutor));
        SetBuilder builder9 = SetProviders.builder(2, 1);
        builder9.addCollection(SessionComponent.layoutListeners(sessionComponent));
        builder9.addElement(layoutCache);
        builder9.addElement(layoutGate);
        layoutSet = builder9.build();
        Provider headerSourceRef;
        // headerSource, built from the layout set, is what both hosts and dispatchRouter receive;
        // headerRouter below is a separate provider over the session's header listeners alone.
        headerSource = headerSourceRef = ScopedProviders.cached(new HeaderSourceFactory(layoutSet));
        // builder(0, 1) means no element at all, only the session's header listeners as one
        // collection.
        SetBuilder builder10 = SetProviders.builder(0, 1);
        builder10.addCollection(SessionComponent.headerListeners(sessionComponent));
        headerSet = builder10.build();
        headerRouter = ScopedProviders.cached(new HeaderRouterFactory(headerSet));
        ExecutorFactory footerExecutor = ExecutorFactory.create();
        footerSource = ScopedProviders.cached(new FooterSourceFactory(responseResolver, footerExecutor, urlBuilder));
        // footerSource is this set's single element and there is no collection, so footerRouter
        // sees exactly one contribution from the graph.
        SetBuilder builder11 = SetProviders.builder(1, 0);
        builder11.addElement(footerSource);
        footerSet = builder11.build();
        footerRouter = ScopedProviders.cached(new FooterRouterFactory(footerSet));
        Provider footerGateExecutor = AppComponent2.executorProvider(appComponent);
        footerGate = ScopedProviders.cached(new FooterGateFactory(this.clockTicker, footerGateExecutor));
        ExecutorFactory footerGatewayExecutor = ExecutorFactory.create();
        Provider renderBuilderRef2;
        footerGateway = new FooterGatewayFactory(renderBuilderRef2 = renderBuilderRef, footerGatewayExecutor);
        SetBuilder builder12 = SetProviders.builder(2, 1);
        builder12.addCollection(SessionComponent.footerListeners(sessionComponent));
        builder12.addElement(footerGate);
        builder12.addElement(footerGateway);
        footerSetB = builder12.build();
        // footerCollector is a plain factory over the footer gate set, and metaRouter is its only
        // consumer.
        footerCollector = new FooterCollectorFactory(footerSetB);
        ExecutorFactory metaExecutor = ExecutorFactory.create();
        metaSource = ScopedProviders.cached(new MetaSourceFactory(responseResolver, metaExecutor, urlBuilder));
        SetBuilder builder13 = SetProviders.builder(1, 0);
        builder13.addElement(metaSource);
        metaSet = builder13.build();
        ExecutorFactory metaRouterExecutor = ExecutorFactory.create();
        Provider metaTelemetry = AppComponent2.telemetryProvider(appComponent);
        // metaRouter draws on two sets, footerCollector's and metaSet, plus its own executor and
        // telemetry; both hosts receive it.
        metaRouter = ScopedProviders.cached(new MetaRouterFactory(footerCollector, metaSet, metaRouterExecutor, metaTelemetry));
        // touchListener, clickListener and hoverListener all start from adapterModule;
        // hoverListener adds context, package info, config and the host activity.
        touchListener = new TouchListenerFactory(adapterModule, layoutFactory);
        clickListener = new ClickListenerFactory(adapterModule, bannerProxyRef);
        Provider hoverContext = SessionComponent.contextProvider(sessionComponent);
        Provider hoverPackageInfo = AppComponent2.packageInfoProvider(appComponent);
        Provider hostActivity = SessionComponent.hostActivityProvider(sessionComponent);
        Provider adStateRef = this.adStateHolder;
        Provider tickerRef = this.clockTicker;
        hoverListener = new HoverListenerFactory(adapterModule, hoverContext, hoverPackageInfo, configSource, hostActivity);
        ExecutorFactory focusExecutor = ExecutorFactory.create();
        focusGateway = new FocusGatewayFactory(renderBuilderRef2, focusExecutor);
        // Action contributions come to 8 elements and 4 collections, twelve calls in all, and
        // touchListener is the only graph-built one added as a collection. The session's action
        // listener, callback, handler and observer are also read directly in buildAdapterList, so
        // a change to one list calls for a look at the other.
        SetBuilder builder14 = SetProviders.builder(8, 4);
        builder14.addElement(SessionComponent.actionListener(sessionComponent));
        builder14.addElement(SessionComponent.actionCallback(sessionComponent));
        builder14.addElement(SessionComponent.actionHandler(sessionComponent));
        builder14.addCollection(SessionComponent.actionListeners(sessionComponent));
        builder14.addCollection(SessionComponent.actionCallbacks(sessionComponent));
        builder14.addCollection(SessionComponent.actionHandlers(sessionComponent));
        builder14.addElement(SessionComponent.actionObserver(sessionComponent));
        builder14.addCollection(touchListener);
        builder14.addElement(clickListener);
        builder14.addElement(hoverListener);
        builder14.addElement(layoutBuilder);
        builder14.addElement(focusGateway);
        actionSet = builder14.build();
        // actionRouter is a plain factory over adapterModule and actionSet, and pageRouter is its
        // only consumer.
        actionRouter = new ActionRouterFactory(adapterModule, actionSet);
        menuSignal = new MenuSignalFactory(adConfig);
        Provider sessionInfo = SessionComponent.sessionInfoProvider(sessionComponent);
        // menuRouter receives signals, the alias of signalSource, together with menuSignal and the
        // session info provider.
        menuRouter = new MenuRouterFactory(configSource, menuSignal, sessionInfo, signals);
        SetBuilder builder15 = SetProviders.builder(1, 1);
        builder15.addCollection(SessionComponent.menuListeners(sessionComponent));
        builder15.addElement(SessionComponent.menuListener(sessionComponent));
        menuSet = builder15.build();
        menuBuilder = new MenuBuilderFactory(menuSet);
        Provider pageOptions = SessionComponent.pageOptionsProvider(sessionComponent);
        // pageRouter takes eight providers by position; adSettingsRef and tickerRef are the
        // adsetProvider and clockTicker fields. pageTracker is its only consumer.
        pageRouter = new PageRouterFactory(tokens, configSource, adSettingsRef, actionRouter, pageOptions, menuRouter, tickerRef, menuBuilder);
        eventGate = new EventGateFactory(adapterModule);
        eventListener = new EventListenerFactory(adapterModule);
        // Placeholder that gets its delegate once the tracker router below exists.
        taskCollector = new DelegatingProvider();
        Provider trackerContext = SessionComponent.contextProvider(sessionComponent);
        Provider trackerOptions = SessionComponent.trackerOptionsProvider(sessionComponent);
        Provider trackerExecutor = AppComponent2.executorProvider(appComponent);
        // pageTracker receives taskCollector before that placeholder has a delegate, and nothing
        // here calls get(), so the loop taskCollector, trackerRouter, pageTracker, taskCollector
        // stays open until setDelegate runs. renderModule and loggerProxyRef are renderFactory and
        // loggerProxy.
        pageTracker = new PageTrackerFactory(pageRouter, trackerContext, eventGate, renderModule, loggerProxyRef, eventListener, trackerOptions, consentRouter, taskCollector, trackerExecutor);
        trackerRouter = new TrackerRouterFactory(adapterModule, pageTracker);
        Provider taskContext = SessionComponent.contextProvider(sessionComponent);
        Provider taskOptions = SessionComponent.taskOptionsProvider(sessionComponent);
        Provider taskActivity = SessionComponent.hostActivityProvider(sessionComponent);
        // setDelegate has to follow trackerRouter because TaskCollectorFactory takes it; a get()
        // on taskCollector or pageTracker before this line would reach the placeholder while it
        // still has no delegate.
        DelegatingProvider.setDelegate(taskCollector, new TaskCollectorFactory(taskContext, taskOptions, taskActivity, trackerRouter));
        uiBinder = new UiBinderFactory(adapterModule, layoutFactory);
        Provider statusSize = SessionComponent.adSizeProvider(sessionComponent);
        Provider statusActivity = SessionComponent.hostActivityProvider(sessionComponent);
        // statusSource (adapter, size, host activity) is held by statusCache and wrapped by
        // statusGate; statusRouter is separate, built from adState, timeSource and its own
        // executor.
        statusSource = new StatusSourceFactory(adapterModule, statusSize, statusActivity);
        statusCache = ScopedProviders.cached(new StatusCacheFactory(statusSource));
        ExecutorFactory statusExecutor = ExecutorFactory.create();
        statusGate = new StatusGateFactory(adapterModule, statusCache, statusExecutor);
        ExecutorFactory statusRouterExecutor = ExecutorFactory.create();
        statusRouter = ScopedProviders.cached(new StatusRouterFactory(adStateRef, statusRouterExecutor, timeSourceRef));
        // Banner contributions are 1 element and 3 collections: uiBinder and statusRouter come in
        // as collections and statusGate as the one element. bannerSource, built from them with
        // context and config, is returned by getBannerSource and also goes to getDispatchResolver
        // and dispatchRouter.
        SetBuilder builder16 = SetProviders.builder(1, 3);
        builder16.addCollection(SessionComponent.bannerListeners(sessionComponent));
        builder16.addCollection(uiBinder);
        builder16.addElement(statusGate);
        builder16.addCollection(statusRouter);
        bannerSet = builder16.build();
        Provider bannerContext = SessionComponent.contextProvider(sessionComponent);
        Provider bannerSourceRef;
        bannerSource = bannerSourceRef = ScopedProviders.cached(new BannerSourceFactory(bannerContext, bannerSet, configSource));
        Provider cueContext = SessionComponent.contextProvider(sessionComponent);
        Provider cuePackageInfo = AppComponent2.packageInfoProvider(appComponent);
        Provider cueConfig = AppComponent2.cueConfigProvider(appComponent);
        Provider cueSourceRef;
        // cueSource uses the graph's timerPool (as pool) and cueRouter uses pendingQueue (as
        // queue); neither module is used anywhere else in the class.
        cueSource = cueSourceRef = ScopedProviders.cached(new CueSourceFactory(pool, cueContext, cuePackageInfo, configSource, cueConfig));
        Provider cueRouterContext = SessionComponent.contextProvider(sessionComponent);
        Provider cueRouterRef;
        cueRouter = cueRouterRef = ScopedProviders.cached(new CueRouterFactory(queue, cueRouterContext, cueSource));
        Provider cueOptions = SessionComponent.cueOptionsProvider(sessionComponent);
        cueGate = new CueGateFactory(adapterModule, cueOptions);
        // cueSource2 is built by CueStoreFactory over the session's cue listeners and cueGate. It
        // is distinct from cueSource above, and dispatchRouter receives both.
        SetBuilder builder17 = SetProviders.builder(1, 1);
        builder17.addCollection(SessionComponent.cueListeners(sessionComponent));
        builder17.addElement(cueGate);
        cueSet = builder17.build();
        Provider cueSource2Ref;
        cueSource2 = cueSource2Ref = ScopedProviders.cached(new CueStoreFactory(cueSet));
        Provider dispatchOptions = SessionComponent.dispatchOptionsProvider(sessionComponent);
        Provider reportingConfig = SessionComponent.reportingConfigProvider(sessionComponent);
        Provider dispatchExecutor = AppComponent2.executorProvider(appComponent);
        Provider dispatchSessionStore = AppComponent2.sessionStoreProvider(appComponent);
        Provider dispatchNetwork = AppComponent2.networkProvider(appComponent);
        Provider dispatchTimer = AppComponent2.timerProvider(appComponent);
        Provider dispatchCacheDir = AppComponent2.cacheDirProvider(appComponent);
        Provider dispatchUrlConfig = AppComponent2.urlConfigProvider(appComponent);
        // DispatchRouterFactory takes seventeen providers: the ends of the load, click, layout,
        // banner, state, cue and ping chains plus app values. That is why it is built last;
        // getCueSource returns it.
        dispatchRouter = ScopedProviders.cached(new DispatchRouterFactory(jobTriggerRef, recordSinkRef, dispatchOptions, headerSourceRef, reportingConfig, dispatchExecutor, bannerSourceRef, adState, cueRouterRef, cueSourceRef, dispatchSessionStore, cueSource2Ref, dispatchNetwork, dispatchTimer, dispatchCacheDir,
                dispatchUrlConfig, adMessageSourceRef));
    }

    /**
     * Builds a new list on each call, so createPageHost, createSecondaryHost and
     * buildRequestConfig each get their own. It holds the session's action listener, callback,
     * handler and observer, session extras, the request state's listeners, the layout entries from
     * layoutFactory, a banner entry, a version entry from context, version info, request data and
     * extras, the layoutBuilder listener and the bound renderer. adapterModule.createAdapterList
     * wraps the built list.
     */
    private final AdapterList buildAdapterList() {
        AdapterModule adapterModule = this.adapterFactory;
        ListBuilder entries = FixedList.builderWithExpectedSize(12);
        // These casts rely on the session providers yielding ExecutorBoundListener; any other type
        // throws ClassCastException here.
        entries.add((ExecutorBoundListener) SessionComponent.actionListener(sessionModule).get());
        entries.add((ExecutorBoundListener) SessionComponent.actionCallback(sessionModule).get());
        entries.add((ExecutorBoundListener) SessionComponent.actionHandler(sessionModule).get());
        entries.addAll(SessionComponent.extraAdapters(sessionModule));
        entries.addAll(SessionComponent.requestState(sessionModule).listeners());
        Set emptyEntries = Collections.emptySet();
        NullChecks.checkProvided(emptyEntries);
        entries.addAll(emptyEntries);
        entries.add((ExecutorBoundListener) SessionComponent.actionObserver(sessionModule).get());
        Set layoutEntries = AdapterModule.layoutEntries((LayoutModule) layoutFactory.get());
        NullChecks.checkProvided(layoutEntries);
        entries.addAll(layoutEntries);
        entries.add(AdapterModule.bannerEntry((BannerProxy) bannerProxy.get()));
        Context context = (Context) SessionComponent.contextProvider(sessionModule).get();
        zzcfo versionInfo = AppComponent2.versionHolder(appModule).versionInfo();
        NullChecks.checkProvided(versionInfo);
        AdRequestData requestData = adConfig.getRequestData();
        NullChecks.checkProvided(requestData);
        entries.add(AdapterModule.versionEntry(context, versionInfo, requestData, RequestExtras.fromProvider(SessionComponent.extrasProvider(sessionModule))));
        entries.add((ExecutorBoundListener) layoutBuilder.get());
        // renderBuilder yields a RenderBuilder rather than a listener, so it is wrapped in an
        // ExecutorBoundListener together with AdExecutors.defaultExecutor.
        RenderBuilder renderer = (RenderBuilder) renderBuilder.get();
        ListeningExecutor rendererExecutor = AdExecutors.defaultExecutor;
        NullChecks.checkProvided(rendererExecutor);
        entries.add(new ExecutorBoundListener(renderer, rendererExecutor));
        return adapterModule.createAdapterList(entries.build());
    }

    /**
     * adBuilder is read under the AdMessenger type; the same provider is cast to AdMessenger in
     * both hosts and in getDispatchResolver.
     */
    @Override
    public final AdMessenger getAdMessenger() {
        return (AdMessenger) adBuilder.get();
    }

    /**
     * Returns the AdSettings built over adapterSet, the same provider buildRequestConfig and
     * pageRouter read.
     */
    @Override
    public final AdSettings getAdSettings() {
        return (AdSettings) adsetProvider.get();
    }

    /**
     * Builds a new PageHost per call from ten values: eight provider results, the session's
     * reportingConfig and a freshly built adapter list.
     */
    @Override
    public final PageHost createPageHost() {
        return new PageHost((JobTrigger) jobTrigger.get(), (AdMessageSource) adMessageSource.get(), (AdMessenger) adBuilder.get(), (RecordSink) recordSink.get(), buildAdapterList(), (ReportingConfig) SessionComponent.reportingConfigProvider(sessionModule).get(), (HeaderSource) headerSource.get(),
                (HeaderRouter) headerRouter.get(), (FooterRouter) footerRouter.get(), (MetaRouter) metaRouter.get());
    }

    /**
     * Takes the same ten arguments as createPageHost, in the same order, so the two stay in step
     * when a host input is added.
     */
    @Override
    public final SecondaryHost createSecondaryHost() {
        return new SecondaryHost((JobTrigger) jobTrigger.get(), (AdMessageSource) adMessageSource.get(), (AdMessenger) adBuilder.get(), (RecordSink) recordSink.get(), buildAdapterList(), (ReportingConfig) SessionComponent.reportingConfigProvider(sessionModule).get(), (HeaderSource) headerSource.get(),
                (HeaderRouter) headerRouter.get(), (FooterRouter) footerRouter.get(), (MetaRouter) metaRouter.get());
    }

    /**
     * Assembles a HostConfig from request info and data, settings, a new adapter list, the request
     * summary, a RequestDescriptor, the clock ticker and a menu. It then passes it to
     * PageTrackerFactory.create with the view holder, view, size info, web view config, lifecycle,
     * consentRouter, taskCollector and the app executor. getRequestData is read twice, once for
     * HostConfig and once for the descriptor.
     */
    @Override
    public final RequestConfig buildRequestConfig() {
        AdRequestInfo requestInfo = adConfig.getRequestInfo();
        NullChecks.checkProvided(requestInfo);
        AdRequestData requestData = adConfig.getRequestData();
        NullChecks.checkProvided(requestData);
        AdSettings settings = (AdSettings) adsetProvider.get();
        AdapterList adapters = buildAdapterList();
        RequestSummary summary = SessionComponent.requestState(sessionModule).summary();
        AdRequestData descriptorData = adConfig.getRequestData();
        NullChecks.checkProvided(descriptorData);
        String requestId = adConfig.getRequestId();
        AdSessionInfo sessionInfo = (AdSessionInfo) SessionComponent.sessionInfoProvider(sessionModule).get();
        AdRequestParams params = adConfig.getRequestParams();
        RequestDescriptor descriptor = new RequestDescriptor(descriptorData, requestId, sessionInfo, params);
        ClockTicker ticker = (ClockTicker) clockTicker.get();
        // The menu is built directly by MenuBuilderFactory.build from the request state's listener
        // sets plus the session's menu entry, not through the menuBuilder field.
        ListBuilder menuEntries = FixedList.builderWithExpectedSize(2);
        menuEntries.addAll(ListenerSets.fromState(SessionComponent.requestState(sessionModule)));
        menuEntries.add(SessionComponent.menuEntry(sessionModule));
        MenuBuilder menu = MenuBuilderFactory.build(menuEntries.build());
        HostConfig hostConfig = new HostConfig(requestInfo, requestData, settings, adapters, summary, descriptor, ticker, menu);
        Context context = (Context) SessionComponent.contextProvider(sessionModule).get();
        AdViewHolder viewHolder = this.adapterFactory.getViewHolder();
        NullChecks.checkProvided(viewHolder);
        View view = this.adapterFactory.getView();
        NullChecks.checkProvided(view);
        AdapterModule adapterModule = this.adapterFactory;
        SizeInfo sizeInfo = adapterModule.getSizeInfo();
        WebViewConfig webViewConfig = adapterModule.getWebViewConfig();
        NullChecks.checkProvided(webViewConfig);
        AdLifecycle lifecycle = SessionComponent.lifecycleHolder(sessionModule).lifecycle();
        NullChecks.checkProvided(lifecycle);
        // taskCollector goes in through ScopedProviders.lazy rather than as a resolved object,
        // unlike consentRouter and the executor, which are resolved here with get().
        return PageTrackerFactory.create(hostConfig, context, viewHolder, view, sizeInfo, webViewConfig, lifecycle, (ConsentRouter) consentRouter.get(), ScopedProviders.lazy(taskCollector), (Executor) AppComponent2.executorProvider(appModule).get());
    }

    @Override
    public final BannerSource getBannerSource() {
        return (BannerSource) bannerSource.get();
    }

    /**
     * Returns the DispatchRouter held in dispatchRouter, the last provider the constructor builds.
     */
    @Override
    public final DispatchRouter getCueSource() {
        return (DispatchRouter) dispatchRouter.get();
    }

    /**
     * Creates a new DispatchResolver on each call from five provider results: jobTrigger,
     * adBuilder as AdMessenger, consentRouter, bannerSource and adStateHolder as AdState.
     */
    @Override
    public final DispatchResolver getDispatchResolver() {
        return DispatchResolverFactory.create((JobTrigger) jobTrigger.get(), (AdMessenger) adBuilder.get(), (ConsentRouter) consentRouter.get(), (BannerSource) bannerSource.get(), (AdState) adStateHolder.get());
    }
}
