/*
 * Implements the shortlist dialog callbacks with empty bodies, so checkbox, cross and click events
 * are received but have no effect.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_widget.listener.ShortlistedDialogInterface

class SingleAppHomePanelFragmentCheckForShortlistDeletion1 : ShortlistedDialogInterface {
    override fun onCheckButtonTick(isCheckboxTicked: Boolean) {

    }

    override fun onCrossClick() {

    }

    override fun onClick(isDeleted: Boolean) {

    }

}
