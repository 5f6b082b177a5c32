/*
 * Stand-ins shared by several ad SDK pieces: the provider interfaces of the component graphs,
 * their scoping helpers, and the executors and views passed between them.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

class AdExecutors {
    static Executor CALLBACK;
    static ListenableExecutor DEFAULT;
    static ListeningExecutor defaultExecutor;
}

interface AdSettings {}

interface AdView {}

interface db5 {
    default Object a() { return null; }
}

interface DependencyProvider {
    default Object get() { return null; }
}

interface ListenableExecutor extends ListeningExecutorService {}

interface ListeningExecutor extends ListeningExecutorService {}

// Provider of ComponentGraph; ValueProvider, DependencyProvider and db5 play the same part
// in the other graphs. The stand-in factories only need to be providers, so get() has a
// plain default body.
interface Provider {
    default Object get() { return null; }
}

class ScopedProviders {
    static Provider cached(Provider delegate) { return null; }
    static Provider lazy(Provider delegate) { return null; }
    static DependencyProvider scoped(DependencyProvider delegate) { return null; }
}

interface ValueProvider {
    default Object get() { return null; }
}

class ViewFactory implements ValueProvider {
    ViewFactory(ValueProvider outputPresenter) {}
}
