/*
 * Holds back a four-argument search action until invoked. It then calls the action with the
 * captured search string, a null second argument, the SearchData and the value, and returns Unit.
 */
package unnamed;

import com.callarix.block_flight_search_provider.models.SearchData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class DeferredSearchInvoker implements Function0 {
    public final Function4 action;
    public final String searchData;
    public final SearchData tag;
    public final String value;

    public DeferredSearchInvoker(final Function4 action, final String searchData, final SearchData tag, final String value) {
        this.action = action;
        this.searchData = searchData;
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.searchData, (Object)null, this.tag, this.value);
        return Unit.INSTANCE;
    }
}
