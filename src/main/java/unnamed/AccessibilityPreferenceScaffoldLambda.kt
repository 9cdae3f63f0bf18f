/*
 * Renders an accessibility preference screen inside a Material `Scaffold` when invoked from
 * composition. The constructor only stores the screen's state holders and callbacks; `invoke` then
 * routes the preferences and back callback to the top bar, and everything else, with the
 * scaffold's inner padding, to the body. `visibleState` and `errorState` are mutable holders,
 * `offsetState` is read-only, and `offset` is a mutable float box, all passed by reference. So
 * whatever the body writes to them is seen by the code that created this object, and the reverse
 * holds too.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferenceDataModel
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The opt-in is needed because the constructor and fields use `ModalBottomSheetState`, which this
 * Material version marks as experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
class AccessibilityPreferenceScaffoldLambda {

    private val preferences: AccessibilityPreferenceDataModel
    private val onBack: () -> Unit
    private val viewModel: MyJet2AccountViewModel
    private val onNavigate: (String) -> Unit
    /**
     * Stored under this name, but `invoke` passes it to the body as `onRevoke`, so it runs on a
     * revoke action, not as screen content.
     */
    private val content: (String, String) -> Unit
    /**
     * Passed as the same holder, not as its current value, so the body's writes reach the caller.
     */
    private val visibleState: MutableState<String?>
    /**
     * Read-only here, and its value may be null as well as true or false.
     */
    private val offsetState: State<Boolean?>
    private val errorState: MutableState<Boolean>
    private val toastHostState: Jet2ToastHostState
    private val scope: CoroutineScope
    /**
     * The body receives this state, so it can show or hide a bottom sheet.
     */
    private val sheetState: ModalBottomSheetState
    /**
     * Nullable, and passed to the body unchanged.
     */
    private val title: String?
    private val offset: Ref.FloatRef

    constructor(
        sheetState: ModalBottomSheetState,
        visibleState: MutableState<String?>,
        errorState: MutableState<Boolean>,
        offsetState: State<Boolean?>,
        preferences: AccessibilityPreferenceDataModel,
        toastHostState: Jet2ToastHostState,
        viewModel: MyJet2AccountViewModel,
        title: String?,
        onBack: () -> Unit,
        onNavigate: (String) -> Unit,
        content: (String, String) -> Unit,
        offset: Ref.FloatRef,
        scope: CoroutineScope
    ) {
        this.preferences = preferences
        this.onBack = onBack
        this.viewModel = viewModel
        this.onNavigate = onNavigate
        this.content = content
        this.visibleState = visibleState
        this.offsetState = offsetState
        this.errorState = errorState
        this.toastHostState = toastHostState
        this.scope = scope
        this.sheetState = sheetState
        this.title = title
        this.offset = offset
    }

    @Composable
    operator fun invoke() {
        // The padding from the scaffold is passed on to the body, so its content can sit below the
        // top bar rather than under it.
        Scaffold(
        topBar = {
            AccessibilityPreferenceTopBarLambda(
                preferences = preferences,
                onBack = onBack
            )
        },
        content = { paddingValues ->
            AccessibilityPreferenceContent(
                paddingValues = paddingValues,
                viewModel = viewModel,
                preferences = preferences,
                onNavigate = onNavigate,
                onRevoke = content,
                visibleState = visibleState,
                offsetState = offsetState,
                errorState = errorState,
                toastHostState = toastHostState,
                scope = scope,
                sheetState = sheetState,
                title = title,
                offset = offset
            )
        }
    )
    }
}
