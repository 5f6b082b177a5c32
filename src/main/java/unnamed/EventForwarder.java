/*
 * Wraps a ReactionSource as an ObjectCallback whose accept casts each event to Reaction, so any
 * other type throws ClassCastException.
 */
package unnamed;

public final class EventForwarder implements ObjectCallback {

  public final ReactionSource listener;

  public EventForwarder(ReactionSource listener) {
    this.listener = listener;
  }

  @Override
  public final void accept(Object event) {
      Reaction reaction = (Reaction) event;
  }
}
