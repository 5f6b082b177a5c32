package unnamed;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * Splits the stream into frames: find the sync word, read the fixed 18-byte header, then copy the
 * rest of the frame. State is kept between consume() calls, so a frame may span several buffers.
 */
public final class AdtsReader implements StreamReader {

  private static final int STATE_FINDING_SAMPLE = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_SAMPLE = 2;

  private static final int HEADER_SIZE = 18;

  /**
   * Equals Long.MIN_VALUE + 1 and marks that no timestamp is known.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  private final String trackId;
  private final ParseBuffer headerBuffer = new ParseBuffer(new byte[HEADER_SIZE]);

  private SampleSink trackOutput;
  private String language;

  private int state;
  private int syncWord;

  private int bytesRead;
  private long timeUs;

  private StreamFormat format;

  private long frameDurationUs;

  private int frameSize;

  public AdtsReader(String trackId) {
    this.state = STATE_FINDING_SAMPLE;
    this.trackId = trackId;
    this.timeUs = TIME_UNSET;
  }

  @Override
  public void reset() {
    state = STATE_FINDING_SAMPLE;
    bytesRead = 0;
    // Clearing syncWord keeps bytes from before the reset out of the next sync match. format and
    // trackOutput are kept.
    syncWord = 0;
    timeUs = TIME_UNSET;
  }

  @Override
  public void createTracks(ExtractorSink extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
    idGenerator.generateNewId();
    language = idGenerator.getFormatId();
    trackOutput = extractorOutput.createTrack(idGenerator.getTrackId(), 1);
  }

  @Override
  public void onTimestamp(long pesTimeUs, int flags) {
    // An unset timestamp keeps the previous value.
    if (pesTimeUs != TIME_UNSET) {
      timeUs = pesTimeUs;
    }
  }

  @Override
  public void consume(ParseBuffer data) {
    // createTracks must have run before this.
    StateChecks.checkNotNullState(trackOutput);
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SAMPLE:
          if (findSyncWord(data)) {
            state = STATE_READING_HEADER;
          }
          break;
        case STATE_READING_HEADER:
          if (readBytes(data, headerBuffer.data(), HEADER_SIZE)) {
            parseHeader();
            headerBuffer.setPosition(0);
            trackOutput.writeData(headerBuffer, HEADER_SIZE);
            state = STATE_READING_SAMPLE;
          }
          break;
        case STATE_READING_SAMPLE:
          // bytesRead still counts the 18 header bytes, so frameSize covers header plus payload.
          // For example, a frameSize of 100 leaves 82 bytes to copy.
          int bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesRead);
          trackOutput.writeData(data, bytesToRead);
          bytesRead += bytesToRead;
          if (bytesRead == frameSize) {
            // Metadata is written only once a time is known; after that each frame advances the
            // time by frameDurationUs.
            if (timeUs != TIME_UNSET) {
              trackOutput.writeMetadata(timeUs, 1, frameSize, 0, null);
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
  public void flush() {
    // Do nothing.
  }

  @RequiresNonNull("output")
  private void parseHeader() {
    byte[] frame = headerBuffer.data();
    // The format comes from the first header only; later headers update just the frame size and
    // duration.
    if (format == null) {
      StreamFormat format =
          DtsHeaders.parseFormat(
              frame,
              language,
              trackId,
              /* drmInitData= */ null);
      this.format = format;
      trackOutput.setFormat(format);
    }
    frameSize = DtsHeaders.frameSize(frame);
    // For example, 1024 samples at 48000 Hz gives 1024000000 / 48000 = 21333 µs.
    frameDurationUs = (int) ((DtsHeaders.sampleCount(frame) * 1000000L) / format.sampleRate);
  }

  private boolean findSyncWord(ParseBuffer buffer) {
    while (buffer.bytesLeft() > 0) {
      // The int holds only the last four bytes; older bytes shift out.
      syncWord <<= 8;
      syncWord |= buffer.readUnsignedByte();
      if (DtsHeaders.isSyncWord(syncWord)) {
        byte[] data = headerBuffer.data();
        data[0] = (byte) ((syncWord >> 24) & 0xFF);
        data[1] = (byte) ((syncWord >> 16) & 0xFF);
        data[2] = (byte) ((syncWord >> 8) & 0xFF);
        data[3] = (byte) (syncWord & 0xFF);
        // The sync bytes occupy header[0..3], so readBytes continues filling from index 4.
        bytesRead = 4;
        syncWord = 0;
        return true;
      }
    }
    return false;
  }

  private boolean readBytes(ParseBuffer buffer, byte[] target, int targetLength) {
    int bytesToRead = Math.min(buffer.bytesLeft(), targetLength - bytesRead);
    buffer.readInto(target, bytesRead, bytesToRead);
    bytesRead += bytesToRead;
    return bytesRead == targetLength;
  }
}
