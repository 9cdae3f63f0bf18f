package unnamed

import com.callarix.block_common_models.AjoItem

/** Returns an item's experience for [kind] 0, otherwise does nothing. */
class ExperienceSelectorFunction(val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? = when (kind) {
        // Throws ClassCastException unless the value is an AjoItem.
        0 -> (value as AjoItem).experience
        else -> Unit
    }
}
