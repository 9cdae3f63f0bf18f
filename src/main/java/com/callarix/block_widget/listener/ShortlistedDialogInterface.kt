package com.callarix.block_widget.listener

// Written from its callers (the shortlist delete dialog and the home panel's handler of it).
interface ShortlistedDialogInterface {
    fun onCheckButtonTick(isCheckboxTicked: Boolean)
    fun onCrossClick()
    fun onClick(isDeleted: Boolean)
}
