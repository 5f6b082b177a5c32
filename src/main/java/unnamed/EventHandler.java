package unnamed;

/**
 * Keeps the source, handler and options given at construction, none of which can be reassigned
 * afterwards.
 */
public final class EventHandler implements EventConsumer {

    public final HandlerSource source;

    public final HandlerTarget handler;

    public final HandlerOptions options;

    public EventHandler(HandlerSource source, HandlerTarget handler, HandlerOptions options) {
        this.source = source;
        this.handler = handler;
        this.options = options;
    }

    @Override
    public final void onEvent(Object obj) {
        // Only checks the event type; nothing else is done with it.
        HandledEvent event = (HandledEvent) obj;
    }
}
