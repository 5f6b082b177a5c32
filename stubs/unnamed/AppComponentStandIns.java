/*
 * Stand-ins used by AppComponent: the ad SDK's presenter factories, its module accessors and
 * the values that componentBundle() assembles.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

import java.util.Set;

interface AdExtras {}

class AdModule {
    static Object badgeListener(Badge badgePresenter) { return null; }
    static Object workerListener(Worker workerPresenter) { return null; }
    AdView adView() { return null; }
    Set drawerListeners(Drawer drawerPresenter) { return null; }
    AdExtras extras() { return null; }
}

class AdStateFactory implements ValueProvider {
    AdStateFactory(
            ValueProvider contextProvider, ValueProvider httpClientProvider,
            ValueProvider adStateInputProvider) {}
}

class AnimationFactory implements ValueProvider {
    AnimationFactory(
            ValueProvider calendarPresenter, ValueProvider sliderPresenter,
            ValueProvider animationInputProvider, ValueProvider labelPresenter,
            ValueProvider animationOptionsProvider, ValueProvider commonInputProvider,
            ValueProvider textPresenter, ValueProvider loaderProvider, ValueProvider themePresenter,
            ValueProvider layoutPresenter, ValueProvider nativeStateProvider,
            ValueProvider iconPresenter, ValueProvider sinkInputProvider,
            ValueProvider sinkTargetProvider, ValueProvider requestSettingsProvider,
            ValueProvider videoSettingsProvider, ValueProvider emptyPresenter) {}
}

class AppOpenFactory implements ValueProvider {
    AppOpenFactory(ValueProvider nativePresenter, SharedDefaultsFactory sharedDefaultsFactory) {}
}

class AudioFactory implements ValueProvider {
    AudioFactory(
            ValueProvider loaderProvider, SharedDefaultsFactory sharedDefaultsFactory,
            ValueProvider requestProvider) {}
}

interface Badge {}

class BadgeFactory implements ValueProvider {
    BadgeFactory(
            ValueProvider carouselPresenter, ValueProvider sharedInputProvider,
            ValueProvider badgeInputProvider, ValueProvider chipPresenter,
            RetryDefaultsFactory retryDefaultsFactory) {}
}

class BannerFactory implements ValueProvider {
    BannerFactory(AdModule adModule) {}
}

class BidderDefaultsFactory {
    static BidderDefaultsFactory create() { return null; }
}

class BidderFactory implements ValueProvider {
    BidderFactory(
            ValueProvider httpClientProvider, ValueProvider sharedOptionsProvider,
            ValueProvider requestProvider, BidderDefaultsFactory bidderDefaultsFactory) {}
}

class CachedProvider {
    static ValueProvider wrap(ValueProvider delegate) { return null; }
}

class CacheFactory implements ValueProvider {
    CacheFactory(ValueProvider clockProvider, ValueProvider commonInputProvider) {}
}

class CalendarFactory implements ValueProvider {
    CalendarFactory(ValueProvider pickerPresenter) {}
}

class CarouselFactory implements ValueProvider {
    CarouselFactory(
            AdModule adModule, ValueProvider sharedInputProvider,
            ValueProvider carouselInputProvider) {}
}

class CheckFactory implements ValueProvider {
    CheckFactory(ValueProvider clockProvider, ValueProvider commonInputProvider) {}
}

class ChipFactory implements ValueProvider {
    ChipFactory(AdModule adModule) {}
}

interface ClientConfig {}

class ClientDescriptor {
    ClientDescriptor(
            ClientInfo descriptorInfo, String identifier, Reporter reporter,
            ClientOptions options) {}
}

interface ClientInfo {}

interface ClientModule {
    ClientConfig config();
    String identifier();
    ClientInfo info();
    ClientOptions options();
}

interface ClientOptions {}

class ClockFactory implements ValueProvider {
    static ClockFactory create() { return null; }
}

class ClockPresenterFactory implements ValueProvider {
    ClockPresenterFactory(ValueProvider httpClientProvider, ValueProvider sinkTargetProvider) {}
}

class ColorFactory implements ValueProvider {
    ColorFactory(AdModule adModule, ValueProvider commonInputProvider) {}
}

interface ComponentAccessTag {}

class ComponentBundles {
    static ComponentBundle create(
            RequestContext requestContext, Context context, AdView adView, int eventCode,
            SettingsBundle settingsBundle, AdExtras extras, ListenerBundle listenerBundle,
            Image imagePresenter) {
        return null;
    }
}

class ControllerFactory implements ValueProvider {
    ControllerFactory(ValueProvider nativePresenter, SharedDefaultsFactory sharedDefaultsFactory) {}
}

class DataFactory implements ValueProvider {
    DataFactory(ValueProvider dataInputProvider) {}
}

class DialogFactory implements ValueProvider {
    DialogFactory(ValueProvider nativePresenter, SharedDefaultsFactory sharedDefaultsFactory) {}
}

interface Drawer {}

class DrawerFactory implements ValueProvider {
    DrawerFactory(
            ValueProvider sheetPresenter, ValueProvider httpClientProvider,
            ValueProvider nativeOptionsProvider, SharedDefaultsFactory sharedDefaultsFactory) {}
}

class EmptyFactory implements ValueProvider {
    EmptyFactory(ValueProvider skeletonPresenter) {}
}

class ErrorFactory implements ValueProvider {
    ErrorFactory(ListenerRegistry listenerRegistry, ValueProvider adStateProvider) {}
}

interface EventModule {
    int eventCode();
}

class FieldFactory implements ValueProvider {
    FieldFactory(
            ValueProvider rewardPresenter, SharedDefaultsFactory sharedDefaultsFactory,
            ValueProvider videoPresenter) {}
}

class FormFactory implements ValueProvider {
    FormFactory(ValueProvider valuePresenter) {}
}

class FrozenSet {
    static FrozenSetBuilder builderWithCapacity(int capacity) { return null; }
}

interface FrozenSetBuilder {
    void add(Object element);
    void addAll(Set elements);
    FrozenSet build();
}

class GestureFactory implements ValueProvider {
    GestureFactory(ValueProvider transitionPresenter) {}
}

class HeaderFactory implements ValueProvider {
    HeaderFactory(AdModule adModule, ValueProvider retryPresenter) {}
}

class HttpClientFactory implements ValueProvider {
    HttpClientFactory(ClientModule clientModule) {}
}

class IconFactory implements ValueProvider {
    IconFactory(ValueProvider fontPresenter) {}
}

interface Image {}

class ImageFactory implements ValueProvider {
    ImageFactory(
            ValueProvider queuePresenter, ValueProvider filePresenter,
            SharedDefaultsFactory sharedDefaultsFactory, ValueProvider nativeOptionsProvider) {}
}

class InputFactory implements ValueProvider {
    InputFactory(
            ValueProvider rewardPresenter, SharedDefaultsFactory sharedDefaultsFactory,
            ValueProvider videoPresenter) {}
}

class InputStateFactory implements ValueProvider {
    InputStateFactory(AdModule adModule, ValueProvider drawerPresenter) {}
}

class InterstitialFactory implements ValueProvider {
    InterstitialFactory(AdModule adModule) {}
}

class JobFactory implements ValueProvider {
    JobFactory(AdModule adModule, ValueProvider workerPresenter) {}
}

class LabelFactory implements ValueProvider {
    LabelFactory(ValueProvider footerPresenter) {}
}

class LayoutFactory implements ValueProvider {
    LayoutFactory(
            Pool pool, ValueProvider contextProvider, ValueProvider sharedOptionsProvider,
            ValueProvider httpClientProvider, ValueProvider layoutInputProvider) {}
}

class LinkFactory implements ValueProvider {
    LinkFactory(ListenerRegistry listenerRegistry, ValueProvider routePresenter) {}
}

class ListenerBundle {
    ListenerBundle(FrozenSet listeners) {}
}

interface ListenerGroup {}

class ListenerGroups {
    static ListenerGroup create(FrozenSet frozenSet) { return null; }
}

class ListenerRegistry {}

class ListFactory implements ValueProvider {
    ListFactory(ValueProvider clockProvider, ValueProvider commonInputProvider) {}
}

class LoaderFactory implements ValueProvider {
    LoaderFactory(
            ValueProvider dataProvider, ValueProvider tokenProvider,
            ValueProvider commonInputProvider, ValueProvider sessionProvider,
            ValueProvider loaderInputProvider) {}
}

class LoadingFactory implements ValueProvider {
    LoadingFactory(ValueProvider nativePresenter, SharedDefaultsFactory sharedDefaultsFactory) {}
}

class LocationFactory implements ValueProvider {
    LocationFactory(ValueProvider labelPresenter, ValueProvider sensorPresenter) {}
}

class MenuFactory implements ValueProvider {
    MenuFactory(ValueProvider tabPresenter, SharedDefaultsFactory sharedDefaultsFactory) {}
}

class ModelFactory implements ValueProvider {
    ModelFactory(ValueProvider clockProvider, ValueProvider commonInputProvider) {}
}

class NativeFactory implements ValueProvider {
    NativeFactory(
            ValueProvider sharedInputProvider, SharedDefaultsFactory sharedDefaultsFactory,
            ValueProvider commonInputProvider, ValueProvider nativeOptionsProvider,
            ValueProvider receiverProvider, ValueProvider httpClientProvider,
            ValueProvider nativeInputProvider, ValueProvider sinkProvider,
            ValueProvider bannerPresenter, ValueProvider interstitialPresenter,
            ValueProvider nativeStateProvider, ValueProvider nativeSettingsProvider,
            ValueProvider nativeExtrasProvider, ValueProvider sinkOptionsProvider) {}
}

class NavFactory implements ValueProvider {
    NavFactory(ValueProvider clockProvider, ValueProvider commonInputProvider) {}
}

class NetworkModule {
    static Object groupListener(NetworkModule networkModule) { return null; }
    static ValueProvider alertHandlerProvider(NetworkModule networkModule) { return null; }
    static ValueProvider alertHandlersProvider(NetworkModule networkModule) { return null; }
    static ValueProvider alertListenerProvider(NetworkModule networkModule) { return null; }
    static ValueProvider alertListenersProvider(NetworkModule networkModule) { return null; }
    static ValueProvider animationInputProvider(NetworkModule networkModule) { return null; }
    static ValueProvider animationOptionsProvider(NetworkModule networkModule) { return null; }
    static ValueProvider cacheHandlerProvider(NetworkModule networkModule) { return null; }
    static ValueProvider cacheHandlersProvider(NetworkModule networkModule) { return null; }
    static ValueProvider cacheListenerProvider(NetworkModule networkModule) { return null; }
    static ValueProvider cacheListenersProvider(NetworkModule networkModule) { return null; }
    static ValueProvider cacheObserverProvider(NetworkModule networkModule) { return null; }
    static ValueProvider cacheObserversProvider(NetworkModule networkModule) { return null; }
    static ValueProvider cacheWatcherProvider(NetworkModule networkModule) { return null; }
    static ValueProvider carouselInputProvider(NetworkModule networkModule) { return null; }
    static ValueProvider contextProvider(NetworkModule networkModule) { return null; }
    static ValueProvider fontListenersProvider(NetworkModule networkModule) { return null; }
    static ValueProvider footerListenersProvider(NetworkModule networkModule) { return null; }
    static ValueProvider gridListenersProvider(NetworkModule networkModule) { return null; }
    static ValueProvider mediaListenersProvider(NetworkModule networkModule) { return null; }
    static ValueProvider nativeInputProvider(NetworkModule networkModule) { return null; }
    static ValueProvider nativeSettingsProvider(NetworkModule networkModule) { return null; }
    static ValueProvider pickerHandlerProvider(NetworkModule networkModule) { return null; }
    static ValueProvider pickerHandlersProvider(NetworkModule networkModule) { return null; }
    static ValueProvider pickerListenerProvider(NetworkModule networkModule) { return null; }
    static ValueProvider pickerListenersProvider(NetworkModule networkModule) { return null; }
    static ValueProvider popoverHandlerProvider(NetworkModule networkModule) { return null; }
    static ValueProvider popoverHandlersProvider(NetworkModule networkModule) { return null; }
    static ValueProvider popoverListenersProvider(NetworkModule networkModule) { return null; }
    static ValueProvider queryHandlersProvider(NetworkModule networkModule) { return null; }
    static ValueProvider queryListenersProvider(NetworkModule networkModule) { return null; }
    static ValueProvider reporterProvider(NetworkModule networkModule) { return null; }
    static SettingsFactory settingsFactory(NetworkModule networkModule) { return null; }
    static ValueProvider sharedInputProvider(NetworkModule networkModule) { return null; }
    static ValueProvider sinkOptionsProvider(NetworkModule networkModule) { return null; }
    static ValueProvider skeletonListenersProvider(NetworkModule networkModule) { return null; }
    static ValueProvider stepperListenersProvider(NetworkModule networkModule) { return null; }
    static ValueProvider taskListenersProvider(NetworkModule networkModule) { return null; }
    static ValueProvider valueListenersProvider(NetworkModule networkModule) { return null; }
    static ValueProvider videoInputProvider(NetworkModule networkModule) { return null; }
}

class NullCheck {
    static <T> T check(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}

class PagerFactory implements ValueProvider {
    PagerFactory(AdModule adModule, ValueProvider drawerPresenter) {}
}

class PollingFactory implements ValueProvider {
    PollingFactory(
            ValueProvider loaderProvider, SharedDefaultsFactory sharedDefaultsFactory,
            ValueProvider requestProvider) {}
}

class Pool {}

class ProgressFactory implements ValueProvider {
    ProgressFactory(ValueProvider stepperPresenter) {}
}

class ProviderSetFactory {
    static Builder builder(int elementCount, int collectionCount) { return null; }

    static class Builder {
        Builder add(ValueProvider element) { return null; }
        Builder addCollection(ValueProvider collection) { return null; }
        ValueProvider build() { return null; }
    }
}

class ProxyFactory implements ValueProvider {
    ProxyFactory(ClientModule clientModule) {}
}

class QueueFactory implements ValueProvider {
    QueueFactory(ValueProvider taskPresenter) {}
}

class QueueHolder {}

class RadioFactory implements ValueProvider {
    RadioFactory(ValueProvider nativePresenter, SharedDefaultsFactory sharedDefaultsFactory) {}
}

class ReceiverFactory implements ValueProvider {
    ReceiverFactory(ClientModule clientModule) {}
}

class RefreshFactory implements ValueProvider {
    RefreshFactory(AdModule adModule, ValueProvider retryPresenter) {}
}

interface Registry {}

class RegistryFactory implements ValueProvider {
    RegistryFactory(ValueProvider queryProvider) {}
}

interface Reporter {}

class RequestContext {
    RequestContext(
            ClientConfig config, ClientInfo info, Registry registry, Store store,
            AdSettings adSettings, ClientDescriptor descriptor, Clock clock,
            ListenerGroup listenerGroup) {}
}

class RequestFactory implements ValueProvider {
    RequestFactory(ValueProvider httpClientProvider) {}
}

interface RequestSettings {}

class RetryDefaultsFactory {
    static RetryDefaultsFactory create() { return null; }
}

class RetryFactory implements ValueProvider {
    RetryFactory(
            ValueProvider sharedInputProvider, ValueProvider interstitialPresenter,
            ValueProvider httpClientProvider, ValueProvider sharedOptionsProvider,
            RetryDefaultsFactory retryDefaultsFactory) {}
}

class RewardFactory implements ValueProvider {
    RewardFactory(
            ValueProvider sharedInputProvider, ValueProvider rewardInputProvider,
            ValueProvider requestSettingsProvider, ValueProvider receiverProvider,
            ValueProvider httpClientProvider, ValueProvider sinkInputProvider) {}
}

class RouteFactory implements ValueProvider {
    RouteFactory(ValueProvider sliderPresenter) {}
}

class SensorFactory implements ValueProvider {
    SensorFactory(ValueProvider motionPresenter) {}
}

class ServiceFactory implements ValueProvider {
    ServiceFactory(AdModule adModule, ValueProvider drawerPresenter) {}
}

class SessionDefaultsFactory {
    static SessionDefaultsFactory create() { return null; }
}

class SessionFactory implements ValueProvider {
    SessionFactory(
            ValueProvider bidderProvider, ValueProvider dataProvider,
            SessionDefaultsFactory sessionDefaultsFactory) {}
}

class SettingsBundle {
    SettingsBundle(
            RequestSettings requestSettings, ClientConfig settingsConfig,
            VideoSettings videoSettings) {}
}

interface SettingsFactory {
    AdSettings adSettings();
}

class SettingsListeners {
    static Set from(SettingsFactory settingsFactory) { return null; }
}

class SharedDefaultsFactory {
    static SharedDefaultsFactory create() { return null; }
}

class SheetFactory implements ValueProvider {
    SheetFactory(ValueProvider alertPresenter) {}
}

class SignalFactory implements ValueProvider {
    SignalFactory(ListenerRegistry listenerRegistry, ValueProvider adStateProvider) {}
}

class SinkFactory implements ValueProvider {
    SinkFactory(
            ValueProvider sinkInputProvider, ValueProvider sinkTargetProvider,
            ValueProvider httpClientProvider, ValueProvider proxyProvider,
            ValueProvider sinkOptionsProvider) {}
}

class SliderFactory implements ValueProvider {
    SliderFactory(ValueProvider popoverPresenter) {}
}

class SlotFactory implements ValueProvider {
    SlotFactory(ValueProvider clockProvider, ValueProvider commonInputProvider) {}
}

class SpinnerFactory implements ValueProvider {
    SpinnerFactory(ValueProvider clockProvider, ValueProvider commonInputProvider) {}
}

interface Store {}

class StoreFactory implements ValueProvider {
    StoreFactory(ValueProvider cachePresenter) {}
}

class StreamFactory implements ValueProvider {
    StreamFactory(
            ValueProvider rewardPresenter, SharedDefaultsFactory sharedDefaultsFactory,
            ValueProvider videoPresenter) {}
}

class SwitchFactory implements ValueProvider {
    SwitchFactory(
            ValueProvider rewardPresenter, SharedDefaultsFactory sharedDefaultsFactory,
            ValueProvider videoPresenter) {}
}

class SyncFactory implements ValueProvider {
    SyncFactory(
            AdModule adModule, ValueProvider contextProvider, ValueProvider sharedOptionsProvider,
            ValueProvider httpClientProvider, ValueProvider carouselInputProvider) {}
}

class TabFactory implements ValueProvider {
    TabFactory(ValueProvider gridPresenter, ValueProvider httpClientProvider) {}
}

class TextFactory implements ValueProvider {
    TextFactory(
            ValueProvider contextProvider, ValueProvider mediaPresenter,
            ValueProvider httpClientProvider) {}
}

class ThemeFactory implements ValueProvider {
    ThemeFactory(
            QueueHolder queueHolder, ValueProvider contextProvider,
            ValueProvider layoutPresenter) {}
}

class TimerFactory implements ValueProvider {
    TimerFactory(ValueProvider clockPresenter, SharedDefaultsFactory sharedDefaultsFactory) {}
}

class ToastFactory implements ValueProvider {
    ToastFactory(
            ValueProvider loaderProvider, SharedDefaultsFactory sharedDefaultsFactory,
            ValueProvider requestProvider) {}
}

class TokenFactory implements ValueProvider {
    TokenFactory(ValueProvider sharedInputProvider, ValueProvider bidderProvider) {}
}

class TooltipFactory implements ValueProvider {
    TooltipFactory(
            AdModule adModule, ValueProvider badgePresenter,
            SharedDefaultsFactory sharedDefaultsFactory) {}
}

class TouchFactory implements ValueProvider {
    TouchFactory(AdModule adModule, ValueProvider workerPresenter) {}
}

class TransitionFactory implements ValueProvider {
    TransitionFactory(ValueProvider registryProvider) {}
}

class VideoFactory implements ValueProvider {
    VideoFactory(
            ValueProvider sharedInputProvider, ValueProvider rewardInputProvider,
            ValueProvider receiverProvider, ValueProvider httpClientProvider,
            ValueProvider sinkInputProvider, ValueProvider videoSettingsProvider,
            ValueProvider videoInputProvider) {}
}

interface VideoSettings {}

interface Worker {}

class WorkerFactory implements ValueProvider {
    WorkerFactory(ValueProvider sharedInputProvider, ValueProvider sinkOptionsProvider) {}
}
