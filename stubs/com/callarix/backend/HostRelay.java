// Stand-in for the hosts that the app's code names outright (https://…, http://…): an HTTP proxy on 127.0.0.1 that
// hands each request to the backend stand-in. A CONNECT host:port is answered 200, then the relay does the TLS
// handshake as that host with a certificate signed by a certificate authority made at start (trusted through the
// trust store file it writes), and passes the decrypted bytes to the stand-in's HTTP server, which sees the request's
// own Host header. A plain request to an absolute URL is passed on with its path alone.
package com.callarix.backend;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class HostRelay implements Closeable {

    private static final String TRUST_STORE_PASSWORD = "backend";

    private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    private final InetSocketAddress backend;
    private final HeldCertificate authority = new HeldCertificate.Builder()
            .certificateAuthority(0).commonName("Backend stand-in CA").build();
    private final Map<String, SSLSocketFactory> hosts = new ConcurrentHashMap<>();
    private final Path trustStore;

    HostRelay(InetSocketAddress backend) throws IOException {
        this.backend = backend;
        trustStore = Files.createTempFile("backend-ca", ".p12");
        trustStore.toFile().deleteOnExit();
        try (OutputStream out = Files.newOutputStream(trustStore)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("backend-ca", authority.certificate());
            store.store(out, TRUST_STORE_PASSWORD.toCharArray());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        Thread accept = new Thread(this::accept, "backend-relay");
        accept.setDaemon(true);
        accept.start();
    }

    /** The JVM settings that send a client's calls to named hosts through this relay and trust its certificates. */
    Map<String, String> clientProperties() {
        String port = String.valueOf(server.getLocalPort());
        Map<String, String> properties = new LinkedHashMap<>();
        properties.put("https.proxyHost", "127.0.0.1");
        properties.put("https.proxyPort", port);
        properties.put("http.proxyHost", "127.0.0.1");
        properties.put("http.proxyPort", port);
        properties.put("javax.net.ssl.trustStore", trustStore.toString());
        properties.put("javax.net.ssl.trustStoreType", "PKCS12");
        properties.put("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
        return properties;
    }

    @Override
    public void close() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        trustStore.toFile().delete();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                Thread relay = new Thread(() -> relay(client), "backend-relay-connection");
                relay.setDaemon(true);
                relay.start();
            } catch (IOException ignored) {
                // closed
            }
        }
    }

    private void relay(Socket client) {
        try (Socket in = client) {
            String head = readHead(in.getInputStream());
            String[] line = head.split(" ", 3);
            Socket from = in;
            byte[] first;
            if (line[0].equals("CONNECT")) {
                String host = line[1].split(":")[0];
                in.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                in.getOutputStream().flush();
                SSLSocket tls = (SSLSocket) factory(host).createSocket(in, host, in.getPort(), true);
                tls.setUseClientMode(false);
                tls.startHandshake();
                from = tls;
                first = new byte[0];
            } else {
                // GET http://host/path HTTP/1.1 → GET /path HTTP/1.1
                String target = line[1].replaceFirst("^[a-z]+://[^/]+", "");
                first = (line[0] + " " + (target.isEmpty() ? "/" : target) + " " + line[2]).getBytes(StandardCharsets.ISO_8859_1);
            }
            try (Socket out = new Socket(backend.getAddress(), backend.getPort())) {
                out.getOutputStream().write(first);
                Socket source = from;
                Thread back = new Thread(() -> pump(out, source), "backend-relay-reply");
                back.setDaemon(true);
                back.start();
                pump(from, out);
                back.join();
            }
        } catch (IOException | InterruptedException ignored) {
            // the client or the stand-in went away
        }
    }

    private SSLSocketFactory factory(String host) {
        return hosts.computeIfAbsent(host, name -> {
            HeldCertificate certificate = new HeldCertificate.Builder()
                    .addSubjectAlternativeName(name).commonName(name).signedBy(authority).build();
            return new HandshakeCertificates.Builder().heldCertificate(certificate, authority.certificate()).build()
                    .sslSocketFactory();
        });
    }

    /** Reads the request line and headers (up to the blank line), for a CONNECT; else the request line only. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            head.write(b);
            String text = head.toString(StandardCharsets.ISO_8859_1);
            if (text.endsWith("\r\n") && !text.startsWith("CONNECT")) return text;
            if (text.endsWith("\r\n\r\n")) return text;
        }
        throw new IOException("no request");
    }

    private static void pump(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException | RuntimeException ignored) {
            // closed
        }
    }
}
