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

class b82 {
    static yy4 a;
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

interface DependencyFactory {
    Object get();
}

interface EventService extends ClientService {}

interface ManagerConfig {}

class nh3 {
    static Set createContributorSet(zh3 source, yy4 defaults) { return null; }
}

class Nulls {
    static <T> T requireNonNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}

interface Owner {}

interface pa5 {
    Object a();
}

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

interface yy4 {}

interface zh3 {}
