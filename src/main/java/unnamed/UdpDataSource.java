package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseTransferSource {
    public static final class UdpDataSourceException extends SourceException {
        public UdpDataSourceException(Throwable t, int errorQualifier) {
            super(t, errorQualifier);
        }
    }

    private final DatagramPacket packet;
    private final int socketTimeoutMillis;
    private Uri uri;
    private DatagramSocket socket;
    private MulticastSocket multicastSocket;
    private InetAddress groupAddress;
    private boolean opened;
    private int remainingBytes;
    private final byte[] packetBuffer;

    public UdpDataSource() {
        this(2000);
    }

    public UdpDataSource(int maxPacketSize) {
        this(maxPacketSize, 8000);
    }

    public UdpDataSource(int maxPacketSize, int socketTimeoutMillis) {
        super(true);
        this.socketTimeoutMillis = socketTimeoutMillis;
        this.packetBuffer = new byte[maxPacketSize];
        this.packet = new DatagramPacket(packetBuffer, 0, maxPacketSize);
    }

    @Override
    public long open(SourceSpec dataSpec) throws UdpDataSourceException {
        uri = dataSpec.uri;
        String host = NullChecks.checkNotNull(uri.getHost());
        int port = uri.getPort();
        onTransferInitializing(dataSpec);

        try {
            groupAddress = InetAddress.getByName(host);
            InetSocketAddress socketAddress = new InetSocketAddress(groupAddress, port);
            if (groupAddress.isMulticastAddress()) {
                multicastSocket = new MulticastSocket(socketAddress);
                multicastSocket.joinGroup(groupAddress);
                socket = multicastSocket;
            } else {
                socket = new DatagramSocket(socketAddress);
            }
            socket.setSoTimeout(socketTimeoutMillis);
        } catch (SecurityException e) {
            throw new UdpDataSourceException(e, 2006);
        } catch (IOException e) {
            throw new UdpDataSourceException(e, 2001);
        }

        opened = true;
        onTransferStarted(dataSpec);
        return -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws UdpDataSourceException {
        if (readLength == 0) {
            return 0;
        }
        if (remainingBytes == 0) {
            try {
                NullChecks.checkNotNull(socket).receive(packet);
            } catch (SocketTimeoutException e) {
                throw new UdpDataSourceException(e, 2002);
            } catch (IOException e) {
                throw new UdpDataSourceException(e, 2001);
            }
            remainingBytes = packet.getLength();
            onBytesTransferred(remainingBytes);
        }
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
        if (multicastSocket != null) {
            try {
                multicastSocket.leaveGroup(NullChecks.checkNotNull(groupAddress));
            } catch (IOException ignored) {
            }
            multicastSocket = null;
        }
        if (socket != null) {
            socket.close();
            socket = null;
        }
        groupAddress = null;
        remainingBytes = 0;
        if (opened) {
            opened = false;
            onTransferEnded();
        }
    }
}
