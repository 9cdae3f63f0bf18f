/*
 * Serves as one of two predicates, chosen by kind. With kind 0 it checks an activity pair against
 * a set of split pair filters; otherwise it hands a Method, the captured name and the parameter
 * types to ReflectionUtils.k.
 */
package unnamed

import android.app.Activity
import android.util.Pair
import androidx.window.embedding.EmbeddingAdapter
import androidx.window.embedding.SplitPairFilter
import java.lang.reflect.Method
import java.util.function.Predicate
import org.junit.platform.commons.util.ReflectionUtils

class FilterOrMethodMatchPredicate(
    private val kind: Int,
    private val target: Any,
    private val other: Any,
) : Predicate<Any?> {

    override fun test(it: Any?): Boolean {
        return if (kind == 0) {
            val adapter = target as EmbeddingAdapter
            val filters = (other as Set<*>)
            val pair = it as Pair<*, *>
            val first = pair.first as Activity
            val second = pair.second as Activity
            // True when at least one filter matches the pair; an empty filter set gives false.
            val finishSecondary =
                filters.any { filter -> (filter as SplitPairFilter).matchesActivityPair(first, second) }
            finishSecondary
        } else {
            val name = target as String
            val types = other as Array<Class<*>>
            ReflectionUtils.k(it as Method, name, types)
        }
    }
}
