/*
 * Recomposition lambda for the vertical radio group preview. It reruns Preview_RadioGroup_Vertical
 * with the saved changed flags, with bit 0x1 forced on before updateChangedFlags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.callarix.custom_elements.components.radiogroup.Preview_RadioGroup_Vertical

class RadioGroupPreviewContent(private val changedFlags: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, unused: Int) =
        Preview_RadioGroup_Vertical(composer, updateChangedFlags(changedFlags or 0x1))
}
