package unnamed;

/**
 * A mutable holder with public fields. References start as null and position as 0 until assigned.
 */
public final class SessionHolder {
    public Transport transport;
    public yp2 source;
    public du2 session;
    public long position;
}
