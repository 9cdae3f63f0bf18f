/*
 * Builds and shows alert dialogs from a helper object. One is a generic two-button alert built
 * with the AppCompat builder; the other is a custom-layout shortlist delete dialog built with the
 * platform builder. Both return the dialog after showing it.
 */
package com.callarix.ui_homescreen.utility

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.callarix.block_widget.listener.ShortlistedDialogInterface
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.databinding.LayoutDeleteDialogBinding
import unnamed.ShortlistDeleteClickListener

// Written from its callers (file upload modal, downloaded documents, URL config and sign-out screens): a yes/no
// alert whose buttons call the given listeners.
object Jet2DialogUtils {

    /**
     * Separate fun interfaces for the two buttons, so a lambda can be passed for each and the two
     * cannot be swapped by type.
     */
    fun interface PositiveActionListener {
        fun onClick(dialog: DialogInterface?, which: Int)
    }

    fun interface NegativeActionListener {
        fun onClick(dialog: DialogInterface?, which: Int)
    }

    /**
     * Not cancelable, so back presses and outside taps do not close it. Only the buttons do: each
     * dismisses it (the builder's default) and forwards the dialog and which to its listener.
     */
    fun showDialog(
        activity: Activity,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        positiveAction: PositiveActionListener,
        negativeAction: NegativeActionListener
    ): AlertDialog = AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveText) { dialog, which -> positiveAction.onClick(dialog, which) }
        .setNegativeButton(negativeText) { dialog, which -> negativeAction.onClick(dialog, which) }
        .show()

    /**
     * The shortlist delete dialog (written from the home panel's call and its confirm listener): the
     * "don't show again" choice is stored on either button; delete reports true, do-not-delete false.
     */
    fun showShortlistDeleteDialog(
        activity: Activity,
        title: String,
        titleDescription: String,
        checkMessage: String,
        deleteText: String,
        doNotDeleteText: String,
        listener: ShortlistedDialogInterface
    ): android.app.AlertDialog {
        val binding = LayoutDeleteDialogBinding.inflate(activity.layoutInflater)
        // Created but not shown until every view and listener is set.
        val dialog = android.app.AlertDialog.Builder(activity).setView(binding.root).create()
        binding.txtTitle.text = title
        binding.txtTitle.contentDescription = titleDescription
        binding.cbDontShow.text = checkMessage
        // Reports every tick change to the listener at once, independent of which button is
        // pressed later.
        binding.cbDontShow.setOnCheckedChangeListener { _, checked -> listener.onCheckButtonTick(checked) }
        binding.btnPositive.text = deleteText
        binding.btnPositive.setOnClickListener {
            dialog.dismiss()
            // Saved after dismissing and before reporting true.
            SharedPrefUtils.putPref("is_show_shortlist_deletion_message_checked", binding.cbDontShow.isChecked)
            listener.onClick(true)
        }
        binding.btnNegative.text = doNotDeleteText
        binding.btnNegative.setOnClickListener(ShortlistDeleteClickListener(dialog, binding, listener))
        // The cross dismisses without saving the tick state and reports onCrossClick instead of a
        // delete choice.
        binding.ivCross.setOnClickListener {
            dialog.dismiss()
            listener.onCrossClick()
        }
        dialog.show()
        return dialog
    }
}
