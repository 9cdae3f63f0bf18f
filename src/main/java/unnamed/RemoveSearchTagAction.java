/*
 * Reports removal of one search tag by sending a remove_search_tag event with the search data and
 * the tag's position.
 */
package unnamed;

import com.callarix.block_flight_search_provider.models.SearchData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class RemoveSearchTagAction implements Function0 {
    public final Function4 onEvent;
    public final SearchData searchData;
    public final int index;

    public RemoveSearchTagAction(Function4 onEvent, SearchData searchData, int index) {
        this.onEvent = onEvent;
        this.searchData = searchData;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        String indexAsString = String.valueOf(this.index);
        // The second argument is always null and the index is sent as text; for example, 3 becomes
        // "3".
        this.onEvent.invoke("remove_search_tag", null, searchData, indexAsString);
        return Unit.INSTANCE;
    }
}
