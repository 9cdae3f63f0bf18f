package unnamed

import androidx.compose.runtime.MutableState

/** Dismiss request of the checklist top bar's menu (variant 0): closes the menu. */
class MenuToggleLambda(private val isExpanded: MutableState<Boolean>, private val variant: Int) : () -> Unit {
    override fun invoke() {
        isExpanded.value = false
    }
}

/** Click on the checklist top bar's title: opens its menu and reports the click. */
class TitleClickLambda(
    private val onTitleAction: (String, String, String, String, String) -> Unit,
    private val onTitleClick: () -> Unit,
    private val isExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isExpanded.value = true
        onTitleClick()
    }
}

/** Back of the holiday checklist's top bar: a completed checklist goes back its own way. */
fun customerTypeTagAction(onBackPressed: () -> Unit, appBarBackClick: () -> Unit, isComplete: Boolean) {
    if (isComplete) onBackPressed() else appBarBackClick()
}
