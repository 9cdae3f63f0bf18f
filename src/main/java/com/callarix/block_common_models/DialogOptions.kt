/*
 * Enumerates dialog and pop-up menu events: menu clicks, impression, confirmation choices, close,
 * checkbox.
 */
package com.callarix.block_common_models

enum class DialogOptions {
    POP_UP_MENU_SHARE_CLICK,
    POP_UP_MENU_DELETE_CLICK,
    IMPRESSION,
    YES_DELETE_IT_CLICK,
    NO_KEEP_IT_CLICK,
    CROSS_CLICK,
    CHEKCBOX_TICK;
}
