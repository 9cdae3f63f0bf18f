/*
 * Decides whether an attribute is kept by looking up its key in c, and offers small
 * string-building and debug-logging helpers on the companion.
 */
package unnamed

import android.util.Log
import com.dynatrace.agent.events.enrichment.sanitation.AttributeRetentionRule
import com.dynatrace.agent.events.enrichment.sanitation.JsonAttribute
import com.dynatrace.agent.events.enrichment.sanitation.c

// Keeps only attributes whose key is in the allowed key collection.
internal class KeyWhitelistRetentionRule : AttributeRetentionRule {

    override fun shouldKeep(jsonAttribute: JsonAttribute): Boolean {
        return c.contains(jsonAttribute.key)
    }

    companion object {
        @JvmStatic
        fun appendWithSuffix(suffix: Char, prefix: String, middle: String?): String {
            return StringBuilder(prefix).append(middle).append(suffix).toString()
        }

        @JvmStatic
        fun longWithSuffix(value: Long, suffix: String?): String {
            return value.toString() + suffix
        }

        @JvmStatic
        fun logWithInt(value: Int, message: String, tag: String?) {
            Log.d(tag, StringBuilder(message).append(value).toString())
        }
    }
}
