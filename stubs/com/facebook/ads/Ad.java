// Stand-in for the Audience Network ad SDK: what its listeners receive as the ad.
package com.facebook.ads;

public interface Ad {
}
