/*
 * Reads DTS audio from a transport-stream elementary stream into one audio track. consume runs a
 * three-state loop: scan for a sync word, buffer the header, then copy the rest of the frame. It
 * can stop at any byte and resume on the next call because state, bytesRead and syncWord persist
 * between calls. The first header sets the track Format, and every header gives the frame size and
 * duration used to stamp samples.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.DtsUtil;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class DtsReader implements ElementaryStreamReader {

  private static final int STATE_FINDING_SAMPLE = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_SAMPLE = 2;

  /**
   * Bytes buffered before parseHeader runs; the four sync bytes already fill the start of this
   * buffer.
   */
  private static final int HEADER_SIZE = 18;

  private final String language;
  private final ParsableByteArray headerBuffer = new ParsableByteArray(new byte[HEADER_SIZE]);

  private TrackOutput trackOutput;
  private String formatId;

  private int state;
  private int syncWord;

  private int bytesRead;
  private long timeUs;

  private Format format;

  private long frameDurationUs;

  /**
   * Counts the whole frame including its header, since bytesRead is not reset after the header:
   * with frameSize 1024, 1006 bytes are copied after the 18 header bytes.
   */
  private int frameSize;

  public DtsReader(String language) {
    this.state = STATE_FINDING_SAMPLE;
    this.language = language;
    this.timeUs = C.TIME_UNSET;
  }

  @Override
  public void seek() {
    state = STATE_FINDING_SAMPLE;
    bytesRead = 0;
    // Clearing syncWord keeps bytes from before the seek out of the next sync match. format and
    // trackOutput are kept.
    syncWord = 0;
    timeUs = C.TIME_UNSET;
  }

  @Override
  public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
    idGenerator.generateNewId();
    formatId = idGenerator.getFormatId();
    trackOutput = extractorOutput.track(idGenerator.getTrackId(), C.TRACK_TYPE_AUDIO);
  }

  @Override
  public void packetStarted(long pesTimeUs, int flags) {
    if (pesTimeUs != C.TIME_UNSET) {
      timeUs = pesTimeUs;
    }
  }

  @Override
  public void consume(ParsableByteArray data) {
    Assertions.checkStateNotNull(trackOutput);
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SAMPLE:
          if (findSyncWord(data)) {
            state = STATE_READING_HEADER;
          }
          break;
        case STATE_READING_HEADER:
          if (readBytes(data, headerBuffer.getData(), HEADER_SIZE)) {
            parseHeader();
            headerBuffer.setPosition(0);
            // The buffered header is written as sample data, so each output sample holds the
            // entire frame, sync word included.
            trackOutput.sampleData(headerBuffer, HEADER_SIZE);
            state = STATE_READING_SAMPLE;
          }
          break;
        case STATE_READING_SAMPLE:
          int bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesRead);
          trackOutput.sampleData(data, bytesToRead);
          bytesRead += bytesToRead;
          if (bytesRead == frameSize) {
            // Until a PES timestamp arrives, a finished frame's data is written but no metadata is
            // emitted and timeUs does not advance.
            if (timeUs != C.TIME_UNSET) {
              trackOutput.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, frameSize, 0, null);
              timeUs += frameDurationUs;
            }
            state = STATE_FINDING_SAMPLE;
          }
          break;
        default:
          throw new IllegalStateException();
      }
    }
  }

  @Override
  public void packetFinished() {
    // Do nothing.
  }

  @RequiresNonNull("output")
  private void parseHeader() {
    byte[] frame = headerBuffer.getData();
    // Only the first header sets the Format, and seek keeps it, so later headers only update
    // frameSize and frameDurationUs.
    if (format == null) {
      Format format =
          DtsUtil.parseDtsFormat(
              frame,
              formatId,
              language,
              /* drmInitData= */ null);
      this.format = format;
      trackOutput.format(format);
    }
    frameSize = DtsUtil.getDtsFrameSize(frame);
    // Duration in microseconds, truncated: 512 samples at 48000 Hz give 512000000 / 48000 = 10666.
    frameDurationUs = (int) ((DtsUtil.parseDtsAudioSampleCount(frame) * 1000000L) / format.sampleRate);
  }

  private boolean findSyncWord(ParsableByteArray buffer) {
    while (buffer.bytesLeft() > 0) {
      // Keeps a rolling window of the last four bytes; each shift pushes the oldest byte off the
      // top of the int.
      syncWord <<= 8;
      syncWord |= buffer.readUnsignedByte();
      if (DtsUtil.isSyncWord(syncWord)) {
        byte[] data = headerBuffer.getData();
        data[0] = (byte) ((syncWord >> 24) & 0xFF);
        data[1] = (byte) ((syncWord >> 16) & 0xFF);
        data[2] = (byte) ((syncWord >> 8) & 0xFF);
        data[3] = (byte) (syncWord & 0xFF);
        // The sync bytes are in headerBuffer[0..3], so header reading resumes at offset 4, and
        // syncWord is cleared for the next search.
        bytesRead = 4;
        syncWord = 0;
        return true;
      }
    }
    return false;
  }

  private boolean readBytes(ParsableByteArray buffer, byte[] target, int targetLength) {
    // Copies only what is still missing, so a header split across packets is finished by a later
    // consume.
    int bytesToRead = Math.min(buffer.bytesLeft(), targetLength - bytesRead);
    buffer.readBytes(target, bytesRead, bytesToRead);
    bytesRead += bytesToRead;
    return bytesRead == targetLength;
  }
}
