/*
 * Builds s, then m in decimal, then s2; (42, "id=", ";") gives "id=42;".
 */
package unnamed;

public final class LongConcatenator {

	public static StringBuilder concatWithLong(long m, String s, String s2) {
		return new StringBuilder(s).append(m).append(s2);
	}

}
