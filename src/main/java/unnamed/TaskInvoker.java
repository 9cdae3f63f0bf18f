/*
 * Zero-argument task whose kind picks one of three actions. Kind 0 passes a promo offer and its
 * title to a two-argument callback. Kind 1 moves a bookings fragment to its next page. Any other
 * kind runs a one-argument function on a WorkDatabase and returns its result.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import com.callarix.block_common_models.single_app.PromoOfferItem;
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskInvoker implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public TaskInvoker(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function2) this.receiver).invoke((PromoOfferItem) this.argument, ((PromoOfferItem) this.argument).getTitle());
                return Unit.INSTANCE;
            case 1: {
                MyJet2BookingsFragment fragment = (MyJet2BookingsFragment) this.receiver;
                Function1 onLoading = (Function1) this.argument;
                // The page before the increment is kept so the analytics event can report both the
                // old page and the new one.
                int page = fragment.currentPage;
                // Loads the next page of bookings while more pages remain.
                if (page < fragment.totalPages) {
                    // currentPage is updated before getBookingsData so that the fetch asks for the
                    // new page. For example, page 2 of 5 becomes 3 and page 3 is requested.
                    int nextPage = fragment.currentPage = page + 1;
                    // Calls onLoading with true before the request is made.
                    onLoading.invoke(Boolean.TRUE);
                    fragment.getViewModel().getBookingsData(fragment.currentPage);
                    // The analytics event carries the page before and after the move, each
                    // combined with the total page count through TextConcat.concat.
                    MyJet2BookingsFragment.sendAnalyticsEvent$default(fragment, "Click", "next_page",
                            AnalyticsUtils.INSTANCE.getLatestBookingBrand(), "myjet2_bookings_page",
                            "myjet2_bookings_page", null, null, TextConcat.concat(page, "page_", "_of_", fragment.totalPages),
                            TextConcat.concat(nextPage, "page_", "_of_", fragment.totalPages), 1120);
                }
                // When currentPage is already at or past totalPages, nothing is loaded or sent.
                return Unit.INSTANCE;
            }
            default:
                return ((Function1) this.receiver).invoke((WorkDatabase) this.argument);
        }
    }
}
