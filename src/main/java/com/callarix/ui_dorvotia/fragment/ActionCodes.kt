package com.callarix.ui_dorvotia.fragment

import android.content.Context
import android.graphics.Rect
import android.view.View

/** What a bag's action code asks for at the kiosk. */
enum class ActionCodes { EXTRA_LUGGAGE, BAG_OVER_LIMIT }

/** Action codes of the bag-drop response, by their code. */
val ACTION_CODE: Map<String, ActionCodes> = ActionCodes.entries.associateBy { it.name }

object Utilities {
    /** Whether any part of [view] is shown on the screen. */
    fun isVisibleOnScreen(view: View, context: Context?): Boolean =
        context != null && view.isShown && view.getGlobalVisibleRect(Rect())
}
