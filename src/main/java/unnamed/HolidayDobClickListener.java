/*
 * Click handler shared by two screens, with the behaviour chosen by the kind given at
 * construction. Kind 0 treats the target as the legacy flights tab fragment and opens boarding
 * passes with false. Any other kind treats it as a holiday passenger details adapter and hands the
 * date-of-birth section's holiday redirection URL to its hyperlink listener for a DOB amend. Both
 * branches run between Callback.onClick_enter and Callback.onClick_exit.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_common_models.PassengerDetailsSection;
import com.callarix.block_common_models.PassengerTabConfig;
import com.callarix.ui_homescreen.ui.adapter.HolidayPassengerDetailsAdapter;
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy;

public final class HolidayDobClickListener implements View.OnClickListener {
    /**
     * Must match the runtime type of target, because each branch casts target before doing
     * anything else.
     */
    public final int kind;
    public final Object target;

    public HolidayDobClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(View view) {
        String str;
        switch (this.kind) {
            case 0:
                FlightsTabFragmentLegacy flightsTabFragmentLegacy = (FlightsTabFragmentLegacy) this.target;
                Callback.onClick_enter(view);
                // The finally block keeps onClick_exit paired with onClick_enter even if the
                // fragment call throws.
                try {
                    flightsTabFragmentLegacy.onViewBoardingPassesClick(false);
                    return;
                } finally {
                    Callback.onClick_exit();
                }
            default:
                HolidayPassengerDetailsAdapter holidayPassengerDetailsAdapter = (HolidayPassengerDetailsAdapter) this.target;
                int i = HolidayPassengerDetailsAdapter.HolidayPassengerItemViewHolder.VIEW_TYPE;
                Callback.onClick_enter(view);
                try {
                    PassengerTabConfig passengerConfigData = holidayPassengerDetailsAdapter.getPassengerConfigData();
                    PassengerDetailsSection dateOfBirthSection;
                    // A missing config, date-of-birth section, URL or listener each ends the click
                    // with no action.
                    if (passengerConfigData == null || (dateOfBirthSection = passengerConfigData.getDateOfBirthSection()) == null) {
                        str = null;
                    } else {
                        str = dateOfBirthSection.getHolidayRedirectionURL();
                    }
                    if (str != null) {
                        HolidayPassengerDetailsAdapter.HyperLinkClickListner hyperLinkClickListner = holidayPassengerDetailsAdapter.listener;
                        if (hyperLinkClickListner != null) {
                            hyperLinkClickListner.onDOBAmmendClick(str);
                            return;
                        }
                        return;
                    }
                    return;
                } finally {
                    Callback.onClick_exit();
                }
        }
    }
}
