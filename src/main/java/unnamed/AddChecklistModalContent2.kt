/*
 * Wraps a checklist modal's body in a white Surface with 16 dp rounded corners, capped at 550 by
 * 430 dp. It forwards every constructor value, in the same order, to
 * AddChecklistModalSurfaceContent, which it builds and invokes inside that surface. Callers render
 * it by invoking the instance from a composable.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.toast.Jet2ToastHostState

class AddChecklistModalContent2 constructor(val navController: NavHostController?, val preDefinedChecklist: PreDefinedChecklist, val toast: Jet2ToastHostState?, val title: String?, val description: String?, val allQuestionsFilledText: String?, val onClose: () -> Unit, val onToastDismiss: Function1<*, *>, val onAnsweredItemClick: Function2<*, *, *>, val onCreateChecklistBtnClick: Function2<*, *, *>, val bottomExtraContent: Function2<*, *, *>, val bottomText: Function3<*, *, *, *>, val bottomSheetContent: Function5<*, *, *, *, *, *>, val disableCreateBtn: Boolean, val isLastModal: Boolean) {
     @Composable
     operator fun invoke() {
          // Keyed on onClose, so the same lambda is kept across recompositions and replaced only
          // when a different onClose arrives.
          val onBack = remember(onClose) { { onClose() } }
          BackHandler(enabled = false, onBack = onBack)
          // The size caps come before the padding, so the 16 dp inset is taken out of the capped
          // box, leaving at most 518 by 398 dp (550 − 32, 430 − 32) inside it.
          Surface(modifier = Modifier.widthIn(max = 550.dp).heightIn(max = 430.dp).padding(all = 16.dp), shape = RoundedCornerShape(16.dp), color = Color.White) {
               AddChecklistModalSurfaceContent(navController, preDefinedChecklist, toast, title, description, allQuestionsFilledText, onClose, onToastDismiss, onAnsweredItemClick, onCreateChecklistBtnClick, bottomExtraContent, bottomText, bottomSheetContent, disableCreateBtn, isLastModal)()
          }
     }
}
