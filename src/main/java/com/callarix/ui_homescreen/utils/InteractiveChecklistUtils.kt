/*
 * Collects the page, label and state string keys for the interactive checklist screens, and maps a
 * brand string to a primary button style. The keys are compile-time constants and the object keeps
 * no state. getButtonTypeAsPerBrand is a pure lookup, but it is marked @Composable, so it can only
 * be called from composable code.
 */
package com.callarix.ui_homescreen.utils

import androidx.compose.runtime.Composable

import com.callarix.custom_elements.components.button.ButtonType

object InteractiveChecklistUtils {

    const val PREDEFINED_CHECKLIST_PAGE = "predefined_checklist"
    const val CUSTOM_CHECKLIST_PAGE = "custom_checklist"
    const val HOLIDAY_CHECKLIST_PAGE = "holiday_checklist"
    const val TRIP_CHECKLIST_PAGE = "trip_checklist"

    const val ADD_NEW_CHECKLIST = "add_new_checklist"
    const val EDIT_ITEMS_LABEL = "edit_items"
    const val RENAME_CHECKLIST_LABEL = "rename_checklist"
    const val DELETE_LIST_LABEL = "delete_list"
    const val SHARE_LIST_LABEL = "share_list"

    const val EDIT_ITEM_LIST_POPUP_LABEL = "edit_item_list_popup"

    const val ADD_CHECKLIST_MODAL_PAGE = "add_checklist_modal"
    const val ADD_CHECKLIST_DEFAULT_MODAL_LABEL = "add_checklist_default_modal"

    const val ADD_ITEM_MODAL_PAGE = "add_item_modal"
    const val ADD_ITEM_DEFAULT_MODAL_LABEL = "add_item_default_modal"

    const val SUGGESTED_ITEMS_MODAL_PAGE = "suggested_items_modal"

    const val EDIT_CHECKLIST_MODAL_PAGE = "edit_checklist_modal"
    const val EDIT_CHECKLIST_DEFAULT_MODAL_LABEL = "edit_checklist_default_modal"

    const val EDIT_ITEM_MODAL_PAGE = "edit_item_modal"
    const val EDIT_ITEM_DEFAULT_MODAL_LABEL = "edit_item_default_modal"

    const val SHARE_POPUP_PAGE_REDIRECT = "share_popup"
    const val DELETE_CHECKLIST_POPUP_LABEL = "delete_checklist_popup"
    const val DELETE_ITEM_POPUP_LABEL = "delete_item_popup"

    const val REORDER_LABEL = "reorder"
    const val EDIT_CHECKLIST_ITEMS_LABEL = "edit_checklist_items"
    /**
     * The two prompt keys differ in their article, "a" versus "an", and each must be spelt exactly
     * as shown to match.
     */
    const val PLEASE_ENTER_A_CHECKLIST_NAME = "please_enter_a_checklist_name"
    const val PLEASE_ENTER_AN_ITEM_NAME = "please_enter_an_item_name"

    const val EMPTY_CHECKLIST_LABEL = "empty_checklist"
    const val PREDEFINED_CHECKLIST_WITH_ITEMS_ADDED_LABEL = "predefined_checklist_with_items_added"
    const val CUSTOM_CHECKLIST_WITH_ITEMS_ADDED_LABEL = "custom_checklist_with_items_added"

    /**
     * CHECKLIST_DEFAULT_STATE_LABEL and CHECKLIST_ADDED_STATE_LABEL are distinct strings, unlike
     * the checklist page keys that repeat values from HomeScreenConstants.
     */
    const val CHECKLIST_DEFAULT_STATE_LABEL = "default_state"
    const val CHECKLIST_ADDED_STATE_LABEL = "checklist_added_state"


    /**
     * The brand is matched by exact, case-sensitive equality against six names. Any other string,
     * including one that differs from a listed name only in case or spacing, falls through to
     * ButtonType.Primary. A new brand needs its own branch or it gets the generic style.
     */
    @Composable
    fun getButtonTypeAsPerBrand(brand: String): ButtonType = when (brand) {
        "IndulgentEscapes" -> ButtonType.IndulgentEscapePrimary
        "Jet2.com" -> ButtonType.FlightPrimary
        "VIBE" -> ButtonType.VibePrimary
        "Jet2Villas" -> ButtonType.VillasPrimary
        "Jet2CityBreaks" -> ButtonType.CityBreakPrimary
        "Jet2holidays" -> ButtonType.BeachPrimary
        else -> ButtonType.Primary
    }

}
