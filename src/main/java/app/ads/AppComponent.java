/*
 * Builds the ads application's object graph in one constructor from the root component, three task
 * schedules, an executor, the settings, the app context and two optional loaders. Most stored
 * fields are factories wrapped by SingletonProviders.cached, while many intermediate factories
 * stay local and join the graph only through ProviderSet, ProviderMap and ProviderList aggregates.
 * Data flows from the session, clock and id sources through bidding, routing, config and 35 device
 * and app signal factories into the ad request, then into the request handler and finally the ad
 * loader. Statement order follows dependencies, because Java rejects reading a blank final field
 * by simple name before it is assigned. The overridden methods at the end hand out nodes of this
 * graph, and newSessionComponent builds a child component on top of it.
 */
package app.ads;

import java.util.List;

import common.Checks;
import common.FallbackModule;
import common.IdModule;
import common.ListFactory;
import common.RendererModule;
import common.RuleModule;
import common.ScheduleModule;
import common.SignalModule;
import common.SignalSourceModule;
import common.TaskExecutor;
import request.SessionOptions;
import support.PolicyViolationsFactory;
import support.TaskSourceFactory;

/**
 * Every node the constructor keeps is a public final field, so child components can reach it
 * directly; no field is reassigned after construction.
 */
public final class AppComponent extends BaseAppComponent {

	/**
	 * Field initializers run before the constructor body, so self already equals this when the
	 * constructor wraps it with InstanceProvider.of and when newSessionComponent passes it on.
	 */
	public final AppComponent self = this;

	public final RootComponent root;
	public final AppContextHolder appContext;
	public final AppSettings settings;
	public final HostInfoFactory hostFactory;
	public final ValueProvider clockSource;
	public final ValueProvider idSource;
	public final ValueProvider sessionSource;
	public final SessionFactory sessionFactory;
	public final RequestFactory requestFactory;
	public final ValueProvider adSource;
	public final ValueProvider loaderSource;
	public final ValueProvider trackerSource;
	public final ValueProvider rendererSource;
	public final ValueProvider bidderSource;
	public final ValueProvider routerSource;
	public final ValueProvider qualifierSource;
	public final ValueProvider ruleSource;
	public final ValueProvider policySource;
	public final ValueProvider tokenSource;
	public final ValueProvider signalSource;
	public final BidderWrapper bidderWrapper;
	public final ValueProvider mediaSource;
	public final ValueProvider configSource;
	public final ValueProvider scheduleSource;
	public final ValueProvider readerSource;
	public final SettingsRegistry configContainer;
	public final ValueProvider gateSource;
	public final ValueProvider cookieSource;
	public final ValueProvider pageSource;
	public final PageFactory pageFactory;
	public final ValueProvider frameSource;
	public final ValueProvider contextSource;
	public final ValueProvider hostSource;
	public final ValueProvider linkSource;
	public final ValueProvider viewSource;
	public final CallbackFactory callbackFactory;
	public final LoggerFactory loggerFactory;
	public final ValueProvider hubSource;
	public final HubFactory hubFactory;
	public final ValueProvider dispatchSource;
	public final ValueProvider pathSource;
	public final ValueProvider queueSource;
	public final ValueProvider logSource;
	public final LogFactory logFactory;
	public final ValueProvider timerSource;
	public final ValueProvider unitSource;
	public final ValueProvider bidderSourceWrapped;
	public final ValueProvider outputSource;
	public final ValueProvider rootSource;
	public final ValueProvider pageFrameSource;
	public final ValueProvider gateFactory;
	public final ValueProvider appOpenStoreSource;
	public final ValueProvider appOpenSource;
	public final ValueProvider rendererMapSource;
	public final ValueProvider frameLoaderSource;
	public final ValueProvider loaderSetSource;
	public final ValueProvider frameDispatchSource;
	public final ValueProvider workerSource;
	public final ValueProvider workerQuotaSource;
	public final ValueProvider linkViewSource;
	public final ValueProvider displayViewSource;
	public final ValueProvider adLoaderSource;
	public final LookupFactory scheduleLookup;
	public final MapperFactory settingsMapper;
	public final NodeFactory logNode;
	public final OutputFactory scheduleOutput;
	public final PatchFactory settingsPatch;
	public final QuotaFactory logQuota;
	public final ValueProvider frameStateSource;
	public final SlotFactory scheduleSlot;
	public final TableFactory settingsTable;
	public final UnitFactory logUnit;
	public final ValueProvider frameSignalSource;
	public final WidgetFactory scheduleWidget;
	public final ParserFactory settingsParser;
	public final PolicyFactory settingsPolicy;
	public final ZoneFactory settingsZone;
	public final AliasFactory settingsAlias;
	public final ValueProvider scheduleLogSource;
	public final ValueProvider frameHubSource;
	public final ValueProvider hostTaskSource;
	public final DataFactory scheduleData;
	public final EdgeFactory settingsEdge;
	public final FlagFactory settingsFlag;
	public final ValueProvider bidderOutputSource;
	public final HandleFactory settingsHandle;
	public final ValueProvider workSetSource;
	public final JointFactory settingsJoint;
	public final KernelFactory kernelFactory;
	public final LayerFactory settingsLayer;
	public final ValueProvider settingsSetSource;
	public final NodeSetFactory settingsNodeSet;
	public final OperationFactory settingsOperation;

	/**
	 * The three schedules go to different consumers and must not be swapped: schedule is always
	 * paired with tokenSource, systemSchedule always with logSource, and workerSchedule feeds only
	 * the worker quota. executor is used once, by pageFactory. snapshotLoader and settingsLoader
	 * go through InstanceProvider.ofNullable, the same call used below on a literal null.
	 */
	public AppComponent(RootComponent root, TaskSchedule systemSchedule, TaskExecutor executor, TaskSchedule workerSchedule, ScheduleModule schedule, AppSettings settings, AppContextHolder appContext, SnapshotLoader snapshotLoader, SettingsLoader settingsLoader) {
		this.root = root;
		this.appContext = appContext;

		this.settings = settings;

		this.hostFactory = new HostInfoFactory(appContext);

		// getClock returns this provider. ZoneFactory is also built with 1, 2 and 4 and other
		// argument types further down, so each construction site is a separate node and must not
		// be merged by class name.
		this.clockSource = SingletonProviders.cached(new ZoneFactory(3, root.timeProvider));
		this.idSource = SingletonProviders.cached(IdModule.idGenerator);
		// collector and background are static module fields, so they are shared with other users
		// of those modules rather than created here. collector goes into sessions, the collector
		// set and several signal factories.
		SignalCollector collector = SignalModule.collector;
		// Needs hostFactory and idSource already assigned, which is why those come first.
		this.sessionSource = SingletonProviders.cached(new SessionSourceFactory(root.deviceProvider, root.sdkEnvironment, hostFactory, idSource, collector));
		BackgroundExecutor background = ScheduleModule.backgroundExecutor;

		// Kept as a plain instance rather than a cached provider; it is passed to AdLoaderFactory
		// at the end of the main chain.
		this.sessionFactory = new SessionFactory(root.contextInstance, root.contextProvider, root.versionInfo, hostFactory, collector, clockSource, sessionSource);
		this.requestFactory = new RequestFactory(root.contextProvider);
		this.adSource = SingletonProviders.cached(SignalModule.adCache);
		this.loaderSource = SingletonProviders.cached(new LoaderFactory(root.contextProvider, requestFactory, root.versionInfo, TrackerModule.trackingConfig, adSource, 0));
		this.trackerSource = SingletonProviders.cached(TrackerModule.signalTracker);
		this.rendererSource = SingletonProviders.cached(RendererModule.renderer);
		// Maps the two SignalType keys to the tracker and renderer sources. The builder's 2 equals
		// the number of puts, so change both together when adding a key.
		ProviderMapBuilder signalLoaders = new ProviderMapBuilder(2);
		signalLoaders.put(SignalType.SIGNALS, trackerSource);
		signalLoaders.put(SignalType.RENDERER, rendererSource);
		ProviderMap signalLoaderMap = signalLoaders.build();
		SignalLoaderFactory signalLoader = new SignalLoaderFactory(loaderSource, signalLoaderMap);
		// bidderSource is later placed in the config sets, so it must exist before the config
		// lists are filled.
		this.bidderSource = SingletonProviders.cached(new BiddingFactory(background, signalLoader, 3));

		// Each ProviderSet takes single providers first and provider sets second. Every presized
		// count in this constructor equals the number of adds made to that list. Routes are added
		// default first, then fallback.
		List routes = ListFactory.presized(2);
		List routeSets = ListFactory.presized(0);
		routes.add(RouteModule.defaultRoute);
		routes.add(FallbackModule.fallbackRoute);
		ProviderSet routeSet = new ProviderSet(routes, routeSets);
		this.routerSource = SingletonProviders.cached(new RouterFactory(sessionSource, routeSet, root.mainExecutor));
		List rules = ListFactory.presized(1);
		List ruleSets = ListFactory.presized(0);
		rules.add(RuleModule.defaultRule);
		ProviderSet ruleSet = new ProviderSet(rules, ruleSets);
		// The qualifier built over adSource is shared by ruleSource and linkSource.
		this.qualifierSource = SingletonProviders.cached(new ZoneFactory(1, adSource));
		// QualifierFactory is built here with 3 and again with 1, 0 and 4 and different arguments;
		// the sites are distinct nodes.
		this.ruleSource = SingletonProviders.cached(new QualifierFactory(ruleSet, qualifierSource, 3));
		// policySource combines routing and rules, so routerSource and ruleSource must both be
		// assigned first.
		this.policySource = SingletonProviders.cached(new PolicySourceFactory(routerSource, ruleSource));
		// tokenSource is paired with schedule in every token-based factory, from tokenCallback
		// here to the trailing schedule fields.
		this.tokenSource = SingletonProviders.cached(new QualifierFactory(root.clientProvider, root.contextInstance, 1));
		TokenCallbackFactory tokenCallback = new TokenCallbackFactory(schedule, tokenSource);
		this.signalSource = SingletonProviders.cached(SignalSourceModule.signalSource);
		BidderContext bidderContext = new BidderContext(root.contextProvider);
		// The same bidderWrapper instance feeds bidderConfig here and BidderRequestFactory later,
		// so media config and bidder requests share it.
		this.bidderWrapper = new BidderWrapper(bidderContext, root.infoProvider);
		BidderConfigFactory bidderConfig = new BidderConfigFactory(bidderWrapper, root.clockModule);
		MediaFactory media = new MediaFactory(signalSource, bidderConfig);
		this.mediaSource = SingletonProviders.cached(new MediaSourceFactory(media, background, 1));

		// The two lists are filled in alternating steps, but each keeps its own order: signals are
		// policySource then mediaSource, sets are bidderSource then tokenCallback.
		List configSignals = ListFactory.presized(2);
		List configSets = ListFactory.presized(2);
		configSets.add(bidderSource);
		configSignals.add(policySource);
		configSets.add(tokenCallback);
		configSignals.add(mediaSource);
		ProviderSet configProviders = new ProviderSet(configSignals, configSets);
		ConfigSet configSet = new ConfigSet(configProviders);
		// configSource is read later by pathSource, AdRequestFactory, ResponseFactory and
		// AdLoaderFactory.
		this.configSource = SingletonProviders.cached(new ConfigSourceFactory(background, root.workerExecutor, configSet, 2));

		// The measurement key gets its own one-entry map, apart from the eight setting handlers.
		// SettingsRegistry takes the measurement map first and the handler map second.
		MeasurementSettingFactory measurementSetting = new MeasurementSettingFactory(root.measurementModule, 0);
		ProviderMapBuilder measurementSettings = new ProviderMapBuilder(1);
		measurementSettings.put("setAppMeasurementNPA", measurementSetting);
		ProviderMap measurementMap = measurementSettings.build();
		// scheduleSource is one of the most shared nodes: cookie settings, dispatch, pathSource,
		// several signals, app-open loading and the render view all read it.
		this.scheduleSource = SingletonProviders.cached(new ScheduleFactory(appContext, root.contextProvider, 0));
		CookieSettingFactory cookieSetting = new CookieSettingFactory(1, scheduleSource);
		PatchFactory renderInBrowser = new PatchFactory(1, root.browserProvider);
		// The same provider is stored in this field and registered under
		// contentUrlOptedOutSetting, so both paths reach one object.
		this.readerSource = SingletonProviders.cached(new ContentSettingFactory(root.clockModule, 0));
		FlagFactory verticalOptOut = new FlagFactory(0, root.clockModule);
		LayerFactory consentConfig = new LayerFactory(1, root.contextProvider);
		OperationFactory inspectorGesture = new OperationFactory(0, root.settingsStore);
		PolicyFactory testMode = new PolicyFactory(0, root.settingsStore);
		PolicyViolationsFactory policyViolations = new PolicyViolationsFactory(root.settingsStore, 1);
		// The 8 equals the eight puts below. The keys are plain strings, so the compiler does not
		// check them against their consumers.
		ProviderMapBuilder settingHandlers = new ProviderMapBuilder(8);
		settingHandlers.put("setCookie", cookieSetting);
		settingHandlers.put("setRenderInBrowser", renderInBrowser);
		settingHandlers.put("contentUrlOptedOutSetting", readerSource);
		settingHandlers.put("contentVerticalOptedOutSetting", verticalOptOut);
		settingHandlers.put("setAppMeasurementConsentConfig", consentConfig);
		settingHandlers.put("setInspectorGesture", inspectorGesture);
		settingHandlers.put("setTestMode", testMode);
		settingHandlers.put("setPolicyViolations", policyViolations);
		ProviderMap settingHandlerMap = settingHandlers.build();
		this.configContainer = new SettingsRegistry(measurementMap, settingHandlerMap);

		// gateConfig is only used to build cookieSource.
		GateConfigFactory gateConfig = new GateConfigFactory(root.requestQueue, root.networkProvider, root.configProvider, root.storageProvider);
		// gateSource reaches cookieSource, ResponseFactory and AdLoaderFactory, so all three share
		// it.
		this.gateSource = SingletonProviders.cached(new GateFactory(idSource, 3));
		this.cookieSource = SingletonProviders.cached(new CookieSourceFactory(settings, root.mainExecutor, gateConfig, gateSource, root.eventLogger));
		this.pageSource = SingletonProviders.cached(new PageSourceFactory(root.contextProvider, root.sdkEnvironment, 1));
		// The only user of the executor parameter.
		this.pageFactory = new PageFactory(executor, pageSource);
		// One wrapper is reused by frameSource and the snapshot gate signal, so both see the same
		// optional loader.
		InstanceProvider snapshotLoaderInstance = InstanceProvider.ofNullable(snapshotLoader);
		this.frameSource = SingletonProviders.cached(new QualifierFactory(loaderSource, snapshotLoaderInstance, 0));
		// frameSource feeds this context source and, later, the frame loader, frame dispatch,
		// frame state, frame signal and frame hub providers.
		this.contextSource = SingletonProviders.cached(new ContextSourceFactory(frameSource, background, 1));
		this.hostSource = SingletonProviders.cached(new NodeFactory(sessionSource, root.deviceProvider, 1));
		this.linkSource = SingletonProviders.cached(new SlotFactory(qualifierSource, root.storageProvider, root.sdkEnvironment, 1));
		this.viewSource = SingletonProviders.cached(new ViewSourceFactory(hostSource, background, linkSource, 1));
		// CallbackFactory is also built with four arguments for hubSource; the two calls produce
		// different nodes.
		this.callbackFactory = new CallbackFactory(schedule, tokenSource);
		this.loggerFactory = new LoggerFactory(1, settings);
		this.hubSource = SingletonProviders.cached(new CallbackFactory(root.settingsStore, hostFactory, idSource, 2));
		this.hubFactory = new HubFactory(hubSource, background, 2);
		// dispatch is shared by dispatchSource, the dispatch bidder signal and AdRequestFactory.
		DispatchFactory dispatch = new DispatchFactory(scheduleSource);
		this.dispatchSource = SingletonProviders.cached(new DispatchSourceFactory(scheduleSource, dispatch, 1));
		// ContextSourceFactory is also used for contextSource with other arguments; this one joins
		// config and schedule.
		this.pathSource = SingletonProviders.cached(new ContextSourceFactory(configSource, scheduleSource, 3));
		// queueSource feeds logSource, which feeds logFactory. logSource is also read by the log
		// signal, schedule and system log factories and the trailing systemSchedule fields.
		this.queueSource = SingletonProviders.cached(new QueueFactory(root.mainExecutor, root.sdkEnvironment, hostFactory, 0));
		this.logSource = SingletonProviders.cached(new LogSourceFactory(root.mainExecutor, queueSource, 0));
		this.logFactory = new LogFactory(logSource);

		// Apart from helpers that feed them (hostSignal, collectorSet, timerSource, unitSource,
		// settingsLoaderInstance), each factory built from here to contextTask is added once to
		// signalSetBuilder and not stored.
		LogSignalFactory logSignal = new LogSignalFactory(logFactory, root.userAgentProvider, logSource, pageSource, hostFactory, sessionSource, 0);
		WebViewSignalFactory webViewSignal = new WebViewSignalFactory(root.webViewProvider, hostFactory, root.contextProvider, root.packageProvider);
		MediaSourceFactory executorSignal = new MediaSourceFactory(root.mainExecutor, hostFactory, 2);
		List collectors = ListFactory.presized(1);
		List collectorSets = ListFactory.presized(0);
		collectors.add(collector);
		// collectorSet holds just the collector and is shared by collectorSignal and
		// collectorOperation.
		ProviderSet collectorSet = new ProviderSet(collectors, collectorSets);
		CollectorSignalFactory collectorSignal = new CollectorSignalFactory(background, root.contextProvider, collectorSet, 1);
		LocationSignalFactory locationSignal = new LocationSignalFactory(root.flagProvider, root.locationProvider, root.audioProvider);
		DispatchSignalFactory dispatchSignal = new DispatchSignalFactory(scheduleSource, background, 2);
		OperationFactory collectorOperation = new OperationFactory(2, collectorSet);
		HostSignalProvider hostSignal = new HostSignalProvider(appContext);
		NodeFactory hostNode = new NodeFactory(background, hostSignal, 3);
		ContextSignalFactory contextSignal = new ContextSignalFactory(root.contextProvider, 1);
		BidderSignalFactory dispatchBidder = new BidderSignalFactory(dispatch, dispatchSource, 1);
		GateFactory snapshotGate = new GateFactory(snapshotLoaderInstance, 4);
		VersionSignalFactory versionSignal = new VersionSignalFactory(hostFactory, root.versionInfo, root.sdkEnvironment, 1);
		SettingSignalFactory contextSetting = new SettingSignalFactory(root.contextProvider, 0);
		// timerSource must be assigned before timerNode wraps it.
		this.timerSource = SingletonProviders.cached(new TimerFactory(root.threadPool, root.contextProvider));
		NodeFactory timerNode = new NodeFactory(timerSource, background, 2);
		HostBatchFactory versionBatch = new HostBatchFactory(background, root.contextProvider, root.versionInfo, 1);
		PageFactory contextPage = new PageFactory(background, root.contextProvider, 2);
		ZoneFactory backgroundZone = new ZoneFactory(2, background);
		LookupFactory displayLookup = new LookupFactory(root.displayProvider, root.contextProvider);
		EmptySignalFactory emptySignal = new EmptySignalFactory(1);
		SettingSignalFactory browserSetting = new SettingSignalFactory(root.browserProvider, 1);
		ExecutorSignalFactory packageSignal = new ExecutorSignalFactory(background, root.packageProvider, 3);
		// unitSource must exist before identifierSignal, which takes it along with the flag and
		// consent providers.
		this.unitSource = SingletonProviders.cached(new FlagUnitFactory(1, root.flagProvider));
		IdentifierSignalFactory identifierSignal = new IdentifierSignalFactory(root.workerExecutor, collector, root.identifierProvider, scheduleSource, hostFactory, unitSource, root.flagProvider, root.consentProvider);
		QualifierFactory contextQualifier = new QualifierFactory(background, root.contextProvider, 4);
		InstanceProvider settingsLoaderInstance = InstanceProvider.ofNullable(settingsLoader);
		SettingsSignalFactory settingsSignal = new SettingsSignalFactory(settingsLoaderInstance, 1);
		LogSourceFactory adIdLog = new LogSourceFactory(adSource, idSource, 1);
		DisplaySignalFactory displaySignal = new DisplaySignalFactory(background, root.networkStateProvider, hostFactory, collector, 1);
		DispatchSourceFactory storeDispatch = new DispatchSourceFactory(background, root.settingsStore, 2);
		ContextInstanceSignalFactory contextInstanceSignal = new ContextInstanceSignalFactory(root.workerExecutor, collector, scheduleSource, hostFactory, root.contextInstance);
		HostExecutorFactory hostExecutor = new HostExecutorFactory(background, hostFactory, 2);
		StoreSignalFactory packageStore = new StoreSignalFactory(root.contextProvider, root.packageProvider, root.workerExecutor, background, 1);
		ConfigSourceFactory batteryConfig = new ConfigSourceFactory(background, hostFactory, root.batteryProvider, 1);
		ContextReaderFactory contextReader = new ContextReaderFactory(root.contextProvider, 3);
		TaskSourceFactory contextTask = new TaskSourceFactory(root.contextProvider, background, hostFactory, 3);

		// 35 equals the add calls below, 33 locals plus the root's webViewProvider and
		// sensorProvider, and 0 is the set count. Update it when a signal is added or removed.
		ProviderSetBuilder signalSetBuilder = new ProviderSetBuilder(35, 0);
		signalSetBuilder.add(logSignal);
		signalSetBuilder.add(webViewSignal);
		signalSetBuilder.add(executorSignal);
		signalSetBuilder.add(collectorSignal);
		signalSetBuilder.add(locationSignal);
		signalSetBuilder.add(dispatchSignal);
		signalSetBuilder.add(collectorOperation);
		signalSetBuilder.add(hostNode);
		signalSetBuilder.add(contextSignal);
		signalSetBuilder.add(dispatchBidder);
		signalSetBuilder.add(snapshotGate);
		signalSetBuilder.add(versionSignal);
		signalSetBuilder.add(contextSetting);
		signalSetBuilder.add(timerNode);
		signalSetBuilder.add(versionBatch);
		// Root providers are added directly, without a wrapping factory.
		signalSetBuilder.add(this.root.webViewProvider);
		signalSetBuilder.add(contextPage);
		signalSetBuilder.add(this.root.sensorProvider);
		signalSetBuilder.add(backgroundZone);
		signalSetBuilder.add(displayLookup);
		signalSetBuilder.add(emptySignal);
		signalSetBuilder.add(browserSetting);
		signalSetBuilder.add(packageSignal);
		signalSetBuilder.add(identifierSignal);
		signalSetBuilder.add(contextQualifier);
		signalSetBuilder.add(settingsSignal);
		signalSetBuilder.add(adIdLog);
		signalSetBuilder.add(displaySignal);
		signalSetBuilder.add(storeDispatch);
		signalSetBuilder.add(contextInstanceSignal);
		signalSetBuilder.add(hostExecutor);
		signalSetBuilder.add(packageStore);
		signalSetBuilder.add(batteryConfig);
		signalSetBuilder.add(contextReader);
		signalSetBuilder.add(contextTask);
		ProviderSet signals = signalSetBuilder.build();
		// signalSet bundles all 35 signals with clockSource and the root config provider for the
		// ad request.
		SignalSetFactory signalSet = new SignalSetFactory(root.contextProvider, signals, clockSource, root.configProvider);
		// adRequest is a junction: the bidder request chain wraps it, and AdLoaderFactory receives
		// it directly, so both paths share one instance.
		AdRequestFactory adRequest = new AdRequestFactory(configSource, root.versionInfo, dispatch, requestFactory, dispatchSource, pathSource, root.clockModule, adSource, signalSet);
		BidderRequestFactory bidderRequest = new BidderRequestFactory(root.contextProvider, adRequest, signalSource, bidderWrapper, root.clockModule);
		// bidderSourceWrapped feeds outputSource here and bidderOutputSource in the trailing
		// block.
		this.bidderSourceWrapped = SingletonProviders.cached(new BidderSignalFactory(bidderRequest, root.clockModule, 0));
		this.outputSource = SingletonProviders.cached(new OutputSourceFactory(bidderSourceWrapped, background, 1));

		// Five signals and two sets, matching the presized counts; the set lists hold
		// callbackFactory and loggerFactory.
		List outputSignals = ListFactory.presized(5);
		List outputSets = ListFactory.presized(2);
		outputSignals.add(pageFactory);
		outputSignals.add(contextSource);
		outputSignals.add(viewSource);
		outputSets.add(callbackFactory);
		outputSets.add(loggerFactory);
		outputSignals.add(hubFactory);
		outputSignals.add(outputSource);
		ProviderSet outputSet = new ProviderSet(outputSignals, outputSets);
		// getRequestHandler returns this provider, which wraps the output set built just above.
		// UnitFactory is also built with systemSchedule and logSource for logUnit.
		this.rootSource = SingletonProviders.cached(new UnitFactory(settings, outputSet, 1));
		HostSettingsProvider hostSettings = new HostSettingsProvider(appContext);
		this.pageFrameSource = SingletonProviders.cached(FrameModule.pageFrame);
		// Takes nine inputs, including cookieSource, logFactory and pageFrameSource, which must
		// all be assigned first; ResponseFactory reads it.
		this.gateFactory = SingletonProviders.cached(new GateSourceFactory(cookieSource, root.versionInfo, logFactory, root.userAgentProvider, scheduleSource, hostSettings, pageFrameSource, root.mainExecutor, root.threadPool));

		// Wraps this component before the constructor returns; only the first-party app-open
		// renderer receives it.
		InstanceProvider selfInstance = InstanceProvider.of(this.self);
		// The app-open chain runs from the store source to appOpenSource to the renderer, which is
		// registered under FirstPartyRendererAppOpen and ends in rendererMapSource.
		this.appOpenStoreSource = SingletonProviders.cached(new StoreSignalFactory(root.contextProvider, root.workerExecutor, root.appOpenTracker, clockSource, 0));
		OperationFactory rendererOperation = new OperationFactory(1, root.rendererRegistry);
		this.appOpenSource = SingletonProviders.cached(new AppOpenFactory(scheduleSource, root.threadPool, appOpenStoreSource, root.versionInfo, root.sessionTracker, loaderSource, rendererOperation));
		FirstPartyRendererFactory appOpenRenderer = new FirstPartyRendererFactory(selfInstance, scheduleSource, root.adLoaderExecutor, appOpenSource);
		ProviderMapBuilder renderers = new ProviderMapBuilder(1);
		renderers.put("FirstPartyRendererAppOpen", appOpenRenderer);
		ProviderMap rendererMap = renderers.build();
		this.rendererMapSource = SingletonProviders.cached(new PolicyFactory(1, rendererMap));
		// ResponseFactory reads configSource, cookieSource, rootSource, gateFactory,
		// rendererMapSource, gateSource and clockSource, so it can only be built this late.
		ResponseFactory response = new ResponseFactory(root.contextProvider, configSource, cookieSource, rootSource, gateFactory, root.eventLogger, rendererMapSource, root.workerExecutor, gateSource, clockSource);
		ScheduleLogFactory scheduleLog = new ScheduleLogFactory(systemSchedule, logSource, 0);
		this.frameLoaderSource = SingletonProviders.cached(new FrameLoaderFactory(frameSource, background, 1));
		// Loaders go in as scheduleLog, then frameLoaderSource; there are no loader sets.
		List loaders = ListFactory.presized(2);
		List loaderSets = ListFactory.presized(0);
		loaders.add(scheduleLog);
		loaders.add(frameLoaderSource);
		ProviderSet loaderSet = new ProviderSet(loaders, loaderSets);
		this.loaderSetSource = SingletonProviders.cached(new SetLoaderFactory(loaderSet, 0));
		// A provider over a literal null, passed to AdLoaderFactory right after loaderSetSource.
		InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
		ViewContextFactory viewContext = new ViewContextFactory(root.contextProvider);
		WebViewCreatorFactory webViewCreator = new WebViewCreatorFactory(root.webViewFactory);
		// One webViewClient is shared by viewHolder and viewAdapter.
		WebViewClientFactory webViewClient = new WebViewClientFactory(root.contextProvider, root.adLoaderExecutor, root.cacheModule, webViewCreator, root.dataStore, root.timeProvider);
		ViewHolderFactory viewHolder = new ViewHolderFactory(viewContext, webViewClient);
		ScheduleViewFactory scheduleView = new ScheduleViewFactory(scheduleSource);
		ViewAdapterFactory viewAdapter = new ViewAdapterFactory(scheduleView, webViewClient);
		RenderTaskFactory renderTask = new RenderTaskFactory(root.contextProvider, hostFactory, viewAdapter, background, root.workerExecutor, signalSource, clockSource, 0);
		// The render task list holds one entry; renderConfig pairs it with the listener set built
		// below.
		ProviderListBuilder renderTaskBuilder = new ProviderListBuilder();
		renderTaskBuilder.add(renderTask);
		ProviderList renderTasks = renderTaskBuilder.build();
		SystemLogFactory systemLog = new SystemLogFactory(systemSchedule, logSource, 0);
		this.frameDispatchSource = SingletonProviders.cached(new DispatchSourceFactory(frameSource, background, 0));
		this.workerSource = SingletonProviders.cached(new WorkerFactory(root.contextProvider, hostFactory, root.versionInfo, root.clockModule, root.locationProvider, root.timeProvider));
		this.workerQuotaSource = SingletonProviders.cached(new QuotaFactory(workerSchedule, workerSource, 1));
		this.linkViewSource = SingletonProviders.cached(new LinkViewFactory(hostSource, background, linkSource, 2));
		TokenLookupFactory tokenLookup = new TokenLookupFactory(tokenSource);
		SettingsLookupFactory settingsLookup = new SettingsLookupFactory(0, settings);
		FrameLoaderFactory hubLoader = new FrameLoaderFactory(hubSource, background, 2);
		DisplayViewFactory displayView = new DisplayViewFactory(root.contextProvider, root.displayProvider);
		this.displayViewSource = SingletonProviders.cached(new ExecutorSignalFactory(displayView, background, 2));
		// Six listeners and two lookup sets, matching the presized counts.
		List listeners = ListFactory.presized(6);
		List listenerSets = ListFactory.presized(2);
		listeners.add(systemLog);
		listeners.add(frameDispatchSource);
		listeners.add(workerQuotaSource);
		listeners.add(linkViewSource);
		listenerSets.add(tokenLookup);
		listenerSets.add(settingsLookup);
		listeners.add(hubLoader);
		listeners.add(displayViewSource);
		ProviderSet listenerProviders = new ProviderSet(listeners, listenerSets);
		ListenerSetFactory listenerSet = new ListenerSetFactory(listenerProviders);
		RenderConfigFactory renderConfig = new RenderConfigFactory(renderTasks, listenerSet);
		// Last node of the main chain because it takes eleven inputs built above; getAdLoader
		// returns it.
		this.adLoaderSource = SingletonProviders.cached(new AdLoaderFactory(sessionFactory, hostFactory, configSource, configContainer, response, loaderSetSource, emptyInstance, viewHolder, adRequest, renderConfig, gateSource));

		// The remaining fields combine schedule and tokenSource, settings with an integer,
		// systemSchedule with logSource, or a few frame, host and bidder sources; nothing earlier
		// in the constructor reads them.
		this.scheduleLookup = new LookupFactory(schedule, tokenSource);
		this.settingsMapper = new MapperFactory(1, settings);
		this.logNode = new NodeFactory(systemSchedule, logSource);
		this.scheduleOutput = new OutputFactory(schedule, tokenSource);
		this.settingsPatch = new PatchFactory(3, settings);
		this.logQuota = new QuotaFactory(systemSchedule, logSource, 0);
		this.frameStateSource = SingletonProviders.cached(new FrameStateFactory(frameSource));
		this.scheduleSlot = new SlotFactory(schedule, tokenSource);
		this.settingsTable = new TableFactory(1, settings);
		this.logUnit = new UnitFactory(systemSchedule, logSource, 0);
		this.frameSignalSource = SingletonProviders.cached(new ExecutorSignalFactory(frameSource, background, 0));
		this.scheduleWidget = new WidgetFactory(schedule, tokenSource);
		this.settingsParser = new ParserFactory(2, settings);
		this.settingsPolicy = new PolicyFactory(5, settings);
		this.settingsZone = new ZoneFactory(4, settings);
		this.settingsAlias = new AliasFactory(0, settings);
		this.scheduleLogSource = SingletonProviders.cached(new ScheduleSourceFactory(systemSchedule, logSource));
		this.frameHubSource = SingletonProviders.cached(new HubFactory(frameSource, background, 1));
		this.hostTaskSource = SingletonProviders.cached(new TaskSourceFactory(hostSource, background, linkSource, 1));
		this.scheduleData = new DataFactory(schedule, tokenSource);
		this.settingsEdge = new EdgeFactory(2, settings);
		this.settingsFlag = new FlagFactory(1, settings);
		this.bidderOutputSource = SingletonProviders.cached(new BidderOutputFactory(bidderSourceWrapped, background, 2));
		this.settingsHandle = new HandleFactory(0, settings);
		HostBatchFactory scheduleBatch = new HostBatchFactory(schedule, tokenSource);
		SettingsWorkFactory settingsWork = new SettingsWorkFactory(2, settings);
		// No single providers and two sets, matching presized counts of 0 and 2.
		List works = ListFactory.presized(0);
		List workSets = ListFactory.presized(2);
		workSets.add(scheduleBatch);
		workSets.add(settingsWork);
		ProviderSet workSet = new ProviderSet(works, workSets);
		this.workSetSource = SingletonProviders.cached(new WorkSetFactory(0, workSet));
		this.settingsJoint = new JointFactory(1, settings);
		// The only factory here built without constructor arguments.
		this.kernelFactory = new KernelFactory();
		this.settingsLayer = new LayerFactory(2, settings);
		CookieSettingFactory settingsCookie = new CookieSettingFactory(2, settings);
		// One set entry and no single providers.
		List settingsProviders = ListFactory.presized(0);
		List settingsSets = ListFactory.presized(1);
		settingsSets.add(settingsCookie);
		ProviderSet settingsSet = new ProviderSet(settingsProviders, settingsSets);
		this.settingsSetSource = SingletonProviders.cached(new SettingsSetFactory(1, settingsSet));
		this.settingsNodeSet = new NodeSetFactory(0, settings);
		this.settingsOperation = new OperationFactory(3, settings);
	}

	@Override
	public final AppInfo getAppInfo() {
		// Reads the info from the app context on each call and runs Checks.checkProvided on it
		// before returning.
		AppInfo b = appContext.appInfo;
		Checks.checkProvided(b);

		return b;
	}

	@Override
	public final AdLoader getAdLoader() {
		// The providers are raw ValueProvider, so the cast is needed; a factory yielding another
		// type would surface here as a ClassCastException.
		return (AdLoader) adLoaderSource.get();
	}

	@Override
	public final SessionComponent newSessionComponent(SessionOptions sessionOptions, SessionModule b) {
		// Builds a new child component on each call, sharing root and this component.
		return new SessionComponent(root, self, sessionOptions, b);
	}

	@Override
	public final RequestHandler getRequestHandler() {
		// Casts the value from the output-set provider built in the constructor.
		return (RequestHandler) rootSource.get();
	}

	@Override
	public final SettingsSnapshot getSettingsSnapshot() {
		// Reads the snapshot field from settings on every call.
		return settings.snapshot;
	}

	@Override
	public final Clock getClock() {
		// Casts the value of the ZoneFactory provider built over root.timeProvider.
		return (Clock) clockSource.get();
	}

}
