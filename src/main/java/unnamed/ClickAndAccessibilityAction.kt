/*
 * A click handler that runs one of two behaviours, chosen by which constructor built it. The first
 * form calls a no-argument callback and then sends a "Click" analytics event built from the label,
 * text, value and the view model's booking reference. The second form passes the label to a string
 * callback and, when TalkBack is on, announces the text. The fields are typed Any and hold
 * different kinds of object in each form, so invoke casts them back according to stateIndex.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_dorvotia.utils.ComposeUtils
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel

class ClickAndAccessibilityAction : () -> Unit {
    /**
     * Set to 0 by the analytics constructor and 1 by the accessibility constructor, and invoke
     * branches on it.
     */
    private val stateIndex: Int
    private val callback: Any
    /**
     * Holds the analytics helper in form 0 and the Context in form 1; valueOrView and
     * modelOrManager likewise change meaning with the form.
     */
    private val helperOrContext: Any?
    private val label: String?
    private val text: String
    private val valueOrView: Any?
    private val modelOrManager: Any?

    constructor(
        callback: () -> Unit,
        helper: FirebaseAnalyticsHelper?,
        label: String?,
        text: String,
        valueOrView: String,
        model: DorvoTiaViewModel
    ) {
        stateIndex = 0
        this.callback = callback
        this.helperOrContext = helper
        this.label = label
        this.text = text
        this.valueOrView = valueOrView
        this.modelOrManager = model
    }

    constructor(
        callback: (String) -> Unit,
        label: String?,
        context: Context,
        text: String,
        view: View,
        manager: AccessibilityManager?
    ) {
        stateIndex = 1
        this.callback = callback
        this.helperOrContext = context
        this.label = label
        this.text = text
        this.valueOrView = view
        this.modelOrManager = manager
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (stateIndex) {
            0 -> {
                val callback = callback as () -> Unit
                val helper = helperOrContext as FirebaseAnalyticsHelper?
                val valueOrView = valueOrView as String
                val model = modelOrManager as DorvoTiaViewModel
                // The callback runs before the event is built, so it still runs when the helper is
                // null and no event is sent.
                callback()
                // A missing booking reference is sent as the literal text "null", and the page
                // reference is derived from the same text that is tracked.
                helper?.sendDorvotiaAnalyticsTrackEvent(
                    "Click",
                    this.label,
                    this.text,
                    valueOrView,
                    bookingRef = model.currentBookingRefForAnalytics ?: "null",
                    pageRef = ComposeUtils.getpageRefForAnalytics(this.text)
                )
            }

            else -> {
                // The string callback receives the label, or an empty string when the label is
                // null.
                val callback = callback as (String) -> Unit
                val context = helperOrContext as Context
                val valueOrView = valueOrView as View
                val modelOrManager = modelOrManager as AccessibilityManager?
                callback(this.label ?: "")
                // The announcement event takes its class name and package from the view, and
                // nothing is sent when the manager is null.
                if (Utils.isTalkBackEnabled(context)) {
                    val accessibilityEvent =
                        AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                    accessibilityEvent.text.add(this.text)
                    accessibilityEvent.className = valueOrView.javaClass.name
                    accessibilityEvent.packageName = valueOrView.context.packageName
                    modelOrManager?.sendAccessibilityEvent(accessibilityEvent)
                }
            }
        }
    }
}
