/*
 * A single function object that does one of three jobs, picked by kind, casting its two stored
 * values and the argument to that job's types. Kind 0 tracks the span of regex matches and returns
 * an empty replacement, kind 1 calls two functions in order, and any other kind inserts a WorkName
 * on the given connection.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao_Impl
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

class ForwardingCallback(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val first = first as Ref.IntRef
                val second = second as Ref.IntRef
                val value = value as MatchResult
                // The first ref keeps only the first match's start while the second moves past
                // each match, so matches at 2..4 and 7..9 leave 2 and 10.
                if (first.element == -1) first.element = value.range.first
                second.element = value.range.last + 1
                ""
            }

            1 -> {
                // The first function runs before the second, both with the same argument, and
                // their results are discarded.
                val f = first as (Any?) -> Any?
                val s = second as (Any?) -> Any?
                f.invoke(value)
                s.invoke(value)
                Unit
            }

            else -> {
                val first = first as WorkNameDao_Impl
                val second = second as WorkName
                val value = value as SQLiteConnection
                first.__insertAdapterOfWorkName.insert(value, second)
                Unit
            }
        }
    }
}
