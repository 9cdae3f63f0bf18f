/*
 * Forwards a click to the fragment's static trackInboxSettingsClick with the captured message id
 * and category.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.holidays.ui.fragment.InboxMessageListFragment;

// Click listener that passes the captured values to the fragment, wrapped in
// Dynatrace click tracking.
public final class InboxMessageClickListener implements View.OnClickListener {
   /**
    * The view passed to onClick is used only for tracking; the fragment call gets only the
    * captured values.
    */
   public final InboxMessageListFragment fragment;
   public final String messageId;
   public final String category;

   public InboxMessageClickListener(InboxMessageListFragment fragment, String messageId, String category) {
      this.fragment = fragment;
      this.messageId = messageId;
      this.category = category;
   }

   @Override
   public final void onClick(View view) {
      Callback.onClick_enter(view);

      try {
         InboxMessageListFragment.trackInboxSettingsClick(this.fragment, this.messageId, this.category);
      } finally {
         // Running in finally pairs each onClick_enter with an exit, even if the fragment call
         // throws.
         Callback.onClick_exit();
      }

   }

}
