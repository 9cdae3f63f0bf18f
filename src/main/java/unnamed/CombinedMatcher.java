/*
 * Hamcrest base for matchers that combine other matchers. Subclasses implement describeTo and
 * matches by calling the two helpers here with their own operator word or deciding value.
 */
package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.Matcher;

public abstract class CombinedMatcher<T> extends BaseMatcher<T> {
    public final Iterable<Matcher<? super T>> matchers;

    public CombinedMatcher(Iterable<Matcher<? super T>> iterable) {
        this.matchers = iterable;
    }

    @Override
    public abstract void describeTo(Description description);

    public void describeTo(Description description, String str) {
        description.appendList("(", MessageFormatter2.wrap(" ", str, " "), ")", this.matchers);
    }

    @Override
    public abstract boolean matches(Object obj);

    /**
     * Returns z at the first member whose result equals z, otherwise !z. So false gives all-of,
     * true gives any-of, and an empty list yields !z.
     */
    public boolean matches(Object obj, boolean z) {
        for (Matcher<? super T> next : this.matchers) {
            if (next.matches(obj) == z) {
                return z;
            }
        }
        return !z;
    }
}
