/*
 * Base for dialog fragments shown full screen. onCreate sets the full-screen style, and
 * onActivityCreated adds the window animation. The back-key listener is installed only when
 * dialogTag equals "file_upload", ignoring case. showAllowStateLoss sets dialogTag before adding
 * the fragment, so that check sees the tag. Showing the dialog any other way leaves dialogTag
 * empty and skips the listener.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.callarix.ui_homescreen.R
import unnamed.BackKeyListener

abstract class ModalFragment : DialogFragment() {
    val fileUploadTag = "file_upload"
    var dialogTag: String = ""
    var allowStateLoss = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (dialog != null) {
            dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        }
        if (dialogTag.equals(fileUploadTag, ignoreCase = true)) {
            // The non-null assertion is reached only after the dialog was found non-null just
            // above.
            dialog!!.setOnKeyListener(BackKeyListener(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    fun showAllowStateLoss(manager: FragmentManager, tag: String) {
        this.dialogTag = tag
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        // This commit does not throw after the host has saved its state. In that case the added
        // dialog can be lost if the state is later restored.
        ft.commitAllowingStateLoss()
    }

}
