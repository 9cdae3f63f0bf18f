/*
 * Pager adapter that creates each page as a PagerFragmentItem tied to the shared PagerSource and
 * its position.
 */
package unnamed;

public final class PagedItemAdapter extends PagerAdapterBase {
    public final PagerSource source;

    public PagedItemAdapter(PagerSource pagerSource) {
        super(pagerSource);
        this.source = pagerSource;
    }

    @Override
    public final Object createItem(int i) {
        // The position is passed through unchanged. Any range check is left to PagerFragmentItem.
        return new PagerFragmentItem(this.source, i);
    }
}
