/*
 * Stand-ins used by the media pieces (AdtsReader, UdpDataSource, SeekIndex, DecodeBuffer,
 * RestoreHelper): ExoPlayer extractor and data-source internals under invented
 * names, handing on to ExoPlayer where it has the same helper.
 */
package unnamed;

import android.net.Uri;
import com.google.android.exoplayer2.audio.DtsUtil;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.extractor.TrackOutput.CryptoData;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

class ArraySearch {
    static int searchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchCeil(array, value, inclusive, stayInBounds);
    }

    static int searchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }
}

abstract class BaseTransferSource {
    BaseTransferSource(boolean isNetwork) {}
    public abstract void close();
    public abstract Uri getUri();
    void onBytesTransferred(int bytesTransferred) {}
    void onTransferEnded() {}
    void onTransferInitializing(SourceSpec dataSpec) {}
    void onTransferStarted(SourceSpec dataSpec) {}
    public abstract long open(SourceSpec dataSpec) throws IOException;
    public abstract int read(byte[] buffer, int offset, int readLength) throws IOException;
}

interface DrmKeyCallback {}

class DtsHeaders {
    static int frameSize(byte[] frame) {
        return DtsUtil.getDtsFrameSize(frame);
    }

    static boolean isSyncWord(int word) {
        return DtsUtil.isSyncWord(word);
    }

    static StreamFormat parseFormat(
            byte[] frame, String language, String trackId, DrmInitData drmInitData) {
        return null;
    }

    static int sampleCount(byte[] frame) {
        return DtsUtil.parseDtsAudioSampleCount(frame);
    }
}

interface ExtractorSink {
    SampleSink createTrack(int id, int type);
}



class ParseBuffer {
    private final ParsableByteArray buffer;

    ParseBuffer(byte[] data) {
        buffer = new ParsableByteArray(data);
    }

    int bytesLeft() {
        return buffer.bytesLeft();
    }

    byte[] data() {
        return buffer.getData();
    }

    void readInto(byte[] target, int offset, int length) {
        buffer.readBytes(target, offset, length);
    }

    int readUnsignedByte() {
        return buffer.readUnsignedByte();
    }

    void setPosition(int position) {
        buffer.setPosition(position);
    }
}

abstract class ReleasableBuffer {
    public abstract void recycle();
}

interface Releaser<T> {
    void release(T buffer);
}

interface SampleSink {
    void setFormat(StreamFormat format);
    void writeData(ParseBuffer data, int length);
    void writeMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);
}

class SourceException extends DataSourceException {
    SourceException(Throwable cause, int reason) { super(cause, reason); }
}

class SourceSpec {
    Uri uri;
}

class StateChecks {
    static <T> T checkNotNullState(T reference) {
        return Assertions.checkStateNotNull(reference);
    }
}

class StreamFormat {
    int sampleRate;
}

interface StreamReader {
    void consume(ParseBuffer data);
    void createTracks(ExtractorSink extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator);
    void flush();
    void onTimestamp(long pesTimeUs, int flags);
    void reset();
}

interface Track {}

interface TsPayloadReader {
    interface TrackIdGenerator {
        void generateNewId();
        String getFormatId();
        int getTrackId();
    }
}


