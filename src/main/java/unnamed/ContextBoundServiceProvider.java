/*
 * Factory that assembles a new ContextBoundService on every get call. It combines a Context, a
 * zzcfo configuration, a ClientHandle and the shared default executor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcfo;

public final class ContextBoundServiceProvider implements ValueFactory {
    private final Provider contextProvider;
    private final Provider configProvider;
    private final Provider clientProvider;
    private final Provider executorProvider;

    public ContextBoundServiceProvider(
            Provider contextProvider,
            Provider configProvider,
            Provider clientProvider,
            Provider executorProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // The config provider is cast to ConfigSource and read through provide rather than get. It
        // must implement ConfigSource, or a ClassCastException follows.
        zzcfo config = ((ConfigSource) this.configProvider).provide();

        ClientHandle clientHandle = (ClientHandle) this.clientProvider.get();
        // The executor comes from the static AdExecutors.DEFAULT and is checked for null before
        // use.
        ListenableExecutor executor = AdExecutors.DEFAULT;
        Nulls.requireNonNull(executor);

        return new ContextBoundService(context, config, clientHandle, executor);
    }
}
