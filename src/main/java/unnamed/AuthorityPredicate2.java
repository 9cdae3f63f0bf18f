package unnamed;

import android.net.Uri;

import androidx.core.util.Predicate;

/**
 * A {@link Predicate} that returns true if the input {@link Uri} has the given {@code authority}.
 */
public final class AuthorityPredicate2 implements Predicate {

  public final String authority;

  /** Creates an instance with the given {@code authority}. */
  public AuthorityPredicate2(String authority) {
    this.authority = authority;
  }

  @Override
  public final boolean test(Object o) {
    String uriAuthority = ((Uri) o).getAuthority();
    // A Uri with no authority gives null and never matches. A null configured authority would
    // throw here.
    return authority.equals(uriAuthority);
  }
}
