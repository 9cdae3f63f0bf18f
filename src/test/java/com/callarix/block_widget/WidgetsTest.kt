/*
 * Exercises the block_widget views and dialogs under Robolectric: a text view whose font comes
 * from a style attribute, a progress indicator's dot color, two busy overlays, alert and clickable
 * dialogs, and a three-state checkbox. Views are built from attribute sets or inflated bindings.
 * The dialogs are the exception, since they are shown from a started Activity.
 */
package com.callarix.block_widget

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.callarix.block_widget.databinding.BusyDialogBinding
import com.callarix.block_widget.databinding.Jet2BusyDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLegacyTypeface
import com.callarix.holidays.viewsUnder

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    /**
     * The application context is enough for the plain views; the dialog tests build an Activity
     * instead.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun jet2TextViewTakesTheFontItsStyleAttrNames() {
        // The style attribute carries the string Sans_Bold, and the view is expected to load
        // OpenSans-Bold.ttf from it.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.style, "Sans_Bold").build()
        val view = Jet2TextView(context, attrs)
        // Robolectric's typeface shadow keeps the path the font was loaded from as its family
        // name, which is why the check uses endsWith.
        val font = Shadow.extract<ShadowLegacyTypeface>(view.typeface).fontDescription.familyName
        // The font name is also the failure message, so a mismatch shows which font was actually
        // loaded.
        assertTrue(font, font.endsWith("font/OpenSans-Bold.ttf"))
    }

    @Test
    fun pulseIndicatorPaintsItsDotsInTheDotColorAttr() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.dotColor, "#FF0000").build()
        val view = PulseProgressIndicator(context, attrs)
        // dot2's drawable is a GradientDrawable whose color state list carries the attribute's
        // value; #FF0000 equals Color.RED.
        val dot = view.findViewById<ImageView>(R.id.dot2)!!.drawable as GradientDrawable
        assertEquals(Color.RED, dot.color!!.defaultColor)
    }

    @Test
    fun busyDialogShowsDimsAndBlocks() {
        val binding = Jet2BusyDialogBinding.inflate(LayoutInflater.from(context))
        // The dialog is given the binding's own root and indicator, so their state can be read
        // back through the same binding.
        val busy = Jet2BusyDialog(binding.root, binding.pulseProgressBar)
        busy.show()
        assertTrue(busy.isShowing())
        assertEquals(View.VISIBLE, binding.pulseProgressBar.visibility)
        busy.dismiss()
        assertFalse(busy.isShowing())
        // blockUser takes touches without showing the indicator
        busy.blockUser()
        assertTrue(busy.isShowing())
        // blockUser marks the dialog as showing but leaves the indicator INVISIBLE, so touches are
        // taken with nothing drawn.
        assertEquals(View.INVISIBLE, binding.pulseProgressBar.visibility)
    }

    @Test
    fun vpnDialogButtonsReachTheirOwnListeners() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val seen = mutableListOf<Int>()
        val listener = DialogInterface.OnClickListener { _, which -> seen += which }
        // One listener is passed for all three buttons, so only the which argument tells the
        // presses apart.
        Jet2AlertDialog.showVPNTryDialog(activity, "t", "m", "yes", "no", "retry", listener, listener, listener)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Clicking neutral and then negative records their own button constants in that order,
        // which shows neither button reaches another button's slot.
        assertEquals(listOf(DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE), seen)
    }

    @Test
    fun clickableDialogShowsAMessageWithAPercentSignAsWritten() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val close = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
        // The percent sign in the message checks that the text reaches the view exactly as
        // written.
        val dialog = ClickableDialog.create(activity, "Offer", "Save 10% today: call 0800 000 0000", "0800 000 0000",
            android.R.color.black, "tel: 08000000000", "Close", "More", close, close)
        // single() fails if the dialog holds no Jet2TextView or more than one, so the message must
        // be its only one.
        val message = viewsUnder(dialog.window!!.decorView).filterIsInstance<Jet2TextView>().single()
        assertEquals("Save 10% today: call 0800 000 0000", message.text.toString())
    }

    @Test
    fun busyDialogModeShowsWithTheMessageAndHides() {
        val binding = BusyDialogBinding.inflate(LayoutInflater.from(context))
        val busy = BusyDialog(binding.busyIndicator, binding.pulseProgressBar)
        busy.setMode(BusyDialogMode.VISIBLE, "Loading")
        assertTrue(busy.isShowing)
        // The message passed with VISIBLE becomes the indicator's content description.
        assertEquals("Loading", binding.pulseProgressBar.contentDescription)
        busy.setMode(BusyDialogMode.GONE)
        assertFalse(busy.isShowing)
    }

    @Test
    fun triStateCheckBoxIsCheckedOnlyWhenFullySelected() {
        val box = CheckBoxTriStates(context)
        // State 1 reads as checked. After setState(-1, 1) the state reads back -1 and the box is
        // unchecked.
        box.state = 1
        assertTrue(box.isChecked)
        box.setState(-1, 1)
        assertFalse(box.isChecked)
        assertEquals(-1, box.state)
    }
}
