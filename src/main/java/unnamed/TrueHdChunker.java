/*
 * Sample batching stays off until readSyncHeader finds a sync frame, and queueSample drops samples
 * until then. Once synced, samples are added to the current chunk until sixteen arrive, which
 * writes one metadata entry. flushChunks writes any partial chunk, and reset clears the sync flag
 * so a new header is needed.
 */
package unnamed;

import com.google.android.exoplayer2.audio.Ac3Util;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;

/**
 * Collects up to 16 consecutive TrueHD samples and writes them to the output as a single sample.
 */
public final class TrueHdChunker {
    private static final int CHUNK_SAMPLE_COUNT = 16;
    private long chunkTimeUs;
    private int chunkFlags;
    private int chunkSize;
    private int lastOffset;
    private final byte[] headerBuffer = new byte[10];
    private int pendingCount;
    private boolean synced;

    public void flushChunks(TrackOutput output, TrackOutput.CryptoData extraData) {
        // An empty chunk writes nothing. After a write the count returns to zero, so the next
        // sample starts a new chunk.
        if (this.pendingCount > 0) {
            output.sampleMetadata(this.chunkTimeUs, this.chunkFlags, this.chunkSize, this.lastOffset, extraData);
            this.pendingCount = 0;
        }
    }

    public void reset() {
        // The chunk fields are left as they are, because the next first sample overwrites them.
        this.synced = false;
        this.pendingCount = 0;
    }

    public void queueSample(TrackOutput output, long timeUs, int flags, int size, int offset, TrackOutput.CryptoData extraData) {
        // This check runs even before sync. The new sample's end, size plus offset, must not fall
        // below the previous sample's offset.
        Assertions.checkState(this.lastOffset <= size + offset, "TrueHD chunk samples must be contiguous in the sample queue.");
        if (!this.synced) {
            return;
        }
        int previousCount = this.pendingCount;
        this.pendingCount = previousCount + 1;
        // The first sample of a chunk fixes the chunk's timestamp and flags, and later samples
        // only add to its size.
        if (previousCount == 0) {
            this.chunkTimeUs = timeUs;
            this.chunkFlags = flags;
            this.chunkSize = 0;
        }
        this.chunkSize += size;
        this.lastOffset = offset;
        // The sixteenth sample flushes the chunk at once. For example, sixteen samples of 100
        // bytes each produce one 1600-byte entry carrying the last sample's offset.
        if (previousCount + 1 >= CHUNK_SAMPLE_COUNT) {
            flushChunks(output, extraData);
        }
    }

    public void readSyncHeader(ExtractorInput input) throws IOException {
        if (this.synced) {
            return;
        }
        // Peek the header without consuming it; chunking starts once the header check gives a nonzero value.
        input.peekFully(this.headerBuffer, 0, this.headerBuffer.length);
        input.resetPeekPosition();
        if (Ac3Util.parseTrueHdSyncframeAudioSampleCount(this.headerBuffer) != 0) {
            this.synced = true;
        }
    }
}
