/*
 * Stand-in for the Play-services base client (shrunk b) whose connection callback and
 * connection-failed listener interfaces GassClient takes.
 */
package com.google.android.gms.common.internal;

public interface b {
    interface a {}

    interface b_2 {}
}
