package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies inputStream to the descriptor and closes both, output first. An IOException from the copy
 * or from a close is dropped; other throwables propagate out of run().
 */
public final class StreamPump implements Runnable {

  public final InputStream inputStream;
  public final ParcelFileDescriptor outputDescriptor;

  public StreamPump(InputStream inputStream, ParcelFileDescriptor outputDescriptor) {
    this.inputStream = inputStream;
    this.outputDescriptor = outputDescriptor;
  }

  @Override
  public final void run() {
    InputStream inputStream = this.inputStream;
    ParcelFileDescriptor descriptor = this.outputDescriptor;

    try {
      try {
        // Closing this stream also closes the descriptor.
        OutputStream outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor);
        try {
          StreamUtil.copy(inputStream, outputStream);
        } catch (Throwable th) {
          try {
            outputStream.close();
          } catch (Throwable innerThrowable) {
            // A failed close is attached to the original error as suppressed, so the original is
            // what gets rethrown.
            ThrowableUtil.addSuppressed(th, innerThrowable);
          }
          throw th;
        }
        outputStream.close();
      } catch (Throwable th2) {
        if (inputStream != null) {
          try {
            inputStream.close();
          } catch (Throwable inner2) {
            ThrowableUtil.addSuppressed(th2, inner2);
          }
        }
        throw th2;
      }

      if (inputStream != null) {
        inputStream.close();
      }
    } catch (IOException ignored) {
    }
  }
}
