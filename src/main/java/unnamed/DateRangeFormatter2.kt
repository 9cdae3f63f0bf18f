package unnamed

import com.callarix.block_common_utils.DateUtils
import kotlin.text.MatchResult

// Formats a matched pair of times as "from <start> until <end>" (mode 0) or "and <start> until <end>".
internal class DateRangeFormatter2(
    private val mode: Int
) : (MatchResult) -> String {

    /**
     * The regex needs at least two groups, or groupValues throws. An unmatched optional group
     * yields "".
     */
    override fun invoke(m: MatchResult): String {
        val left = m.groupValues[1]
        val right = m.groupValues[2]
        val start = DateUtils.formatTimeWithSuffix(left)
        val end = DateUtils.formatTimeWithSuffix(right)
        return (if (mode == 0) "from " else "and ") + start + " until " + end
    }
}
