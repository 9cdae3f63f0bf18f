/*
 * Listener with one no-argument callback for an essentials click.
 */
package com.callarix.ui_homescreen.flow

interface  OnEssentialsClickListener {
    fun onEssentialsClicked()
}
