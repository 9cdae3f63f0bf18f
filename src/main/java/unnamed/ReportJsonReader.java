/*
 * Adapter that hands a JsonReader to CrashlyticsReportJsonTransform.a and returns its result; any
 * IOException passes straight through.
 */
package unnamed;

import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.io.IOException;

public final class ReportJsonReader
	implements CrashlyticsReportJsonTransform.a_2 {
	@Override
	public final Object a(final JsonReader jsonReader) throws IOException {
		return CrashlyticsReportJsonTransform.a(jsonReader);
	}
}
