/*
 * Stand-in for the app's web servers (the config, the station list, the streams and the logos at
 * https://*.example), which can't be had here. It serves the files of a folder, laid out as
 * <folder>/<host>/<path>, from a server on 127.0.0.1; the https requests of the app's own HTTP code
 * (AppUtils.fetchText, ExoPlayer's data source) for .example hosts are handed to it, and it is
 * the proxy for plain http to those hosts (which Picasso's OkHttp takes). A missing file is a 404.
 */
package webstandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

public final class WebStandIn {
    private static final String PORT_PROPERTY = "webstandin.port";
    private static HttpServer server;
    private static volatile File root;

    private WebStandIn() {
    }

    /** Serves the files under folder for the .example hosts from now on. */
    public static synchronized void serve(File folder) throws IOException {
        root = folder;
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", WebStandIn::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            ProxySelector.setDefault(new ExampleHostProxy(ProxySelector.getDefault()));
        }
        System.setProperty(PORT_PROPERTY, String.valueOf(server.getAddress().getPort()));
        try {
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new ExampleHostHandler() : null);
        } catch (Error alreadySet) {
            // Set once per JVM: a handler installed earlier reads the port from the property.
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        File file = new File(root, uri.getHost() == null ? uri.getPath() : uri.getHost() + uri.getPath());
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".m3u8")) {
            return "application/vnd.apple.mpegurl";
        } else if (name.endsWith(".wav")) {
            return "audio/wav";
        } else if (name.endsWith(".mp3")) {
            return "audio/mpeg";
        } else if (name.endsWith(".png")) {
            return "image/png";
        }
        return "text/plain; charset=utf-8";
    }

    /** Sends plain http for the .example hosts to the server as a proxy. */
    private static final class ExampleHostProxy extends ProxySelector {
        private final ProxySelector fallback;

        ExampleHostProxy(ProxySelector fallback) {
            this.fallback = fallback;
        }

        @Override
        public List<Proxy> select(URI uri) {
            if ("http".equals(uri.getScheme()) && uri.getHost() != null && uri.getHost().endsWith(".example")) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, server.getAddress()));
            }
            return fallback.select(uri);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    }

    /** Hands https://<host>.example/<path> to http://127.0.0.1:<port>/<host>/<path>. */
    private static final class ExampleHostHandler extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            if (!url.getHost().endsWith(".example")) {
                throw new IOException("no network here: only the .example hosts are served");
            }
            String file = "/" + url.getHost() + url.getFile();
            return new URL("http", "127.0.0.1", Integer.parseInt(System.getProperty(PORT_PROPERTY)), file)
                    .openConnection();
        }

        @Override
        protected int getDefaultPort() {
            return 443;
        }
    }
}
