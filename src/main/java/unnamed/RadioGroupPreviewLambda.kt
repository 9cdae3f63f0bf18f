package unnamed

import androidx.compose.runtime.Composable
import com.callarix.custom_elements.components.radiogroup.Preview_RadioGroup_Horizontal

/** Recomposes the horizontal radio group preview. */
@Composable
fun RadioGroupPreviewLambda() {
    Preview_RadioGroup_Horizontal()
}
