package unnamed;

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
        Checks.checkArgument(sizes.length == timestamps.length);
        Checks.checkArgument(timesUs.length == timestamps.length);
        Checks.checkArgument(flags.length == timestamps.length);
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
            flags[flags.length - 1] = flags[flags.length - 1] | 536870912;
        }
    }

    public int findPreviousSyncSample(long timeUs) {
        for (int index = ArraySearch.searchFloor(timestamps, timeUs, true, false); index >= 0; index--) {
            if ((flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }

    public int findNextSyncSample(long timeUs) {
        for (int index = ArraySearch.searchCeil(timestamps, timeUs, true, false); index < timestamps.length; index++) {
            if ((flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }
}
