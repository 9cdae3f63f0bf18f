package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.callarix.dorvotia.R
import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment
import com.callarix.ui_smart_search.ui.compose.FindNearestRow
import kotlin.jvm.functions.Function3

/**
 * Slot content shared by two screens; [id] 0 shows the find nearest row of a lazy list item,
 * any other id shows the cancel label of a text button.
 */
@Suppress("UNCHECKED_CAST")
class ScopedSlotContent(
    private val target: Any,
    private val id: Int
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Built once per instance, so id and target are fixed for its lifetime.
     */
    private val content: @Composable Any?.() -> Unit = {
        when (id) {
            0 -> {
                // For id 0 the target must be a () -> Unit, else the cast throws.
                val onFindNearest = target as () -> Unit
                // The action is recreated only when the callback instance changes.
                FindNearestRow(remember(onFindNearest) { CallbackAction(onFindNearest, 2) })
            }
            else -> {
                // Any other id requires the target to be a WeightYourBagFragment.
                val thisRef = target as WeightYourBagFragment
                Text(thisRef.getString(R.string.cancel_label_text))
            }
        }
    }

    // Runs the composable content with the caller's composer and change flags.
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        (content as Function3<Any?, Composer, Int, Unit>).invoke(p1, p2, p3)
    }
}
