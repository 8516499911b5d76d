/*
 * One ValueFactory class that produces different objects depending on an int kind. The
 * three-argument constructor takes kinds 0 to 4 with two ValueProviders, and the two-argument
 * constructor fixes kind 5 with a Transformer and a ProviderSet. create() switches on kind and
 * reads its dependencies fresh on each call.
 */
package app.ads;

import java.util.concurrent.Executor;

public final class ServiceFactory implements ValueFactory {
    public final int kind;
    public final ValueProvider dependencyA;
    /**
     * Typed as Object because kind 5 stores a Transformer here, while other kinds store a
     * ValueProvider that create() casts back.
     */
    public final Object dependencyB;

    public ServiceFactory(ValueProvider dependencyA, ValueProvider dependencyB, int kind) {
        super();
        this.kind = kind;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
    }

    public ServiceFactory(Transformer dependencyB, ProviderSet dependencyA) {
        this.kind = 5;
        this.dependencyB = dependencyB;
        this.dependencyA = dependencyA;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads only dependencyB, as a base URL string. The EndpointSwitch flag
                // then picks the endpoint type, for example SwitchedEndpoint when it reads true.
                String baseUrl = (String) ((ValueProvider) dependencyB).create();
                if (((Boolean) EndpointSwitch.enabled.get()).booleanValue()) {
                    return new SwitchedEndpoint(baseUrl);
                }
                return new DefaultEndpoint(baseUrl);
            case 1:
                Subscriber subscriber = (Subscriber) dependencyA.create();
                // Kind 1 ignores dependencyB and always pairs the subscriber with the primary
                // callback executor.
                CallbackExecutor handler = CallbackExecutors.primary;
                support.Checks.checkNotNull(handler);
                return new ListenerPair(subscriber, handler);
            case 2:
                ThreadPool threadPool = (ThreadPool) dependencyA.create();
                Executor executor = (Executor) ((ValueProvider) dependencyB).create();
                return new ListenerPair(threadPool, executor);
            case 3:
                Uploader uploader = (Uploader) dependencyA.create();
                Loader loader = (Loader) ((ValueProvider) dependencyB).create();
                return new UploadTask(uploader, loader);
            case 4:
                String name = (String) dependencyA.create();
                Fetcher fetcher = (Fetcher) ((ValueProvider) dependencyB).create();
                return new FetchTask(name, fetcher);
            default:
                // Any kind outside 0 to 4 lands here and expects the types stored by the
                // two-argument constructor. A three-argument instance with kind 5 or higher would
                // fail the cast to Transformer.
                return ((Transformer) dependencyB).transform(((ProviderSet) dependencyA).create());
        }
    }
}
