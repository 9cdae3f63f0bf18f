/*
 * Click handler for one offer in a list. When the offer has a non-empty navigation URL, it calls
 * the callback with an absolute URL, the offer title and a rank counted from 1.
 */
package unnamed;

import com.callarix.block_common_models.OffersList;
import com.callarix.block_common_utils.CommonConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class OfferClickAction4 implements Function0 {
    public final OffersList $this_apply;
    /**
     * Holds the 0-based list position passed to the constructor, not a title.
     */
    public final int $title;
    public final Function3<String, String, String, Unit> $onOfferClick;

    public OfferClickAction4(OffersList offersList, int position, Function3 onOfferClick) {
        this.$this_apply = offersList;
        this.$title = position;
        this.$onOfferClick = onOfferClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String offerTitle;
        String offerNavigationUrl = this.$this_apply.getOfferNavigationUrl();
        if (offerNavigationUrl != null) {
            String url = StringsKt.startsWith(offerNavigationUrl, "https://", false) ? offerNavigationUrl : UrlJoiner.join(CommonConstants.INSTANCE.getHOLIDAY_BASE_URL(), offerNavigationUrl);
            // An empty URL leads to no callback, even though the join above has already run.
            if (offerNavigationUrl.length() > 0) {
                // Position 0 is reported as rank "1".
                int rank = this.$title + 1;
                offerTitle = this.$this_apply.getOfferTitle();
                if (offerTitle == null) {
                    // A missing title is sent as an empty string rather than null.
                    offerTitle = "";
                }
                this.$onOfferClick.invoke(url, offerTitle, String.valueOf(rank));
            }
        }
        return Unit.INSTANCE;
    }
}
