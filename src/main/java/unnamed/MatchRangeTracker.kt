package unnamed

import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

/**
 * Records the start of the first match and the end (exclusive) of the last match.
 */
class MatchRangeTracker(
    val intRef: Ref.IntRef,
    val intRef1: Ref.IntRef) :
    Function1<MatchResult, CharSequence> {
    override fun invoke(matchResult: MatchResult): CharSequence {
        // -1 means no match seen yet, so only the first match sets the start.
        if (intRef.element == -1) {
            intRef.element = matchResult.range.first
        }
        // range.last is inclusive; a match over 3..5 records 6.
        intRef1.element = matchResult.range.last + 1
        // Each match maps to an empty string.
        return ""
    }

}
