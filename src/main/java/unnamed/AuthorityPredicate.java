/*
 * Tests whether a Uri's authority equals a fixed expected string.
 */
package unnamed;

import android.net.Uri;

import androidx.core.util.Predicate;

public final class AuthorityPredicate implements Predicate {
    public final String expectedAuthority;

    public AuthorityPredicate(String expectedAuthority) {
        this.expectedAuthority = expectedAuthority;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // A Uri with no authority gives false, because equals is called on the expected string.
        String authority = ((Uri) obj).getAuthority();
        return this.expectedAuthority.equals(authority);
    }
}
