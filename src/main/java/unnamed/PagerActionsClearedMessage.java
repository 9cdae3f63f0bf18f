/*
 * Log-message supplier for cleared automated actions. With a page index it names the page. With a
 * null index it names the pager, using the identifier read from the model's m value at call time.
 */
package unnamed;

import com.urbanairship.android.layout.model.PagerModel;

import kotlin.jvm.functions.Function0;

public final class PagerActionsClearedMessage implements Function0 {
    public final Integer $pageIndex;
    public final PagerModel $pagerModel;

    public PagerActionsClearedMessage(PagerModel pagerModel, Integer pageIndex) {
        this.$pageIndex = pageIndex;
        this.$pagerModel = pagerModel;
    }

    @Override
    public final Object invoke() {
        return this.$pageIndex != null ? "Cleared all automated actions! For page: '" + this.$pageIndex + "'" : StringConcat.concat("Cleared all automated actions! For pager: '", this.$pagerModel.m.getValue().getIdentifier(), "'");
    }
}
