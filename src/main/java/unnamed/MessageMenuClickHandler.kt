/*
 * Holds one object and serves it through two unrelated callback interfaces, casting it to whatever
 * type each callback needs. Toolbar menu clicks treat it as a message center list fragment: the
 * two edit-mode items switch editing on or off and announce the change to accessibility services,
 * three other items mark all read, delete all or refresh, and unknown ids report the click as not
 * handled. The request callback passes its arguments and the held object straight to a static
 * function. The interface that is actually used decides what the held object must be, since a
 * mismatched cast throws.
 */
package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.lanvotro.instrument.internal.eh
import com.lanvotro.instrument.internal.en
import com.urbanairship.messagecenter.R
import com.urbanairship.messagecenter.ui.MessageCenterListFragment

class `MessageMenuClickHandler` : Toolbar.OnMenuItemClickListener, eh {

   /**
    * Typed Any? so one instance can serve both interfaces; each method casts it, which throws if
    * it holds a different type or is null.
    */
   @JvmField val self: Any?

   constructor(
    self: Any?
   ) {
      this.self = self
   }

   override fun onRequest(
    first: String,
    second: String,
    third: String,
    callback: eh.a_2
   ) {
      // Casts the held object to en and hands it to en.f together with the three strings and the
      // callback, unchanged and in the same order.
      en.f(self as en, first, second, third, callback)
   }

   /**
    * @see Toolbar.OnMenuItemClickListener.onMenuItemClick
    */
   override fun onMenuItemClick(item: MenuItem): Boolean {
      val fragment = self as MessageCenterListFragment
      // Returning true marks the click as consumed; only the final fallback returns false, for ids
      // this handler does not know.
      when (item.itemId) {
         R.id.enter_edit_mode -> {
                fragment.isEditing = true
                val announcement: String = fragment.getString(com.urbanairship.messagecenter.core.R.string.ua_announce_enter_edit_mode)
                // The view is null when the fragment has no view at this moment, in which case
                // edit mode is still switched on but nothing is announced.
                val view = fragment.view
                if (view != null) {
                    view.announceForAccessibility(announcement)
                }
                return true
            }

            R.id.leave_edit_mode -> {
                fragment.isEditing = false
                val announcement: String = fragment.getString(com.urbanairship.messagecenter.core.R.string.ua_announce_leave_edit_mode)
                // Same null guard as when entering edit mode: editing is switched off even if
                // there is no view to announce from.
                val view = fragment.view
                if (view != null) {
                    view.announceForAccessibility(announcement)
                }
                return true
            }

            R.id.mark_all_read -> {
                fragment.markAllMessagesRead()
                return true
            }

            R.id.delete_all -> {
                fragment.deleteAllMessages()
                return true
            }

            R.id.refresh -> {
                fragment.refresh()
                return true
            }

            else -> return false
        }
   }
}
