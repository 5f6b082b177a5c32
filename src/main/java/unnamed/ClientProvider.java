/*
 * Factory that builds a new ClientWrapper on every get call. Each wrapper pairs the ClientService
 * and the Executor returned by the two providers at that moment; a wrong type from either provider
 * fails the casts.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ClientProvider implements ValueFactory {
    private final Provider serviceProvider;
    private final Provider executorProvider;

    public ClientProvider(Provider serviceProvider, Provider executorProvider) {
        this.serviceProvider = serviceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ClientService clientService = (ClientService) this.serviceProvider.get();
        Executor executor = (Executor) this.executorProvider.get();

        return new ClientWrapper(clientService, executor);
    }
}
