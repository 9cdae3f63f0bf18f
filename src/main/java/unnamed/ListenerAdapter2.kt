/*
 * One adapter serves two unrelated listener roles, and target must match the role in use. It must
 * be a message fragment for toolbar menu clicks and a signal extension for extension events.
 */
package unnamed

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.ExtensionEventListener
import com.adobe.marketing.mobile.signal.internal.SignalExtension
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.R
import com.urbanairship.messagecenter.ui.MessageCenterMessageFragment

class ListenerAdapter2 : Toolbar.OnMenuItemClickListener, ExtensionEventListener {

    val target: Any

    constructor(target: Any) : super() {
        this.target = target
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val messageCenterMessageFragment = target as MessageCenterMessageFragment
        // Returns true for the delete item even when no message is open, which consumes the click.
        // Any other item returns false.
        if (item.itemId == R.id.delete) {
            val it: Message? = messageCenterMessageFragment.currentMessage
            if (it != null) {
                messageCenterMessageFragment.F1?.onDeleteMessage(it)
                messageCenterMessageFragment.deleteMessage(it)
            }
            return true
        }
        return false
    }

    override fun hear(event: Event) {
        // A target of any other type throws ClassCastException here.
        val signalExtension = this.target as SignalExtension
        signalExtension.handleConfigurationResponse(event)
    }
}
