/*
 * Indexes a track's samples by timestamp and finds the nearest key frame at or before, or at or
 * after, a given time. The constructor requires parallel arrays of equal length and marks the last
 * sample.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

final class SeekIndex {
    public final Track track;
    public final long[] timesUs;
    public final int[] sizes;
    public final int maxSampleSize;
    public final long[] timestamps;
    public final int[] flags;
    public final long durationUs;

    public final int length;

    public SeekIndex(
            Track track,
            long[] timesUs,
            int[] sizes,
            int maxSampleSize,
            long[] timestamps,
            int[] flags,
            long durationUs) {
        Assertions.checkArgument(sizes.length == timestamps.length);
        Assertions.checkArgument(timesUs.length == timestamps.length);
        Assertions.checkArgument(flags.length == timestamps.length);
        this.track = track;
        this.timesUs = timesUs;
        this.sizes = sizes;
        this.maxSampleSize = maxSampleSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        this.length = timesUs.length;
        // flag the last sample
        if (flags.length > 0) {
            // Writes into the caller's flags array, so the caller also sees the last-sample bit.
            flags[flags.length - 1] = flags[flags.length - 1] | C.BUFFER_FLAG_LAST_SAMPLE;
        }
    }

    /**
     * Timestamps must be ascending. Example with [0,100,200,300] and key frames at 0 and 200: 150
     * floors to index 1, which is not a key frame, so the loop walks back and returns 0; any time
     * below 0 returns -1.
     */
    public int findPreviousSyncSample(long timeUs) {
        for (int index = Util.binarySearchFloor(timestamps, timeUs, true, false); index >= 0; index--) {
            if ((flags[index] & C.BUFFER_FLAG_KEY_FRAME) != 0) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Same example: 250 ceils to index 3, which is not a key frame, so the loop ends and returns
     * -1.
     */
    public int findNextSyncSample(long timeUs) {
        for (int index = Util.binarySearchCeil(timestamps, timeUs, true, false); index < timestamps.length; index++) {
            if ((flags[index] & C.BUFFER_FLAG_KEY_FRAME) != 0) {
                return index;
            }
        }
        return -1;
    }
}
