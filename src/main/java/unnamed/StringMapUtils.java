/*
 * Static string helpers: prepending text to a builder's content, and storing two string keys with
 * int values.
 */
package unnamed;

import java.util.HashMap;

public final class StringMapUtils {
    public static String concat(StringBuilder sb, String str) {
        // The parameter order is reversed in the output: sb "bc" with str "a" gives "abc".
        return new StringBuilder(str).append((Object) sb).toString();
    }

    public static void putPair(int i, HashMap hashMap, String str, int i2, String str2) {
        // The ints are boxed to Integer; if str equals str2, the second put overwrites the first.
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }
}
