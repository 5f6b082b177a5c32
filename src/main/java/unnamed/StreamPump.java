/*
 * Copies an input stream into a ParcelFileDescriptor when run. The copy goes through an
 * AutoCloseOutputStream, so closing the stream also closes the descriptor. Both streams are closed
 * whether or not the copy succeeds, and a failure while closing after an error is attached to that
 * error as suppressed.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamPump implements Runnable {

  public final InputStream inputStream;
  public final ParcelFileDescriptor outputDescriptor;

  public StreamPump(InputStream inputStream, ParcelFileDescriptor outputDescriptor) {
    this.inputStream = inputStream;
    this.outputDescriptor = outputDescriptor;
  }

  @Override
  public final void run() {
    // Only IOException is dropped here; runtime exceptions and errors from the copy still leave
    // run, after both streams have been closed.
    try {
      try {
        OutputStream outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(outputDescriptor);
        try {
          StreamUtil.copy(inputStream, outputStream);
        } catch (Throwable copyError) {
          try {
            outputStream.close();
          } catch (Throwable innerThrowable) {
            ThrowableUtil.addSuppressed(copyError, innerThrowable);
          }
          throw copyError;
        }
        outputStream.close();
      } catch (Throwable error) {
        if (inputStream != null) {
          try {
            inputStream.close();
          } catch (Throwable closeError) {
            ThrowableUtil.addSuppressed(error, closeError);
          }
        }
        throw error;
      }

      if (inputStream != null) {
        inputStream.close();
      }
    } catch (IOException ignored) {
    }
  }
}
