/*
 * Kind 0 formats a map entry as key=value. Kind 1 marks a semantics node as a heading with the
 * given description. Any other kind handles a filter resource for a search fragment.
 */
package unnamed

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.callarix.ui_smart_search.model.SearchFilterModel
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1
import kotlin.collections.AbstractMap

/**
 * Applies one of several small functions to its argument, chosen by [kind].
 */
class MultiCaseFunction2(target: Any?, kind: Int) : (Any?) -> Any? {
    @JvmField
    val kind: Int = kind

    @JvmField
    val target: Any? = target

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val map = target as AbstractMap<*, *>
                val entry = arg as Map.Entry<*, *>
                val key = entry.key
                // An entry that refers to its own map prints "(this Map)" instead, which avoids
                // recursion; for example, key "a" with value 3 gives "a=3".
                val sb = StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                return sb.append(if (value === map) "(this Map)" else value.toString()).toString()
            }
            1 -> {
                val description = target as String
                val semanticsPropertyReceiver = arg as SemanticsPropertyReceiver
                semanticsPropertyReceiver.heading()
                semanticsPropertyReceiver.contentDescription = description
                return Unit
            }
            else -> {
                val smartSearchFragmentV1 = target as SmartSearchFragmentV1
                // A null resource is not Loading and matches neither branch below, so it changes
                // nothing.
                val resource = arg as Resource<*>?
                if (resource !is Resource.Loading) {
                    if (resource is Resource.Success<*>) {
                        smartSearchFragmentV1.searchFilterModel = resource.response as SearchFilterModel
                        smartSearchFragmentV1.holidaySearchViewModel.setBrandPanelShimmer(false)
                    } else if (resource is Resource.Failure) {
                        smartSearchFragmentV1.holidaySearchViewModel.setBrandPanelShimmer(false)
                    }
                }
                return Unit
            }
        }
    }
}
