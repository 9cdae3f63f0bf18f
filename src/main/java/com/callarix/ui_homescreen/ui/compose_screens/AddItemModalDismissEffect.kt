/*
 * Acts only when closeModalState is true: configuring a default item calls closeModal, otherwise
 * the back stack is popped if a controller exists.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

suspend fun AddItemModalDismissEffect(
    isConfigureDefaultItem: Boolean,
    closeModal: () -> Unit,
    nv: NavHostController?,
    closeModalState: MutableState<Boolean>
) {
    if (closeModalState.value) {
        if (isConfigureDefaultItem) {
            closeModal()
        } else {
            nv?.popBackStack()
        }
    }
}
