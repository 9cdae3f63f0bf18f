/*
 * On a swipe-to-refresh, asks the message list view to refresh and passes a RefreshFinishedAction
 * built from the listener as onRefreshed. The call is wrapped in Dynatrace refresh enter and exit
 * callbacks, and the exit callback also runs before an exception is rethrown.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dynatrace.android.callback.Callback
import com.urbanairship.messagecenter.ui.view.MessageListView

class MessageListRefreshListener(val listView: MessageListView, val listener: MessageListView.a_2) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        Callback.onRefresh_enter()
        try {
            listView.refresh(onRefreshed = RefreshFinishedAction(listener, 0))
            Callback.onRefresh_exit()
        } catch (e: Throwable) {
            Callback.onRefresh_exit()
            throw e
        }
    }

}
