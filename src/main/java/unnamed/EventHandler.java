package unnamed;

/**
 * Keeps the source, handler and options given at construction, none of which can be reassigned
 * afterwards.
 */
public final class EventHandler implements w23 {

    public final eg5 source;

    public final mp5 handler;

    public final rp5 options;

    public EventHandler(eg5 source, mp5 handler, rp5 options) {
        this.source = source;
        this.handler = handler;
        this.options = options;
    }

    @Override
    public final void onEvent(Object obj) {
        // Only checks the event type; nothing else is done with it.
        gg5 event = (gg5) obj;
    }
}
