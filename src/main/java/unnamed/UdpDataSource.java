/*
 * Streams bytes from UDP datagrams for ExoPlayer. open binds a socket to the host and port of the
 * requested URI, joining the group first when the address is multicast, and read hands out each
 * received datagram across as many calls as the caller's buffers need. The length is reported as
 * unset, since the stream has no known end. Calls go open, read, close, and close may run more
 * than once or after a failed open.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseDataSource {
    public static final class UdpDataSourceException extends DataSourceException {
        public UdpDataSourceException(Throwable t, int errorQualifier) {
            super(t, errorQualifier);
        }
    }

    /**
     * A single DatagramPacket over packetBuffer is reused for every receive, so a datagram's bytes
     * stay in packetBuffer only until the next receive.
     */
    private final DatagramPacket packet;
    private final int socketTimeoutMillis;
    private Uri uri;
    private DatagramSocket socket;
    private MulticastSocket multicastSocket;
    private InetAddress groupAddress;
    private boolean opened;
    /**
     * Unread bytes of the current datagram; zero means the next read must receive a new one.
     */
    private int remainingBytes;
    private final byte[] packetBuffer;

    /**
     * Defaults to a 2000-byte packet buffer and, through the next constructor, an 8000 ms receive
     * timeout.
     */
    public UdpDataSource() {
        this(2000);
    }

    public UdpDataSource(int maxPacketSize) {
        this(maxPacketSize, 8000);
    }

    public UdpDataSource(int maxPacketSize, int socketTimeoutMillis) {
        // Passing true marks this as a network source to BaseDataSource.
        super(true);
        this.socketTimeoutMillis = socketTimeoutMillis;
        this.packetBuffer = new byte[maxPacketSize];
        this.packet = new DatagramPacket(packetBuffer, 0, maxPacketSize);
    }

    @Override
    public long open(DataSpec dataSpec) throws UdpDataSourceException {
        uri = dataSpec.uri;
        // A URI without a host fails here with a NullPointerException from checkNotNull, before
        // any transfer event is sent.
        String host = Assertions.checkNotNull(uri.getHost());
        int port = uri.getPort();
        transferInitializing(dataSpec);

        try {
            groupAddress = InetAddress.getByName(host);
            // The socket is bound to this address and port rather than connected to it, so it
            // receives datagrams sent to that address.
            InetSocketAddress socketAddress = new InetSocketAddress(groupAddress, port);
            if (groupAddress.isMulticastAddress()) {
                multicastSocket = new MulticastSocket(socketAddress);
                multicastSocket.joinGroup(groupAddress);
                socket = multicastSocket;
            } else {
                socket = new DatagramSocket(socketAddress);
            }
            // Each receive waits at most socketTimeoutMillis; read reports an expiry with the
            // timeout error code.
            socket.setSoTimeout(socketTimeoutMillis);
        } catch (SecurityException e) {
            throw new UdpDataSourceException(e, PlaybackException.ERROR_CODE_IO_NO_PERMISSION);
        } catch (IOException e) {
            throw new UdpDataSourceException(e, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
        }

        // opened is set only after the socket is ready, so close calls transferEnded only for a
        // transfer whose transferStarted was sent.
        opened = true;
        transferStarted(dataSpec);
        return C.LENGTH_UNSET;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws UdpDataSourceException {
        // A zero-length request returns at once without touching the socket.
        if (readLength == 0) {
            return 0;
        }
        // read blocks on receive only when the previous datagram is used up. bytesTransferred
        // counts the whole datagram when it arrives, not as it is copied out.
        if (remainingBytes == 0) {
            try {
                Assertions.checkNotNull(socket).receive(packet);
            } catch (SocketTimeoutException e) {
                throw new UdpDataSourceException(e, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT);
            } catch (IOException e) {
                throw new UdpDataSourceException(e, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
            }
            remainingBytes = packet.getLength();
            bytesTransferred(remainingBytes);
        }
        // The offset follows from what remains. With a 1500-byte datagram and reads of 1000, the
        // first call copies bytes 0 to 999 and leaves 500. The second starts at 1500 - 500 = 1000
        // and copies 500, and the third receives a new datagram.
        int packetOffset = packet.getLength() - remainingBytes;
        int bytesToRead = Math.min(remainingBytes, readLength);
        System.arraycopy(packetBuffer, packetOffset, buffer, offset, bytesToRead);
        remainingBytes -= bytesToRead;
        return bytesToRead;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        uri = null;
        // The group is left before the socket is closed, and a failure to leave is ignored so that
        // the socket is still closed.
        if (multicastSocket != null) {
            try {
                multicastSocket.leaveGroup(Assertions.checkNotNull(groupAddress));
            } catch (IOException ignored) {
            }
            multicastSocket = null;
        }
        if (socket != null) {
            socket.close();
            socket = null;
        }
        groupAddress = null;
        // Resetting remainingBytes makes a later open start on a fresh datagram instead of
        // leftover bytes.
        remainingBytes = 0;
        if (opened) {
            opened = false;
            transferEnded();
        }
    }
}
