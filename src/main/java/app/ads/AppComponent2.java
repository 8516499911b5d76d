/*
 * Wires the ad component's object graph and hands out its parts. The constructor builds one
 * EventBus and one Clock, then assigns every ValueProvider field from Memoizer.memoize over a
 * factory, feeding each factory inputs from AppConfig, SourceModule, RequestContext,
 * RequestFactory and providers assigned earlier. Related contributors are gathered into
 * ProviderSet objects made from two lists each. The create and get methods then call create() on
 * those providers and cast the results. Any provider must be assigned before a later factory takes
 * it, so the order of steps in the constructor is the dependency order.
 */
package app.ads;

import android.content.Context;

import java.util.List;
import java.util.Set;

/**
 * All public fields are final and assigned once in the constructor. The constructor is the only
 * place the graph is built; every other method only reads providers.
 */
public final class AppComponent2 extends BaseAppComponent {
    public final AppConfig appConfig;
    public final SourceModule sourceModule;
    /**
     * Created inside the constructor rather than passed in. It is shared by bidderProvider and by
     * the bundle listener, which are its two users here.
     */
    public final EventBus eventBus;
    public final request.RequestContext contextHolder;
    public final RequestFactory requestFactory;
    /**
     * One Clock, built from the request context, is handed to many factories (signals, executor,
     * storage, logger, parser, render, timer and others), so they all read the same instance.
     */
    public final Clock clock;
    /**
     * Each provider below is the result of Memoizer.memoize over a factory and is assigned exactly
     * once. The accessor methods reach objects only through these providers.
     */
    public final ValueProvider signalsProvider;
    public final ValueProvider bidderProvider;
    public final ValueProvider clientProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider storageProvider;
    public final ValueProvider cacheProvider;
    public final ValueProvider schedulerProvider;
    public final ValueProvider networkProvider;
    public final ValueProvider interceptorProvider;
    public final ValueProvider pipelineProvider;
    public final ValueProvider threadPoolProvider;
    public final ValueProvider dispatcherProvider;
    public final ValueProvider loggerProvider;
    public final ValueProvider adRequestProvider;
    public final ValueProvider responseProvider;
    public final ValueProvider parserProvider;
    public final ValueProvider validatorProvider;
    public final ValueProvider adOverlayProvider;
    public final ValueProvider trackerProvider;
    public final ValueProvider renderProvider;
    public final ValueProvider resolverProvider;
    public final ValueProvider timerProvider;
    public final ValueProvider signalCollectorProvider;
    public final ValueProvider signalSourceProvider;
    public final ValueProvider uploadProvider;
    public final ValueProvider listenerProvider;
    public final ValueProvider viewProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider pingProvider;
    public final ValueProvider settingsProvider;
    public final ValueProvider webProvider;
    public final ValueProvider configProvider;
    public final ValueProvider testModeProvider;
    public final ValueProvider consentProvider;
    public final ValueProvider dataProvider;
    public final ValueProvider bundleProvider;
    public final ValueProvider headerProvider;
    public final ValueProvider userProvider;
    public final ValueProvider reportProvider;
    public final ValueProvider flagProvider;
    public final ValueProvider tokenProvider;
    public final ValueProvider policyProvider;
    public final ValueProvider localeProvider;
    public final ValueProvider deviceProvider;
    public final ValueProvider appInfoProvider;
    public final ValueProvider debugProvider;
    public final ValueProvider messageProvider;
    public final ValueProvider errorProvider;
    public final ValueProvider statusProvider;
    public final ValueProvider requestHeaderProvider;
    public final ValueProvider outputProvider;
    public final ValueProvider identityProvider;
    public final ValueProvider audienceProvider;
    public final ValueProvider analyticsProvider;
    public final ValueProvider diagnosticsProvider;

    /**
     * The statement order inside this constructor matters. A final field or local must be assigned
     * before a later factory receives it, so moving a step above one of its inputs breaks
     * compilation. Add any new provider after everything it consumes.
     */
    public AppComponent2(AppConfig appConfig, SourceModule sourceModule, request.RequestContext contextHolder, RequestFactory requestFactory) {
        super();
        this.appConfig = appConfig;
        this.sourceModule = sourceModule;
        this.eventBus = new EventBus();
        ListHolder listHolder = new ListHolder();
        this.contextHolder = contextHolder;
        this.requestFactory = requestFactory;
        new ListHolder();
        new ListHolder();
        this.clock = new Clock(contextHolder);
        ValueProvider networkSource = sourceModule.context;
        ConfigSource configSource = appConfig.configSource;
        // First provider in the chain. Both bidderProvider and consentProvider consume it.
        signalsProvider = Memoizer.memoize(new SignalsFactory(networkSource, this.clock, configSource, 0));
        // Receives the component's EventBus, so bidder events and the bundle listener built later
        // share one bus.
        bidderProvider = Memoizer.memoize(new BidderFactory(this.eventBus, signalsProvider, 1));
        ValueProvider tokenSource = appConfig.tokenSource;
        clientProvider = Memoizer.memoize(new ClientFactory(tokenSource, 0));
        // Feeds the storage, interceptor, resolver (through the executorRef alias), user and
        // request header factories.
        executorProvider = Memoizer.memoize(new ExecutorFactory(0, this.clock));
        HostProvider hostSource = appConfig.host;
        Options optionsSource = support.Checks.options;
        // Storage is built from the clock, the host, the executor provider and the shared Checks
        // options. Both the cache and the scheduler sit on top of it, so it must come before them.
        storageProvider = Memoizer.memoize(new StorageFactory(this.clock, hostSource, executorProvider, optionsSource));
        Gate gateSource = appConfig.gate;
        cacheProvider = Memoizer.memoize(new CacheFactory(gateSource, storageProvider, 0));
        SchedulerSettings schedulerSettings = Schedulers.defaults;
        schedulerProvider = Memoizer.memoize(new SchedulerFactory(storageProvider, clientProvider, schedulerSettings, 0));
        ValueProvider executorSource = appConfig.executor;
        ValueProvider settingsSource = appConfig.settings;
        // Combines the client, cache and scheduler providers with two AppConfig providers. The
        // interceptor, resolver, user, request header and diagnostics factories all depend on this
        // provider.
        networkProvider = Memoizer.memoize(new NetworkFactory(clientProvider, cacheProvider, executorSource, schedulerProvider, settingsSource, 0));
        SharedValueProvider sharedSource = support.SharedValues.shared;
        interceptorProvider = Memoizer.memoize(new InterceptorFactory(networkProvider, executorProvider));
        // Wraps the RequestFactory once. The same holder goes to the wrapped holder, the ad
        // request factory and the timer factory.
        RequestFactoryHolder requestHolder = new RequestFactoryHolder(requestFactory);
        WrappedHolder wrappedHolder = new WrappedHolder(requestHolder);
        // Uses the ListHolder kept in a local earlier, together with the wrapped request holder.
        HolderFactory holderFactory = new HolderFactory(listHolder, wrappedHolder, 1);
        int poolSize = ProviderSet.sizeHint;
        // Each presized call below is given exactly the number of entries added to that list. Here
        // that is two single providers and three entries for the second list, and every later
        // ProviderSet follows the same rule. Keep the count in step when adding or removing a
        // contributor.
        List pipelineProviders = support.Lists.presized(2);
        List pipelineSetProviders = support.Lists.presized(3);
        pipelineSetProviders.add(sourceModule.pipelineListeners);
        pipelineSetProviders.add(sourceModule.pipelineExtraListeners);
        pipelineProviders.add(bidderProvider);
        pipelineSetProviders.add(interceptorProvider);
        pipelineProviders.add(holderFactory);
        // A ProviderSet takes two lists. Here the first holds bidderProvider and holderFactory,
        // and the second holds the two SourceModule pipeline listener collections plus
        // interceptorProvider.
        ProviderSet pipelineSet = new ProviderSet(pipelineProviders, pipelineSetProviders);
        // Read by getRequestSession and createSessionComponent, and wrapped again by
        // messageProvider.
        pipelineProvider = Memoizer.memoize(new PipelineFactory(pipelineSet, 0));
        // Built from the shared ThreadPoolFactory.instance rather than a new factory. It feeds the
        // dispatcher, overlay, tracker, session, config, header and locale factories, and
        // createSessionComponent.
        threadPoolProvider = Memoizer.memoize(ThreadPoolFactory.instance);
        ValueProvider dispatcherExecutor = appConfig.executor;
        // The dispatcher later joins the first list of the listener set.
        dispatcherProvider = Memoizer.memoize(new DispatcherFactory(threadPoolProvider, dispatcherExecutor, 0));
        // contextInfo goes to the ad request, response and parser factories. hostInfo goes only to
        // the logger.
        ContextInfoFactory contextInfo = new ContextInfoFactory(contextHolder);
        HostInfoFactory hostInfo = new HostInfoFactory(contextHolder);
        ValueProvider responseRef = appConfig.responseSource;
        ValueProvider parserRef = appConfig.parserSource;
        ValueProvider timerRef = sourceModule.timer;
        ValueProvider executorRef = executorProvider;
        ValueProvider dispatcherRef = dispatcherProvider;
        loggerProvider = Memoizer.memoize(new LoggerFactory(responseRef, parserRef, this.clock, hostInfo, timerRef, 1));
        RequestSourceFactory requestSource = new RequestSourceFactory(1, requestFactory);
        Gate adRequestGate = appConfig.gate;
        ValueProvider adRequestExecutor = appConfig.executor;
        ValueProvider adRequestStorage = appConfig.storageSource;
        ValueProvider gateway = sourceModule.gateway;
        ValueProvider loggerRef = appConfig.loggerSource;
        ValueProvider handler = sourceModule.handler;
        ClientInfo clientInfo = appConfig.clientInfo;
        ValueProvider threadPoolRef = threadPoolProvider;
        ValueProvider timerSource = sourceModule.timer;
        ValueProvider networkRef = networkProvider;
        ContextInfoFactory inRef;
        Clock clockRef;
        // inRef and clockRef are assigned inside this argument list and reused by the response
        // factory. Locals must be definitely assigned, so that later use must stay after this
        // statement.
        adRequestProvider = Memoizer.memoize(new AdRequestFactory(adRequestGate, adRequestExecutor, adRequestStorage, inRef = contextInfo, clockRef = this.clock, gateway, loggerProvider, requestSource, requestHolder, loggerRef, handler, clientInfo, timerSource));
        // Wraps the ad request provider for the listener set's first list.
        ListenerFactory adRequestListener = new ListenerFactory(adRequestProvider, sharedSource, 1);
        Gate responseGate = appConfig.gate;
        ValueProvider responseHistory = appConfig.historySource;
        ValueProvider validatorRef = appConfig.validatorSource;
        ValueProvider responseInput = appConfig.responseSource;
        // Reuses the inRef and clockRef aliases set in the ad request statement, so this step has
        // to follow it.
        responseProvider = Memoizer.memoize(new ResponseFactory(responseGate, responseHistory, validatorRef, inRef, clockRef, responseInput, 0));
        Gate parserGate = appConfig.gate;
        ValueProvider parserHistory = appConfig.historySource;
        ValueProvider parserResponse = appConfig.responseSource;
        ValueProvider parserLocale = appConfig.localeSource;
        ValueProvider graph = sourceModule.graph;
        // Unlike the response factory, it also takes the locale source and the SourceModule graph.
        parserProvider = Memoizer.memoize(new ParserFactory(parserGate, parserHistory, contextInfo, this.clock, parserResponse, parserLocale, graph));
        // Combines the response and parser providers, so it must follow both. It joins the
        // collector set.
        validatorProvider = Memoizer.memoize(new ValidatorFactory(responseProvider, sharedSource, parserProvider, 1));
        ValueProvider overlayExecutor = appConfig.executor;
        ValueProvider threadPool;
        // threadPool is assigned inline to threadPoolRef. The tracker and session factories read
        // this alias later.
        adOverlayProvider = Memoizer.memoize(new OverlayFactory(threadPool = threadPoolRef, overlayExecutor, 0));
        ValueProvider trackerExecutor = appConfig.executor;
        // With kind 2, each ServiceFactory.create() call returns a ListenerPair of the thread pool
        // value and the value of appConfig.executor.
        trackerProvider = Memoizer.memoize(new ServiceFactory(threadPool, trackerExecutor, 2));
        List renderProviders = support.Lists.presized(1);
        List renderSetProviders = support.Lists.presized(1);
        renderSetProviders.add(sourceModule.renderListeners);
        renderProviders.add(trackerProvider);
        ProviderSet renderSet = new ProviderSet(renderProviders, renderSetProviders);
        // renderSet holds trackerProvider in its first list and the SourceModule render listeners
        // in its second.
        renderProvider = Memoizer.memoize(new RenderFactory(renderSet, this.clock, 1));
        // Kind 1 pairs the render provider's value with CallbackExecutors.primary. That branch
        // never reads its second argument, so sharedSource goes unused here.
        ServiceFactory renderService = new ServiceFactory(renderProvider, sharedSource, 1);
        AdRequestListenerFactory adRequestObserver = new AdRequestListenerFactory(adRequestProvider, sharedSource, 0);
        // networkRef and executorRef are aliases of networkProvider and executorProvider. The
        // resolver lands in the collector set's second list.
        resolverProvider = Memoizer.memoize(new ResolverFactory(networkRef, executorRef));
        Gate timerGate = appConfig.gate;
        HostProvider timerHost = appConfig.host;
        // These timer defaults also go to the upload factory below.
        TimerSettings timerSettings = Timers.defaults;
        ValueProvider adRequestRef = adRequestProvider;
        ValueProvider responseProviderRef = responseProvider;
        ValueProvider resolverRef = resolverProvider;
        // The timer provider feeds four other consumers: timerListener, timerObserver,
        // timerWatcher and the listener registry in createSessionComponent.
        timerProvider = Memoizer.memoize(new TimerFactory(timerGate, requestHolder, this.clock, timerHost, timerSettings));
        ListenerFactory timerListener = new ListenerFactory(requestFactory, timerProvider);
        List collectorProviders = support.Lists.presized(7);
        List collectorSetProviders = support.Lists.presized(3);
        collectorProviders.add(sourceModule.collectorListener);
        collectorProviders.add(sourceModule.collectorExtraListener);
        collectorSetProviders.add(sourceModule.collectorListeners);
        collectorSetProviders.add(sourceModule.collectorExtraListeners);
        collectorProviders.add(validatorProvider);
        collectorProviders.add(adOverlayProvider);
        collectorProviders.add(renderService);
        collectorProviders.add(adRequestObserver);
        collectorSetProviders.add(resolverRef);
        collectorProviders.add(timerListener);
        ProviderSet collectorSet = new ProviderSet(collectorProviders, collectorSetProviders);
        // The collector set has seven single providers and three entries in its second list.
        // createSignalCollector, createSignalRunner, getSignalCollector and the signal source
        // factory all read this provider.
        signalCollectorProvider = Memoizer.memoize(new CollectorFactory(collectorSet, 2));
        ValueProvider collectorStorage = appConfig.storageSource;
        // The signal source feeds several consumers: the source listener, observer, watcher and
        // sink factories, and the requestFactory.listenersFor call in createSessionComponent.
        signalSourceProvider = Memoizer.memoize(new SignalSourceFactory(signalCollectorProvider, this.clock, collectorStorage));
        SignalSourceListenerFactory signalSourceListener = new SignalSourceListenerFactory(requestFactory, signalSourceProvider, 0);
        Gate uploadGate = appConfig.gate;
        Layout uploadLayout = sourceModule.layout;
        UploadSourceFactory uploadSource = new UploadSourceFactory(uploadGate, uploadLayout);
        RequestTargetFactory requestTarget = new RequestTargetFactory(requestFactory);
        ValueProvider uploadCache = appConfig.cacheSource;
        // The same gate is given twice, once inside uploadSource and once directly. The timer
        // defaults reused here come from the timer step.
        uploadProvider = Memoizer.memoize(new UploadFactory(uploadSource, uploadGate, uploadCache, requestTarget, timerSettings));
        UploadListenerFactory uploadListener = new UploadListenerFactory(requestFactory, uploadProvider);
        List listenerProviders = support.Lists.presized(5);
        List listenerSetProviders = support.Lists.presized(3);
        listenerProviders.add(sourceModule.baseListener);
        listenerSetProviders.add(sourceModule.baseListeners);
        listenerSetProviders.add(sourceModule.extraListeners);
        listenerProviders.add(sourceModule.extraListener);
        listenerProviders.add(dispatcherRef);
        listenerProviders.add(adRequestListener);
        listenerSetProviders.add(signalSourceListener);
        listenerProviders.add(uploadListener);
        ProviderSet listenerSet = new ProviderSet(listenerProviders, listenerSetProviders);
        ValueProvider listenerRef;
        // The listenerRef alias is later passed to diagnostics. bundleProvider is also built over
        // listenerProvider.
        listenerProvider = listenerRef = Memoizer.memoize(new ListenerSetFactory(listenerSet, 0));
        ValueProvider viewResponse;
        SharedValueProvider shared;
        // viewResponse and shared are assigned inline as aliases of the response provider and
        // sharedSource. The settings, ad request observer, token, device, appInfo, debug, user and
        // request header steps read them.
        viewProvider = Memoizer.memoize(new ViewFactory(viewResponse = responseProviderRef, shared = sharedSource, parserProvider, 1));
        ValueProvider sessionExecutor = this.appConfig.executor;
        ValueProvider sessionThreadPool;
        // sessionThreadPool aliases threadPool again, and the config factory reuses it.
        sessionProvider = Memoizer.memoize(new SessionFactory(sessionThreadPool = threadPool, sessionExecutor, 0));
        ValueProvider trackedAdRequest;
        // trackedAdRequest aliases the ad request provider for the ad request observer built
        // later.
        AdRequestTrackerFactory adRequestTracker = new AdRequestTrackerFactory(trackedAdRequest = adRequestRef, 0);
        List pingProviders = support.Lists.presized(5);
        List pingSetProviders = support.Lists.presized(2);
        pingProviders.add(this.sourceModule.pingListener);
        pingProviders.add(this.sourceModule.pingExtraListener);
        pingSetProviders.add(this.sourceModule.pingListeners);
        pingSetProviders.add(this.sourceModule.pingExtraListeners);
        pingProviders.add(viewProvider);
        pingProviders.add(sessionProvider);
        pingProviders.add(adRequestTracker);
        ProviderSet pingSet = new ProviderSet(pingProviders, pingSetProviders);
        ValueProvider pingRef;
        // pingRef is kept for diagnostics. pingProvider itself is read by getPingClient,
        // createSignalCollector and createSignalRunner.
        pingProvider = pingRef = Memoizer.memoize(new PingFactory(2, pingSet));
        ValueProvider settingsParser = this.appConfig.parserSource;
        settingsProvider = Memoizer.memoize(new SettingsFactory(this.clock, settingsParser, 0));
        SettingsListenerFactory settingsListener = new SettingsListenerFactory(settingsProvider, shared, 0);
        List webProviders = support.Lists.presized(1);
        List webSetProviders = support.Lists.presized(1);
        webSetProviders.add(this.sourceModule.webListeners);
        webProviders.add(settingsListener);
        ProviderSet webSet = new ProviderSet(webProviders, webSetProviders);
        webProvider = Memoizer.memoize(new WebFactory(webSet, 1));
        ValueProvider configExecutor = this.appConfig.executor;
        configProvider = Memoizer.memoize(new ConfigFactory(sessionThreadPool, configExecutor, 0));
        List testModeProviders = support.Lists.presized(1);
        List testModeSetProviders = support.Lists.presized(1);
        testModeSetProviders.add(this.sourceModule.testModeListeners);
        testModeProviders.add(configProvider);
        ProviderSet testModeSet = new ProviderSet(testModeProviders, testModeSetProviders);
        ValueProvider testModeRef;
        // Uses the same DataSetFactory class as dataProvider; only the leading int and the set
        // differ. testModeRef is kept for diagnostics.
        this.testModeProvider = testModeRef = Memoizer.memoize(new DataSetFactory(1, testModeSet));
        // Reuses signalsProvider, which is its second consumer after the bidder.
        this.consentProvider = Memoizer.memoize(new ConsentFactory(signalsProvider));
        AdRequestObserverFactory adRequestWatcher = new AdRequestObserverFactory(trackedAdRequest, shared, 0);
        TimerListenerFactory timerObserver = new TimerListenerFactory(requestFactory, timerProvider, 0);
        SourceModule module = this.sourceModule;
        ValueProvider dataContext = module.context;
        HostProvider dataHost = this.appConfig.host;
        Layout dataLayout = module.layout;
        ContextListenerFactory contextListener = new ContextListenerFactory(dataContext, dataHost, this.clock, dataLayout);
        List dataProviders = support.Lists.presized(8);
        List dataSetProviders = support.Lists.presized(3);
        dataProviders.add(this.sourceModule.dataListener);
        dataProviders.add(this.sourceModule.dataSourceListener);
        dataProviders.add(this.sourceModule.dataStateListener);
        dataSetProviders.add(this.sourceModule.dataListeners);
        dataSetProviders.add(this.sourceModule.dataSourceListeners);
        dataSetProviders.add(this.sourceModule.dataStateListeners);
        dataProviders.add(this.sourceModule.dataResultListener);
        dataProviders.add(this.consentProvider);
        dataProviders.add(adRequestWatcher);
        dataProviders.add(timerObserver);
        dataProviders.add(contextListener);
        ProviderSet dataSet = new ProviderSet(dataProviders, dataSetProviders);
        // The data set has eight single providers and three entries in its second list. The
        // consent provider, ad request observer, timer observer and context listener are the
        // contributors this component adds to the SourceModule data listeners.
        this.dataProvider = Memoizer.memoize(new DataSetFactory(0, dataSet));
        // The same CollectorFactory class as signalCollectorProvider, but built over
        // listenerProvider with int 1.
        bundleProvider = Memoizer.memoize(new CollectorFactory(listenerProvider, 1));
        // Ties the EventBus to the bundle provider, making it the bus's second user after the
        // bidder.
        BundleListenerFactory bundleListener = new BundleListenerFactory(this.eventBus, bundleProvider, 0);
        ValueProvider headerExecutor = this.appConfig.executor;
        headerProvider = Memoizer.memoize(new HeaderFactory(threadPoolProvider, headerExecutor));
        userProvider = Memoizer.memoize(new UserFactory(networkProvider, shared, executorProvider, 0));
        TimerObserverFactory timerWatcher = new TimerObserverFactory(requestFactory, timerProvider, 1);
        List reportProviders = support.Lists.presized(3);
        List reportSetProviders = support.Lists.presized(2);
        reportSetProviders.add(this.sourceModule.reportListeners);
        reportProviders.add(bundleListener);
        reportProviders.add(headerProvider);
        reportSetProviders.add(userProvider);
        reportProviders.add(timerWatcher);
        ProviderSet reportSet = new ProviderSet(reportProviders, reportSetProviders);
        ValueProvider reportRef;
        // reportSet's second list mixes the SourceModule report listeners with userProvider.
        // reportRef is kept for diagnostics.
        reportProvider = reportRef = Memoizer.memoize(new ReportFactory(reportSet, 1));
        List flagProviders = support.Lists.presized(0);
        List flagSetProviders = support.Lists.presized(1);
        flagSetProviders.add(this.sourceModule.flagListeners);
        ProviderSet flagSet = new ProviderSet(flagProviders, flagSetProviders);
        // The flag set's first list is empty by design of its presized(0). Only the SourceModule
        // flag listeners contribute.
        this.flagProvider = Memoizer.memoize(new FlagFactory(flagSet));
        // Takes the same argument shape as the view and appInfo factories: the response provider,
        // the shared provider and the parser provider.
        this.tokenProvider = Memoizer.memoize(new TokenFactory(viewResponse, shared, parserProvider, 0));
        SignalSourceObserverFactory signalSourceObserver = new SignalSourceObserverFactory(requestFactory, signalSourceProvider, 1);
        List policyProviders = support.Lists.presized(1);
        List policySetProviders = support.Lists.presized(1);
        policyProviders.add(this.tokenProvider);
        policySetProviders.add(signalSourceObserver);
        ProviderSet policySet = new ProviderSet(policyProviders, policySetProviders);
        this.policyProvider = Memoizer.memoize(new PolicyFactory(policySet, 1));
        ValueProvider localeExecutor = this.appConfig.executor;
        localeProvider = Memoizer.memoize(new LocaleFactory(threadPoolProvider, localeExecutor));
        // DeviceFactory appears twice with different argument shapes. This instance wraps the ad
        // request provider for the debug set, while deviceProvider is built from a gate and timer
        // with kind 3.
        DeviceFactory adRequestDevice = new DeviceFactory(adRequestProvider, shared, 1);
        SignalSourceWatcherFactory signalSourceWatcher = new SignalSourceWatcherFactory(requestFactory, signalSourceProvider, 1);
        Gate deviceGate = this.appConfig.gate;
        ValueProvider deviceTimer = this.sourceModule.timer;
        deviceProvider = Memoizer.memoize(new DeviceFactory(deviceGate, deviceTimer, 3));
        DeviceListenerFactory deviceListener = new DeviceListenerFactory(requestFactory, deviceProvider, 1);
        List debugProviders = support.Lists.presized(3);
        List debugSetProviders = support.Lists.presized(2);
        debugSetProviders.add(this.sourceModule.debugListeners);
        debugProviders.add(localeProvider);
        debugProviders.add(adRequestDevice);
        debugSetProviders.add(signalSourceWatcher);
        debugProviders.add(deviceListener);
        ProviderSet debugSet = new ProviderSet(debugProviders, debugSetProviders);
        // debugSource wraps the three-plus-two debug set. The debug factory then combines it with
        // appInfoSet, which has one single provider and an empty second list.
        DebugSourceFactory debugSource = new DebugSourceFactory(debugSet);
        appInfoProvider = Memoizer.memoize(new AppInfoFactory(responseProvider, shared, parserProvider, 0));
        List appInfoProviders = support.Lists.presized(1);
        List appInfoSetProviders = support.Lists.presized(0);
        appInfoProviders.add(appInfoProvider);
        ProviderSet appInfoSet = new ProviderSet(appInfoProviders, appInfoSetProviders);
        ValueProvider debugStorage = this.appConfig.storageSource;
        debugProvider = Memoizer.memoize(new DebugFactory(debugSource, appInfoSet, shared, debugStorage, 0));
        // The message provider sits on top of the pipeline provider. Its listener goes into the
        // error set's second list.
        messageProvider = Memoizer.memoize(new MessageFactory(pipelineProvider));
        MessageListenerFactory messageListener = new MessageListenerFactory(1, messageProvider);
        DeviceObserverFactory deviceObserver = new DeviceObserverFactory(requestFactory, deviceProvider, 1);
        List errorProviders = support.Lists.presized(1);
        List errorSetProviders = support.Lists.presized(1);
        errorSetProviders.add(messageListener);
        errorProviders.add(deviceObserver);
        ProviderSet errorSet = new ProviderSet(errorProviders, errorSetProviders);
        // The same PipelineFactory class as pipelineProvider, with int 1 instead of 0 and the
        // error set instead of the pipeline set.
        errorProvider = Memoizer.memoize(new PipelineFactory(errorSet, 1));
        // Built from reportProvider and errorProvider, and returned by getReportSender.
        statusProvider = Memoizer.memoize(new OverlayFactory(reportProvider, errorProvider, 1));
        requestHeaderProvider = Memoizer.memoize(new RequestHeaderFactory(networkProvider, shared, executorProvider, 0));
        SignalSourceSinkFactory signalSourceSink = new SignalSourceSinkFactory(requestFactory, signalSourceProvider);
        List outputProviders = support.Lists.presized(0);
        List outputSetProviders = support.Lists.presized(3);
        outputSetProviders.add(this.sourceModule.outputListeners);
        outputSetProviders.add(requestHeaderProvider);
        outputSetProviders.add(signalSourceSink);
        ProviderSet outputSet = new ProviderSet(outputProviders, outputSetProviders);
        ValueProvider outputContext = this.sourceModule.context;
        ValueProvider outputRef;
        // The output set's first list is empty. Its second list holds the SourceModule output
        // listeners, requestHeaderProvider and the signal source sink.
        outputProvider = outputRef = Memoizer.memoize(new OutputFactory(outputContext, outputSet, this.clock, 0));
        ValueProvider identityContext = this.sourceModule.context;
        AppConfig identityConfig = this.appConfig;
        HostProvider identityHost = identityConfig.host;
        Profile profile = identityConfig.profile;
        ValueProvider identityRef;
        // The identity provider is an input to both the audience provider and diagnostics.
        identityProvider = identityRef = Memoizer.memoize(new IdentityFactory(identityContext, identityHost, this.clock, profile));
        ValueProvider audienceContext = this.sourceModule.context;
        ValueProvider audienceRef;
        audienceProvider = audienceRef = Memoizer.memoize(new AudienceFactory(audienceContext, identityProvider));
        ValueProvider analyticsExecutor = this.appConfig.executor;
        // A second DispatcherFactory constructor, taking the RequestFactory and an executor. It is
        // separate from the dispatcherProvider built earlier.
        DispatcherFactory analyticsDispatcher = new DispatcherFactory(requestFactory, analyticsExecutor);
        List analyticsProviders = support.Lists.presized(1);
        List analyticsSetProviders = support.Lists.presized(1);
        analyticsSetProviders.add(this.sourceModule.analyticsListeners);
        analyticsProviders.add(analyticsDispatcher);
        ProviderSet analyticsSet = new ProviderSet(analyticsProviders, analyticsSetProviders);
        ValueProvider analyticsRef;
        analyticsProvider = analyticsRef = Memoizer.memoize(new AnalyticsFactory(analyticsSet, 0));
        SourceModule diagnosticsModule = this.sourceModule;
        ValueProvider diagnosticsSource = diagnosticsModule.diagnosticsSource;
        ValueProvider reportSource = diagnosticsModule.reportSource;
        AppConfig diagnosticsConfig = this.appConfig;
        ValueProvider diagnosticsExecutor = diagnosticsConfig.executor;
        ValueProvider loggerInput = diagnosticsConfig.loggerSource;
        ValueProvider responseData = diagnosticsConfig.responseSource;
        ValueProvider parserData = diagnosticsConfig.parserSource;
        ValueProvider validatorData = diagnosticsConfig.validatorSource;
        ValueProvider localeData = diagnosticsConfig.localeSource;
        // Consumes the ping, listener, report, output, network, audience, identity, analytics and
        // test mode providers, plus several SourceModule and AppConfig inputs. It must therefore
        // remain the last step in the constructor.
        diagnosticsProvider = Memoizer.memoize(new DiagnosticsFactory(pingRef, listenerRef, diagnosticsSource, reportRef, reportSource, diagnosticsExecutor, outputRef, networkProvider, audienceRef, identityRef, loggerInput, analyticsRef, responseData, parserData, validatorData, localeData,
                testModeRef));
    }

    /**
     * Calls create() on ten sources in argument order and casts each result to the constructor's
     * parameter type. The report source comes straight from SourceModule rather than from a field
     * of this component.
     */
    public final SignalCollector createSignalCollector() {
        return new SignalCollector((PingClient) pingProvider.create(), (TestMode) testModeProvider.create(), (SignalCollection) signalCollectorProvider.create(), (ListenerSet) listenerProvider.create(), (DataSet) dataProvider.create(), (ReportSource) sourceModule.reportSource.create(), (ReportRequest) reportProvider.create(),
                (FlagSet) flagProvider.create(), (Policy) policyProvider.create(), (DebugInfo) debugProvider.create());
    }

    /**
     * Takes exactly the same ten arguments, in the same order, as createSignalCollector. Keep the
     * two lists in step when either changes.
     */
    public final SignalRunner createSignalRunner() {
        return new SignalRunner((PingClient) pingProvider.create(), (TestMode) testModeProvider.create(), (SignalCollection) signalCollectorProvider.create(), (ListenerSet) listenerProvider.create(), (DataSet) dataProvider.create(), (ReportSource) sourceModule.reportSource.create(), (ReportRequest) reportProvider.create(),
                (FlagSet) flagProvider.create(), (Policy) policyProvider.create(), (DebugInfo) debugProvider.create());
    }

    @Override
    public final SessionComponent createSessionComponent() {
        // Both sessionInfo and requestInfo are read from the context holder and passed through
        // support.Checks.checkNotNull before use.
        SessionInfo sessionInfo = (SessionInfo) this.contextHolder.sessionInfo;
        support.Checks.checkNotNull(sessionInfo);
        RequestInfo requestInfo = (RequestInfo) this.contextHolder.requestInfo;
        support.Checks.checkNotNull(requestInfo);
        RequestSession requestSession = (RequestSession) pipelineProvider.create();
        DataSet dataSet = (DataSet) dataProvider.create();
        SessionManager manager = sourceModule.base.manager;
        // requestInfo is read again for RequestDetails and checked again, separately from the copy
        // given to SessionState.
        RequestInfo detailsRequestInfo = (RequestInfo) this.contextHolder.requestInfo;
        support.Checks.checkNotNull(detailsRequestInfo);
        String label = (String) this.contextHolder.label;
        EventLog eventLog = (EventLog) sourceModule.eventLog.create();
        RequestMetadata metadata = this.contextHolder.metadata();
        String identifier = (String) sourceModule.identifier.create();
        RequestDetails details = new RequestDetails(detailsRequestInfo, label, eventLog, metadata, identifier);
        ThreadPool threadPool = (ThreadPool) threadPoolProvider.create();
        int sizeHint = ListenerCollection.minSize;
        // The session's listener group gets the SourceModule base listeners plus the content
        // listener paired with CallbackExecutors.primary.
        ListenerCollectionBuilder builder = new ListenerCollectionBuilder(2);
        builder.addAll(sourceModule.base.listeners);
        ContentListener contentListener = (ContentListener) sourceModule.contentListener.create();
        CallbackExecutor primaryExecutor = CallbackExecutors.primary;
        support.Checks.checkNotNull(primaryExecutor);
        builder.add(new ListenerPair(contentListener, primaryExecutor));
        ListenerCollection listeners = builder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listeners);
        SessionState state = new SessionState(sessionInfo, requestInfo, requestSession, dataSet, manager, details, threadPool, listenerGroup);
        Context context = (Context) sourceModule.context.create();
        TimeSource time = requestFactory.time;
        // The registry gets the listeners requestFactory returns for the current signal source.
        // The upload and timer values are added to it, both paired with
        // CallbackExecutors.secondary.
        ListenerCollectionBuilder registryBuilder = new ListenerCollectionBuilder(3);
        Set signalListeners = requestFactory.listenersFor((SignalSource) signalSourceProvider.create());
        support.Checks.checkNotNull(signalListeners);
        registryBuilder.addAll(signalListeners);
        Upload upload = (Upload) uploadProvider.create();
        CallbackExecutor secondaryExecutor = CallbackExecutors.secondary;
        registryBuilder.add(new ListenerPair(upload, secondaryExecutor));
        Timer timer = (Timer) timerProvider.create();
        registryBuilder.add(new ListenerPair(timer, secondaryExecutor));
        ListenerCollection registered = registryBuilder.build();
        ListenerRegistry registry = new ListenerRegistry(registered);
        EventSink events = requestFactory.events;
        support.Checks.checkNotNull(events);
        BundleInfo bundleInfo = (BundleInfo) bundleProvider.create();
        Monitor monitor = (Monitor) appConfig.monitor.create();
        DebugInfo debugInfo = (DebugInfo) debugProvider.create();
        return new SessionComponent(state, context, time, registry, events, bundleInfo, monitor, debugInfo);
    }

    /**
     * Each accessor below calls create() on one provider and casts the result. This class keeps no
     * value of its own between calls.
     */
    public final RequestSession getRequestSession() {
        return (RequestSession) pipelineProvider.create();
    }

    public final Diagnostics getDiagnostics() {
        return (Diagnostics) diagnosticsProvider.create();
    }

    @Override
    public final PingClient getPingClient() {
        return (PingClient) pingProvider.create();
    }

    @Override
    public final SignalCollection getSignalCollector() {
        return (SignalCollection) signalCollectorProvider.create();
    }

    @Override
    public final WebClient getWebView() {
        return (WebClient) webProvider.create();
    }

    /**
     * Despite its name, it reads statusProvider, the overlay built from the report and error
     * providers.
     */
    @Override
    public final ReportSender getReportSender() {
        return (ReportSender) statusProvider.create();
    }

    public final ReportRequest getReportRequest() {
        return (ReportRequest) reportProvider.create();
    }
}
