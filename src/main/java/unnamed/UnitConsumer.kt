package unnamed

import com.callarix.block_common_models.hpbs.HPBSItem

/**
 * Accepts a value of the type selected by [kind] and ignores it.
 */
class UnitConsumer(val kind: Int) : (Any?) -> Any? {

    /**
     * The casts only check the type; the result is always Unit. A null or wrongly typed value
     * throws, and any nonzero kind expects an HPBSItem.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                (o as Long).toLong()
                return Unit
            }
            else -> {
                o as HPBSItem
                return Unit
            }
        }
    }
}
