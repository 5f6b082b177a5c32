/*
 * Builds a new BatchManager on each get() from the BatchWorker supplied by one provider and the
 * ManagerConfig read from the other.
 */
package unnamed;

public final class ManagerFactory implements DependencyFactory {

    private final DependencyProvider sessionProvider;
    private final DependencyProvider configProvider;

    public ManagerFactory(DependencyProvider sessionProvider, DependencyProvider configProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        BatchWorker session = (BatchWorker) sessionProvider.get();
        // The config provider must itself implement ConfigSource, because it is cast directly and
        // its get() is never called.
        ManagerConfig config = ((ConfigSource) configProvider).getConfig();
        return new BatchManager(session, config);
    }
}
