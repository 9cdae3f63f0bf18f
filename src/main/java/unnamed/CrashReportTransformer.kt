/*
 * Turns a crash report into UTF-8 bytes of the JSON string that reportToJson returns. It also
 * serves as an attribute retention rule, keeping a JSON attribute only when its key is in
 * JsonAttributeSanitationKt.b.
 */
package unnamed

import com.dynatrace.agent.events.enrichment.sanitation.AttributeRetentionRule
import com.dynatrace.agent.events.enrichment.sanitation.JsonAttribute
import com.dynatrace.agent.events.enrichment.sanitation.JsonAttributeSanitationKt
import com.google.android.datatransport.Transformer
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import java.nio.charset.Charset

class CrashReportTransformer : Transformer<CrashlyticsReport?, ByteArray>, AttributeRetentionRule {
   public override fun apply(report: CrashlyticsReport?): ByteArray {
      return DataTransportCrashlyticsReportSender.c.reportToJson(report).toByteArray(Charset.forName("UTF-8"));
   }

   public override fun shouldKeep(jsonAttribute: JsonAttribute): Boolean {
      // Only the key is checked, so the attribute's value never affects whether it is kept.
      return JsonAttributeSanitationKt.b.contains(jsonAttribute.key);
   }
}
