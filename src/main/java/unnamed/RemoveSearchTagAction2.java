/*
 * Kotlin no-argument callback that reports a "remove_search_tag" event, with the captured search
 * data and text, to a four-argument listener.
 */
package unnamed;

import com.callarix.ui_smart_search.model.SearchData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class RemoveSearchTagAction2 implements Function0 {
    public final Function4 listener;
    public final SearchData searchData;
    public final String text;

    public RemoveSearchTagAction2(Function4 listener, SearchData searchData, String text) {
        this.listener = listener;
        this.searchData = searchData;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // The third argument is always null; the text goes in the fourth position.
        this.listener.invoke("remove_search_tag", this.searchData, null, this.text);
        return Unit.INSTANCE;
    }
}
