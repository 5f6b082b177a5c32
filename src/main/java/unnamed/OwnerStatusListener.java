package unnamed;

/**
 * Forwards status callbacks to the StatusManager's current handler, converting the session to a
 * status first. Callbacks are dropped when no handler is set.
 */
final class OwnerStatusListener extends BaseStatusCallback {
    final StatusManager owner;

    OwnerStatusListener(StatusManager owner, ResultHandler callback) {
        this.owner = owner;
    }

    @Override
    public final void onStatus(Session session, String data) {
        if (StatusManager.getHandler(this.owner) == null) {
            return;
        }

        StatusManager.getHandler(this.owner).deliver(StatusManager.toStatus(this.owner, session), data);
    }
}
