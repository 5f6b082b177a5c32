/*
 * Stand-in for the Play-services ads error parcel the ad listeners receive.
 */
package com.google.android.gms.ads.internal.client;

public class zze {
    public int e;
}
