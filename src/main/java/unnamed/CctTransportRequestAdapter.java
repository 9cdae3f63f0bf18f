/*
 * One adapter around a single target object serves three unrelated callback interfaces, and which
 * cast of target is valid depends on the interface used. As a retry function, apply sends a
 * gzipped JSON POST for a CctTransportBackend request. It turns the HTTP outcome into a
 * BackendResponse holding a status code, a redirect URL and a wait time. It also builds a JUnit
 * message about class descriptors dropped by a ClassOrderer and passes media metadata to a player
 * listener.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.dynatrace.android.callback.Callback;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.jupiter.api.ClassOrderer;
import org.junit.jupiter.engine.discovery.AbstractOrderingVisitor;

public final class CctTransportRequestAdapter implements Function, AbstractOrderingVisitor.MessageGenerator, ListenerSet.Event {
    /**
     * Holds a CctTransportBackend, a ClassOrderer or a MediaMetadata; calling the method meant for
     * a different type throws ClassCastException.
     */
    public final Object target;

    public CctTransportRequestAdapter(Object target) {
        this.target = target;
    }

    /**
     * input must be a BackendRequest; the connection is configured and the payload written, then
     * the status code chooses between a redirect, an error and a parsed success response.
     */
    public final Object apply(Object input) throws IOException {
        CctTransportBackend cctTransportBackend = (CctTransportBackend) this.target;
        CctTransportBackend.BackendRequest backendRequest = (CctTransportBackend.BackendRequest) input;
        Logging.i("CctTransportBackend", "Making request to: %s", backendRequest.url);
        URLConnection open = backendRequest.url.openConnection();
        Callback.openConnection(open);
        HttpURLConnection httpURLConnection = (HttpURLConnection) open;
        // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(cctTransportBackend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here; a 301, 302 or 307 goes back to the caller with its
        // Location URL instead.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = backendRequest.apiKey;
        // The API key header is sent only when the request carries a key.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Only this write step is guarded. ConnectException and UnknownHostException are
        // IOExceptions, so they are caught first and give 500, while any other IOException or
        // EncodingException gives 400. Both carry no URL and zero wait, and failures after this
        // step propagate from apply.
        try {
            OutputStream outputStream = Callback.getOutputStream(httpURLConnection);
            try {
                // The payload is encoded straight into a gzip stream to match the Content-Encoding
                // header; closing that stream writes the gzip trailer.
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    cctTransportBackend.encoder.encode(backendRequest.payload, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                } catch (Throwable th3) {
                    // Any error while closing is attached as suppressed, so the encoding error
                    // stays the one that is rethrown.
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                    throw th3;
                }
                gZIPOutputStream.close();
            } catch (Throwable th5) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th6) {
                        th5.addSuppressed(th6);
                    }
                }
                throw th5;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new CctTransportBackend.BackendResponse(500, (URL) null, 0);
        } catch (EncodingException | IOException e2) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new CctTransportBackend.BackendResponse(400, (URL) null, 0);
        }
        int responseCode = Callback.getResponseCode(httpURLConnection);
        Logging.i("CctTransportBackend", "Status Code: %d", Integer.valueOf(responseCode));
        Logging.d("CctTransportBackend", "Content-Type: %s", Callback.getHeaderField(httpURLConnection, "Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", Callback.getHeaderField(httpURLConnection, "Content-Encoding"));
        // For example, a 307 with a Location header yields BackendResponse(307, that URL, 0).
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = Callback.getHeaderField(httpURLConnection, "Location");
            return new CctTransportBackend.BackendResponse(responseCode, new URL(headerField), 0);
        } else if (responseCode != 200) {
            return new CctTransportBackend.BackendResponse(responseCode, (URL) null, 0);
        } else {
            CctTransportBackend.BackendResponse backendResponse;
            InputStream inputStream = Callback.getInputStream(httpURLConnection);
            try {
                InputStream responseStream = inputStream;
                // The body is unzipped only when the server marks it as gzip; otherwise the raw
                // stream is parsed.
                if ("gzip".equals(Callback.getHeaderField(httpURLConnection, "Content-Encoding"))) {
                    responseStream = new GZIPInputStream(inputStream);
                }
                try {
                    // Only the next-request wait, in milliseconds, is kept from the parsed
                    // LogResponse.
                    backendResponse = new CctTransportBackend.BackendResponse(responseCode, (URL) null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).getNextRequestWaitMillis());
                } catch (Throwable th) {
                    if (responseStream != null) {
                        try {
                            responseStream.close();
                        } catch (Throwable th1) {
                            th.addSuppressed(th1);
                        }
                    }
                    throw th;
                }
                // The wrapping stream is closed before the raw stream, in the same order as
                // try-with-resources.
                if (responseStream != null) {
                    responseStream.close();
                }
            } catch (Throwable th2) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable th7) {
                        th2.addSuppressed(th7);
                    }
                }
                throw th2;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return backendResponse;
        }
    }

    /**
     * For i = 3 the message reads "ClassOrderer [<class name>] removed 3 ClassDescriptor(s) which
     * will be retained with arbitrary ordering.", with "<unknown>" used as the name when target is
     * null.
     */
    public final String generateMessage(int i) {
        String str;
        ClassOrderer classOrderer = (ClassOrderer) this.target;
        if (classOrderer != null) {
            str = classOrderer.getClass().getName();
        } else {
            str = "<unknown>";
        }
        return "ClassOrderer [" + str + "] removed " + i + " ClassDescriptor(s) which will be retained with arbitrary ordering.";
    }

    /**
     * obj must be a Player.Listener; it receives target as the new media metadata.
     */
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onMediaMetadataChanged((MediaMetadata) this.target);
    }
}
