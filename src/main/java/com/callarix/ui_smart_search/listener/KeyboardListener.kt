/*
 * Lets an implementer hide the keyboard for the view passed in.
 */
package com.callarix.ui_smart_search.listener

import android.view.View

interface KeyboardListener {

    fun hideKeyboard(view: View)

}
