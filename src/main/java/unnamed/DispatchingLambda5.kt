/*
 * Callback whose kind field selects one of four unrelated behaviours over the same target and
 * argument: a shortlisted-holidays impression event, returning a grid item span, replacing the
 * substituted text of an annotated-string text node, or writing a string into a MutableState. The
 * target and argument are cast to whatever type the chosen branch needs, so a kind paired with the
 * wrong target type fails with a ClassCastException.
 */
package unnamed

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.AnnotatedString
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeFragment
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.getPageReferralForHomePage

class DispatchingLambda5(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Any?> {

    override operator fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as HomeFragment
                // The event fires only for a non-null list; an empty list is still non-null and
                // still sends it.
                if (arg as List<*>? != null) {
                    // The shortlist count is sent as its decimal string, so a count of 3 becomes
                    // "3".
                    fragment.getFirebaseAnalyticsHelper().sendMyShortlistedHolidayEvent(
                        "shortlisted_holidays",
                        "Impression",
                        "my_shortlisted_holidays",
                        "homepage",
                        getPageReferralForHomePage(),
                        Integer.valueOf(fragment.getSingleAppHomeViewModel().getMyShortlistHolidayCount()).toString()
                    )
                }
                Unit
            }
            1 -> {
                // The captured span is returned whatever the argument is.
                val span = target as StaggeredGridItemSpan
                span
            }
            2 -> {
                val node = target as TextAnnotatedStringNode
                val newText = arg as AnnotatedString
                val current = node.r
                // An existing substitution is updated in place, and its layout cache is refreshed
                // only when the text actually differs and a cache exists.
                if (current != null) {
                    if (newText != current.substitution) {
                        current.substitution = newText
                        val layoutCache = current.layoutCache
                        if (layoutCache != null) {
                            layoutCache.update(
                                newText,
                                node.b,
                                node.c,
                                node.e,
                                node.f,
                                node.g,
                                node.h,
                                emptyList(),
                                node.m
                            )
                        }
                    }
                } else {
                    // On the first substitution a new value and layout cache are built from the
                    // node's current settings and stored on the node.
                    val substitutionValue = TextAnnotatedStringNode.TextSubstitutionValue(node.a, newText)
                    val layoutCache = MultiParagraphLayoutCache(
                        newText,
                        node.b,
                        node.c,
                        node.e,
                        node.f,
                        node.g,
                        node.h,
                        emptyList(),
                        node.m
                    )
                    layoutCache.density = node.b().density
                    substitutionValue.layoutCache = layoutCache
                    node.r = substitutionValue
                }
                // All three invalidations run even when equal text left the substitution
                // untouched, and the branch returns true.
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                true
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here, for example kind 3.
                val state = target as MutableState<String>
                state.value = arg as String
                Unit
            }
        }
    }
}
