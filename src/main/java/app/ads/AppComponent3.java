/*
 * Builds the object graph for ad requests described by holder, from an app-level graph, a
 * module-level graph and runtime bindings. The constructor assigns every InstanceSource field
 * once, in dependency order, each to a Singletons.cache wrapper around a factory, and passes
 * earlier sources into the factories of later ones. Listener hubs are each built from a
 * ListenerSetFactory holding one list of single listener sources and one list of set sources.
 * createComponent, createBundle and the getters call create() on these sources and cast the
 * results. The CacheHolder made here and the request parameters in holder are shared by several
 * factories.
 */
package app.ads;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class AppComponent3 extends AdComponentBase {
    /**
     * App-wide factories and sources; read throughout the constructor and again by createComponent
     * for the overlay order source.
     */
    public final AppGraph appConfig;
    /**
     * Module-wide factories, sources and listener sets; most listener hubs below include one of
     * its sets, and createComponent reads several sources from it directly.
     */
    public final ModuleGraph moduleConfig;
    /**
     * Made fresh for each component and handed to both BindingFactory and
     * CredentialWatcherListenerFactory, so those two factories work with the same instance.
     */
    public final CacheHolder cacheHolder;
    /**
     * Request parameters; RequestContextFactory, SessionInfoFactory and SessionHandleFactory are
     * built from it, and createComponent reads options, target, label and metadata from it.
     */
    public final request.RequestParams holder;
    /**
     * Runtime bindings passed to the many Runtime factories and read by createComponent for its
     * executor, event sink and token source listeners.
     */
    public final RuntimeBindings runtime;
    /**
     * Built from holder before any other source, since the config, device, reporter, session,
     * loader, storage, preference, log, token and context factories all take it.
     */
    public final RequestContextFactory contextProvider;
    /**
     * Each InstanceSource field is public and final and is assigned once in the constructor, so
     * its wrapper stays fixed for the life of the component.
     */
    public final InstanceSource configProvider;
    public final InstanceSource bindingProvider;
    public final InstanceSource wrapperProvider;
    public final InstanceSource deviceProvider;
    public final InstanceSource reporterProvider;
    public final InstanceSource reportSinkProvider;
    public final InstanceSource reportFilterProvider;
    public final InstanceSource reportPipelineProvider;
    public final InstanceSource pipelineListenerProvider;
    public final InstanceSource requestFactory;
    public final InstanceSource dispatcherProvider;
    public final InstanceSource schedulerProvider;
    public final InstanceSource sessionProvider;
    public final InstanceSource loaderProvider;
    public final InstanceSource storageProvider;
    public final InstanceSource preferencesProvider;
    public final InstanceSource storageListenerProvider;
    public final InstanceSource dispatchListenerProvider;
    public final InstanceSource scheduleListenerProvider;
    public final InstanceSource scheduleHubProvider;
    public final InstanceSource pipelineMonitorProvider;
    public final InstanceSource logProvider;
    public final InstanceSource tokenProvider;
    public final InstanceSource tokenSourceProvider;
    public final InstanceSource databaseProvider;
    public final InstanceSource credentialsProvider;
    public final InstanceSource storageEventProvider;
    public final InstanceSource dispatchEventProvider;
    public final InstanceSource networkProvider;
    public final InstanceSource preferenceWatcherProvider;
    public final InstanceSource preferenceHubProvider;
    public final InstanceSource dispatchStatusProvider;
    public final InstanceSource statusHubProvider;
    public final InstanceSource configListenerProvider;
    public final InstanceSource eventProvider;
    public final InstanceSource credentialWatcherProvider;
    public final InstanceSource dispatchRequestProvider;
    public final InstanceSource pipelineRequestProvider;
    public final InstanceSource requestSource;
    public final InstanceSource keyHubProvider;
    public final InstanceSource storageStatusProvider;
    public final InstanceSource statusProvider;
    public final InstanceSource dispatchMetricsProvider;
    public final InstanceSource queueProvider;
    public final InstanceSource storageMetricsProvider;
    public final InstanceSource usageProvider;
    public final InstanceSource requestMonitorProvider;
    public final InstanceSource monitorHubProvider;
    public final InstanceSource configUpdater;
    public final InstanceSource credentialLinkProvider;
    public final InstanceSource remoteConfigProvider;
    public final InstanceSource pipelineStateProvider;
    public final InstanceSource contextStateProvider;
    public final InstanceSource contextInfoProvider;
    public final InstanceSource contextLinkProvider;
    public final InstanceSource settingsHubProvider;
    /**
     * Built from seventeen inputs near the end of the constructor, so every source it takes must
     * already exist; getEngine casts its result to Engine.
     */
    public final InstanceSource engine;
    /**
     * Takes the same eleven sources, in the same order, that createBundle turns into a
     * ListenerBundle.
     */
    public final InstanceSource metricsProvider;

    /**
     * appConfig and moduleConfig are dereferenced on many lines, so a null for either ends
     * construction with a NullPointerException; holder and runtime are stored and passed on as
     * given.
     */
    public AppComponent3(AppGraph appConfig, ModuleGraph moduleConfig, request.RequestParams holder, RuntimeBindings runtime) {
        this.appConfig = appConfig;
        this.moduleConfig = moduleConfig;
        cacheHolder = new CacheHolder();
        // Read only by the LoaderListenerFactory further down.
        PendingRef pendingRef = new PendingRef();
        this.holder = holder;
        this.runtime = runtime;
        new PendingRef();
        new PendingRef();
        this.contextProvider = new RequestContextFactory(holder);
        InstanceSource contextSource = moduleConfig.contextSource;
        AppInfoFactory appInfoFactory = appConfig.appInfoFactory;
        // ConfigFactory combines the module context source, the request context and the app info
        // factory; configProvider is needed by bindingProvider on the next line and by
        // configListenerProvider later.
        configProvider = Singletons.cache(new ConfigFactory(contextSource, this.contextProvider, appInfoFactory, 0));
        bindingProvider = Singletons.cache(new BindingFactory(cacheHolder, configProvider, 1));
        InstanceSource wrapperSource = appConfig.wrapperSource;
        wrapperProvider = Singletons.cache(new WrapperFactory(wrapperSource, 0));
        // Built before reporterProvider because ReporterFactory takes it; the pipeline listener,
        // pipeline monitor, pipeline request and pipeline state factories read it too.
        deviceProvider = Singletons.cache(new DeviceStateFactory(0, this.contextProvider));
        DeviceFactory deviceFactory = appConfig.deviceFactory;
        SettingsFactory settingsFactory = moduleConfig.settingsFactory;
        reporterProvider = Singletons.cache(new ReporterFactory(this.contextProvider, deviceFactory, deviceProvider, settingsFactory));
        AppContextFactory appContextFactory = appConfig.appContextFactory;
        // The sink and the filter both take reporterProvider, so they must follow it; the filter
        // also takes the wrapper source and starts from ReportFilters.DEFAULT.
        reportSinkProvider = Singletons.cache(new ReportSinkFactory(appContextFactory, reporterProvider, 0));
        ReportFilter defaultFilter = ReportFilters.DEFAULT;
        reportFilterProvider = Singletons.cache(new ReportFilterFactory(reporterProvider, wrapperProvider, defaultFilter, 0));
        InstanceSource executorSource = appConfig.executorSource;
        InstanceSource loggingSource = appConfig.loggingSource;
        // Combines the wrapper, sink and filter sources with the app executor and logging sources;
        // the pipeline then feeds the request set, the token set, the request source set, the
        // context state set and the engine.
        reportPipelineProvider = Singletons.cache(new ReportPipelineFactory(wrapperProvider, reportSinkProvider, executorSource, reportFilterProvider, loggingSource, 0));
        // One clock instance is reused by the loader, storage, schedule, preference and metrics
        // factories; clockRef below refers to the same object.
        ClockProvider clock = common.Clocks.SYSTEM;
        pipelineListenerProvider = Singletons.cache(new PipelineListenerFactory(reportPipelineProvider, deviceProvider));
        RuntimeContextFactory runtimeContext = new RuntimeContextFactory(runtime);
        // Chain from runtime: context factory, then loader factory, then a listener factory that
        // also takes pendingRef; only that listener joins a set.
        RuntimeLoaderFactory runtimeLoader = new RuntimeLoaderFactory(runtimeContext);
        LoaderListenerFactory loaderListener = new LoaderListenerFactory(pendingRef, runtimeLoader, 1);
        int baseSize = ListenerSetFactory.baseSize;
        // Each listener set gets single providers first, then providers of whole sets.
        List requestListeners = common.Lists.presized(2);
        // Presized to the exact counts added below: two single sources (bindingProvider and
        // loaderListener) and three set sources (the two module request sets and
        // pipelineListenerProvider).
        List requestListenerSets = common.Lists.presized(3);
        requestListenerSets.add(moduleConfig.requestListenerSet);
        requestListenerSets.add(moduleConfig.requestExtraListenerSet);
        requestListeners.add(bindingProvider);
        requestListenerSets.add(pipelineListenerProvider);
        requestListeners.add(loaderListener);
        ListenerSetFactory requestSet = new ListenerSetFactory(requestListeners, requestListenerSets);
        // The request hub is read by createComponent and getRequestFactory and is also the input
        // of requestMonitorProvider.
        requestFactory = Singletons.cache(new RequestHubFactory(requestSet, 0));
        // One dispatcher source feeds the scheduler, the dispatch listener, event, status, request
        // and metrics factories, the schedule listener and createComponent.
        dispatcherProvider = Singletons.cache(DispatcherFactory.INSTANCE);
        InstanceSource schedulerExecutor = appConfig.executorSource;
        schedulerProvider = Singletons.cache(new SchedulerFactory(dispatcherProvider, schedulerExecutor, 0));
        SessionInfoFactory sessionInfo = new SessionInfoFactory(holder);
        SessionHandleFactory sessionHandle = new SessionHandleFactory(holder);
        InstanceSource storageSource = appConfig.storageSource;
        InstanceSource preferencesSource = appConfig.preferencesSource;
        InstanceSource userAgentSource = moduleConfig.userAgentSource;
        // Local aliases of fields already assigned: deviceState is read later by the pipeline
        // monitor, and scheduler joins the credential list as a single listener.
        InstanceSource deviceState = deviceProvider;
        InstanceSource scheduler = schedulerProvider;
        // The session builder takes SessionHandleFactory; SessionInfoFactory goes instead to the
        // loader, storage and preference factories.
        sessionProvider = Singletons.cache(new SessionBuilder(storageSource, preferencesSource, this.contextProvider, sessionHandle, userAgentSource, 1));
        RuntimeSessionFactory runtimeSession = new RuntimeSessionFactory(1, runtime);
        AppContextFactory loaderContext = appConfig.appContextFactory;
        InstanceSource loaderExecutor = appConfig.executorSource;
        InstanceSource networkSource = appConfig.networkSource;
        InstanceSource sessionIdSource = moduleConfig.sessionIdSource;
        InstanceSource sessionSource = appConfig.sessionSource;
        InstanceSource sessionStateSource = moduleConfig.sessionStateSource;
        SessionConfigFactory sessionConfig = appConfig.sessionFactory;
        InstanceSource dispatcher = dispatcherProvider;
        InstanceSource loaderUserAgent = moduleConfig.userAgentSource;
        InstanceSource reportPipeline = reportPipelineProvider;
        // sessionInfoRef and requestContext are assigned inside the LoaderFactory argument list
        // and read again by StorageFactory, so that call has to come before storageProvider.
        SessionInfoFactory sessionInfoRef;
        RequestContextFactory requestContext;
        // LoaderFactory needs the session source built just above; the loader source is then
        // wrapped by adapter, watcher, event, status and metrics factories that join different
        // hubs.
        loaderProvider = Singletons.cache(new LoaderFactory(loaderContext, loaderExecutor, networkSource, sessionInfoRef = sessionInfo, requestContext = this.contextProvider, sessionIdSource, sessionProvider, runtimeSession, runtimeContext, sessionSource, sessionStateSource, sessionConfig, loaderUserAgent));
        // Joins the credential list, not the request list, which holds the separate
        // loaderListener.
        LoaderListenerAdapter loaderListenerAdapter = new LoaderListenerAdapter(loaderProvider, clock, 1);
        AppContextFactory storageContext = appConfig.appContextFactory;
        InstanceSource databaseSource = appConfig.databaseSource;
        InstanceSource storageEventsSource = appConfig.storageEventsSource;
        InstanceSource storageBackingSource = appConfig.storageSource;
        storageProvider = Singletons.cache(new StorageFactory(storageContext, databaseSource, storageEventsSource, sessionInfoRef, requestContext, storageBackingSource, 0));
        AppContextFactory preferencesContext = appConfig.appContextFactory;
        InstanceSource preferencesDatabase = appConfig.databaseSource;
        InstanceSource preferencesStorage = appConfig.storageSource;
        InstanceSource timeSource = appConfig.timeSource;
        InstanceSource requestIdSource = moduleConfig.requestIdSource;
        preferencesProvider = Singletons.cache(new PreferencesFactory(preferencesContext, preferencesDatabase, sessionInfo, this.contextProvider, preferencesStorage, timeSource, requestIdSource));
        // Needs both storage and preferences, so it follows both; the storage event, status and
        // metrics factories later take the same pair together with the clock.
        storageListenerProvider = Singletons.cache(new StorageListenerFactory(storageProvider, clock, preferencesProvider, 1));
        InstanceSource dispatchExecutor = appConfig.executorSource;
        InstanceSource dispatcherRef;
        // dispatcherRef is assigned inside the argument list and reused by the schedule listener
        // on the next factory call.
        dispatchListenerProvider = Singletons.cache(new DispatchListenerFactory(dispatcherRef = dispatcher, dispatchExecutor, 0));
        InstanceSource scheduleExecutor = appConfig.executorSource;
        scheduleListenerProvider = Singletons.cache(new ScheduleListenerFactory(dispatcherRef, scheduleExecutor, 2));
        List scheduleListeners = common.Lists.presized(1);
        List scheduleListenerSets = common.Lists.presized(1);
        scheduleListenerSets.add(moduleConfig.scheduleListenerSet);
        scheduleListeners.add(scheduleListenerProvider);
        // One single source and one set source, matching the presized counts.
        ListenerSetFactory scheduleSet = new ListenerSetFactory(scheduleListeners, scheduleListenerSets);
        scheduleHubProvider = Singletons.cache(new ScheduleHubFactory(scheduleSet, this.contextProvider, 1));
        // Same class as scheduleListenerProvider but built on the schedule hub and the clock; this
        // instance becomes a token listener.
        ScheduleListenerFactory scheduleHubListener = new ScheduleListenerFactory(scheduleHubProvider, clock, 1);
        LoaderWatcherFactory loaderWatcher = new LoaderWatcherFactory(loaderProvider, clock, 0);
        // Joins the token set list as a set source, not as a single listener.
        pipelineMonitorProvider = Singletons.cache(new PipelineMonitorFactory(reportPipeline, deviceState));
        AppContextFactory logContext = appConfig.appContextFactory;
        DeviceFactory logDevice = appConfig.deviceFactory;
        TimeoutFactory logTimeout = moduleConfig.timeoutFactory;
        InstanceSource loader = loaderProvider;
        InstanceSource storage = storageProvider;
        InstanceSource pipelineMonitor = pipelineMonitorProvider;
        // logProvider is shared by three runtime listeners, one in each of the token, event and
        // request source hubs.
        logProvider = Singletons.cache(new LogFactory(logContext, runtimeContext, this.contextProvider, logDevice, logTimeout));
        LoaderListenerAdapter runtimeLogListener = new LoaderListenerAdapter(runtime, logProvider);
        // Seven single sources and three set sources are added, matching presized(7) and
        // presized(3); for example pipelineMonitor counts as a set source while runtimeLogListener
        // counts as a single one.
        List tokenListeners = common.Lists.presized(7);
        List tokenListenerSets = common.Lists.presized(3);
        tokenListeners.add(moduleConfig.tokenListener);
        tokenListeners.add(moduleConfig.tokenExtraListener);
        tokenListenerSets.add(moduleConfig.tokenListenerSet);
        tokenListenerSets.add(moduleConfig.tokenExtraListenerSet);
        tokenListeners.add(storageListenerProvider);
        tokenListeners.add(dispatchListenerProvider);
        tokenListeners.add(scheduleHubListener);
        tokenListeners.add(loaderWatcher);
        tokenListenerSets.add(pipelineMonitor);
        tokenListeners.add(runtimeLogListener);
        ListenerSetFactory tokenSet = new ListenerSetFactory(tokenListeners, tokenListenerSets);
        tokenProvider = Singletons.cache(new TokenHubFactory(tokenSet, 2));
        InstanceSource tokenNetwork = appConfig.networkSource;
        // Depends on the token hub and is the base of five consumers: entries in the credential,
        // status monitor, usage and context state sets, plus createComponent's runtime listeners.
        tokenSourceProvider = Singletons.cache(new TokenSourceFactory(tokenProvider, this.contextProvider, tokenNetwork));
        RuntimeTokenListenerFactory runtimeTokenListener = new RuntimeTokenListenerFactory(runtime, tokenSourceProvider, 0);
        AppContextFactory databaseContext = appConfig.appContextFactory;
        EnvironmentFactory environment = moduleConfig.environmentFactory;
        // The database context combines the app context factory with the module environment;
        // DatabaseFactory also takes the raw app context factory, the token source, the runtime
        // database and the timeout.
        DatabaseContextFactory databaseContextFactory = new DatabaseContextFactory(databaseContext, environment);
        RuntimeDatabaseFactory runtimeDatabase = new RuntimeDatabaseFactory(runtime);
        InstanceSource tokenSource = appConfig.tokenSource;
        TimeoutFactory databaseTimeout = moduleConfig.timeoutFactory;
        databaseProvider = Singletons.cache(new DatabaseFactory(databaseContextFactory, databaseContext, tokenSource, runtimeDatabase, databaseTimeout));
        // Joins the credential list as a single listener.
        RuntimeDatabaseListenerFactory runtimeDatabaseListener = new RuntimeDatabaseListenerFactory(runtime, databaseProvider);
        // Five single sources (two module listeners, scheduler, loaderListenerAdapter and
        // runtimeDatabaseListener) and three set sources (two module sets and
        // runtimeTokenListener), matching the presized counts.
        List credentialListeners = common.Lists.presized(5);
        List credentialListenerSets = common.Lists.presized(3);
        credentialListeners.add(this.moduleConfig.credentialListener);
        credentialListenerSets.add(this.moduleConfig.credentialListenerSet);
        credentialListenerSets.add(this.moduleConfig.credentialExtraListenerSet);
        credentialListeners.add(this.moduleConfig.credentialExtraListener);
        credentialListeners.add(scheduler);
        credentialListeners.add(loaderListenerAdapter);
        credentialListenerSets.add(runtimeTokenListener);
        credentialListeners.add(runtimeDatabaseListener);
        ListenerSetFactory credentialSet = new ListenerSetFactory(credentialListeners, credentialListenerSets);
        // Read by the credential watcher, the credential link, the engine, metrics, createBundle
        // and getCredentialsProvider.
        credentialsProvider = Singletons.cache(new CredentialHubFactory(credentialSet, 0));
        InstanceSource storageRef;
        ClockProvider clockRef;
        // storageRef is reused by storageStatusProvider; clockRef by the preference listener,
        // loader status and metrics, pipeline request and state, storage status and metrics, and
        // the usage hub.
        storageEventProvider = Singletons.cache(new StorageEventFactory(storageRef = storage, clockRef = clock, preferencesProvider, 1));
        InstanceSource dispatchEventExecutor = this.appConfig.executorSource;
        InstanceSource eventDispatcher;
        // eventDispatcher, set here, is the dispatcher later handed to dispatchStatusProvider.
        dispatchEventProvider = Singletons.cache(new DispatchEventFactory(eventDispatcher = dispatcher, dispatchEventExecutor, 0));
        InstanceSource loaderRef;
        // loaderRef is reused by LoaderStatusFactory.
        LoaderEventFactory loaderEvent = new LoaderEventFactory(loaderRef = loader, 0);
        // Five single sources (two module listeners, storage event, dispatch event and loader
        // event) and two module set sources.
        List networkListeners = common.Lists.presized(5);
        List networkListenerSets = common.Lists.presized(2);
        networkListeners.add(this.moduleConfig.networkListener);
        networkListeners.add(this.moduleConfig.networkExtraListener);
        networkListenerSets.add(this.moduleConfig.networkListenerSet);
        networkListenerSets.add(this.moduleConfig.networkExtraListenerSet);
        networkListeners.add(storageEventProvider);
        networkListeners.add(dispatchEventProvider);
        networkListeners.add(loaderEvent);
        ListenerSetFactory networkSet = new ListenerSetFactory(networkListeners, networkListenerSets);
        this.networkProvider = Singletons.cache(new NetworkHubFactory(2, networkSet));
        InstanceSource watchedPreferences = this.appConfig.preferencesSource;
        this.preferenceWatcherProvider = Singletons.cache(new PreferenceWatcherFactory(this.contextProvider, watchedPreferences, 0));
        // Wraps the preference watcher with the clock; it is the only single source of the
        // preference hub.
        PreferenceListenerFactory preferenceListener = new PreferenceListenerFactory(this.preferenceWatcherProvider, clockRef, 0);
        List preferenceListeners = common.Lists.presized(1);
        List preferenceListenerSets = common.Lists.presized(1);
        preferenceListenerSets.add(this.moduleConfig.preferenceListenerSet);
        preferenceListeners.add(preferenceListener);
        ListenerSetFactory preferenceSet = new ListenerSetFactory(preferenceListeners, preferenceListenerSets);
        preferenceHubProvider = Singletons.cache(new PreferenceHubFactory(preferenceSet, 1));
        InstanceSource dispatchStatusExecutor = this.appConfig.executorSource;
        dispatchStatusProvider = Singletons.cache(new DispatchStatusFactory(eventDispatcher, dispatchStatusExecutor, 0));
        List statusListeners = common.Lists.presized(1);
        List statusListenerSets = common.Lists.presized(1);
        // One single source, the dispatch status, plus the module status set; statusHub keeps a
        // local alias for the engine.
        statusListenerSets.add(this.moduleConfig.statusListenerSet);
        statusListeners.add(dispatchStatusProvider);
        ListenerSetFactory statusSet = new ListenerSetFactory(statusListeners, statusListenerSets);
        InstanceSource statusHub;
        statusHubProvider = statusHub = Singletons.cache(new EventHubFactory(1, statusSet));
        // Built from the same configProvider as bindingProvider; it joins the event list.
        this.configListenerProvider = Singletons.cache(new ConfigListenerFactory(configProvider));
        LoaderStatusFactory loaderStatus = new LoaderStatusFactory(loaderRef, clockRef, 0);
        RuntimeLogListenerFactory runtimeLogStatus = new RuntimeLogListenerFactory(runtime, logProvider, 0);
        ModuleGraph moduleGraph = this.moduleConfig;
        InstanceSource eventContextSource = moduleGraph.contextSource;
        DeviceFactory contextDevice = this.appConfig.deviceFactory;
        EnvironmentFactory contextEnvironment = moduleGraph.environmentFactory;
        // Combines the module context source, the device factory, the request context and the
        // module environment.
        ContextEventFactory contextEvent = new ContextEventFactory(eventContextSource, contextDevice, this.contextProvider, contextEnvironment);
        // Eight single sources (four module listeners, the config listener, loader status, runtime
        // log status and context event) and three module set sources.
        List eventListeners = common.Lists.presized(8);
        List eventListenerSets = common.Lists.presized(3);
        eventListeners.add(this.moduleConfig.eventListener);
        eventListeners.add(this.moduleConfig.eventExtraListener);
        eventListeners.add(this.moduleConfig.eventAuxListener);
        eventListenerSets.add(this.moduleConfig.eventListenerSet);
        eventListenerSets.add(this.moduleConfig.eventExtraListenerSet);
        eventListenerSets.add(this.moduleConfig.eventAuxListenerSet);
        eventListeners.add(this.moduleConfig.eventFinalListener);
        eventListeners.add(this.configListenerProvider);
        eventListeners.add(loaderStatus);
        eventListeners.add(runtimeLogStatus);
        eventListeners.add(contextEvent);
        ListenerSetFactory eventSet = new ListenerSetFactory(eventListeners, eventListenerSets);
        // Same EventHubFactory class as statusHubProvider, but given the event set instead of the
        // status set.
        this.eventProvider = Singletons.cache(new EventHubFactory(0, eventSet));
        // Built on credentialsProvider itself rather than on a listener set; createComponent and
        // the credential watcher listener both read it.
        credentialWatcherProvider = Singletons.cache(new TokenHubFactory(credentialsProvider, 1));
        CredentialWatcherListenerFactory credentialWatcherListener = new CredentialWatcherListenerFactory(cacheHolder, credentialWatcherProvider, 0);
        InstanceSource dispatchRequestExecutor = this.appConfig.executorSource;
        dispatchRequestProvider = Singletons.cache(new DispatchRequestFactory(dispatcherProvider, dispatchRequestExecutor));
        pipelineRequestProvider = Singletons.cache(new PipelineRequestFactory(reportPipelineProvider, clockRef, deviceProvider, 0));
        RuntimeLogRequestFactory runtimeLogRequest = new RuntimeLogRequestFactory(runtime, logProvider, 1);
        // Three single sources (credential watcher listener, dispatch request and runtime log
        // request) and two set sources (module set and pipeline request).
        List requestSourceListeners = common.Lists.presized(3);
        List requestSourceListenerSets = common.Lists.presized(2);
        requestSourceListenerSets.add(this.moduleConfig.requestSourceListenerSet);
        requestSourceListeners.add(credentialWatcherListener);
        requestSourceListeners.add(dispatchRequestProvider);
        requestSourceListenerSets.add(pipelineRequestProvider);
        requestSourceListeners.add(runtimeLogRequest);
        ListenerSetFactory requestSourceSet = new ListenerSetFactory(requestSourceListeners, requestSourceListenerSets);
        InstanceSource requestSourceRef;
        // requestSourceRef is the alias handed to the engine; the field itself also feeds
        // configUpdater, metrics, createBundle and getRequestSource.
        requestSource = requestSourceRef = Singletons.cache(new RequestSourceHubFactory(requestSourceSet, 1));
        // The key hub has no single sources; an empty list is still passed so the
        // ListenerSetFactory call keeps its two-list shape.
        List keyListeners = common.Lists.presized(0);
        List keyListenerSets = common.Lists.presized(1);
        keyListenerSets.add(this.moduleConfig.keyListenerSet);
        ListenerSetFactory keySet = new ListenerSetFactory(keyListeners, keyListenerSets);
        this.keyHubProvider = Singletons.cache(new KeyHubFactory(keySet));
        this.storageStatusProvider = Singletons.cache(new StorageStatusFactory(storageRef, clockRef, preferencesProvider, 0));
        RuntimeTokenStatusFactory runtimeTokenStatus = new RuntimeTokenStatusFactory(runtime, tokenSourceProvider, 1);
        // One single source, storage status, and one set source, the runtime token status.
        List statusMonitorListeners = common.Lists.presized(1);
        List statusMonitorListenerSets = common.Lists.presized(1);
        statusMonitorListeners.add(this.storageStatusProvider);
        statusMonitorListenerSets.add(runtimeTokenStatus);
        ListenerSetFactory statusMonitorSet = new ListenerSetFactory(statusMonitorListeners, statusMonitorListenerSets);
        this.statusProvider = Singletons.cache(new StatusMonitorFactory(statusMonitorSet, 1));
        InstanceSource dispatchMetricsExecutor = this.appConfig.executorSource;
        dispatchMetricsProvider = Singletons.cache(new DispatchMetricsFactory(dispatcherProvider, dispatchMetricsExecutor));
        LoaderMetricsFactory loaderMetrics = new LoaderMetricsFactory(loaderProvider, clockRef, 1);
        RuntimeTokenMetricsFactory runtimeTokenMetrics = new RuntimeTokenMetricsFactory(runtime, tokenSourceProvider, 1);
        AppContextFactory queueContext = this.appConfig.appContextFactory;
        InstanceSource queueUserAgent = this.moduleConfig.userAgentSource;
        // Uses a different LoaderMetricsFactory constructor, from app context and user agent; the
        // result is the TaskQueue that createComponent registers on the background executor.
        queueProvider = Singletons.cache(new LoaderMetricsFactory(queueContext, queueUserAgent, 3));
        RuntimeQueueListenerFactory runtimeQueueListener = new RuntimeQueueListenerFactory(runtime, queueProvider, 1);
        // Three single sources (dispatch metrics, loader metrics and runtime queue listener) and
        // two set sources (module usage set and runtime token metrics).
        List usageListeners = common.Lists.presized(3);
        List usageListenerSets = common.Lists.presized(2);
        usageListenerSets.add(this.moduleConfig.usageListenerSet);
        usageListeners.add(dispatchMetricsProvider);
        usageListeners.add(loaderMetrics);
        usageListenerSets.add(runtimeTokenMetrics);
        usageListeners.add(runtimeQueueListener);
        ListenerSetFactory usageSet = new ListenerSetFactory(usageListeners, usageListenerSets);
        // The usage hub takes this wrapped set plus a separate storage metrics set that has one
        // single source and no set sources.
        UsageSetFactory usageSetFactory = new UsageSetFactory(usageSet);
        storageMetricsProvider = Singletons.cache(new StorageMetricsFactory(storageProvider, clockRef, preferencesProvider, 0));
        List storageMetricsListeners = common.Lists.presized(1);
        List storageMetricsListenerSets = common.Lists.presized(0);
        storageMetricsListeners.add(storageMetricsProvider);
        ListenerSetFactory storageMetricsSet = new ListenerSetFactory(storageMetricsListeners, storageMetricsListenerSets);
        InstanceSource usageNetwork = this.appConfig.networkSource;
        usageProvider = Singletons.cache(new UsageHubFactory(usageSetFactory, storageMetricsSet, clockRef, usageNetwork, 0));
        // Reads the request hub built earlier; monitorListener then places it in the monitor set
        // list.
        requestMonitorProvider = Singletons.cache(new RequestMonitorFactory(requestFactory));
        MonitorListenerFactory monitorListener = new MonitorListenerFactory(1, requestMonitorProvider);
        RuntimeQueueMonitorFactory runtimeQueueMonitor = new RuntimeQueueMonitorFactory(runtime, queueProvider, 1);
        // Here the monitor listener is the set source and the runtime queue monitor the single
        // source.
        List monitorListeners = common.Lists.presized(1);
        List monitorListenerSets = common.Lists.presized(1);
        monitorListenerSets.add(monitorListener);
        monitorListeners.add(runtimeQueueMonitor);
        ListenerSetFactory monitorSet = new ListenerSetFactory(monitorListeners, monitorListenerSets);
        // Same RequestHubFactory class as requestFactory, but with the monitor set; it pairs with
        // requestSource to build configUpdater.
        monitorHubProvider = Singletons.cache(new RequestHubFactory(monitorSet, 1));
        // DispatchListenerFactory is given two sources here instead of a dispatcher and an
        // executor; getConfigUpdater casts the result to ConfigUpdater.
        configUpdater = Singletons.cache(new DispatchListenerFactory(requestSource, monitorHubProvider, 1));
        credentialLinkProvider = Singletons.cache(new CredentialLinkFactory(credentialsProvider, this.contextProvider, 0));
        // Runtime wrapper around the credential link; it is the only member of the remote config
        // hub's lists.
        LoaderStatusFactory runtimeCredentialLink = new LoaderStatusFactory(runtime, credentialLinkProvider);
        List remoteConfigListeners = common.Lists.presized(1);
        List remoteConfigListenerSets = common.Lists.presized(0);
        remoteConfigListeners.add(runtimeCredentialLink);
        ListenerSetFactory remoteConfigSet = new ListenerSetFactory(remoteConfigListeners, remoteConfigListenerSets);
        remoteConfigProvider = Singletons.cache(new RemoteConfigHubFactory(0, remoteConfigSet));
        pipelineStateProvider = Singletons.cache(new PipelineStateFactory(reportPipelineProvider, clockRef, deviceProvider, 0));
        CredentialLinkFactory runtimeTokenLink = new CredentialLinkFactory(runtime, tokenSourceProvider);
        // No single sources and three set sources: the module set, the pipeline state and the
        // runtime token link.
        List contextStateListeners = common.Lists.presized(0);
        List contextStateListenerSets = common.Lists.presized(3);
        contextStateListenerSets.add(this.moduleConfig.contextStateListenerSet);
        contextStateListenerSets.add(pipelineStateProvider);
        contextStateListenerSets.add(runtimeTokenLink);
        ListenerSetFactory contextStateSet = new ListenerSetFactory(contextStateListeners, contextStateListenerSets);
        InstanceSource stateContextSource = this.moduleConfig.contextSource;
        InstanceSource contextState;
        // The contextState alias goes to the engine.
        contextStateProvider = contextState = Singletons.cache(new ContextStateFactory(stateContextSource, contextStateSet, this.contextProvider, 0));
        InstanceSource infoContextSource = this.moduleConfig.contextSource;
        AppGraph appGraph = this.appConfig;
        DeviceFactory infoDevice = appGraph.deviceFactory;
        PackageInfoFactory packageInfo = appGraph.packageInfoFactory;
        InstanceSource contextInfo;
        contextInfoProvider = contextInfo = Singletons.cache(new ContextInfoFactory(infoContextSource, infoDevice, this.contextProvider, packageInfo));
        InstanceSource linkContextSource = this.moduleConfig.contextSource;
        InstanceSource contextLink;
        // Depends on contextInfoProvider, so context info must be built first; both go to the
        // engine.
        contextLinkProvider = contextLink = Singletons.cache(new ContextLinkFactory(linkContextSource, contextInfoProvider));
        InstanceSource settingsExecutor = this.appConfig.executorSource;
        // Built from runtime and the app executor; it is the single source of the settings hub.
        SchedulerFactory runtimeScheduler = new SchedulerFactory(runtime, settingsExecutor);
        List settingsListeners = common.Lists.presized(1);
        List settingsListenerSets = common.Lists.presized(1);
        settingsListenerSets.add(this.moduleConfig.settingsListenerSet);
        settingsListeners.add(runtimeScheduler);
        ListenerSetFactory settingsSet = new ListenerSetFactory(settingsListeners, settingsListenerSets);
        InstanceSource settingsHub;
        settingsHubProvider = settingsHub = Singletons.cache(new SettingsFactory(settingsSet, 0));
        ModuleGraph engineModule = this.moduleConfig;
        InstanceSource queueStatusSource = engineModule.queueStatusSource;
        InstanceSource statusHubSource = engineModule.statusHubSource;
        AppGraph engineApp = this.appConfig;
        InstanceSource engineExecutor = engineApp.executorSource;
        InstanceSource engineSession = engineApp.sessionSource;
        InstanceSource engineStorage = engineApp.storageSource;
        InstanceSource enginePreferences = engineApp.preferencesSource;
        InstanceSource engineStorageEvents = engineApp.storageEventsSource;
        InstanceSource engineTime = engineApp.timeSource;
        // Mixes hubs from this component (network, credentials, request source, context state,
        // link, info, settings, status) with raw app and module sources; statusHubSource and
        // statusHub are two different status inputs.
        engine = Singletons.cache(new EngineFactory(this.networkProvider, credentialsProvider, queueStatusSource, requestSourceRef, statusHubSource, engineExecutor, contextState, reportPipelineProvider, contextLink, contextInfo, engineSession, settingsHub, engineStorage, enginePreferences, engineStorageEvents, engineTime,
                statusHub));
        InstanceSource metricsStatusHub = this.moduleConfig.statusHubSource;
        // metricsStatusHub is the module status hub source, the same one createBundle reads
        // directly.
        metricsProvider = Singletons.cache(new MetricsFactory(this.networkProvider, statusHubProvider, tokenProvider, credentialsProvider, this.eventProvider, usageProvider, metricsStatusHub, this.keyHubProvider, requestSource, remoteConfigProvider, this.statusProvider));
    }

    /**
     * Creates one object from each of eleven sources and casts it to the matching ListenerBundle
     * parameter type; a source that yields another type throws ClassCastException here.
     */
    public final ListenerBundle createBundle() {
        return new ListenerBundle((NetworkListeners) networkProvider.create(), (StatusListeners) statusHubProvider.create(), (TokenListeners) tokenProvider.create(), (CredentialListeners) credentialsProvider.create(), (EventListeners) eventProvider.create(), (UsageListeners) usageProvider.create(), (StatusHub) moduleConfig.statusHubSource.create(),
                (KeyListeners) keyHubProvider.create(), (RequestSourceListeners) requestSource.create(), (RemoteConfigListeners) remoteConfigProvider.create(), (StatusMonitor) statusProvider.create());
    }

    /**
     * Builds a RequestComponent from holder data, the request and event hubs, the module ad
     * configuration and a consent set, then wraps it with context, runtime services and runtime
     * listeners into an AdComponent; holder.target is read and checked three separate times.
     */
    @Override
    public final AdComponent createComponent() {
        AdOptions options = (AdOptions) this.holder.options;
        common.Checks.notNull(options);
        AdTarget target = (AdTarget) this.holder.target;
        common.Checks.notNull(target);
        RequestListeners requestListeners = (RequestListeners) requestFactory.create();
        EventListeners eventListeners = (EventListeners) eventProvider.create();
        AdConfiguration adConfiguration = moduleConfig.adModule.adConfiguration;
        AdTarget infoTarget = (AdTarget) this.holder.target;
        common.Checks.notNull(infoTarget);
        String label = (String) this.holder.label;
        DeviceInfo deviceInfo = (DeviceInfo) moduleConfig.deviceInfoSource.create();
        RequestMetadata metadata = this.holder.metadata();
        String version = (String) moduleConfig.versionSource.create();
        // RequestInfo gets its own read of target plus the label, device info, metadata and the
        // module version.
        RequestInfo requestInfo = new RequestInfo(infoTarget, label, deviceInfo, metadata, version);
        Dispatcher dispatcher = (Dispatcher) dispatcherProvider.create();
        int sizeHint = ListenerSet.sizeHint;
        // Consent set: module extra listeners first, then the consent state registered on the
        // DIRECT executor.
        ListenerSetBuilder consentBuilder = new ListenerSetBuilder(2);
        consentBuilder.addAll(moduleConfig.adModule.extraListeners);
        ConsentState consentState = (ConsentState) moduleConfig.consentSource.create();
        ExecutorRef direct = ExecutorRefs.DIRECT;
        common.Checks.notNull(direct);
        consentBuilder.add(new ListenerEntry(consentState, direct));
        ListenerSet consentListenerSet = consentBuilder.build();
        ConsentListeners consentListeners = new ConsentListeners(consentListenerSet);
        RequestComponent requestComponent = new RequestComponent(options, target, requestListeners, eventListeners, adConfiguration, requestInfo, dispatcher, consentListeners);
        Context context = (Context) moduleConfig.contextSource.create();
        RuntimeServices services = this.runtime;
        TaskExecutor executor = services.executor;
        EventSink eventSink = services.eventSink;
        common.Checks.notNull(eventSink);
        // Runtime listener set: the listeners the runtime returns for the token source, then the
        // database and the task queue, both on the BACKGROUND executor.
        ListenerSetBuilder runtimeBuilder = new ListenerSetBuilder(3);
        Set tokenSourceListeners = this.runtime.listenersFor((TokenSource) tokenSourceProvider.create());
        common.Checks.notNull(tokenSourceListeners);
        runtimeBuilder.addAll(tokenSourceListeners);
        Database database = (Database) databaseProvider.create();
        ExecutorRef background = ExecutorRefs.BACKGROUND;
        runtimeBuilder.add(new ListenerEntry(database, background));
        TaskQueue queue = (TaskQueue) queueProvider.create();
        runtimeBuilder.add(new ListenerEntry(queue, background));
        ListenerSet runtimeListenerSet = runtimeBuilder.build();
        RuntimeListeners runtimeListeners = new RuntimeListeners(runtimeListenerSet);
        UsageListeners usageListeners = (UsageListeners) usageProvider.create();
        QueueStatus queueStatus = (QueueStatus) moduleConfig.queueStatusSource.create();
        CredentialWatcher credentialWatcher = (CredentialWatcher) credentialWatcherProvider.create();
        AdTarget componentTarget = (AdTarget) this.holder.target;
        common.Checks.notNull(componentTarget);
        OverlayOrder overlayOrder = (OverlayOrder) appConfig.overlayOrderSource.create();
        RemoteConfigClient remoteConfigClient = (RemoteConfigClient) moduleConfig.remoteConfigSource.create();
        // Every AdComponent input was created earlier in this call, so each call to
        // createComponent goes through create() on all of these sources.
        return new AdComponent(requestComponent, context, executor, eventSink, runtimeListeners, usageListeners, queueStatus, credentialWatcher, componentTarget, overlayOrder, remoteConfigClient);
    }

    /**
     * Returns what the engine source creates, cast to Engine.
     */
    @Override
    public final Engine getEngine() {
        return (Engine) engine.create();
    }

    /**
     * The same request source also feeds configUpdater, the engine and metrics.
     */
    public final RequestSourceListeners getRequestSource() {
        return (RequestSourceListeners) requestSource.create();
    }

    /**
     * Shares its source with createComponent and the request monitor.
     */
    public final RequestListeners getRequestFactory() {
        return (RequestListeners) requestFactory.create();
    }

    /**
     * Same credentials source that createBundle, the engine and metrics use.
     */
    public final CredentialListeners getCredentialsProvider() {
        return (CredentialListeners) credentialsProvider.create();
    }

    /**
     * The metrics source was built from the same eleven sources that createBundle reads.
     */
    public final Metrics getMetricsProvider() {
        return (Metrics) metricsProvider.create();
    }

    /**
     * Shares its source with createBundle, the engine and metrics.
     */
    @Override
    public final NetworkListeners getNetworkProvider() {
        return (NetworkListeners) networkProvider.create();
    }

    /**
     * The token hub read here also underlies tokenSourceProvider.
     */
    @Override
    public final TokenListeners getTokenProvider() {
        return (TokenListeners) tokenProvider.create();
    }

    @Override
    public final RemoteConfigListeners getRemoteConfigProvider() {
        return (RemoteConfigListeners) remoteConfigProvider.create();
    }

    /**
     * Reads configUpdater, whose factory combines the request source with the monitor hub.
     */
    @Override
    public final ConfigUpdater getConfigUpdater() {
        return (ConfigUpdater) configUpdater.create();
    }
}
