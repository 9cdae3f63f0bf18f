/*
 * Immutable holder of two long values; the constructor's third int argument is not stored.
 */
package unnamed;

public final class LongPair2 {
	public final long first, second;

	public LongPair2(long first, long second, int ignored) {
		this.first = first;
		this.second = second;
	}
}
