/*
 * Holds the route names and argument keys that the checklist navigation graph uses to build its
 * routes.
 */
package com.callarix.ui_homescreen.ui.navigation

object NavHostDestinations {

    /**
     * Argument keys; each must equal the name inside the matching braced PARAMS_ placeholder
     * below.
     */
    const val MODE = "mode"
    const val CHECKLIST_ID = "checklistId"
    const val ITEM_ID = "itemId"

    const val ADD_ITEM_MODAL = "add_item_modal"
    const val EDIT_ITEM_MODAL = "edit_item_modal"
    const val ADD_CHECKLIST_MODAL = "add_checklist_modal"
    const val EDIT_CHECKLIST_MODAL = "edit_checklist_modal"
    const val SUGGESTED_ITEMS_MODAL = "suggested_items_modal"
    const val ADD_CUSTOM_TASKS_UI = "add_custom_tasks_ui"
    const val EDIT_TASKS_UI = "edit_tasks_ui"
    const val HOLIDAY_CHECKLIST_UI = "holiday_checklist_ui"
    const val EDIT = "edit"
    const val REORDER = "reorder"

    /**
     * Appended to a route name, so ADD_ITEM_MODAL + PARAMS_CHECKLIST_ID gives
     * add_item_modal/{checklistId}.
     */
    const val PARAMS_CHECKLIST_ID = "/{checklistId}"
    const val PARAMS_ITEM_ID = "/{itemId}"
    const val PARAMS_MODE = "/{mode}"
    /**
     * Literal path segments, not placeholders.
     */
    const val PARAMS_EDIT = "/edit"
    const val PARAMS_REORDER = "/reorder"
}
