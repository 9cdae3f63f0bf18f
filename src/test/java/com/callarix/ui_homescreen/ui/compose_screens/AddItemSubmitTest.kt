/*
 * Builds one AddItemSubmitAction that shares the name and error states with the test and uses
 * no-op lambdas for every callback except the save callback. The test invokes the action twice:
 * once with an empty name, then with a padded name.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.runtime.mutableStateOf
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_context_provider.ContextProvider
import com.callarix.custom_elements.components.textinput.InputState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AddItemSubmitAction

@RunWith(RobolectricTestRunner::class)
class AddItemSubmitTest {
    // The add-item modal's Done: an empty name shows the error and saves nothing; a name is saved trimmed, as a
    // new task of the checklist.
    @Test
    fun anEmptyNameIsRefusedAndANameIsSaved() {
        val context = RuntimeEnvironment.getApplication()
        // ContextProvider is given the application before the action is built and run.
        ContextProvider.invoke(context)
        val name = mutableStateOf("")
        val error = mutableStateOf(InputState.Default)
        val saved = mutableListOf<Pair<ChecklistTask, String>>()
        // Only the save lambda records anything: it keeps the task and the "c1" id it is handed,
        // ignoring its third argument.
        val submit = AddItemSubmitAction({ _, _, _, _, _ -> }, false, name, error, { _, _ -> }, context, "Enter a name",
            { _, _, _ -> }, null, false, { task, id, _ -> saved += task to id }, "c1", "Added",
            mutableStateOf(""), mutableStateOf(""), mutableStateOf(false))
        // With the empty name, error.value must become InputState.Error and the save lambda must
        // not run.
        submit()
        assertEquals(InputState.Error, error.value)
        assertEquals(0, saved.size)
        // The surrounding spaces are expected to be trimmed from the saved task's longName.
        name.value = " Passports "
        submit()
        // single() also checks that the second submit saved exactly once.
        assertEquals("Passports" to "c1", saved.single().first.longName to saved.single().second)
    }
}
