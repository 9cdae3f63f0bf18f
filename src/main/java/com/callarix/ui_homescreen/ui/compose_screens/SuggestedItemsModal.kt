/*
 * Shows a checklist's shortlisted suggested tasks, either inside a dialog or inline.
 * SuggestedItemsModal finds the checklist by id in the view model's observed content, decides
 * whether it is category based, and hands everything to SuggestedItemsContent.
 * SuggestedItemsContent keeps the checklist in remembered state and tracks keyboard height. It
 * fires the impression and shown-on-start callbacks through launched effects and builds a Scaffold
 * whose bottom bar gets the flattened shortlisted tasks. Both category layouts render each
 * category's tasks as tags in a FlowRow, keyed by the category's position as a string, and forward
 * each tap as group, task id and selected flag.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.ChecklistCategory
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.ui_homescreen.ui.composables.PageNameObserver
import com.callarix.ui_homescreen.ui.composables.getNavigationBarHeight
import com.callarix.ui_homescreen.utils.KeyboardVisibilityObserver
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel
import unnamed.SuggestedItemsContentLambda
import unnamed.suggestedTaskTags

@Composable
fun SuggestedItemsModal (
    navController: NavHostController?,
    checklistId: String?,
    interactiveChecklistViewModel: InteractiveChecklistViewModel,
    brand: String,
    showAsDialog: Boolean,
    onClose: () -> Unit = { navController?.popBackStack() },
    onSkipSuggestedClick: (Boolean)-> Unit,
    onCreateWithSuggestedClick: (Boolean, PreDefinedChecklist) -> Unit,
    suggestedItemShownOnStart: (String) -> Unit,
    sendImpressionEvent: (String,String?,Int?)->Unit,
    setCurrentPage: (String) -> Unit,
    setLastPage: (String) -> Unit,
    sendClickEvent: (String, String?, String?, String?,String?) -> Unit
){
    val checklistList = interactiveChecklistViewModel.contentData.observeAsState().value
    // The result is null until content data has been observed, or when no entry has a matching
    // uniqueId; the content then works with an empty task list.
    val checklist = checklistList?.find { it.uniqueId == checklistId }
    // all() returns true on an empty categories list, so a checklist with no categories counts as
    // category based, while a null checklist or null categories gives false. For example,
    // categories named "Beach" and "" give false.
    val isCategoryBased = checklist?.categories?.all { !it.name.isNullOrEmpty() } ?: false //If it has category or not 
    // Both branches pass identical arguments; only the surrounding window differs.
    if (showAsDialog) {
        // Dismissing the dialog pops the back stack directly rather than calling onClose, and taps
        // outside the dialog are ignored.
        Dialog(
            onDismissRequest = { navController?.popBackStack() },
            properties = DialogProperties(
                dismissOnClickOutside = false,
            )
        ) {
            SuggestedItemsContent(
                navController = navController,
                checklist = checklist,
                brand = brand,
                onClose = onClose,
                onSkipSuggestedClick = onSkipSuggestedClick,
                onCreateWithSuggestedClick = onCreateWithSuggestedClick,
                setCurrentPage = setCurrentPage,
                setLastPage = setLastPage,
                suggestedItemShownOnStart = suggestedItemShownOnStart,
                sendImpressionEvent = sendImpressionEvent,
                sendClickEvent = sendClickEvent,
                showAsDialog = showAsDialog,
                isCategoryBased = isCategoryBased
            )
        }
    } else {
        SuggestedItemsContent(
            navController = navController,
            checklist = checklist,
            brand = brand,
            onClose = onClose,
            onSkipSuggestedClick = onSkipSuggestedClick,
            onCreateWithSuggestedClick = onCreateWithSuggestedClick,
            setCurrentPage = setCurrentPage,
            setLastPage = setLastPage,
            suggestedItemShownOnStart = suggestedItemShownOnStart,
            sendImpressionEvent = sendImpressionEvent,
            sendClickEvent = sendClickEvent,
            showAsDialog = showAsDialog,
            isCategoryBased = isCategoryBased
        )
    }
}

@Composable
fun SuggestedItemsContent(
    navController: NavHostController?,
    brand: String,
    showAsDialog: Boolean = false,
    onClose: () -> Unit,
    isCategoryBased: Boolean,
    checklist: PreDefinedChecklist?,
    onSkipSuggestedClick: (Boolean)-> Unit,
    onCreateWithSuggestedClick: (Boolean, PreDefinedChecklist) -> Unit,
    suggestedItemShownOnStart: (String) -> Unit,
    sendImpressionEvent: (String,String?,Int?)->Unit,
    setCurrentPage: (String) -> Unit,
    setLastPage: (String) -> Unit,
    sendClickEvent: (String, String?, String?, String?,String?) -> Unit
) {
    // Seeded from the checklist. A different checklist passed later replaces the state's value;
    // the state object stays the same, since the task toggles keep the one they were first given.
    val list = remember { mutableStateOf(checklist)}
    // The effect runs after composition, so a new checklist is first drawn from the old state
    // value and then recomposed with the new one.
    LaunchedEffect(checklist) { list.value = checklist }

    // The navigation bar height is only the starting keyboard height, used until the observer
    // reports a real value.
    var navigationHeight = getNavigationBarHeight(12)
    var isKeyboardOpen by remember { mutableStateOf(false) }
    var keyboardHeight by remember { mutableIntStateOf(navigationHeight) }

    // Each visibility change overwrites both values, and keyboardHeight goes on to the bottom bar
    // content.
    KeyboardVisibilityObserver(onKeyboardVisibilityChanged = { isOpen: Boolean, height: Int ->
        isKeyboardOpen = isOpen
        keyboardHeight = height
    })
    // The last argument is the negation of showAsDialog.
    PageNameObserver("suggested_items_modal", setCurrentPage, setLastPage, !showAsDialog)

    // A Unit key makes the impression fire once each time this content enters composition, not on
    // recomposition.
    LaunchedEffect(Unit){
        sendImpressionEvent("predefined_checklist", "suggested_items_modal",null)
    }

    // Reading list.value here recomposes the bottom bar whenever the state changes. A category
    // with null tasks contributes nothing. For example, categories with 2 of 3 and 1 of 1 tasks
    // shortlisted yield 3 tasks.
    val suggestedTasks = list.value?.categories?.flatMap { category ->
        category.tasks?.filter { it.isShortlisted } ?: emptyList()
    } ?: emptyList()

    // Keyed on the id, so the callback fires again only when the checklist's id changes. A null
    // checklist or null id skips it.
    LaunchedEffect(checklist?.uniqueId){
        if(checklist != null && checklist.uniqueId != null){
            suggestedItemShownOnStart.invoke(checklist.uniqueId!!)
        }
    }

    // The bottom bar and the body receive the same state holder, so changes made through one are
    // seen by the other.
    Scaffold(
        modifier = Modifier
            .background(Color.Blue),
        topBar = {
            TopBarContent(
                onClose = onClose,
                sendClickEvent = sendClickEvent
            )
        },
        bottomBar = {
            ScaffoldBodyContent(
                suggestedTasks = suggestedTasks,
                brand = brand,
                showAsDialog = showAsDialog,
                onCreateWithSuggestedClick = onCreateWithSuggestedClick,
                sendClickEvent = sendClickEvent,
                isCategoryBased = isCategoryBased,
                onSkipSuggestedClick = onSkipSuggestedClick,
                keyboardHeight = keyboardHeight,
                checklist = list
            )
        },
        containerColor = Color.White
    ) {
        // The padding values computed by the Scaffold for its bars are passed on as the first
        // argument.
        SuggestedItemsContentLambda(it, isCategoryBased, list)
    }
}

@Composable
fun CategoryBasedSuggestedItemsContent(
    checklist: PreDefinedChecklist?,
    onSuggestedItemClick: (String?, String?, Boolean) -> Unit
) {
    // categoryId is the category's position, so reordering categories changes the ids that taps
    // report.
    checklist?.categories?.forEachIndexed { index, category ->
        SuggestedItemsCategoryLayout(
            categoryId = index.toString(),
            category = category,
            onSuggestedItemClick = onSuggestedItemClick
        )
    }
}
@Composable
fun NonCategoryBasedSuggestedItemsContent(
    checklist: PreDefinedChecklist?,
    onSuggestedItemClick: (String?, String?, Boolean) -> Unit
) {
    // This follows the same per-category loop as the category-based layout but draws no heading,
    // so only the tags appear.
    checklist?.categories?.forEachIndexed { index, category ->
        Column(modifier = Modifier.padding(bottom = 16.dp)) {
            FlowRow {    
                suggestedTaskTags(category, index.toString()) { group, task, selected -> onSuggestedItemClick(group, task.taskId, selected) }
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SuggestedItemsCategoryLayout(
    categoryId: String,
    category: ChecklistCategory,
    onSuggestedItemClick: (String?, String?, Boolean) -> Unit
) {

    Column(modifier = Modifier.padding(bottom = 16.dp)) {
        // A null category name is shown as an empty heading.
        Jet2Text(
            text = category.name.orEmpty(),
            color = ColorTokens.slateDark,
            modifier = Modifier.fillMaxWidth(),
            style = LocalTypography.current.title4.copy(
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
            )
        )
        FlowRow {
            // The tag callback receives the whole task, but only its taskId is forwarded, together
            // with the group and the selected flag.
            suggestedTaskTags(category, categoryId) { group, task, selected -> onSuggestedItemClick(group, task.taskId, selected) }
        }
    }
}
