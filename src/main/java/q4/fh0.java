/*
 * Wires a graph of providers for one component scope from four inputs (the yg0 context, the hh0
 * config, the r1.c_2 settings and the nl0 host registry) and exposes the results through accessor
 * methods. The constructor creates each provider after everything it takes as an argument. Most
 * are wrapped by ik2.c and stored in a field. Related providers are grouped into pk2 objects built
 * from two lists, and those pk2 objects are handed to further providers. The accessors y(), B(),
 * C(), E() and F() read these fields through a() and build their results on every call. One field,
 * w0, is filled in only after objects that hold it are built, which closes a reference cycle.
 */
package q4;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class fh0 extends pk0 {
    /**
     * These constructor inputs are kept for the accessors. y, v, w and x are each read again in
     * y() and F(), and y is also read in B() and C().
     */
    public final hh0 y;
    public final yg0 x;
    public final nl0 v;
    public final r1.c_2 w;
    public final x80 u;

    /**
     * Built from settings and passed to most providers below, including the data source, session,
     * ad loader, media, cache and tracking providers.
     */
    public final fn0 z;
    public final rk2 A;
    public final rk2 B;
    public final rk2 C;
    public final rk2 D;
    public final rk2 E;
    public final rk2 F;
    public final rk2 G;
    public final rk2 H;
    public final rk2 I;
    /**
     * Wraps the host registry. It is shared by the ad loader, the media binder and the kl0
     * delegate builder.
     */
    public final wl0 J;
    public final rk2 K;
    public final rk2 L;
    public final rk2 M;
    /**
     * Both are built from settings. N feeds the ad loader, both media providers and the bo0
     * pipeline. O feeds the ad request provider and lp0.
     */
    public final in0 N;
    public final hn0 O;
    public final rk2 P;
    public final ol0 Q;
    public final rk2 R;
    public final rk2 S;
    public final rk2 T;
    public final rk2 U;
    public final rk2 V;
    public final rk2 W;
    public final rk2 X;
    public final rk2 Y;
    public final rk2 Z;
    public final rk2 a0;
    public final rk2 b0;
    public final rk2 c0;
    public final rk2 d0;
    public final rk2 e0;
    public final rk2 f0;
    public final rk2 g0;
    public final rk2 h0;
    public final rk2 i0;
    public final rk2 j0;
    public final rk2 k0;
    public final rk2 l0;
    public final rk2 m0;
    public final rk2 n0;
    public final rk2 o0;
    public final rk2 p0;
    public final rk2 q0;
    public final rk2 r0;
    public final rk2 s0;
    public final rk2 t0;
    public final rk2 u0;
    public final rk2 v0;
    /**
     * Holder whose target a is set once, at the end of the constructor's delegate chain. y()
     * passes it to ik2.b so that jl0 receives it as an fk2.
     */
    public final hk2 w0;
    public final rk2 x0;
    public final rk2 y0;
    public final rk2 z0;
    public final rk2 A0;
    public final rk2 B0;
    public final rk2 C0;
    public final rk2 D0;

    /**
     * Statement order follows dependencies: each object is created after every local it takes as
     * an argument, so any reordering must keep that property.
     */
    public fh0(yg0 context, hh0 config, r1.c_2 settings, nl0 hostRegistry) {
        x80 frameBuilder = new x80();
        y80 tracker = new y80();

        this.x = context;
        this.y = config;
        this.v = hostRegistry;
        this.w = settings;
        this.u = frameBuilder;
        new y80();
        new y80();

        fn0 eventBus = new fn0(settings);
        this.z = eventBus;

        // dataSource feeds createComponent here and networkSource later. networkSource then
        // reaches both the qa0 group and the F() entries read from m0.
        rk2 dataSource = ik2.c(new wo0(config.C, eventBus, context.n0, 0));
        this.A = dataSource;
        rk2 createComponent = ik2.c(new ul0(frameBuilder, dataSource, 1));
        this.B = createComponent;
        rk2 clock = ik2.c(new ik0(context.o0, 0));
        this.C = clock;
        rk2 getStateStore = ik2.c(new nk0(0, eventBus));
        this.D = getStateStore;
        // createSession combines the event bus, context.h, the state store and y80.v. Its result
        // feeds both buildFeatureSet and sessionHandle, which then meet clock again in
        // playbackState.
        rk2 createSession = ik2.c(new hk0(eventBus, context.h, getStateStore, y80.v));
        this.E = createSession;
        rk2 buildFeatureSet = ik2.c(new bk0(context.g, createSession, 0));
        this.F = buildFeatureSet;
        rk2 sessionHandle = ik2.c(new fk0(createSession, clock, hm.v, 0));
        this.G = sessionHandle;
        // playbackState (H) is read directly by E() and handed to e01. It is also passed to
        // eventDispatcher, consentSource and videoSource, each time together with getStateStore;
        // in kk0, defaultExecutor sits between the two.
        rk2 playbackState = ik2.c(new ek0(clock, buildFeatureSet, context.m, sessionHandle, context.o, 0));
        this.H = playbackState;
        // One executor is reused by the wrappers below that take an executor, such as pg0, zn0,
        // l80, yn0, ao0, kk0, wp0 and the four providers built from mediaLoader and mediaSource.
        x21 defaultExecutor = a5.e_2.x_3;
        rk2 eventDispatcher = ik2.c(new jk0(playbackState, getStateStore));
        this.I = eventDispatcher;

        wl0 mainThreadBinder = new wl0(hostRegistry);
        this.J = mainThreadBinder;
        // binderHolder, trackerChain and the y80 tracker exist only to become the second item of
        // the first list in the group below.
        j01 binderHolder = new j01(mainThreadBinder);
        tn0 trackerChain = new tn0(tracker, binderHolder, 1);

        // the value read here is not used
        int ignoredSetSize = pk2.c;
        // Each group below follows one pattern: two lists come from a5.p0_2.d, and the number
        // passed equals how many items are then added to that list. The lists are combined into a
        // pk2 and wrapped in a provider. Items come both from config providers and from providers
        // built here.
        List initializers = a5.p0_2.d(2);
        List disposers = a5.p0_2.d(3);
        disposers.add(config.h0);
        disposers.add(config.i0);
        initializers.add(createComponent);
        disposers.add(eventDispatcher);
        initializers.add(trackerChain);
        pk2 lifecycle = new pk2(initializers, disposers);
        // playbackSource (K) is the only provider built from this first group. z() and y() read it
        // back as a cq0, and bo0 also receives it.
        rk2 playbackSource = ik2.c(new dq0(lifecycle, 0));
        this.K = playbackSource;

        // executorHolder (L) is read by y() as a dr0. It is passed, together with context.m, to
        // each of eo0, do0, ho0, oi0, mo0, io0, jo0 and go0 below, and alone to bo0.
        rk2 executorHolder = ik2.c(jp0.u);
        this.L = executorHolder;
        rk2 loaderFactory = ik2.c(new eo0(executorHolder, context.m, 0));
        this.M = loaderFactory;

        in0 requestBuilder = new in0(settings);
        this.N = requestBuilder;
        hn0 responseParser = new hn0(settings);
        this.O = responseParser;

        // Combines context.O and context.P with the event bus, the response parser and config.J.
        // The ad loader takes it as one of its thirteen inputs.
        rk2 adRequestProvider = ik2.c(new b81(context.O, context.P, eventBus, responseParser, config.J, 1));
        this.P = adRequestProvider;

        ol0 viewTracker = new ol0(hostRegistry);
        this.Q = viewTracker;

        // adLoader (R) is shared by several groups: pg0, tk0, zn0, l80 and ao0 each wrap it, and
        // F() adds it to the feature entries under ha0.a.
        rk2 adLoader = ik2.c(new wj0(
                context.g,
                context.m,
                context.k,
                requestBuilder,
                eventBus,
                config.R,
                adRequestProvider,
                viewTracker,
                mainThreadBinder,
                context.M,
                config.S,
                context.i0,
                config.J
        ));
        this.R = adLoader;
        pg0 adEventWrapper = new pg0(adLoader, defaultExecutor, 1);

        // The first list of this group mixes config.j0 with loaderFactory and the executor-wrapped
        // adLoader. Its pk2 becomes adEventHandler (S), which storageSource later wraps again.
        List eventInitializers = a5.p0_2.d(3);
        List eventDisposers = a5.p0_2.d(2);
        eventInitializers.add(config.j0);
        eventDisposers.add(config.k0);
        eventDisposers.add(config.l0);
        eventInitializers.add(loaderFactory);
        eventInitializers.add(adEventWrapper);
        pk2 eventLifecycle = new pk2(eventInitializers, eventDisposers);
        rk2 adEventHandler = ik2.c(new fq0(eventLifecycle, 0));
        this.S = adEventHandler;

        // mediaLoader and mediaSource share the context, request builder and event bus inputs. The
        // pair is then combined with defaultExecutor in four providers (s70, u70, lo0, fo0), which
        // land in four different groups.
        rk2 mediaLoader = ik2.c(new f11(context.g, context.h0, context.Q, requestBuilder, eventBus, context.O, 0));
        this.T = mediaLoader;
        rk2 mediaSource = ik2.c(new p61(context.g, context.h0, requestBuilder, eventBus, context.O, context.l, config.g));
        this.U = mediaSource;
        rk2 renderSource = ik2.c(new s70(mediaLoader, defaultExecutor, mediaSource, 1));
        this.V = renderSource;
        rk2 timerScheduler = ik2.c(new do0(executorHolder, context.m, 0));
        this.W = timerScheduler;
        tk0 adBinderWrapper = new tk0(adLoader, 0);

        List componentInitializers = a5.p0_2.d(5);
        List componentDisposers = a5.p0_2.d(2);
        componentInitializers.add(config.m0);
        componentInitializers.add(config.n0);
        componentDisposers.add(config.o0);
        componentDisposers.add(config.p0);
        componentInitializers.add(renderSource);
        componentInitializers.add(timerScheduler);
        componentInitializers.add(adBinderWrapper);
        pk2 componentLifecycle = new pk2(componentInitializers, componentDisposers);
        // componentFactory (X) is read by B(), C() and E() as an np0 and is the first input of
        // e01.
        rk2 componentFactory = ik2.c(new pj0(2, componentLifecycle));
        this.X = componentFactory;

        // mediaBinder (Y) is paired with the host registry twice, in bk0 and mo0, and F() reads it
        // as a km0 entry keyed by ha0.e.
        rk2 mediaBinder = ik2.c(new lm0(context.g, mainThreadBinder, eventBus, context.h));
        this.Y = mediaBinder;
        bk0 recorderWrapper = new bk0(hostRegistry, mediaBinder);
        rk2 trackProvider = ik2.c(new u70(mediaLoader, defaultExecutor, mediaSource, 1));
        this.Z = trackProvider;
        rk2 bannerLoader = ik2.c(new ho0(executorHolder, context.m, 0));
        this.a0 = bannerLoader;
        rk2 interstitialLoader = ik2.c(new oi0(executorHolder, context.m, 2));
        this.b0 = interstitialLoader;
        List chainInitializers = a5.p0_2.d(1);
        List chainDisposers = a5.p0_2.d(1);
        chainDisposers.add(config.u0);
        chainInitializers.add(interstitialLoader);
        pk2 chainLifecycle = new pk2(chainInitializers, chainDisposers);
        // chainSource is wrapped twice: by oi0 with the executor for the context group, and by kn0
        // for the view group. This one provider therefore serves both pk2 groups.
        rk2 chainSource = ik2.c(new hg0(chainLifecycle, eventBus, 1));
        this.c0 = chainSource;
        oi0 chainWrapper = new oi0(chainSource, defaultExecutor, 1);
        zn0 binderWrapper = new zn0(adLoader, defaultExecutor, 0);
        rk2 consentSource = ik2.c(new gk0(playbackState, getStateStore));
        this.d0 = consentSource;

        List contextInitializers = a5.p0_2.d(7);
        List contextDisposers = a5.p0_2.d(3);
        contextInitializers.add(config.q0);
        contextInitializers.add(config.r0);
        contextDisposers.add(config.s0);
        contextDisposers.add(config.t0);
        contextInitializers.add(recorderWrapper);
        contextInitializers.add(trackProvider);
        contextInitializers.add(bannerLoader);
        contextInitializers.add(chainWrapper);
        contextInitializers.add(binderWrapper);
        contextDisposers.add(consentSource);
        pk2 contextLifecycle = new pk2(contextInitializers, contextDisposers);
        // contextProvider (e0) feeds cacheSource below and is read as a yp0 by v(), B(), C() and
        // E().
        rk2 contextProvider = ik2.c(new ni0(contextLifecycle, 2));
        this.e0 = contextProvider;

        rk2 linkResolver = ik2.c(new dt0(eventBus, context.P, 0));
        this.f0 = linkResolver;
        yn0 resolverWrapper = new yn0(linkResolver, defaultExecutor, 0);

        List playbackInitializers = a5.p0_2.d(1);
        List playbackDisposers = a5.p0_2.d(1);
        playbackDisposers.add(config.v0);
        playbackInitializers.add(resolverWrapper);
        pk2 playbackLifecycle = new pk2(playbackInitializers, playbackDisposers);
        // The only item in the first list of this group is the executor-wrapped link resolver. The
        // resulting provider (g0) goes to kl0 and is read as an at0 by y() and E().
        rk2 playbackController = ik2.c(new tr0(playbackLifecycle, 1));
        this.g0 = playbackController;

        rk2 recorderSource = ik2.c(new mo0(executorHolder, context.m, 0));
        this.h0 = recorderSource;

        List recorderInitializers = a5.p0_2.d(1);
        List recorderDisposers = a5.p0_2.d(1);
        recorderDisposers.add(config.w0);
        recorderInitializers.add(recorderSource);
        pk2 recorderLifecycle = new pk2(recorderInitializers, recorderDisposers);
        rk2 lifecycleSource = ik2.c(new iq0(1, recorderLifecycle));
        this.i0 = lifecycleSource;

        rk2 viewabilityProvider = ik2.c(new io0(executorHolder, context.m, 0));
        this.j0 = viewabilityProvider;
        kn0 viewTrackerWrapper = new kn0(chainSource);
        List viewInitializers = a5.p0_2.d(2);
        List viewDisposers = a5.p0_2.d(1);
        viewDisposers.add(config.B0);
        viewInitializers.add(viewabilityProvider);
        viewInitializers.add(viewTrackerWrapper);
        pk2 viewLifecycle = new pk2(viewInitializers, viewDisposers);
        rk2 analyticsSource = ik2.c(new ik0(viewLifecycle, 1));
        this.k0 = analyticsSource;
        // cacheSource (l0) joins the context and view groups through their providers. It is
        // wrapped with the host registry by y01 and ul0, and F() reads it as an mm0 keyed by
        // ha0.f.
        rk2 cacheSource = ik2.c(new nm0(eventBus, contextProvider, analyticsSource));
        this.l0 = cacheSource;
        rk2 networkSource = ik2.c(new no0(dataSource));
        this.m0 = networkSource;
        rk2 storageSource = ik2.c(new ni0(adEventHandler, 1));
        this.n0 = storageSource;
        // ko0 pairs the x80 frame builder made at the top of the constructor with storageSource,
        // which wraps adEventHandler.
        ko0 cacheWrapper = new ko0(frameBuilder, storageSource, 0);
        rk2 retrySource = ik2.c(new jo0(executorHolder, context.m));
        this.o0 = retrySource;
        List storageInitializers = a5.p0_2.d(2);
        List storageDisposers = a5.p0_2.d(1);
        storageDisposers.add(config.D0);
        storageInitializers.add(cacheWrapper);
        storageInitializers.add(retrySource);
        pk2 storageLifecycle = new pk2(storageInitializers, storageDisposers);
        rk2 errorSource = ik2.c(new dj0(storageLifecycle, 1));
        this.p0 = errorSource;

        // The first list is empty, so this pk2 carries only config.E0 in its second list.
        // logSource (q0) is read by B() and C().
        List logInitializers = a5.p0_2.d(0);
        List logDisposers = a5.p0_2.d(1);
        logDisposers.add(config.E0);
        pk2 metricsLifecycle = new pk2(logInitializers, logDisposers);
        rk2 logSource = ik2.c(new lt0(metricsLifecycle));
        this.q0 = logSource;
        rk2 metricsSource = ik2.c(new lo0(mediaLoader, defaultExecutor, mediaSource, 0));
        this.r0 = metricsSource;

        // This group is the reverse case: its second list stays empty and metricsSource is its
        // only item.
        List scheduleInitializers = a5.p0_2.d(1);
        List scheduleDisposers = a5.p0_2.d(0);
        scheduleInitializers.add(metricsSource);
        pk2 scheduleLifecycle = new pk2(scheduleInitializers, scheduleDisposers);
        rk2 scheduleSource = ik2.c(new mi0(scheduleLifecycle, 1));
        this.s0 = scheduleSource;

        rk2 sessionSource = ik2.c(new go0(executorHolder, context.m));
        this.t0 = sessionSource;
        l80 sessionWrapper = new l80(adLoader, defaultExecutor, 1);

        List sessionInitializers = a5.p0_2.d(2);
        List sessionDisposers = a5.p0_2.d(1);
        sessionDisposers.add(config.F0);
        sessionInitializers.add(sessionSource);
        sessionInitializers.add(sessionWrapper);
        pk2 sessionLifecycle = new pk2(sessionInitializers, sessionDisposers);
        // sessionLifecycle is not wrapped by ik2.c. vp0 takes it directly, and wp0 combines it
        // with the dispatch group to form bridgeSource (v0), which B() and C() read.
        vp0 sessionWrapper2 = new vp0(sessionLifecycle);
        rk2 dispatchSource = ik2.c(new fo0(mediaLoader, defaultExecutor, mediaSource, 0));
        this.u0 = dispatchSource;
        List dispatchInitializers = a5.p0_2.d(1);
        List dispatchDisposers = a5.p0_2.d(0);
        dispatchInitializers.add(dispatchSource);
        pk2 dispatchLifecycle = new pk2(dispatchInitializers, dispatchDisposers);
        rk2 bridgeSource = ik2.c(new wp0(sessionWrapper2, dispatchLifecycle, defaultExecutor, context.k, 0));
        this.v0 = bridgeSource;

        y01 recorderHostWrapper = new y01(hostRegistry, cacheSource);
        mo0 binderWrapper2 = new mo0(hostRegistry, mediaBinder);
        sl0 storageWrapper = new sl0(hostRegistry, config.C, context.h, eventBus, config.k);
        ao0 recorderWrapper2 = new ao0(adLoader, defaultExecutor, 0);
        // qa0 is given (8, 4), matching the eight e() calls and four d() calls that follow. f()
        // then yields the pk2 that cacheWrapper3 binds to the host registry.
        qa0 cacheWrapper2 = new qa0(8, 4);
        cacheWrapper2.e(config.x0);
        cacheWrapper2.e(config.y0);
        cacheWrapper2.e(config.z0);
        cacheWrapper2.d(config.H0);
        cacheWrapper2.d(config.I0);
        cacheWrapper2.d(config.J0);
        cacheWrapper2.e(config.A0);
        cacheWrapper2.d(recorderHostWrapper);
        cacheWrapper2.e(binderWrapper2);
        cacheWrapper2.e(storageWrapper);
        cacheWrapper2.e(networkSource);
        cacheWrapper2.e(recorderWrapper2);
        pk2 cacheLifecycle = cacheWrapper2.f();
        oi0 cacheWrapper3 = new oi0(hostRegistry, cacheLifecycle);
        gn0 adContextFactory = new gn0(settings);
        lp0 adContextProvider = new lp0(eventBus, adContextFactory, config.O, responseParser, config.l);
        List sessionHostInitializers = a5.p0_2.d(1);
        List sessionHostDisposers = a5.p0_2.d(1);
        sessionHostDisposers.add(config.L0);
        sessionHostInitializers.add(config.M0);
        pk2 sessionHostLifecycle = new pk2(sessionHostInitializers, sessionHostDisposers);
        lq0 sessionHostWrapper = new lq0(sessionHostLifecycle);
        // configPipeline brings together the request builder, event bus, playback source,
        // host-bound qa0 group, config.K0, ad context provider, executor holder and session host
        // group. It is the first input of kl0.
        bo0 configPipeline = new bo0(requestBuilder, eventBus, playbackSource, cacheWrapper3, config.K0, adContextProvider, executorHolder, sessionHostWrapper);

        pl0 activeIdProvider = new pl0(hostRegistry);
        ql0 idWatcher = new ql0(hostRegistry);
        // w0 is handed out before its target exists and is filled in below
        this.w0 = new hk2();
        // kl0 receives w0 while w0.a is not yet assigned. delegateBuilder is then wrapped by rl0
        // and cd1, and that cd1 becomes w0.a, so the holder ends up pointing at an object that
        // reaches the holder again. Plain constructor arguments cannot express such a cycle.
        kl0 delegateBuilder = new kl0(
                configPipeline,
                config.C,
                activeIdProvider,
                viewTracker,
                mainThreadBinder,
                idWatcher,
                config.N0,
                playbackController,
                w0,
                context.m
        );
        rl0 delegateWrapper = new rl0(delegateBuilder);
        cd1 delegateTarget = new cd1(config.C, config.G0, config.k, delegateWrapper);

        // Makes the assignment one-time: if w0.a already has a target, this throws
        // IllegalStateException instead of replacing it.
        if (w0.a != null) {
            throw new IllegalStateException();
        }
        w0.a = delegateTarget;
        ul0 recorderHostWrapper2 = new ul0(hostRegistry, cacheSource, 0);
        vl0 mediaRecorderSource = new vl0(context.g, config.k);
        rk2 audioSource = ik2.c(new mj0(mediaRecorderSource, 1));
        this.x0 = audioSource;
        fk0 audioWrapper = new fk0(hostRegistry, audioSource);
        rk2 videoSource = ik2.c(new kk0(playbackState, defaultExecutor, getStateStore, 0));
        this.y0 = videoSource;

        // The second list holds config.P0, the cache-bound ul0 wrapper and videoSource.
        // trackingSource (z0), built from this group, is read by A() and E() and passed to e01.
        List videoInitializers = a5.p0_2.d(1);
        List videoDisposers = a5.p0_2.d(3);
        videoDisposers.add(config.P0);
        videoDisposers.add(recorderHostWrapper2);
        videoInitializers.add(audioWrapper);
        videoDisposers.add(videoSource);
        pk2 videoLifecycle = new pk2(videoInitializers, videoDisposers);
        rk2 trackingSource = ik2.c(new xs0(config.C, videoLifecycle, eventBus, 0));
        this.z0 = trackingSource;

        // dispatchHolder (A0) feeds dispatchWrapper (B0), and e01 receives both of them.
        rk2 dispatchHolder = ik2.c(new mp0(config.C, context.h, eventBus, context.p0));
        this.A0 = dispatchHolder;
        rk2 dispatchWrapper = ik2.c(new co0(config.C, dispatchHolder));
        this.B0 = dispatchWrapper;
        c71 gate = new c71(hostRegistry, config.T);
        List gateInitializers = a5.p0_2.d(1);
        List gateDisposers = a5.p0_2.d(1);
        gateDisposers.add(config.Q0);
        gateInitializers.add(gate);
        pk2 gateLifecycle = new pk2(gateInitializers, gateDisposers);
        rk2 gateSource = ik2.c(new gr0(gateLifecycle, 0));
        this.C0 = gateSource;

        // pipelineSource (D0) takes seventeen inputs drawn from most earlier groups and from
        // context. D() returns it as a c01.
        rk2 pipelineSource = ik2.c(new e01(
                componentFactory,
                adEventHandler,
                config.O0,
                errorSource,
                config.C0,
                context.m,
                trackingSource,
                playbackState,
                dispatchWrapper,
                dispatchHolder,
                context.M,
                gateSource,
                context.O,
                context.P,
                context.Q,
                context.l,
                lifecycleSource
        ));
        this.D0 = pipelineSource;
    }

    /**
     * Builds a new jl0 on each call. First it makes a tm0 from the two settings values, the
     * playback source, a fresh F() result, config output, a kp0, the executor holder's value and a
     * kq0. It then adds the host registry's a, b, c and d, the player from config, g0's value, the
     * fk2 derived from w0 and the executor from context.m.
     */
    @Override
    public final jl0 y() {
        qn1 settingsA = (qn1) w.a;
        a5.h0_2.f(settingsA);
        kn1 settingsB = (kn1) w.b;
        a5.h0_2.f(settingsB);

        cq0 playbackSource = (cq0) K.a();
        hq0 featureSet = F();
        gm1 outputConfig = y.a.o;
        // Reads w.b again; this is the same field handed to tm0 as settingsB, now used for kp0.
        kn1 contextSettings = (kn1) w.b;
        a5.h0_2.f(contextSettings);
        kp0 contextProvider = new kp0(
                contextSettings,
                (String) w.c,
                (j81) y.O.a(),
                w.a(),
                (String) y.l.a()
        );
        dr0 executor = (dr0) L.a();
        // Sized 2 for its one B() call with the config's set and its one A() call with an entry
        // keyed by ha0.a.
        iz1 executionEntries = new iz1(2);
        executionEntries.B(y.a.g);
        c31 executionSource = (c31) y.s.a();
        ga0 executionKey = ha0.a;
        a5.h0_2.f(executionKey);
        executionEntries.A(new vs0(executionSource, executionKey));
        kq0 executionContext = new kq0(executionEntries.C());
        tm0 lifecycleData = new tm0(
                settingsA,
                settingsB,
                playbackSource,
                featureSet,
                outputConfig,
                contextProvider,
                executor,
                executionContext
        );
        Context appContext = (Context) y.C.a();
        ln1 hostState = v.c;
        a5.h0_2.f(hostState);
        View hostView = v.b;
        a5.h0_2.f(hostView);
        me0 hostExtras = v.d;
        sm0 hostAdapter = v.a;
        a5.h0_2.f(hostAdapter);
        vv0 player = y.c.a;
        a5.h0_2.f(player);
        at0 playerListener = (at0) g0.a();
        // This runs only after the constructor has assigned w0.a, so the holder already has its
        // cd1 target.
        fk2 deferredHolder = ik2.b(w0);
        Executor executor2 = (Executor) x.m.a();
        return new jl0(lifecycleData, appContext, hostState, hostView, hostExtras, hostAdapter, player, playerListener, deferredHolder, executor2);
    }

    /**
     * Returns the same e0 provider that B(), C() and E() read.
     */
    @Override
    public final yp0 v() {
        return (yp0) e0.a();
    }

    public final cq0 z() {
        return (cq0) K.a();
    }

    /**
     * Reads ten providers and passes them to cc1 in a fixed order. C() builds an hc1 from the same
     * ten values in the same order, so the two argument lists line up one to one. F() runs on
     * every call, so each result gets a feature set built at that moment.
     */
    public final cc1 B() {
        np0 eventSource = (np0) X.a();
        ys0 sessionSource = (ys0) i0.a();
        yp0 contextProvider = (yp0) e0.a();
        eq0 adEventHandler = (eq0) S.a();
        hq0 featureSet = F();
        nr0 renderingSource = (nr0) y.C0.a();
        rq0 errorSource = (rq0) p0.a();
        kt0 logSource = (kt0) q0.a();
        kr0 scheduleSource = (kr0) s0.a();
        up0 bridgeSource = (up0) v0.a();

        return new cc1(
                eventSource,
                sessionSource,
                contextProvider,
                adEventHandler,
                featureSet,
                renderingSource,
                errorSource,
                logSource,
                scheduleSource,
                bridgeSource
        );
    }

    public final hc1 C() {
        return new hc1(
                (np0) X.a(),
                (ys0) i0.a(),
                (yp0) e0.a(),
                (eq0) S.a(),
                F(),
                (nr0) y.C0.a(),
                (rq0) p0.a(),
                (kt0) q0.a(),
                (kr0) s0.a(),
                (up0) v0.a()
        );
    }

    /**
     * Uses the component, context, g0, tracking and playback-state providers; it does not call
     * F().
     */
    public final kc1 E() {
        np0 eventSource = (np0) X.a();
        yp0 contextProvider = (yp0) e0.a();
        at0 playerListener = (at0) g0.a();
        ws0 trackingSource = (ws0) z0.a();
        dk0 playbackStateRef = (dk0) H.a();

        return new kc1(eventSource, contextProvider, playerListener, trackingSource, playbackStateRef);
    }

    /**
     * Collects entries in an iz1 sized 12, matching its eight A() calls and four B() calls, then
     * passes the built result to the host registry's a() to get the hq0. Each entry pairs a value
     * with an ha0 key: adLoader uses ha0.a, the cache entry and the new ll0 use ha0.f, and the
     * media binder uses ha0.e.
     */
    public final hq0 F() {
        nl0 hostRegistry = this.v;
        // the value read here is not used
        int ignoredSetSize = jz1.v;
        iz1 featureEntries = new iz1(12);
        featureEntries.A((vs0) y.x0.a());
        featureEntries.A((vs0) y.y0.a());
        featureEntries.A((vs0) y.z0.a());
        b21 sharedSource = (b21) y.r.a();
        ga0 defaultKey = ha0.a;
        a5.h0_2.f(defaultKey);
        // a5.e_2.s turns the value of y.r and the ha0.a key into a set, which is added as a whole
        // by B().
        Set sharedEntries = a5.e_2.s(sharedSource, defaultKey);
        a5.h0_2.f(sharedEntries);
        featureEntries.B(sharedEntries);
        featureEntries.B(y.a.f);
        Set emptyEntries = Collections.emptySet();
        a5.h0_2.f(emptyEntries);
        featureEntries.B(emptyEntries);
        featureEntries.A((vs0) y.A0.a());
        mm0 cacheEntry = (mm0) l0.a();
        Set cacheEntries = Collections.singleton(new vs0(cacheEntry, ha0.f));
        a5.h0_2.f(cacheEntries);
        featureEntries.B(cacheEntries);
        km0 mediaEntry = (km0) Y.a();
        featureEntries.A(new vs0(mediaEntry, ha0.e));
        Context appContext = (Context) y.C.a();
        ba0 contextValue = (ba0) x.b.t;
        a5.h0_2.f(contextValue);
        kn1 settingsB = (kn1) w.b;
        a5.h0_2.f(settingsB);
        vn1 configValue = y.b.b;
        a5.h0_2.f(configValue);
        // ll0 is built from the app context, the context's x.b.t, settings b and the config's
        // y.b.b. It is then paired with ha0.f.
        featureEntries.A(new vs0(new ll0(appContext, contextValue, settingsB, configValue), ha0.f));
        featureEntries.A((vs0) m0.a());
        vj0 adLoaderEntry = (vj0) R.a();
        featureEntries.A(new vs0(adLoaderEntry, defaultKey));
        return hostRegistry.a(featureEntries.C());
    }

    public final c01 D() {
        return (c01) D0.a();
    }

    public final ws0 A() {
        return (ws0) z0.a();
    }
}
