/*
 * Creates a new AdService on every get from a context and service settings; both providers are
 * cast to source interfaces, so other types throw ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider implements ValueFactory {
  private final ValueProvider contextProvider;
  private final ValueProvider settingsProvider;

  public ServiceProvider(
      ValueProvider pContext,
      ValueProvider pSettings) {
    contextProvider = pContext;
    settingsProvider = pSettings;
  }

  @Override
  public final Object get() {
    Context context = ((ContextSource) contextProvider).context();
    ServiceSettings settings = ((ServiceSettingsSource) settingsProvider).serviceSettings();
    return new AdService(context, settings);
  }
}
