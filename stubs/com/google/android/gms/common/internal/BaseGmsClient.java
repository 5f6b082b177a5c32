/*
 * Stand-in for the Play-services base client whose connection callback and connection-failed
 * listener interfaces GassClient takes.
 */
package com.google.android.gms.common.internal;

public abstract class BaseGmsClient {
    public interface BaseConnectionCallbacks {}

    public interface BaseOnConnectionFailedListener {}
}
