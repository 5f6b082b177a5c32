/*
 * Stand-in for the Play-services ads version info parcel the ad pieces read.
 */
package com.google.android.gms.internal.ads;

public class zzcfo {
    public String e;
}
