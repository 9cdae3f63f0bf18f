/*
 * Decodes a packed trie string into a map from domain suffix to PublicSuffixType. parseRules joins
 * the input chunks and calls parseSuffixRule once for each top-level node. Each call reads one
 * label, pushes it reversed onto a deque shared down the recursion, and joins the deque to get the
 * full suffix at that node.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.Deque;

@GwtCompatible
public final class PublicSuffixListParser {
    public static final Joiner JOINER = Joiner.on("");

    public static int parseSuffixRule(Deque deque, String str, int i, ImmutableMap.Builder builder) {
        int length = str.length();
        char c = 0;
        int i2;
        // Scan forward to the next control character of the encoded trie
        for (i2 = i; i2 < length; i2++) {
            c = str.charAt(i2);
            if (c == '&' || c == '?' || c == '!' || c == ':' || c == ',') {
                break;
            }
        }
        CharSequence subSequence = str.subSequence(i, i2);
        // ArrayDeque.push adds at the front, so the join puts this label before its parents.
        deque.push(new StringBuilder(subSequence).reverse());
        // '&' records nothing for this node. The other four delimiters make the joined suffix an
        // entry. For the input moc? the scan stops at ?, the deque holds com, and com is stored
        // with fromCode('?').
        if (c == '!' || c == '?' || c == ':' || c == ',') {
            String join = JOINER.join(deque);
            // An empty join, as from a delimiter at the very start, records nothing.
            if (join.length() > 0) {
                builder.put(join, PublicSuffixType.fromCode(c));
            }
        }
        i2++;
        // '?' and ',' end the node with no children. After any other delimiter, child nodes are
        // parsed until the position after a child holds '?' or ',', which closes this node.
        if (!(c == '?' || c == ',')) {
            while (i2 < length) {
                i2 += parseSuffixRule(deque, str, i2, builder);
                if (str.charAt(i2) == '?' || str.charAt(i2) == ',') {
                    i2++;
                    break;
                }
            }
        }
        // Popping keeps the deque in step with the recursion depth, so sibling nodes don't inherit
        // this label.
        deque.pop();
        // Returns the count of characters consumed, delimiters included, so the caller advances by
        // it.
        return i2 - i;
    }

    public static ImmutableMap<String, PublicSuffixType> parseRules(CharSequence... charSequenceArr) {
        String join = JOINER.join(charSequenceArr);
        ImmutableMap.Builder builder = ImmutableMap.builder();
        int length = join.length();
        int i = 0;
        while (i < length) {
            // Each top-level node gets a fresh deque, since it begins a new suffix.
            i += parseSuffixRule(Queues.newArrayDeque(), join, i, builder);
        }
        // buildOrThrow fails with IllegalArgumentException if the same suffix was put twice.
        return builder.buildOrThrow();
    }
}
