/*
 * Formats date picker month-year and date labels from three skeleton patterns through
 * formatWithSkeleton, which shares one cache across every call. A null time gives null. Equality
 * and hash depend only on the three skeletons, so formatters with equal skeletons compare equal
 * whatever their caches hold.
 */
package unnamed

import androidx.compose.material3.internal.formatWithSkeleton
import androidx.compose.runtime.Immutable
import java.util.Locale

@Immutable
class SkeletonDatePickerFormatter(
    val monthYearSkeleton: String,
    val dateSkeleton: String,
    val alternateDateSkeleton: String
) : androidx.compose.material3.DatePickerFormatter {
    /**
     * Shared by both format methods and left out of equals and hashCode.
     */
    private val formatCache = mutableMapOf<String, Any>()

    override fun formatMonthYear(timeInMillis: Long?, locale: Locale): String? {
        if (timeInMillis == null) return null
        return formatWithSkeleton(timeInMillis, monthYearSkeleton, locale, formatCache)
    }

    override fun formatDate(timeInMillis: Long?, locale: Locale, forContentDescription: Boolean) =
        if (timeInMillis == null) null else {
            // Content descriptions use the alternate skeleton.
            formatWithSkeleton(
                timeInMillis, if (forContentDescription) alternateDateSkeleton else dateSkeleton,
                locale, formatCache
            )
        }

    /**
     * Folds the three skeleton hashes with multiplier 31, in the order equals compares them, so
     * equal formatters always have equal hashes.
     */
    override fun hashCode(): Int {
        var result = monthYearSkeleton.hashCode()
        result = 31 * result + dateSkeleton.hashCode()
        result = 31 * result + alternateDateSkeleton.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other !is SkeletonDatePickerFormatter) return false
        if (monthYearSkeleton != other.monthYearSkeleton) return false
        if (dateSkeleton != other.dateSkeleton) return false
        if (alternateDateSkeleton != other.alternateDateSkeleton) return false
        return true
    }
}
