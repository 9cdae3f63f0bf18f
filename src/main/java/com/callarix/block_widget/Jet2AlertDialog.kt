/*
 * Builds platform AlertDialogs through AlertDialog.Builder and either returns them or puts them on
 * screen, taking text as string resource IDs (resolved with context.resources.getString) or as
 * ready strings. The object holds no state, so each call makes a fresh builder and dialog. Two
 * Int-message showDialog overloads resolve the message and then delegate to the String-message
 * overload, which applies all the settings. Several methods restyle or rewire the buttons after
 * show(), because AlertDialog.getButton only yields the button views once the dialog has been
 * created and shown.
 */
package com.callarix.block_widget

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.Window
import unnamed.DialogButtonClickListener2
import unnamed.NegativeButtonClickHandler
import unnamed.NeutralButtonClickHandler

object Jet2AlertDialog {

    /**
     * Only create() is called, so the dialog comes back configured but not on screen, and the
     * caller decides when to show it; this differs from the first showDialog, which applies the
     * same settings but shows the dialog at once.
     */
    fun getDialog(
        context: Context,
        dialogTitle: Int,
        dialogMessage: Int,
        positiveButtonText: Int,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        isCancelable: Boolean = true
    ): AlertDialog {
        return AlertDialog.Builder(context).setCancelable(isCancelable)
            .setTitle(context.resources.getString(dialogTitle))
            .setMessage(context.resources.getString(dialogMessage))
            .setPositiveButton(
                context.resources.getString(positiveButtonText),
                positiveButtonClickListener
            )
            .create()
    }

    // common dialog which has title message positive
    fun showDialog(
        context: Context,
        dialogTitle: Int,
        dialogMessage: Int,
        positiveButtonText: Int,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        isCancelable: Boolean = true
    ): AlertDialog {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setCancelable(isCancelable)
        alertDialogBuilder.setTitle(context.resources.getString(dialogTitle))
        alertDialogBuilder.setMessage(context.resources.getString(dialogMessage))
        alertDialogBuilder.setPositiveButton(
            context.resources.getString(positiveButtonText),
            positiveButtonClickListener
        )
        // Builder.show() creates the dialog and displays it in one step, and the returned instance
        // lets the caller dismiss it later.
        return alertDialogBuilder.show()
    }

    /**
     * Sets the title, message, both buttons, the cancel listener and cancelability on the builder.
     * Cancelable defaults to false here, so back and outside taps do not dismiss the dialog unless
     * the caller passes true. The onCancelListener fires only on cancel, not when a button is
     * pressed.
     */
    fun showDialog(
        context: Context,
        dialogTitle: Int,
        dialogMessage: String,
        positiveButtonText: Int,
        negativeButtonText: Int,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        negativeButtonClickListener: DialogInterface.OnClickListener,
        showTitle: Boolean = true,
        onCancelListener: DialogInterface.OnCancelListener? = null,
        cancelable: Boolean = false
    ) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        val alertDialog = alertDialogBuilder.create()
        if (showTitle) {
            alertDialogBuilder.setTitle(context.resources.getString(dialogTitle))
        } else {
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        alertDialogBuilder.setMessage(dialogMessage)
        alertDialogBuilder.setPositiveButton(
            context.resources.getString(positiveButtonText),
            positiveButtonClickListener
        )
        alertDialogBuilder.setNegativeButton(
            context.resources.getString(negativeButtonText),
            negativeButtonClickListener
        )
        // A null listener is accepted and simply leaves no cancel callback registered.
        alertDialogBuilder.setOnCancelListener(onCancelListener)
        alertDialogBuilder.setCancelable(cancelable)
        if (!alertDialog.isShowing) {
            alertDialogBuilder.show()
        }
    }

    /**
     * Same flow as the String showDialog, but every text is a plain string. With a null or empty
     * negativeButtonText only the positive button is added. A null negative listener is allowed,
     * and pressing that button then just dismisses the dialog.
     */
    fun showErrorDialog(
        context: Context,
        dialogTitle: String,
        dialogMessage: String,
        positiveButtonText: String,
        negativeButtonText: String? = null,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        negativeButtonClickListener: DialogInterface.OnClickListener? = null,
        showTitle: Boolean = true,
        onCancelListener: DialogInterface.OnCancelListener? = null,
        cancelable: Boolean = false
    ) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        val alertDialog = alertDialogBuilder.create()
        if (showTitle) {
            alertDialogBuilder.setTitle(dialogTitle)
        } else {
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        alertDialogBuilder.setMessage(dialogMessage)
        alertDialogBuilder.setPositiveButton(positiveButtonText, positiveButtonClickListener)
        // isNullOrEmpty covers both defaults, so passing "" behaves like omitting the negative
        // button.
        if (!negativeButtonText.isNullOrEmpty()) {
            alertDialogBuilder.setNegativeButton(negativeButtonText, negativeButtonClickListener)
        }
        alertDialogBuilder.setOnCancelListener(onCancelListener)
        alertDialogBuilder.setCancelable(cancelable)
        if (alertDialog != null && !alertDialog.isShowing) {
            alertDialogBuilder.show()
        }
    }

    /**
     * Resolves the message resource and forwards to the String overload. It does not pass
     * cancelable, so that overload's default of false applies and this dialog cannot be dismissed
     * by back or outside tap.
     */
    fun showDialog(
        context: Context,
        dialogTitle: Int,
        dialogMessage: Int,
        positiveButtonText: Int,
        negativeButtonText: Int,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        negativeButtonClickListener: DialogInterface.OnClickListener,
        showTitle: Boolean = true,
        cancelListener: DialogInterface.OnCancelListener? = null
    ) {
        showDialog(
            context,
            dialogTitle,
            context.resources.getString(dialogMessage),
            positiveButtonText,
            negativeButtonText,
            positiveButtonClickListener,
            negativeButtonClickListener,
            showTitle,
            cancelListener
        )
    }

    /**
     * Forwards with the title always shown and no cancel listener, but passes cancelable through;
     * its default here is true, the reverse of the overload above, so the two differ in dismissal
     * behaviour when callers rely on defaults.
     */
    fun showDialog(
        context: Context,
        dialogTitle: Int,
        dialogMessage: Int,
        positiveButtonText: Int,
        negativeButtonText: Int,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        negativeButtonClickListener: DialogInterface.OnClickListener,
        cancelable: Boolean = true
    ) {
        showDialog(
            context,
            dialogTitle,
            context.resources.getString(dialogMessage),
            positiveButtonText,
            negativeButtonText,
            positiveButtonClickListener,
            negativeButtonClickListener,
            true,
            null,
            cancelable
        )
    }

    fun showDialogNonCapitalCTA(
        context: Context,
        dialogTitle: String,
        dialogMessage: String,
        positiveButtonText: String,
        negativeButtonText: String,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        negativeButtonClickListener: DialogInterface.OnClickListener,
        cancelable: Boolean = false
    ) {
        // Shown before styling because getButton returns the button views only after the dialog
        // has been created.
        val alertDialog = AlertDialog.Builder(context)
            .setTitle(dialogTitle)
            .setMessage(dialogMessage)
            .setPositiveButton(positiveButtonText, positiveButtonClickListener)
            .setNegativeButton(negativeButtonText, negativeButtonClickListener)
            .setCancelable(cancelable)
            .show()
        val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        // Turning off all-caps keeps the button labels in the case the caller supplied.
        positiveButton.isAllCaps = false
        negativeButton.isAllCaps = false
        // The Kotlin textSize setter calls setTextSize(float), which reads the value as scaled
        // pixels, so the labels become 16sp.
        positiveButton.textSize = 16f
        negativeButton.textSize = 16f
    }

    //dialog with icon
    fun showDialogWithIcon(
        context: Context,
        dialogTitle: Int,
        positiveButtonText: Int,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        cancelable: Boolean = true,
        iconRes: Int? = null
    ) {
        // Title-only dialog with a single positive button and no message.
        val dialogBuilder = AlertDialog.Builder(context)
        val dialog = dialogBuilder.create()
        dialogBuilder.setTitle(context.resources.getString(dialogTitle))
        dialogBuilder.setPositiveButton(
            context.resources.getString(positiveButtonText),
            positiveButtonClickListener
        )
        // Explicitly clears any cancel callback, so a cancel by back or outside tap only closes
        // the dialog.
        dialogBuilder.setOnCancelListener(null)
        dialogBuilder.setCancelable(cancelable)
        // With iconRes null no icon is set, and the title shows without one.
        iconRes?.let { dialogBuilder.setIcon(it) }
        if (!dialog.isShowing) dialogBuilder.show()
    }

    fun showAgentCallDialog(
        context: Context,
        dialogTitle: String,
        dialogMessage: String,
        positiveButtonText: String,
        negativeButtonText: String,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        negativeButtonClickListener: DialogInterface.OnClickListener,
        cancelable: Boolean = false
    ) {
        // Built and shown in one chain so the returned dialog already has its buttons, which are
        // then set to keep their original letter case.
        val alertDialog = AlertDialog.Builder(context)
            .setTitle(dialogTitle)
            .setMessage(dialogMessage)
            .setPositiveButton(positiveButtonText, positiveButtonClickListener)
            .setNegativeButton(negativeButtonText, negativeButtonClickListener)
            .setCancelable(cancelable)
            .show()
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
    }

    fun showPushNotificationPermissionDialog(
        context: Context,
        dialogTitle: String,
        dialogMessage: String,
        positiveButtonText: String,
        negativeButtonText: String,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        negativeButtonClickListener: DialogInterface.OnClickListener,
        cancelable: Boolean = false
    ) {
        // Same construction as showAgentCallDialog: title, message, two buttons, cancelable
        // defaulting to false, and case-preserving button labels after show().
        val alertDialog = AlertDialog.Builder(context)
            .setTitle(dialogTitle)
            .setMessage(dialogMessage)
            .setPositiveButton(positiveButtonText, positiveButtonClickListener)
            .setNegativeButton(negativeButtonText, negativeButtonClickListener)
            .setCancelable(cancelable)
            .show()
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
    }

    /**
     * Mixes plain-string title and message with a resource ID for the button text, and returns the
     * shown dialog so the caller can dismiss it.
     */
    fun showInternetNotAvailablePopup(
        context: Context,
        dialogTitle: String,
        dialogMessage: String,
        positiveButtonText: Int,
        positiveButtonClickListener: DialogInterface.OnClickListener
    ): AlertDialog {

        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(dialogTitle)
        alertDialogBuilder.setMessage(dialogMessage)
        alertDialogBuilder.setPositiveButton(
            context.resources.getString(positiveButtonText),
            positiveButtonClickListener
        )
        return alertDialogBuilder.show()
    }

    /**
     * Builds a dialog with one to three buttons. The negative and neutral buttons are added only
     * when their text is non-null and non-empty, and with showTitle false no title is set. Null
     * negative or neutral listeners make those buttons dismiss-only.
     */
    fun showSelectionDialogForBP(
        context: Context,
        dialogTitle: String,
        dialogMessage: String,
        positiveButtonText: String,
        negativeButtonText: String? = null,
        neutralButtonText: String? = null,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        negativeButtonClickListener: DialogInterface.OnClickListener? = null,
        neutralButtonClickListener: DialogInterface.OnClickListener? = null,
        showTitle: Boolean = true,
        onCancelListener: DialogInterface.OnCancelListener? = null,
        cancelable: Boolean = false
    ) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        if (showTitle) {
            alertDialogBuilder.setTitle(dialogTitle)
        }
        alertDialogBuilder.setMessage(dialogMessage)
        alertDialogBuilder.setPositiveButton(positiveButtonText, positiveButtonClickListener)
        if (!negativeButtonText.isNullOrEmpty()) {
            alertDialogBuilder.setNegativeButton(negativeButtonText, negativeButtonClickListener)
        }
        if (!neutralButtonText.isNullOrEmpty()) {
            alertDialogBuilder.setNeutralButton(neutralButtonText, neutralButtonClickListener)
        }
        alertDialogBuilder.setOnCancelListener(onCancelListener)
        alertDialogBuilder.setCancelable(cancelable)

        // create() and show() are split so the same instance is both displayed and queried for
        // buttons afterwards.
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()

        // Safe calls guard each getButton lookup, since a button may not have been configured.
        // Letter spacing is in ems, so 0.04f adds four hundredths of the text size between
        // characters; for 16sp text that is about 0.64sp.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.apply {
            letterSpacing = 0.04f
            isAllCaps = false
        }
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.apply {
            letterSpacing = 0.04f
            isAllCaps = false
        }
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.apply {
            letterSpacing = 0.04f
            isAllCaps = false
        }
    }

    /**
     * Three-button dialog whose buttons get their click handling replaced after the dialog is
     * shown.
     */
    fun showVPNTryDialog(
        context: Context,
        dialogTitle: String,
        dialogMessage: String,
        positiveButtonText: String,
        negativeButtonText: String,
        neutralButtonText: String,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        negativeButtonClickListener: DialogInterface.OnClickListener,
        neutralButtonClickListener: DialogInterface.OnClickListener,
        cancelable: Boolean = false
    ) {
        val alertDialog = AlertDialog.Builder(context)
            .setTitle(dialogTitle)
            .setMessage(dialogMessage)
            .setPositiveButton(positiveButtonText, positiveButtonClickListener)
            .setNegativeButton(negativeButtonText, negativeButtonClickListener)
            .setNeutralButton(neutralButtonText, neutralButtonClickListener)
            .setCancelable(cancelable)
            .show()
        // setOnClickListener swaps out the view listener that the dialog installed on this button,
        // so the dialog's built-in path of calling the DialogInterface listener and then
        // dismissing no longer runs for this button. What a click does is then up to
        // DialogButtonClickListener2, which receives the button, the original listener and the
        // dialog.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.apply {
            isAllCaps = false
            setOnClickListener(
                DialogButtonClickListener2(
                    this,
                    positiveButtonClickListener, alertDialog
                )
            )
        }
        // Same replacement for the negative button, using NegativeButtonClickHandler with the
        // button, the negative listener and the dialog.
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.apply {
            isAllCaps = false
            setOnClickListener(
                NegativeButtonClickHandler(
                    this,
                    negativeButtonClickListener,
                    alertDialog
                )
            )
        }
        // Same replacement for the neutral button, using NeutralButtonClickHandler. This has to
        // happen after show(), because before that getButton returns no view to attach to.
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.apply {
            isAllCaps = false
            setOnClickListener(
                NeutralButtonClickHandler(
                    this,
                    neutralButtonClickListener,
                    alertDialog
                )
            )
        }
    }


}
