/*
 * Function0 whose behaviour is chosen by kind, with the two captured arguments typed to match.
 * Kind 0 reads a policy link from an InAppOffers object and passes it to an open-link callback
 * when it is non-empty, returning Unit. Any other kind treats the arguments as a page id and a
 * ThomasForm, and returns a Boolean saying whether that page is allowed relative to the pager's
 * current page.
 */
package unnamed;

import com.callarix.block_common_models.InAppOffers;
import com.urbanairship.android.layout.environment.SharedState;
import com.urbanairship.android.layout.environment.State;
import com.urbanairship.android.layout.environment.ThomasForm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlightPolicyClickLambda implements Function0 {
    /**
     * 0 selects the link branch; every other value selects the page check.
     */
    public final int kind;
    /**
     * An InAppOffers for kind 0, otherwise a page id String that may be null.
     */
    public final Object firstArg;
    /**
     * A Function1 that receives the link for kind 0, otherwise a ThomasForm whose pager state is
     * read.
     */
    public final Object secondArg;

    public FlightPolicyClickLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                InAppOffers inAppOffers = (InAppOffers) this.firstArg;
                Function1 openLink = (Function1) this.secondArg;
                String jet2flightPolicyLink = inAppOffers.getJet2flightPolicyLink();
                // Null and empty links are skipped, so the callback only ever sees non-empty text.
                if (jet2flightPolicyLink != null && jet2flightPolicyLink.length() > 0) {
                    openLink.invoke(jet2flightPolicyLink);
                }
                return Unit.INSTANCE;
            default:
                String pageId = (String) this.firstArg;
                ThomasForm form = (ThomasForm) this.secondArg;
                // False only when both pages are known and the page lies after the current one
                boolean allowed;
                // A missing pageId, pager state, pager value or current page id each give true, so
                // the check only restricts when full pager information is present.
                if (pageId != null) {
                    SharedState<State.Pager> pagerState = form.b;
                    if (pagerState != null) {
                        State.Pager pager = pagerState.getValue();
                        if (pager != null) {
                            String currentPageId = pager.getCurrentPageId();
                            if (currentPageId != null) {
                                int currentIndex = pager.getPageIds().indexOf(currentPageId);
                                int targetIndex = pager.getPageIds().indexOf(pageId);
                                // Example: with pages [a, b, c] and current page b, targets a and
                                // b give true, while c gives false, as does an id d that is not in
                                // the list (index -1).
                                if (currentIndex < 0 || targetIndex < 0 || targetIndex > currentIndex) {
                                    allowed = false;
                                } else {
                                    allowed = true;
                                }
                            } else {
                                allowed = true;
                            }
                        } else {
                            allowed = true;
                        }
                    } else {
                        allowed = true;
                    }
                } else {
                    allowed = true;
                }
                return Boolean.valueOf(allowed);
        }
    }
}
