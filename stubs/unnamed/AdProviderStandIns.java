/*
 * Stand-ins used by the ad SDK's single providers (ClientProvider, ContextBoundServiceProvider,
 * EventProvider, ServiceProvider, ManagerFactory, PolicyHolderFactory, ContributorSetProvider).
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzcfo;
import com.google.common.base.Preconditions;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

class AdService {
    AdService(Context context, ServiceSettings settings) {}
}

class BatchManager {
    BatchManager(BatchWorker session, ManagerConfig config) {}
}

interface ClientHandle {}

interface ClientService {}

class ClientWrapper {
    ClientWrapper(ClientService service, Executor executor) {}
}

interface ConfigSource {
    ManagerConfig getConfig();
    zzcfo provide();
}

class ContextBoundService {
    ContextBoundService(
            Context context, zzcfo config, ClientHandle clientHandle,
            ListenableExecutor executor) {}
}

interface ContextSource {
    Context context();
}

interface ContributorDefaults {}

class ContributorModule {
    static Set createContributorSet(ContributorSource source, ContributorDefaults defaults) { return null; }
}

interface ContributorSource {}

class DefaultContributorsHolder {
    static ContributorDefaults defaults;
}

interface DependencyFactory {
    Object get();
}

interface EventService extends ClientService {}

interface ManagerConfig {}

class Nulls {
    static <T> T requireNonNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}

interface Owner {}

class PolicyHolderFactoryHolder {
    static PolicyHolderFactory instance() { return null; }
}

class PolicyHolderModule {
    static PolicyHolder providePolicyHolder() { return null; }
}

class ProvisionChecks {
    static <T> T requireProvided(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}

interface ServiceSettings {}

interface ServiceSettingsSource {
    ServiceSettings serviceSettings();
}

interface ValueFactory {
    Object get();
}
