/*
 * Stand-ins used by ServiceComponent: the ad SDK's provider factories, modules and the values its
 * getters return.
 */
package unnamed;

import android.content.Context;
import com.google.common.collect.ImmutableSet;

import dagger.internal.Provider;

import java.util.Set;

interface AppValue {}

class BackendFeedEntryFactory implements StandInProvider {
    BackendFeedEntryFactory(Provider backendService, EntryDefaultsFactory factory, Provider backendHelper) {}
}

class BackendHelperFactory implements StandInProvider {
    BackendHelperFactory(
            Provider provider, Provider provider2, Provider transportExtra, Provider transportDependency, Provider provider3,
            Provider provider4, Provider provider5) {}
}

class BackendMonitorEntryFactory implements StandInProvider {
    BackendMonitorEntryFactory(Provider backendService, EntryDefaultsFactory factory, Provider backendHelper) {}
}

class BackendOutputEntryFactory implements StandInProvider {
    BackendOutputEntryFactory(Provider backendService, EntryDefaultsFactory factory, Provider backendHelper) {}
}

class BackendRequestEntryFactory implements StandInProvider {
    BackendRequestEntryFactory(Provider backendService, EntryDefaultsFactory factory, Provider backendHelper) {}
}

class BackendServiceFactory implements StandInProvider {
    BackendServiceFactory(
            Provider provider, Provider provider2, Provider provider3, Provider transportExtra, Provider transportDependency,
            Provider provider4) {}
}

abstract class BaseServiceComponent {
    public abstract Client createClient();
    public abstract ServiceSession createSession();
    public abstract Snapshot createSnapshot();
    public abstract ServiceConfig getConfig();
    public abstract LocalStore getLocalStore();
    public abstract ServiceLogger getLogger();
    public abstract OutputChannel getOutputChannel();
    public abstract RequestQueue getRequestQueue();
    public abstract Settings getSettings();
    public abstract TaskRunner getTaskRunner();
}

class CacheModule {}

interface Client {}

class ClientCore {
    ClientCore(
            Transport transport, Endpoint endpoint, ServiceConfig configValue, Records recordsValue, ModuleValue moduleValue,
            ClientRequestContext requestContext, ServiceSharedState state, ClientEntries entries) {}
}

class ClientDefaultsFactory implements StandInProvider {
    ClientDefaultsFactory(ServiceClientModule clientModule) {}
}

class ClientDependencyFactory implements StandInProvider {
    ClientDependencyFactory(ServiceClientModule clientModule) {}
}

class ClientDependencyWrapperFactory implements StandInProvider {
    ClientDependencyWrapperFactory(Provider clientDependency) {}
}

interface ClientEntries {}

class ClientEntriesFactory {
    static ClientEntries create(ImmutableSet arg) { return null; }
}

class ClientEventEntryFactory implements StandInProvider {
    ClientEventEntryFactory(ServiceClientModule clientModule, Provider clientService, EntryDefaultsFactory factory) {}
}

class ClientExtraFactory implements StandInProvider {
    ClientExtraFactory(ServiceClientModule clientModule) {}
}

interface ClientFactory {}

class ClientHandlers {
    ClientHandlers(ImmutableSet handlerSet) {}
}

interface ClientMonitor {}

class ClientMonitorBridgeEntryFactory implements StandInProvider {
    ClientMonitorBridgeEntryFactory(ServiceClientModule clientModule, Provider clientMonitor) {}
}

class ClientMonitorEntryFactory implements StandInProvider {
    ClientMonitorEntryFactory(ServiceClientModule clientModule, Provider clientMonitor) {}
}

class ClientMonitorFactory implements StandInProvider {
    ClientMonitorFactory(Provider provider, Provider provider2) {}
}

class ClientRecordEntryFactory implements StandInProvider {
    ClientRecordEntryFactory(ServiceClientModule clientModule, Provider provider, Provider provider2, Provider transportDependency, Provider provider3) {}
}

class ClientRecorderFactory implements StandInProvider {
    ClientRecorderFactory(Provider provider, Provider clientDependency, Provider transportDependency, Provider provider2, ClientServiceDefaultsFactory factory) {}
}

class ClientRequestContext {
    ClientRequestContext(Endpoint requestEndpoint, String transportName, ServiceValue serviceValue, TransportOptions transportOptions) {}
}

class Clients {
    static Client create(
            ClientCore clientCore, Context context, ServiceClientConfig clientConfig, ClientHandlers handlers, ClientFactory factory,
            EventBridge eventBridge, AppValue arg, Monitoring monitoring) {
        return null;
    }
}

class ClientServiceDefaultsFactory {
    static ClientServiceDefaultsFactory create() { return null; }
}

class ClientServiceFactory implements StandInProvider {
    ClientServiceFactory(Provider clientSource, Provider provider, Provider provider2, Provider clientDefaults, ClientServiceDefaultsFactory factory) {}
}

interface ClientServiceHandle {}

class ClientSourceFactory implements StandInProvider {
    ClientSourceFactory(ServiceClientModule clientModule, Provider provider, Provider provider2) {}
}

class ConfigBridgeEntryFactory implements StandInProvider {
    ConfigBridgeEntryFactory(Provider configBridge) {}
}

class ConfigBridgeFactory implements StandInProvider {
    ConfigBridgeFactory(Provider config) {}
}

class ConfigFactory implements StandInProvider {
    ConfigFactory(Provider configEntries) {}
}

class ContextDependencyFactory implements StandInProvider {
    ContextDependencyFactory(Provider provider, Provider transportDependency, Provider provider2) {}
}

interface Endpoint {}

class EngineEventEntryFactory implements StandInProvider {
    EngineEventEntryFactory(Provider engine, EntryDefaultsFactory factory) {}
}

class EngineFactory implements StandInProvider {
    EngineFactory(
            Provider provider, EntryDefaultsFactory factory, Provider provider2, Provider provider3, Provider transportExtra,
            Provider transportDependency, Provider provider4, Provider transportGateway, Provider clientExtra,
            Provider clientDependency, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {}
}

class EngineMonitorEntryFactory implements StandInProvider {
    EngineMonitorEntryFactory(Provider engine, EntryDefaultsFactory factory) {}
}

class EngineOutputEntryFactory implements StandInProvider {
    EngineOutputEntryFactory(Provider engine, EntryDefaultsFactory factory) {}
}

class EngineRecordEntryFactory implements StandInProvider {
    EngineRecordEntryFactory(Provider engine, EntryDefaultsFactory factory) {}
}

class EngineRequestEntryFactory implements StandInProvider {
    EngineRequestEntryFactory(Provider engine, EntryDefaultsFactory factory) {}
}

class EntryDefaultsFactory {
    static EntryDefaultsFactory create() { return null; }
}

interface EventBridge {}

class EventBridgeFactory implements StandInProvider {
    EventBridgeFactory(Provider events) {}
}

interface Events {}

class EventsFactory implements StandInProvider {
    EventsFactory(Provider eventEntries) {}
}

interface Extensions {}

class ExtensionsFactory implements StandInProvider {
    ExtensionsFactory(Provider extensionEntries) {}
}

class FeedFactory implements StandInProvider {
    FeedFactory(Provider feedEntries) {}
}

class HubAdapterDefaultsFactory {
    static HubAdapterDefaultsFactory create() { return null; }
}

class HubAdapterFactory implements StandInProvider {
    HubAdapterFactory(Provider hubBackend, Provider hubSource, HubAdapterDefaultsFactory factory) {}
}

class HubBackendDefaultsFactory {
    static HubBackendDefaultsFactory create() { return null; }
}

class HubBackendFactory implements StandInProvider {
    HubBackendFactory(Provider transportDependency, Provider provider, Provider hubHelper, HubBackendDefaultsFactory factory) {}
}

class HubConfigEntryFactory implements StandInProvider {
    HubConfigEntryFactory(Provider hub, EntryDefaultsFactory factory, Provider hubHelper) {}
}

class HubFactory implements StandInProvider {
    HubFactory(Provider hubSource, Provider hubLink, Provider provider, Provider hubAdapter, Provider provider2) {}
}

class HubHelperFactory implements StandInProvider {
    HubHelperFactory(Provider transportDependency) {}
}

class HubLinkFactory implements StandInProvider {
    HubLinkFactory(Provider provider, Provider hubBackend) {}
}

class HubRequestEntryFactory implements StandInProvider {
    HubRequestEntryFactory(Provider hub, EntryDefaultsFactory factory, Provider hubHelper) {}
}

class HubSettingsEntryFactory implements StandInProvider {
    HubSettingsEntryFactory(Provider hub, EntryDefaultsFactory factory, Provider hubHelper) {}
}

class HubSourceFactory implements StandInProvider {
    HubSourceFactory(Provider provider) {}
}

class HubStartupEntryFactory implements StandInProvider {
    HubStartupEntryFactory(Provider hub, EntryDefaultsFactory factory, Provider hubHelper) {}
}

class LocalConfigEntryFactory implements StandInProvider {
    LocalConfigEntryFactory(LocalModule localModule, Provider contextDependency) {}
}

class LocalModule {}

class LocalRecordEntryFactory implements StandInProvider {
    LocalRecordEntryFactory(LocalModule localModule, Provider contextDependency) {}
}

class LocalSettingsEntryFactory implements StandInProvider {
    LocalSettingsEntryFactory(LocalModule localModule, Provider eventBridge) {}
}

interface LocalStore {}

class LocalStoreFactory implements StandInProvider {
    LocalStoreFactory(
            Provider outputChannel, Provider events, Provider provider, Provider settings, Provider provider2, Provider provider3,
            Provider startup, Provider hub, Provider store, Provider cache, Provider provider4, Provider properties,
            Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider tracking) {}
}

class LoggerBackendFactory implements StandInProvider {
    LoggerBackendFactory(Provider transportDependency, Provider provider) {}
}

class LoggerEntryFactory implements StandInProvider {
    LoggerEntryFactory(Provider loggerBackend, EntryDefaultsFactory factory) {}
}

class LoggerFactory implements StandInProvider {
    LoggerFactory(Provider loggerEntries) {}
}

class ModuleEntries {
    static Set from(ModuleHolder module) { return null; }
}

interface ModuleHolder {
    ModuleValue moduleValue();
}

interface ModuleValue {}

interface Monitoring {}

class MonitoringFactory implements StandInProvider {
    MonitoringFactory(Provider monitorSource, Provider backendMonitorEntries, EntryDefaultsFactory factory, Provider provider) {}
}

class MonitorSourceFactory implements StandInProvider {
    MonitorSourceFactory(Provider monitorEntries) {}
}

interface OutputChannel {}

class OutputChannelFactory implements StandInProvider {
    OutputChannelFactory(Provider outputChannelEntries) {}
}

interface ParentModule {}

class ProcessorEventEntryFactory implements StandInProvider {
    ProcessorEventEntryFactory(ServiceClientModule clientModule, Provider requestProcessor) {}
}

class ProcessorFeedEntryFactory implements StandInProvider {
    ProcessorFeedEntryFactory(ServiceClientModule clientModule, Provider requestProcessor) {}
}

class ProcessorMonitorEntryFactory implements StandInProvider {
    ProcessorMonitorEntryFactory(ServiceClientModule clientModule, Provider requestProcessor) {}
}

class PropertiesFactory implements StandInProvider {
    PropertiesFactory(Provider propertyEntries) {}
}

class PropertyEntryFactory implements StandInProvider {
    PropertyEntryFactory(ServiceClientModule clientModule, Provider provider) {}
}

class RecorderRecordEntryFactory implements StandInProvider {
    RecorderRecordEntryFactory(ServiceClientModule clientModule, Provider clientRecorder) {}
}

class RecorderSettingsEntryFactory implements StandInProvider {
    RecorderSettingsEntryFactory(ServiceClientModule clientModule, Provider clientRecorder) {}
}

interface Records {}

class RecordsFactory implements StandInProvider {
    RecordsFactory(Provider recordEntries) {}
}

class RelayFactory implements StandInProvider {
    RelayFactory(Provider relayEntries, Provider transportDependency) {}
}

class RelayRequestEntryFactory implements StandInProvider {
    RelayRequestEntryFactory(Provider relay, EntryDefaultsFactory factory) {}
}

interface RequestProcessor {}

class RequestProcessorFactory implements StandInProvider {
    RequestProcessorFactory(Provider requestQueue, Provider transportDependency, Provider provider, EntryDefaultsFactory factory) {}
}

interface RequestQueue {}

class RequestQueueFactory implements StandInProvider {
    RequestQueueFactory(Provider requestQueueEntries) {}
}

class ServiceCacheFactory implements StandInProvider {
    ServiceCacheFactory(CacheModule cacheModule, Provider provider, Provider provider2, Provider transportDependency, Provider provider3) {}
}

interface ServiceClientConfig {}

class ServiceClientModule {
    static Object monitorHandler(ClientMonitor clientMonitor) { return null; }
    static Object serviceHandler(ClientServiceHandle clientService) { return null; }
    ServiceClientConfig clientConfig() { return null; }
    ClientFactory clientFactory() { return null; }
    Set processorHandlers(RequestProcessor requestProcessor) { return null; }
}

interface ServiceConfig {}

interface ServiceFeed {}

interface ServiceLogger {}

class ServiceModule {
    static Provider serviceValueProvider(ServiceModule serviceModule) { return null; }
    static Object clientEntry(ServiceModule serviceModule) { return null; }
    static Provider sharedServiceValueProvider(ServiceModule serviceModule) { return null; }
    static Provider C(ServiceModule serviceModule) { return null; }
    static Provider D(ServiceModule serviceModule) { return null; }
    static Provider e(ServiceModule serviceModule) { return null; }
    static Provider E(ServiceModule serviceModule) { return null; }
    static Provider f(ServiceModule serviceModule) { return null; }
    static Provider F(ServiceModule serviceModule) { return null; }
    static Provider G(ServiceModule serviceModule) { return null; }
    static Provider g(ServiceModule serviceModule) { return null; }
    static Provider contextProvider(ServiceModule serviceModule) { return null; }
    static Provider H(ServiceModule serviceModule) { return null; }
    static Provider I(ServiceModule serviceModule) { return null; }
    static Provider i(ServiceModule serviceModule) { return null; }
    static Provider J(ServiceModule serviceModule) { return null; }
    static Provider j(ServiceModule serviceModule) { return null; }
    static Provider K(ServiceModule serviceModule) { return null; }
    static Provider k(ServiceModule serviceModule) { return null; }
    static Provider L(ServiceModule serviceModule) { return null; }
    static Provider l(ServiceModule serviceModule) { return null; }
    static Provider M(ServiceModule serviceModule) { return null; }
    static Provider m(ServiceModule serviceModule) { return null; }
    static Provider N(ServiceModule serviceModule) { return null; }
    static Provider n(ServiceModule serviceModule) { return null; }
    static Provider O(ServiceModule serviceModule) { return null; }
    static Provider o(ServiceModule serviceModule) { return null; }
    static Provider p(ServiceModule serviceModule) { return null; }
    static Provider P(ServiceModule serviceModule) { return null; }
    static Provider q(ServiceModule serviceModule) { return null; }
    static Provider Q(ServiceModule serviceModule) { return null; }
    static Provider r(ServiceModule serviceModule) { return null; }
    static Provider R(ServiceModule serviceModule) { return null; }
    static Provider S(ServiceModule serviceModule) { return null; }
    static Provider s(ServiceModule serviceModule) { return null; }
    static Provider t(ServiceModule serviceModule) { return null; }
    static Provider u(ServiceModule serviceModule) { return null; }
    static Provider v(ServiceModule serviceModule) { return null; }
    static Provider w(ServiceModule serviceModule) { return null; }
    static ModuleHolder moduleHolder(ServiceModule serviceModule) { return null; }
    static Provider z(ServiceModule serviceModule) { return null; }
}

class ServiceSession {
    ServiceSession(
            OutputChannel outputChannel, Tracking tracking, RequestQueue requestQueue, Events events, Records records, SharedServiceValue arg,
            Settings settings, Extensions extensions, ServiceFeed feed, Monitoring monitoring) {}
}

class ServiceSettingsFactory implements StandInProvider {
    ServiceSettingsFactory(Provider settingsEntries) {}
}

interface ServiceSharedState {}

class ServiceStoreFactory implements StandInProvider {
    ServiceStoreFactory(StoreModule storeModule, Provider provider, Provider cache) {}
}

interface ServiceValue {}

interface Settings {}

class SetupConfigEntryFactory implements StandInProvider {
    SetupConfigEntryFactory(SetupModule setupModule, Provider clientDependencyWrapper) {}
}

class SetupModule {}

interface SharedServiceValue {}

class SharedStateFactory implements StandInProvider {
    static SharedStateFactory create() { return null; }
}

class Snapshot {
    Snapshot(
            OutputChannel outputChannel, Tracking tracking, RequestQueue requestQueue, Events events, Records records, SharedServiceValue arg,
            Settings settings, Extensions extensions, ServiceFeed feed, Monitoring monitoring) {}
}

class StartupFactory implements StandInProvider {
    StartupFactory(Provider provider, Provider startupEntries, Provider transportDependency) {}
}

class StateEventEntryFactory implements StandInProvider {
    StateEventEntryFactory(Provider sharedState, Provider provider) {}
}

class StateMonitorEntryFactory implements StandInProvider {
    StateMonitorEntryFactory(Provider sharedState, Provider provider) {}
}

class StateOutputEntryFactory implements StandInProvider {
    StateOutputEntryFactory(Provider sharedState, Provider provider) {}
}

class StateRelayEntryFactory implements StandInProvider {
    StateRelayEntryFactory(Provider sharedState, Provider provider) {}
}

class StateRequestEntryFactory implements StandInProvider {
    StateRequestEntryFactory(Provider sharedState, Provider provider) {}
}

class StateSettingsEntryFactory implements StandInProvider {
    StateSettingsEntryFactory(Provider sharedState, Provider provider) {}
}

class StateTrackingEntryFactory implements StandInProvider {
    StateTrackingEntryFactory(Provider sharedState, Provider provider) {}
}

class StoreModule {}

interface TaskRunner {}

class TaskRunnerFactory implements StandInProvider {
    TaskRunnerFactory(Provider settings, Provider tasks) {}
}

class TasksFactory implements StandInProvider {
    TasksFactory(Provider taskEntries) {}
}

interface Tracking {}

class TrackingFactory implements StandInProvider {
    TrackingFactory(Provider trackingEntries) {}
}

interface Transport {}

class TransportDependencyFactory implements StandInProvider {
    TransportDependencyFactory(TransportModule transportModule) {}
}

class TransportExtraFactory implements StandInProvider {
    TransportExtraFactory(TransportModule transportModule) {}
}

class TransportFlagFactory implements StandInProvider {
    TransportFlagFactory(TransportModule transportModule) {}
}

class TransportGatewayFactory implements StandInProvider {
    TransportGatewayFactory(Provider provider, Provider provider2, Provider transportDependency, Provider transportFlag, Provider provider3) {}
}

interface TransportModule {
    Endpoint endpoint();
    TransportOptions transportOptions();
    Transport transport();
    String transportName();
}

interface TransportOptions {}
