/*
 * A predicate chosen by kind. Kind 0 tests whether an EssentialsList's tag is
 * "twentyfive_kg_baggage", and kind 1 whether an HPBSItem's tag is "car_hire". Any other kind only
 * casts to SemanticsPropertyReceiver and returns Unit.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.callarix.block_common_models.EssentialsList
import com.callarix.block_common_models.hpbs.HPBSItem

// One shared predicate; kind selects which tag is checked.
class TagFilter(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val list = value as EssentialsList
                // A null argument fails the non-null cast for kind 0.
                list.tag == "twentyfive_kg_baggage"
            }
            1 -> {
                val item = value as HPBSItem?
                item?.tag == "car_hire"
            }
            else -> {
                value as SemanticsPropertyReceiver
                Unit
            }
        }
    }
}
