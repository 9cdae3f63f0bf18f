/*
 * Calls ListItemLayout again on the given list item with the captured modifier, three content
 * slots and changed flags, so Compose can recompose that call on its own.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda

class ScreenContentWrapper(
    val lineListImpl: OneLineListItem,
    val modifier: Modifier,
    val function2: Function2<Composer, Int, Unit>,
    val function22: Function2<Composer, Int, Unit>,
    val function23: Function2<Composer, Int, Unit>,
    val changedFlags: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {


    override fun invoke(composer: Composer, intChange: Int) {

        // The incoming intChange is ignored; the stored flags, with their lowest bit set, are
        // passed through updateChangedFlags.
        lineListImpl.ListItemLayout(
            modifier,
            function2,
            function22,
            function23,
            composer,
            updateChangedFlags(changedFlags or 0x1)
        )
    }

}
