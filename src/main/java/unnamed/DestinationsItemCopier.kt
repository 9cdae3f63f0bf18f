/*
 * Maps a destination item to a copy with selection cleared, passing null straight through.
 */
package unnamed

import com.callarix.block_common_models.DestinationsItem
import java.util.function.UnaryOperator

class DestinationsItemCopier : UnaryOperator<DestinationsItem?> {
    override fun apply(item: DestinationsItem?): DestinationsItem? {
        return item?.copy(isSelected = false)
    }
}
