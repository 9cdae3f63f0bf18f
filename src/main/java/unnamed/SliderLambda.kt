/*
 * Captures a slider's arguments so that SliderImpl can be re-run with any given composer. The
 * incoming int is ignored. Instead, the stored changed flags are reused with the lowest bit set
 * and passed through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.SliderColors
import androidx.compose.material.SliderImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

public class SliderLambda(
    private val enabled: Boolean,
    private val value: Float,
    private val tickFractions: List<Float>,
    private val colors: SliderColors,
    private val position: Float,
    private val interactionSource: MutableInteractionSource,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The file-level suppression allows calling the internal SliderImpl.
        SliderImpl(
            enabled,
            value,
            tickFractions,
            colors,
            position,
            interactionSource,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
