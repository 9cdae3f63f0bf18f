/*
 * Handles the cross-sell dialog's search button. It tracks the click, then posts an event on the
 * default EventBus to open smart search for a beach holiday. It then marks the button as clicked
 * in the dialog's companion state and finally dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_common_models.SharedEvents;
import com.callarix.holidays.ui.fragment.CrossSell2Dialog;
import com.callarix.theme.HolidayType;

import org.greenrobot.eventbus.EventBus;

public final class CrossSellSearchClickListener implements View.OnClickListener {
    public final CrossSell2Dialog dialog;

    public CrossSellSearchClickListener(final CrossSell2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final CrossSell2Dialog.Companion companion = CrossSell2Dialog.Companion;
        // The enter call is paired with the exit call in the finally block, so the click callback
        // is closed even if tracking, posting or dismissal throws.
        Callback.onClick_enter(view);
        try{
            this.dialog.trackSearchHolsMessage("click", "start_new_holiday_search");
            final EventBus eventBus = EventBus.getDefault();
            eventBus.post(new SharedEvents.OpenSmartSearchFromCrossSell(HolidayType.Beach.INSTANCE, false, false, null));
            companion.setCSSearchHolidayBtnClicked(true);
            this.dialog.dismiss();
        }
        finally {
            Callback.onClick_exit();
        }
    }
}
