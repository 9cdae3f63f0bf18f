/*
 * True when the candidate equals the name or is a dotted prefix of it: with name "a.b.c", "a" and
 * "a.b" match, but "a.bc" and "a.b.c.d" do not.
 */
package unnamed;

import java.util.function.Predicate;

public final class PrefixMatchPredicate implements Predicate {
    public final String name;

    public PrefixMatchPredicate(String name) {
        this.name = name;
    }

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        return str.equals(this.name) || this.name.startsWith(str.concat("."));
    }
}
