/*
 * Orders byte arrays lexicographically by signed byte value, with null before any array and a
 * shorter array before a longer one that it prefixes.
 */
package unnamed;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        byte[] first = (byte[]) obj;
        byte[] second = (byte[]) obj2;
        if (first != second) {
            if (first == null) {
                return -1;
            }
            if (second == null) {
                return 1;
            }
            for (int i = 0; i < Math.min(first.length, second.length); i++) {
                byte b = first[i];
                byte b2 = second[i];
                if (b != b2) {
                    // Bytes compare as signed values, so 0xFF sorts before 0x01: {-1} against {1}
                    // returns -2.
                    return b - b2;
                }
            }
            if (first.length != second.length) {
                // Reached only when one array is a prefix of the other, e.g. {1, 2} against {1, 2,
                // 3} returns -1.
                return first.length - second.length;
            }
        }
        return 0;
    }
}
