/*
 * Groups three static helpers: one formats a string from the first count arguments, and one builds
 * a field descriptor with a property object set to the tag. The third stores a locale-lowercased
 * value in a map. The deferred handler ignores the provider it receives.
 */
package unnamed

import com.google.android.gms.internal.mlkit_vision_text_common.zzct
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import java.util.Locale
import kotlin.jvm.internal.Intrinsics

public class FormatUtils : Deferred.DeferredHandler<Any> {
    public override fun handle(provider: Provider<Any>) {
    }

    public companion object {
        @JvmStatic
        public fun formatMessage(args: Array<Any?>, count: Int, format: String, expression: String): String {
            // copyOf(count) truncates args, or pads them with nulls, to exactly count entries
            // before formatting.
            val formatted = java.lang.String.format(format, *args.copyOf(count))
            // Fails if the result is null, naming expression in the error.
            Intrinsics.checkNotNullExpressionValue(formatted, expression)
            return formatted
        }

        @JvmStatic
        public fun addIntProperty(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
            val field = zzct()
            field.zza(tag)
            return builder.withProperty((field.zzb())).build()
        }

        /**
         * Puts a lowercase version of the value into the map under the specified key.
         */
        @JvmStatic
        public fun putLowercase(value: String, locale: Locale, expression: String, map: HashMap<String, String>, key: String) {
            val lowerCaseEntity = value.lowercase(locale)
            Intrinsics.checkNotNullExpressionValue(lowerCaseEntity, expression)
            map.put(key, lowerCaseEntity)
        }
    }
}
