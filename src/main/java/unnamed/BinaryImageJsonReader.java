/*
 * Implements two unrelated callbacks plus two static helpers. As a Crashlytics object parser, it
 * turns one JSON object into a binary-image record by feeding known keys into a builder. As a
 * network callback, it logs how an opt-out request ended and then closes the connection. The
 * helpers append a float and a character to a StringBuilder, and store a table column in a map.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonReader;

import androidx.room.util.TableInfo;

import com.adobe.marketing.mobile.services.HttpConnecting;
import com.adobe.marketing.mobile.services.Log;
import com.adobe.marketing.mobile.services.NetworkCallback;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class BinaryImageJsonReader implements CrashlyticsReportJsonTransform.ObjectParser, NetworkCallback {
    /**
     * Returns the builder's whole contents, not just the appended part; for example, an empty
     * builder with f = 1.5 and c = 'x' yields "1.5x".
     */
    public static String appendWithSuffix(StringBuilder builder, float f, char c) {
        builder.append(f);
        builder.append(c);
        return builder.toString();
    }

    // Stores the column under the given name and returns a fresh empty set.
    public static LinkedHashSet putColumn(LinkedHashMap map, String s, TableInfo.Column column) {
        // A second column put under the same name replaces the first, because map.put overwrites
        // existing keys.
        map.put(s, column);
        return new LinkedHashSet<>();
    }

    @Override // com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform.ObjectParser
    public Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER;
        CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.Builder builder = CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder();
        jsonReader.beginObject();
        // Keys may come in any order, and each one is consumed together with its value before the
        // next nextName call.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Forces a NullPointerException on a null key before the switch runs.
            nextName.getClass();
            switch (nextName) {
                case "baseAddress":
                    builder.setBaseAddress(jsonReader.nextLong());
                    break;
                case "size":
                    builder.setSize(jsonReader.nextLong());
                    break;
                case "name":
                    builder.setName(jsonReader.nextString());
                    break;
                case "uuid":
                    // The uuid arrives as Base64 text and is decoded with flag 2 (Base64.NO_WRAP)
                    // before being handed to the builder as bytes.
                    builder.setUuidFromUtf8Bytes(Base64.decode(jsonReader.nextString(), 2));
                    break;
                default:
                    // Skipping unknown keys keeps the reader aligned, so extra fields in the JSON
                    // do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        jsonReader.endObject();
        return builder.build();
    }

    @Override // com.adobe.marketing.mobile.services.NetworkCallback
    public void call(HttpConnecting httpConnecting) {
        // A null connection is the offline case; nothing needs closing, so the method returns
        // early.
        if (httpConnecting == null) {
            Log.trace("Identity", "IdentityExtension", "sendOptOutHit - Failed to send the opt-out hit because the connection  is null(device is offline).", new Object[0]);
            return;
        }
        // Only HTTP 200 counts as success; any other code is logged with its value.
        if (httpConnecting.getResponseCode() == 200) {
            Log.trace("Identity", "IdentityExtension", "sendOptOutHit - Successfully sent the opt-out hit.", new Object[0]);
        } else {
            Log.trace("Identity", "IdentityExtension", "sendOptOutHit - Failed to send the opt-out hit with connection status (%s).", httpConnecting.getResponseCode());
        }
        // Reached for both the success and the failure status, so every non-null connection is
        // closed.
        httpConnecting.close();
    }
}
