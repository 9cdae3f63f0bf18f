/*
 * Serves four unrelated one-argument callbacks from one class, picking the branch by kind and
 * casting first and p1 to what that branch needs. Kind 0 tests whether an embedded info's id is in
 * a captured String array. Kind 1 copies brand directional content into the fragment's view
 * binding. Kind 2 flags a core text field as autofilled and hands on the new text, and any other
 * kind calls d() on a text field decorator node. A kind that does not match the argument types
 * throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.ui.text.AnnotatedString
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.ui_homescreen.databinding.FragmentBrandNavigationBinding
import com.callarix.ui_homescreen.model.BrandDirectionalContent
import com.callarix.ui_homescreen.ui.fragment.BrandNavigationFragment
import com.urbanairship.embedded.AirshipEmbeddedInfo

class BrandNavigationLambda(private val first: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (first as Array<String>).contains((p1 as AirshipEmbeddedInfo).embeddedId)
        1 -> {
                val fragment = first as BrandNavigationFragment
                val content = p1 as BrandDirectionalContent
                // A null binding turns every assignment below into a no-op, and the binding is
                // read again before each write rather than kept.
                val binding = fragment.viewBinding as FragmentBrandNavigationBinding?
                binding?.title = content.title
                (fragment.viewBinding as FragmentBrandNavigationBinding?)?.subtitle = content.subtitle
                // contentList must be non-null, or !! throws NullPointerException. An empty list
                // leaves the holiday and flight content untouched.
                val contentList: List<CarouselContentItem> = content.contentList!!
                // Items with other tags are skipped. When several items share a tag, the last one
                // in the list is the one left bound.
                for (item in contentList) {
                    if (item.tag == "package_holiday") {
                        (fragment.viewBinding as FragmentBrandNavigationBinding?)?.holidayContent = item
                    } else if (item.tag == "flights_only") {
                        (fragment.viewBinding as FragmentBrandNavigationBinding?)?.flightContent = item
                    }
                }
                Unit
            }
        2 -> {
                val node = first as CoreTextFieldSemanticsModifierNode
                val annotatedString = p1 as AnnotatedString
                // Both autofill flags are set before the text is passed on, so they are already
                // true during that call.
                node.c.justAutofilled = true
                node.c.isAutofillHighlightOn = true
                CoreTextFieldSemanticsModifierNode.b(
                    node.c,
                    annotatedString.text,
                    node.d,
                    node.e,
                )
                // The branch reports true to its caller whatever the call above did.
                true
            }
        else -> {
                val node = first as TextFieldDecoratorModifierNode
                node.d()
                Unit
            }
    }


}
