/*
 * Performs one HTTPS request and hands the outcome to a callback. It first rejects URLs that do
 * not contain "https", then builds headers from device defaults overlaid by the request's own
 * headers, parses the URL, and opens a connection only when the parsed protocol is https and the
 * method is accepted. Every failure path logs a warning and leaves the connection null, and the
 * callback receives whatever resulted. Without a callback, an opened connection is closed at once.
 */
package unnamed;

import com.adobe.marketing.mobile.services.DeviceInforming;
import com.adobe.marketing.mobile.services.HttpConnectionHandler;
import com.adobe.marketing.mobile.services.Log;
import com.adobe.marketing.mobile.services.NetworkCallback;
import com.adobe.marketing.mobile.services.NetworkRequest;
import com.adobe.marketing.mobile.services.ServiceProvider;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public final class HttpRequestTask implements Runnable {
    public final NetworkCallback callback;
    public final NetworkRequest request;

    public HttpRequestTask(RequestContext requestContext, NetworkRequest networkRequest, NetworkCallback networkCallback) {
        this.request = networkRequest;
        this.callback = networkCallback;
    }

    @Override
    public final void run() {
        HttpConnection httpConnection = null;
        // A substring test only; the parsed protocol is checked again below.
        if (request.getUrl() == null || !request.getUrl().contains("https")) {
            Log.warning("Services", "z18", MessageBuilder.concat("Invalid URL (", request.getUrl(), "), only HTTPS protocol is supported"));
        } else {
            // Device defaults go in first so that request headers added later replace them on the
            // same key, e.g. a request User-Agent overrides the device one.
            HashMap hashMap = new HashMap();
            DeviceInforming deviceInfoService = ServiceProvider.getInstance().getDeviceInfoService();
            if (deviceInfoService != null) {
                String defaultUserAgent = deviceInfoService.getDefaultUserAgent();
                // Null, empty or whitespace-only values are left out rather than sent as blank
                // headers.
                if (defaultUserAgent != null && !defaultUserAgent.trim().isEmpty()) {
                    hashMap.put("User-Agent", defaultUserAgent);
                }
                String localeString = deviceInfoService.getLocaleString();
                if (localeString != null && !localeString.trim().isEmpty()) {
                    hashMap.put("Accept-Language", localeString);
                }
            }
            if (request.getHeaders() != null) {
                hashMap.putAll(request.getHeaders());
            }
            try {
                URL url = new URL(request.getUrl());
                String protocol = url.getProtocol();
                // Only HTTPS connections are opened
                if (protocol != null && "https".equalsIgnoreCase(protocol)) {
                    try {
                        HttpConnectionHandler handler = new HttpConnectionHandler(url);
                        // If the method is rejected, no connection is made and null reaches the
                        // callback.
                        if (handler.setCommand(request.getMethod())) {
                            handler.setRequestProperty(hashMap);
                            // Request timeouts are in seconds; 5 becomes 5000 milliseconds.
                            handler.setConnectTimeout(request.getConnectTimeout() * 1000);
                            handler.setReadTimeout(request.getReadTimeout() * 1000);
                            httpConnection = handler.connect(request.getBody());
                        }
                    } catch (IOException | SecurityException e) {
                        Log.warning("Services", "z18", "Could not create a connection to URL (" + request.getUrl() + ") [" + (e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.getMessage()) + "]");
                    }
                }
            } catch (MalformedURLException e2) {
                Log.warning("Services", "z18", String.format("Could not connect, invalid URL (%s) [%s]!!", request.getUrl(), e2));
            }
        }
        // The callback receives null on any failure and takes over an opened connection; with no
        // callback it is closed here so it is not left open.
        if (callback != null) {
            callback.call(httpConnection);
        } else if (httpConnection != null) {
            httpConnection.close();
        }
    }
}
