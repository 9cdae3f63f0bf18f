/*
 * Implements three unrelated callback interfaces in one class. Each method casts the shared target
 * field to the type it needs, so an instance only works for the callback that matches its target.
 * apply clears the dropped-event log and stamps the last metrics upload time on an event-store
 * database. onSuccess logs a proxied notification and registers a new listener for the next one.
 * onCheckedChanged switches the inbox list filter when a chip is picked, sends a filter-click
 * analytics event for the all-messages case, and syncs the current tab to the view model.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.MessagingAnalytics;
import com.callarix.airship.R;
import com.callarix.airship.analytics.InboxAnalytics;
import com.callarix.airship.utils.Utility;
import com.callarix.block_common_models.ItemExperience;
import com.callarix.holidays.ui.fragment.InboxMessageListFragment;

import java.util.List;

// Shared callback; the type of the target decides which of the methods is used
public final class InboxCallbacks implements OnSuccessListener, ChipGroup.OnCheckedChangeListener, SQLiteEventStore.Function {
    /**
     * Set once by the constructor. Its runtime type must match the callback actually used, or the
     * cast in that method throws ClassCastException.
     */
    public final Object target;

    /**
     * Runs two statements in order on the given database: it deletes every row of
     * log_event_dropped, then sets last_metrics_upload_ms to the value of getTime() on the store's
     * b. It always returns null.
     */
    @Override
    public final Object apply(Object object) {
        SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
        SQLiteDatabase database = (SQLiteDatabase) object;
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        StringBuilder sb = new StringBuilder();
        sb.append("UPDATE global_log_event_state SET last_metrics_upload_ms=");
        sb.append(eventStore.b.getTime());
        database.compileStatement(sb.toString()).execute();
        return null;
    }

    /**
     * A null message ends the chain, because no new listener is registered. A non-null message is
     * logged from its intent, then a new InboxCallbacks wrapping the same messaging object listens
     * for the next proxied notification.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        CloudMessage message = (CloudMessage) obj;
        if (message != null) {
            MessagingAnalytics.logNotificationReceived(message.getIntent());
            // Listen again for the next proxied notification
            firebaseMessaging.d.c.getProxiedNotificationData().addOnSuccessListener(firebaseMessaging.g,
                    new InboxCallbacks(firebaseMessaging));
        }
    }

    /**
     * The chip is found by checkedId. If no chip matches, every filter branch is skipped and only
     * the tab sync at the end runs.
     */
    @Override // com.google.android.material.chip.ChipGroup.OnCheckedChangeListener
    public final void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        InboxMessageListFragment inboxMessageListFragment = (InboxMessageListFragment)this.target;
        InboxAnalytics mInboxAnalytics = inboxMessageListFragment.getInboxAnalytics();
        Chip chip = (Chip) chipGroup.findViewById(checkedId);
        if (chip != null) {
            // Selection mode is left before the list content changes.
            inboxMessageListFragment.exitSelectionMode();

            // The two trip chips lead to the same list. The all-messages chip is the only listed
            // filter that also sends analytics.
            if (chip.getId() == R.id.filterHoliday) {
                inboxMessageListFragment.showHolidayMessages();
            } else if (chip.getId() == R.id.filterFlight) {
                inboxMessageListFragment.showFlightMessages();
            } else if (chip.getId() == R.id.filterTrip || chip.getId() == R.id.filterTripBooking) {
                inboxMessageListFragment.showYourTripMessages();
            } else if (chip.getId() == R.id.filterMyjet2) {
                inboxMessageListFragment.showMyJet2Messages();
            } else if (chip.getId() == R.id.filterAll) {
                inboxMessageListFragment.showAllMessages();
                // The offer name and the first experience title for the allMessages key are stored
                // in Utility before the event reads them back. A missing or empty experience list
                // is stored as the text "null".
                String offerName = inboxMessageListFragment.getViewModel().getOfferName(inboxMessageListFragment.getOfferNamesByTab(),
                        "allMessages");
                Utility.INSTANCE.setInboxAJOOfferName(offerName);
                List<ItemExperience> experiences = inboxMessageListFragment.getExperiencesByTab().get("allMessages");
                ItemExperience experience = experiences != null && !experiences.isEmpty() ? experiences.get(0) : null;
                String experienceName = experience != null ? experience.getTitle() : null;
                if (experienceName == null) {
                    experienceName = "null";
                }
                Utility.INSTANCE.setInboxAJOAllMessagesExperienceName(experienceName);
                String inboxSettingState = InboxMessageListFragment.getInboxSettingState();
                String myJet2LoginState = InboxMessageListFragment.getMyJet2LoginState();
                String inboxActivityName = Utility.INSTANCE.getInboxAJOActivityName();
                if (inboxActivityName == null) {
                    inboxActivityName = "null";
                }
                String inboxPlacementName = Utility.INSTANCE.getInboxAJOPlacementName();
                if (inboxPlacementName == null) {
                    inboxPlacementName = "null";
                }
                String inboxTreatmentName = Utility.INSTANCE.getInboxAJOTreatmentName();
                if (inboxTreatmentName == null) {
                    inboxTreatmentName = "null";
                }
                String inboxOfferName = Utility.INSTANCE.getInboxAJOOfferName();
                if (inboxOfferName == null) {
                    inboxOfferName = "null";
                }
                String inboxAJOAllMessagesExperienceName = Utility.INSTANCE.getInboxAJOAllMessagesExperienceName();
                // Every null value is sent as the text "null". The mask 8192 is 1 shl 13, so only
                // the fourteenth value argument, passed as null, takes its declared default.
                InboxAnalytics.inboxAnalyticEvent$default(mInboxAnalytics, "all_messages", "inbox_screen", "inbox_tab", "filter_click", inboxSettingState, myJet2LoginState, "inbox", "examplebrand", inboxActivityName, inboxPlacementName, inboxTreatmentName, inboxOfferName, inboxAJOAllMessagesExperienceName == null ? "null" : inboxAJOAllMessagesExperienceName, null, 8192, null);
            } else {

                // Any chip id not listed above falls back to the "all" filter. It refreshes the
                // adapter directly and logs the same all_messages event. Unlike the filterAll
                // branch, it reuses whatever offer and experience names Utility already holds.
                inboxMessageListFragment.setCurrentFilter("all");
                inboxMessageListFragment.getAdapter().refreshList(inboxMessageListFragment.getMessagesByTab().get("all"));
                String inboxSettingState2 = InboxMessageListFragment.getInboxSettingState();
                String myJet2LoginState2 = InboxMessageListFragment.getMyJet2LoginState();
                String inboxActivityName2 = Utility.INSTANCE.getInboxAJOActivityName();
                if (inboxActivityName2 == null) {
                    inboxActivityName2 = "null";
                }
                String inboxPlacementName2 = Utility.INSTANCE.getInboxAJOPlacementName();
                if (inboxPlacementName2 == null) {
                    inboxPlacementName2 = "null";
                }
                String inboxTreatmentName2 = Utility.INSTANCE.getInboxAJOTreatmentName();
                if (inboxTreatmentName2 == null) {
                    inboxTreatmentName2 = "null";
                }
                String inboxOfferName2 = Utility.INSTANCE.getInboxAJOOfferName();
                if (inboxOfferName2 == null) {
                    inboxOfferName2 = "null";
                }
                String inboxAJOAllMessagesExperienceName2 = Utility.INSTANCE.getInboxAJOAllMessagesExperienceName();
                InboxAnalytics.inboxAnalyticEvent$default(mInboxAnalytics, "all_messages", "inbox_screen", "inbox_tab", "filter_click", inboxSettingState2, myJet2LoginState2, "inbox", "examplebrand", inboxActivityName2, inboxPlacementName2, inboxTreatmentName2, inboxOfferName2, inboxAJOAllMessagesExperienceName2 == null ? "null" : inboxAJOAllMessagesExperienceName2, null, 8192, null);
            }
        }
        // Runs on every call, even when no chip matched. A null current filter is stored as an
        // empty string.
        inboxMessageListFragment.getViewModel().setCurrentTab(inboxMessageListFragment.getCurrentFilter() != null ? inboxMessageListFragment.getCurrentFilter() : "");
    }

    /**
     * The target is stored as given with no type check. Errors show up only when a callback method
     * casts it.
     */
    public InboxCallbacks(Object target) {
        this.target = target;
    }
}
