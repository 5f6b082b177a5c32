/*
 * Wires a graph of value providers from five modules and exposes four accessors that pull finished
 * objects out of it. The constructor builds every provider in dependency order, so each factory
 * receives providers that are already assigned. Some factories are passed through
 * CachedProvider.wrap and some are kept as constructed. ProviderSetFactory builders merge single
 * providers and collection providers into one provider. sheet, animationState and locationState
 * each read one provider and cast the result, while componentBundle assembles a larger bundle from
 * module accessors and several providers.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Overrides the four accessors of BaseAppComponent; every field is final and assigned once in the
 * constructor, so the provider references never change after construction.
 */
final class AppComponent extends BaseAppComponent {
  /**
   * Kept past construction because componentBundle reads request settings and video settings
   * through AppModule's static accessors.
   */
  private final AppModule appModule;
  /**
   * Kept for componentBundle, which reads ad settings, the reporter, the group listener and the
   * context through NetworkModule's static accessors.
   */
  private final NetworkModule networkModule;
  private final AppComponent component = this;
  /**
   * Created here, not passed in; the one instance goes to SignalFactory, ErrorFactory and
   * LinkFactory, so those three share it.
   */
  private final ListenerRegistry listenerRegistry;
  /**
   * Created here and handed only to ThemeFactory.
   */
  private final QueueHolder queueHolder;
  /**
   * Created here and handed only to LayoutFactory.
   */
  private final Pool pool;
  /**
   * The ClientModule itself under a provider name; componentBundle calls config, info, identifier
   * and options on it directly.
   */
  private final ClientModule clientProvider;
  /**
   * The field is read only in componentBundle, for the ad view, extras and listener helpers; the
   * constructor uses its parameter instead.
   */
  private final AdModule adModule;
  /**
   * Read only in componentBundle, for the event code.
   */
  private final EventModule eventModule;
  /**
   * Built straight from the ClientModule with no CachedProvider.wrap, and handed to over a dozen
   * factories below, so it is assigned near the top.
   */
  private final ValueProvider httpClientProvider;
  private final ValueProvider adStateProvider;
  private final ValueProvider signalProvider;
  private final ValueProvider dataProvider;
  private final ValueProvider requestProvider;
  private final ValueProvider bidderProvider;
  private final ValueProvider tokenProvider;
  private final ValueProvider sessionProvider;
  private final ValueProvider loaderProvider;
  private final ValueProvider pollingProvider;
  private final ValueProvider queryProvider;
  private final ValueProvider registryProvider;
  private final ValueProvider clockProvider;
  private final ValueProvider cacheProvider;
  private final ValueProvider receiverProvider;
  private final ValueProvider proxyProvider;
  private final ValueProvider sinkProvider;
  private final ValueProvider bannerPresenter;
  private final ValueProvider interstitialPresenter;
  private final ValueProvider nativePresenter;
  private final ValueProvider appOpenPresenter;
  private final ValueProvider rewardPresenter;
  private final ValueProvider videoPresenter;
  private final ValueProvider inputPresenter;
  private final ValueProvider slotPresenter;
  private final ValueProvider listPresenter;
  private final ValueProvider gridPresenter;
  private final ValueProvider tabPresenter;
  private final ValueProvider menuPresenter;
  private final ValueProvider dialogPresenter;
  private final ValueProvider toastPresenter;
  private final ValueProvider alertPresenter;
  private final ValueProvider sheetPresenter;
  private final ValueProvider drawerPresenter;
  private final ValueProvider pagerPresenter;
  private final ValueProvider carouselPresenter;
  private final ValueProvider chipPresenter;
  private final ValueProvider badgePresenter;
  private final ValueProvider tooltipPresenter;
  private final ValueProvider popoverPresenter;
  private final ValueProvider sliderPresenter;
  private final ValueProvider switchPresenter;
  private final ValueProvider checkPresenter;
  private final ValueProvider radioPresenter;
  private final ValueProvider pickerPresenter;
  private final ValueProvider calendarPresenter;
  private final ValueProvider clockPresenter;
  private final ValueProvider timerPresenter;
  private final ValueProvider stepperPresenter;
  private final ValueProvider progressPresenter;
  private final ValueProvider spinnerPresenter;
  private final ValueProvider skeletonPresenter;
  private final ValueProvider emptyPresenter;
  private final ValueProvider errorPresenter;
  private final ValueProvider loadingPresenter;
  private final ValueProvider retryPresenter;
  private final ValueProvider refreshPresenter;
  private final ValueProvider syncPresenter;
  private final ValueProvider cachePresenter;
  private final ValueProvider storePresenter;
  private final ValueProvider routePresenter;
  private final ValueProvider linkPresenter;
  private final ValueProvider navPresenter;
  private final ValueProvider headerPresenter;
  private final ValueProvider footerPresenter;
  private final ValueProvider labelPresenter;
  private final ValueProvider valuePresenter;
  private final ValueProvider formPresenter;
  private final ValueProvider fieldPresenter;
  private final ValueProvider inputStatePresenter;
  private final ValueProvider outputPresenter;
  private final ValueProvider viewPresenter;
  private final ValueProvider modelPresenter;
  private final ValueProvider controllerPresenter;
  private final ValueProvider servicePresenter;
  private final ValueProvider workerPresenter;
  private final ValueProvider jobPresenter;
  private final ValueProvider taskPresenter;
  private final ValueProvider queuePresenter;
  private final ValueProvider streamPresenter;
  private final ValueProvider filePresenter;
  private final ValueProvider imagePresenter;
  private final ValueProvider audioPresenter;
  private final ValueProvider mediaPresenter;
  private final ValueProvider textPresenter;
  private final ValueProvider layoutPresenter;
  private final ValueProvider themePresenter;
  private final ValueProvider colorPresenter;
  private final ValueProvider fontPresenter;
  private final ValueProvider iconPresenter;
  private final ValueProvider animationPresenter;
  private final ValueProvider transitionPresenter;
  private final ValueProvider gesturePresenter;
  private final ValueProvider touchPresenter;
  private final ValueProvider motionPresenter;
  private final ValueProvider sensorPresenter;
  private final ValueProvider locationPresenter;

  /**
   * Assigns fields in dependency order. Reading a blank final field before it is assigned does not
   * compile, so each provider has to stay below every provider it is built from. Whether a factory
   * goes through CachedProvider.wrap is decided line by line, so a new provider needs that choice
   * made explicitly.
   */
  AppComponent(
      AppModule pAppModule,
      NetworkModule pNetworkModule,
      ClientModule pClientModule,
      AdModule pAdModule,
      EventModule pEventModule,
      ComponentAccessTag accessTag) {
    appModule = pAppModule;
    networkModule = pNetworkModule;
    listenerRegistry = new ListenerRegistry();
    clientProvider = pClientModule;
    adModule = pAdModule;
    eventModule = pEventModule;
    queueHolder = new QueueHolder();
    pool = new Pool();
    httpClientProvider = new HttpClientFactory(pClientModule);
    // Needs the NetworkModule context, the HTTP client provider and AppModule input, so
    // httpClientProvider must already be set.
    adStateProvider =
        CachedProvider.wrap(
            new AdStateFactory(
                NetworkModule.contextProvider(pNetworkModule),
                httpClientProvider,
                AppModule.adStateInputProvider(pAppModule)));
    // Built from the shared listenerRegistry and adStateProvider; errorPresenter further down
    // takes the same two inputs through ErrorFactory.
    signalProvider = CachedProvider.wrap(new SignalFactory(listenerRegistry, adStateProvider));
    dataProvider = CachedProvider.wrap(new DataFactory(AppModule.dataInputProvider(pAppModule)));
    // Must precede bidderProvider, which takes it as an input, and pollingProvider, toastPresenter
    // and audioPresenter, which take it too.
    requestProvider = CachedProvider.wrap(new RequestFactory(httpClientProvider));
    bidderProvider =
        CachedProvider.wrap(
            new BidderFactory(
                httpClientProvider,
                AppModule.sharedOptionsProvider(pAppModule),
                requestProvider,
                BidderDefaultsFactory.create()));
    // Bidder feeds token and session, and loader then needs data, token and session, so these
    // assignments keep this relative order.
    tokenProvider =
        CachedProvider.wrap(
            new TokenFactory(NetworkModule.sharedInputProvider(pNetworkModule), bidderProvider));
    sessionProvider =
        CachedProvider.wrap(
            new SessionFactory(bidderProvider, dataProvider, SessionDefaultsFactory.create()));
    loaderProvider =
        CachedProvider.wrap(
            new LoaderFactory(
                dataProvider,
                tokenProvider,
                AppModule.commonInputProvider(pAppModule),
                sessionProvider,
                AppModule.loaderInputProvider(pAppModule)));
    // Polling, toast and audio are each built from the same three inputs: loaderProvider, a
    // SharedDefaultsFactory.create() result and requestProvider.
    pollingProvider =
        CachedProvider.wrap(
            new PollingFactory(loaderProvider, SharedDefaultsFactory.create(), requestProvider));
    // builder sizes: single providers first, then collection providers
    queryProvider =
        ProviderSetFactory.builder(1, 3)
            .addCollection(NetworkModule.queryHandlersProvider(pNetworkModule))
            .addCollection(NetworkModule.queryListenersProvider(pNetworkModule))
            .add(signalProvider)
            .addCollection(pollingProvider)
            .build();
    // Wraps the merged query set; transitionPresenter and componentBundle both read from this
    // provider.
    registryProvider = CachedProvider.wrap(new RegistryFactory(queryProvider));
    // Passed with AppModule's common input to the cache, slot, list, check, spinner, nav and model
    // factories, and read directly in componentBundle.
    clockProvider = CachedProvider.wrap(ClockFactory.create());
    cacheProvider =
        CachedProvider.wrap(
            new CacheFactory(clockProvider, AppModule.commonInputProvider(pAppModule)));
    // Both built from the ClientModule without wrapping; proxyProvider is used only by
    // SinkFactory, receiverProvider by the native, reward and video factories.
    receiverProvider = new ReceiverFactory(pClientModule);
    proxyProvider = new ProxyFactory(pClientModule);
    sinkProvider =
        CachedProvider.wrap(
            new SinkFactory(
                AppModule.sinkInputProvider(pAppModule),
                AppModule.sinkTargetProvider(pAppModule),
                httpClientProvider,
                proxyProvider,
                NetworkModule.sinkOptionsProvider(pNetworkModule)));
    // Both take only the AdModule and feed NativeFactory; interstitialPresenter also feeds
    // RetryFactory.
    bannerPresenter = new BannerFactory(pAdModule);
    interstitialPresenter = new InterstitialFactory(pAdModule);
    // Takes fourteen inputs, so it must follow sink, receiver, banner and interstitial. The
    // appOpen, dialog, radio, loading and controller presenters are each built from it plus a
    // SharedDefaultsFactory.create() result.
    nativePresenter =
        CachedProvider.wrap(
            new NativeFactory(
                NetworkModule.sharedInputProvider(pNetworkModule),
                SharedDefaultsFactory.create(),
                AppModule.commonInputProvider(pAppModule),
                AppModule.nativeOptionsProvider(pAppModule),
                receiverProvider,
                httpClientProvider,
                NetworkModule.nativeInputProvider(pNetworkModule),
                sinkProvider,
                bannerPresenter,
                interstitialPresenter,
                AppModule.nativeStateProvider(pAppModule),
                NetworkModule.nativeSettingsProvider(pNetworkModule),
                AppModule.nativeExtrasProvider(pAppModule),
                NetworkModule.sinkOptionsProvider(pNetworkModule)));
    appOpenPresenter = new AppOpenFactory(nativePresenter, SharedDefaultsFactory.create());
    // Reward and video share their leading inputs; the input, switch, field and stream presenters
    // are each built from reward, a shared-defaults value and video, in that argument order.
    rewardPresenter =
        CachedProvider.wrap(
            new RewardFactory(
                NetworkModule.sharedInputProvider(pNetworkModule),
                AppModule.rewardInputProvider(pAppModule),
                AppModule.requestSettingsProvider(pAppModule),
                receiverProvider,
                httpClientProvider,
                AppModule.sinkInputProvider(pAppModule)));
    videoPresenter =
        CachedProvider.wrap(
            new VideoFactory(
                NetworkModule.sharedInputProvider(pNetworkModule),
                AppModule.rewardInputProvider(pAppModule),
                receiverProvider,
                httpClientProvider,
                AppModule.sinkInputProvider(pAppModule),
                AppModule.videoSettingsProvider(pAppModule),
                NetworkModule.videoInputProvider(pNetworkModule)));
    inputPresenter =
        CachedProvider.wrap(
            new InputFactory(rewardPresenter, SharedDefaultsFactory.create(), videoPresenter));
    slotPresenter =
        CachedProvider.wrap(
            new SlotFactory(clockProvider, AppModule.commonInputProvider(pAppModule)));
    listPresenter =
        CachedProvider.wrap(
            new ListFactory(clockProvider, AppModule.commonInputProvider(pAppModule)));
    // Worked count: one addCollection for the grid listeners and one add for listPresenter give
    // builder(1, 1).
    gridPresenter =
        ProviderSetFactory.builder(1, 1)
            .addCollection(NetworkModule.gridListenersProvider(pNetworkModule))
            .add(listPresenter)
            .build();
    // Tab depends on the grid set and menuPresenter on tab, so these three stay in this order.
    tabPresenter = CachedProvider.wrap(new TabFactory(gridPresenter, httpClientProvider));
    menuPresenter = new MenuFactory(tabPresenter, SharedDefaultsFactory.create());
    dialogPresenter = new DialogFactory(nativePresenter, SharedDefaultsFactory.create());
    toastPresenter =
        CachedProvider.wrap(
            new ToastFactory(loaderProvider, SharedDefaultsFactory.create(), requestProvider));
    // The builder arguments count the calls: six add calls (alert handler, alert listener, input,
    // slot, menu, dialog) and three addCollection calls (alert handlers, alert listeners, toast)
    // give builder(6, 3). Every builder here follows this count, so adding or removing a call
    // means updating the matching number.
    alertPresenter =
        ProviderSetFactory.builder(6, 3)
            .add(NetworkModule.alertHandlerProvider(pNetworkModule))
            .add(NetworkModule.alertListenerProvider(pNetworkModule))
            .addCollection(NetworkModule.alertHandlersProvider(pNetworkModule))
            .addCollection(NetworkModule.alertListenersProvider(pNetworkModule))
            .add(inputPresenter)
            .add(slotPresenter)
            .add(menuPresenter)
            .add(dialogPresenter)
            .addCollection(toastPresenter)
            .build();
    // Wraps the alert set; sheet() returns this provider's value.
    sheetPresenter = CachedProvider.wrap(new SheetFactory(alertPresenter));
    // Feeds the pager, inputState and service presenters, and is read in componentBundle to obtain
    // the drawer listeners.
    drawerPresenter =
        CachedProvider.wrap(
            new DrawerFactory(
                sheetPresenter,
                httpClientProvider,
                AppModule.nativeOptionsProvider(pAppModule),
                SharedDefaultsFactory.create()));
    // Built directly and later merged into popoverPresenter through addCollection rather than add.
    pagerPresenter = new PagerFactory(pAdModule, drawerPresenter);
    carouselPresenter =
        new CarouselFactory(
            pAdModule,
            NetworkModule.sharedInputProvider(pNetworkModule),
            NetworkModule.carouselInputProvider(pNetworkModule));
    chipPresenter = new ChipFactory(pAdModule);
    // Needs the carousel and chip presenters first; tooltipPresenter uses it, and componentBundle
    // turns its value into a badge listener.
    badgePresenter =
        CachedProvider.wrap(
            new BadgeFactory(
                carouselPresenter,
                NetworkModule.sharedInputProvider(pNetworkModule),
                AppModule.badgeInputProvider(pAppModule),
                chipPresenter,
                RetryDefaultsFactory.create()));
    tooltipPresenter =
        new TooltipFactory(pAdModule, badgePresenter, SharedDefaultsFactory.create());
    // Four single providers (popover handler, cacheProvider, appOpen, tooltip) and three
    // collections (popover handlers, popover listeners, pager) give builder(4, 3).
    popoverPresenter =
        ProviderSetFactory.builder(4, 3)
            .add(NetworkModule.popoverHandlerProvider(pNetworkModule))
            .addCollection(NetworkModule.popoverHandlersProvider(pNetworkModule))
            .addCollection(NetworkModule.popoverListenersProvider(pNetworkModule))
            .add(cacheProvider)
            .add(appOpenPresenter)
            .addCollection(pagerPresenter)
            .add(tooltipPresenter)
            .build();
    // Read by routePresenter and animationPresenter.
    sliderPresenter = CachedProvider.wrap(new SliderFactory(popoverPresenter));
    switchPresenter =
        CachedProvider.wrap(
            new SwitchFactory(rewardPresenter, SharedDefaultsFactory.create(), videoPresenter));
    checkPresenter =
        CachedProvider.wrap(
            new CheckFactory(clockProvider, AppModule.commonInputProvider(pAppModule)));
    radioPresenter = new RadioFactory(nativePresenter, SharedDefaultsFactory.create());
    // Five add calls and two addCollection calls: builder(5, 2).
    pickerPresenter =
        ProviderSetFactory.builder(5, 2)
            .add(NetworkModule.pickerHandlerProvider(pNetworkModule))
            .add(NetworkModule.pickerListenerProvider(pNetworkModule))
            .addCollection(NetworkModule.pickerHandlersProvider(pNetworkModule))
            .addCollection(NetworkModule.pickerListenersProvider(pNetworkModule))
            .add(switchPresenter)
            .add(checkPresenter)
            .add(radioPresenter)
            .build();
    calendarPresenter = CachedProvider.wrap(new CalendarFactory(pickerPresenter));
    // Separate from clockProvider above; it takes only the HTTP client and AppModule's sink
    // target, and feeds timerPresenter.
    clockPresenter =
        CachedProvider.wrap(
            new ClockPresenterFactory(
                httpClientProvider, AppModule.sinkTargetProvider(pAppModule)));
    timerPresenter = new TimerFactory(clockPresenter, SharedDefaultsFactory.create());
    stepperPresenter =
        ProviderSetFactory.builder(1, 1)
            .addCollection(NetworkModule.stepperListenersProvider(pNetworkModule))
            .add(timerPresenter)
            .build();
    progressPresenter = CachedProvider.wrap(new ProgressFactory(stepperPresenter));
    spinnerPresenter =
        CachedProvider.wrap(
            new SpinnerFactory(clockProvider, AppModule.commonInputProvider(pAppModule)));
    // Merges the skeleton listeners with spinnerPresenter; the result reaches animationPresenter
    // through emptyPresenter.
    skeletonPresenter =
        ProviderSetFactory.builder(1, 1)
            .addCollection(NetworkModule.skeletonListenersProvider(pNetworkModule))
            .add(spinnerPresenter)
            .build();
    emptyPresenter = CachedProvider.wrap(new EmptyFactory(skeletonPresenter));
    errorPresenter = CachedProvider.wrap(new ErrorFactory(listenerRegistry, adStateProvider));
    loadingPresenter = new LoadingFactory(nativePresenter, SharedDefaultsFactory.create());
    // Shared by refreshPresenter and headerPresenter, each pairing it with the AdModule.
    retryPresenter =
        CachedProvider.wrap(
            new RetryFactory(
                NetworkModule.sharedInputProvider(pNetworkModule),
                interstitialPresenter,
                httpClientProvider,
                AppModule.sharedOptionsProvider(pAppModule),
                RetryDefaultsFactory.create()));
    refreshPresenter = new RefreshFactory(pAdModule, retryPresenter);
    syncPresenter =
        new SyncFactory(
            pAdModule,
            NetworkModule.contextProvider(pNetworkModule),
            AppModule.sharedOptionsProvider(pAppModule),
            httpClientProvider,
            NetworkModule.carouselInputProvider(pNetworkModule));
    // Mixed call order still counts singles and collections apart. cacheWatcher is added after the
    // three collections, so the singles are handler, listener, observer, watcher, error, loading,
    // refresh and sync, giving builder(8, 3).
    cachePresenter =
        ProviderSetFactory.builder(8, 3)
            .add(NetworkModule.cacheHandlerProvider(pNetworkModule))
            .add(NetworkModule.cacheListenerProvider(pNetworkModule))
            .add(NetworkModule.cacheObserverProvider(pNetworkModule))
            .addCollection(NetworkModule.cacheHandlersProvider(pNetworkModule))
            .addCollection(NetworkModule.cacheListenersProvider(pNetworkModule))
            .addCollection(NetworkModule.cacheObserversProvider(pNetworkModule))
            .add(NetworkModule.cacheWatcherProvider(pNetworkModule))
            .add(errorPresenter)
            .add(loadingPresenter)
            .add(refreshPresenter)
            .add(syncPresenter)
            .build();
    // Only componentBundle reads this provider.
    storePresenter = CachedProvider.wrap(new StoreFactory(cachePresenter));
    routePresenter = CachedProvider.wrap(new RouteFactory(sliderPresenter));
    linkPresenter = new LinkFactory(listenerRegistry, routePresenter);
    navPresenter =
        CachedProvider.wrap(
            new NavFactory(clockProvider, AppModule.commonInputProvider(pAppModule)));
    headerPresenter = new HeaderFactory(pAdModule, retryPresenter);
    // One collection of footer listeners plus link, nav and header: builder(3, 1).
    footerPresenter =
        ProviderSetFactory.builder(3, 1)
            .addCollection(NetworkModule.footerListenersProvider(pNetworkModule))
            .add(linkPresenter)
            .add(navPresenter)
            .add(headerPresenter)
            .build();
    labelPresenter = CachedProvider.wrap(new LabelFactory(footerPresenter));
    // No single provider at all, so the first size is 0 and the set holds only the value listeners
    // collection.
    valuePresenter =
        ProviderSetFactory.builder(0, 1)
            .addCollection(NetworkModule.valueListenersProvider(pNetworkModule))
            .build();
    formPresenter = CachedProvider.wrap(new FormFactory(valuePresenter));
    fieldPresenter =
        CachedProvider.wrap(
            new FieldFactory(
                rewardPresenter,
                SharedDefaultsFactory.create(),
                videoPresenter));
    inputStatePresenter = new InputStateFactory(pAdModule, drawerPresenter);
    // fieldPresenter goes in as a single provider and inputStatePresenter as a collection.
    outputPresenter =
        ProviderSetFactory.builder(1, 1)
            .add(fieldPresenter)
            .addCollection(inputStatePresenter)
            .build();
    viewPresenter = CachedProvider.wrap(new ViewFactory(outputPresenter));
    modelPresenter =
        CachedProvider.wrap(
            new ModelFactory(clockProvider, AppModule.commonInputProvider(pAppModule)));
    controllerPresenter = new ControllerFactory(nativePresenter, SharedDefaultsFactory.create());
    servicePresenter = new ServiceFactory(pAdModule, drawerPresenter);
    // Used by jobPresenter, touchPresenter and componentBundle, which turns its value into a
    // worker listener.
    workerPresenter =
        CachedProvider.wrap(
            new WorkerFactory(
                NetworkModule.sharedInputProvider(pNetworkModule),
                NetworkModule.sinkOptionsProvider(pNetworkModule)));
    jobPresenter = new JobFactory(pAdModule, workerPresenter);
    taskPresenter =
        ProviderSetFactory.builder(3, 2)
            .addCollection(NetworkModule.taskListenersProvider(pNetworkModule))
            .add(modelPresenter)
            .add(controllerPresenter)
            .addCollection(servicePresenter)
            .add(jobPresenter)
            .build();
    queuePresenter = new QueueFactory(taskPresenter);
    streamPresenter =
        CachedProvider.wrap(
            new StreamFactory(
                rewardPresenter,
                SharedDefaultsFactory.create(),
                videoPresenter));
    // The reverse edge case: one single provider and no collections, builder(1, 0).
    filePresenter =
        ProviderSetFactory.builder(1, 0).add(streamPresenter).build();
    // Read at the end of componentBundle as the bundle's Image.
    imagePresenter =
        CachedProvider.wrap(
            new ImageFactory(
                queuePresenter,
                filePresenter,
                SharedDefaultsFactory.create(),
                AppModule.nativeOptionsProvider(pAppModule)));
    audioPresenter =
        CachedProvider.wrap(
            new AudioFactory(loaderProvider, SharedDefaultsFactory.create(), requestProvider));
    mediaPresenter =
        ProviderSetFactory.builder(0, 2)
            .addCollection(NetworkModule.mediaListenersProvider(pNetworkModule))
            .addCollection(audioPresenter)
            .build();
    textPresenter =
        CachedProvider.wrap(
            new TextFactory(
                NetworkModule.contextProvider(pNetworkModule),
                mediaPresenter,
                httpClientProvider));
    // The only user of pool; themePresenter then takes queueHolder and this provider.
    layoutPresenter =
        CachedProvider.wrap(
            new LayoutFactory(
                pool,
                NetworkModule.contextProvider(pNetworkModule),
                AppModule.sharedOptionsProvider(pAppModule),
                httpClientProvider,
                AppModule.layoutInputProvider(pAppModule)));
    themePresenter =
        CachedProvider.wrap(
            new ThemeFactory(
                queueHolder,
                NetworkModule.contextProvider(pNetworkModule),
                layoutPresenter));
    colorPresenter = new ColorFactory(pAdModule, AppModule.commonInputProvider(pAppModule));
    fontPresenter =
        ProviderSetFactory.builder(1, 1)
            .addCollection(NetworkModule.fontListenersProvider(pNetworkModule))
            .add(colorPresenter)
            .build();
    iconPresenter = CachedProvider.wrap(new IconFactory(fontPresenter));
    // Seventeen inputs, so it is assigned after all of them, including labelPresenter and
    // emptyPresenter; animationState() returns its value.
    animationPresenter =
        CachedProvider.wrap(
            new AnimationFactory(
                calendarPresenter,
                sliderPresenter,
                NetworkModule.animationInputProvider(pNetworkModule),
                labelPresenter,
                NetworkModule.animationOptionsProvider(pNetworkModule),
                AppModule.commonInputProvider(pAppModule),
                textPresenter,
                loaderProvider,
                themePresenter,
                layoutPresenter,
                AppModule.nativeStateProvider(pAppModule),
                iconPresenter,
                AppModule.sinkInputProvider(pAppModule),
                AppModule.sinkTargetProvider(pAppModule),
                AppModule.requestSettingsProvider(pAppModule),
                AppModule.videoSettingsProvider(pAppModule),
                emptyPresenter));
    // Built on registryProvider, which also supplies the Registry in componentBundle.
    transitionPresenter = CachedProvider.wrap(new TransitionFactory(registryProvider));
    gesturePresenter = new GestureFactory(transitionPresenter);
    touchPresenter = new TouchFactory(pAdModule, workerPresenter);
    motionPresenter =
        ProviderSetFactory.builder(1, 1).addCollection(gesturePresenter).add(touchPresenter).build();
    sensorPresenter = CachedProvider.wrap(new SensorFactory(motionPresenter));
    // Last assignment, since it needs labelPresenter and sensorPresenter, and sensor in turn
    // depends on motion, gesture and transition.
    locationPresenter = CachedProvider.wrap(new LocationFactory(labelPresenter, sensorPresenter));
  }

  /**
   * Reads sheetPresenter and casts; a provider yielding another type fails here with
   * ClassCastException.
   */
  @Override
  public final Sheet sheet() {
    return (Sheet) sheetPresenter.get();
  }

  /**
   * Same pattern as sheet: one provider read, then a cast.
   */
  @Override
  public final AnimationState animationState() {
    return (AnimationState) animationPresenter.get();
  }

  @Override
  public final LocationState locationState() {
    return (LocationState) locationPresenter.get();
  }

  /**
   * Builds the arguments of ComponentBundles.create in order: a RequestContext of eight parts, the
   * Android context, ad view, event code, a SettingsBundle, ad extras, a ListenerBundle and the
   * Image.
   */
  @Override
  public final ComponentBundle componentBundle() {
    // Each client accessor result is null-checked right after the call, before the value is used.
    ClientConfig config = clientProvider.config();
    NullCheck.check(config);
    ClientInfo info = clientProvider.info();
    NullCheck.check(info);
    Registry registry = (Registry) registryProvider.get();
    Store store = (Store) storePresenter.get();
    AdSettings adSettings = NetworkModule.settingsFactory(networkModule).adSettings();
    // info is fetched again for the descriptor and checked again, independently of the earlier
    // check.
    ClientInfo descriptorInfo = clientProvider.info();
    NullCheck.check(descriptorInfo);
    String identifier = clientProvider.identifier();
    Reporter reporter = (Reporter) NetworkModule.reporterProvider(networkModule).get();
    ClientOptions options = clientProvider.options();
    ClientDescriptor descriptor = new ClientDescriptor(descriptorInfo, identifier, reporter, options);
    Clock clock = (Clock) clockProvider.get();
    // Group listeners: everything SettingsListeners.from yields for the network settings factory,
    // then the module's single group listener.
    FrozenSetBuilder groupBuilder = FrozenSet.builderWithCapacity(2);
    groupBuilder.addAll(SettingsListeners.from(NetworkModule.settingsFactory(networkModule)));
    groupBuilder.add(NetworkModule.groupListener(networkModule));
    ListenerGroup listenerGroup = ListenerGroups.create(groupBuilder.build());
    RequestContext requestContext =
        new RequestContext(
            config, info, registry, store, adSettings, descriptor, clock, listenerGroup);
    // Uses the same NetworkModule context provider that the constructor passed to several
    // factories.
    Context context = (Context) NetworkModule.contextProvider(networkModule).get();
    AdView adView = adModule.adView();
    int eventCode = eventModule.eventCode();
    RequestSettings requestSettings =
        (RequestSettings) AppModule.requestSettingsProvider(appModule).get();
    // config is read a second time for the SettingsBundle, between request settings and video
    // settings.
    ClientConfig settingsConfig = clientProvider.config();
    NullCheck.check(settingsConfig);
    VideoSettings videoSettings = (VideoSettings) AppModule.videoSettingsProvider(appModule).get();
    SettingsBundle settingsBundle = new SettingsBundle(requestSettings, settingsConfig, videoSettings);
    AdExtras extras = adModule.extras();
    NullCheck.check(extras);
    // Bundle listeners: the drawer's listener set, null-checked before addAll, then one listener
    // each from the badge and worker providers.
    FrozenSetBuilder bundleBuilder = FrozenSet.builderWithCapacity(3);
    Set set = adModule.drawerListeners((Drawer) drawerPresenter.get());
    NullCheck.check(set);
    bundleBuilder.addAll(set);
    bundleBuilder.add(AdModule.badgeListener((Badge) badgePresenter.get()));
    bundleBuilder.add(AdModule.workerListener((Worker) workerPresenter.get()));
    FrozenSet listeners = bundleBuilder.build();
    return ComponentBundles.create(
        requestContext,
        context,
        adView,
        eventCode,
        settingsBundle,
        extras,
        new ListenerBundle(listeners),
        (Image) imagePresenter.get());
  }
}
