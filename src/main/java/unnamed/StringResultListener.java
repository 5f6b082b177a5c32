/*
 * On success, sends the string result through a new StringSender built from the host's context and
 * version info. Failures are ignored.
 */
package unnamed;

final class StringResultListener implements ValueCallback {
    final Host host;

    StringResultListener(Host host) {
        this.host = host;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        String result = (String) obj;

        new StringSender(this.host.getContext(), this.host.getVersionInfo().e, result).send();
    }
}
