/*
 * Runs a tap action and ignores where the tap landed.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

class TapCallback(
    val onTap: () -> Unit,
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        onTap()
    }
}
