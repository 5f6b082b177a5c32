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

interface DependencyProvider {
    default Object get() { return null; }
}

interface ListenableExecutor extends ListeningExecutorService {}

interface ListeningExecutor extends ListeningExecutorService {}

// Provider of ComponentGraph; ValueProvider and DependencyProvider play the same part in
// AppComponent and AppComponent2, and Dagger's own Provider in ServiceComponent. The stand-in factories only need to be providers, so get() has a
// plain default body.
interface Provider {
    default Object get() { return null; }
}

// Dagger's Provider for the stand-in factories of ServiceComponent, which nothing runs, so
// get() has a plain default body.
interface StandInProvider extends dagger.internal.Provider {
    @Override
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
