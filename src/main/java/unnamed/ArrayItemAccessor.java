/*
 * Gives positional access to a source's values array and hands the same source to the base
 * adapter.
 */
package unnamed;

public final class ArrayItemAccessor extends PagerAdapterBase {
	public final PagerSource items;

	public ArrayItemAccessor(final PagerSource items) {
		super(items);
		this.items = items;
	}

	@Override
	public final Object getItem(final int index) {
		Object[] array = this.items.getValues();
		// An index outside the array throws ArrayIndexOutOfBoundsException.
		return array[index];
	}
}
