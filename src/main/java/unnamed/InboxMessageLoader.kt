/*
 * Loads the shared message center inbox into the list fragment. A copy of the messages first goes
 * to redirectToDetailMessage, then into fresh per-tab lists, and the adapter is refreshed with the
 * list keyed by currentFilter.
 */
package unnamed

import com.callarix.holidays.ui.fragment.InboxMessageListFragment
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter

class InboxMessageLoader(private val fragment: InboxMessageListFragment) {
    suspend operator fun invoke() {
        val inbox = MessageCenter.shared().inbox
        val messages = ArrayList<Message>(inbox.messages)

        fragment.redirectToDetailMessage(messages)

        // Every tab list is replaced with an empty one, so messages from an earlier load cannot
        // stay in any tab.
        fragment.messagesByTab.put("all", ArrayList<Message>())
        fragment.messagesByTab.put("myJet2", ArrayList<Message>())
        fragment.messagesByTab.put("holidays", ArrayList<Message>())
        fragment.messagesByTab.put("flights", ArrayList<Message>())
        fragment.messagesByTab.put("trip", ArrayList<Message>())

        for (message in messages) {
            // A message is skipped only when it is both expired and deleted; a message that is
            // just one of these still goes into "all".
            if (message.isExpired && message.isDeleted) continue
            fragment.messagesByTab.get("all")?.add(message)
            val extras = message.extras?.toMap()
            // A tab gets the message only when its extra is exactly the string "true", so one
            // message can land in several tabs or in "all" alone.
            if ("true" == extras?.get("holidays")) fragment.messagesByTab.get("holidays")?.add(
                message
            )
            if ("true" == extras?.get("flights")) fragment.messagesByTab.get("flights")?.add(
                message
            )
            if ("true" == extras?.get("trip")) fragment.messagesByTab.get("trip")?.add(
                message
            )
            if ("true" == extras?.get("myJet2")) fragment.messagesByTab.get("myJet2")?.add(
                message
            )
        }
        fragment.adapter.refreshList(fragment.messagesByTab.get(fragment.currentFilter))
    }
}
