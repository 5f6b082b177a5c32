/*
 * Mutable holder that groups a transport, its session source, the session and a position.
 */
package unnamed;

public final class SessionHolder {
    public Transport transport;
    public SessionSource source;
    public TransportSession session;
    public long position;
}
