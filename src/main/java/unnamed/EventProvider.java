/*
 * Factory that, on each get, wraps the EventService from its provider in a new ClientWrapper. The
 * wrapper is bound to the shared AdExecutors.CALLBACK executor.
 */
package unnamed;

public final class EventProvider implements ValueFactory {
    private final Owner owner;
    private final Provider provider;

    public EventProvider(Owner owner, Provider provider) {
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        EventService eventService = (EventService) this.provider.get();

        return new ClientWrapper(eventService, AdExecutors.CALLBACK);
    }
}
