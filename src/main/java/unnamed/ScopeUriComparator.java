/*
 * Orders sign-in scopes by the natural String order of their URIs; for example, a scope with URI
 * "email" sorts before "profile". Both arguments must be Scope instances, and a null URI on either
 * side throws.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeUriComparator implements Comparator {
    public static final ScopeUriComparator INSTANCE = new ScopeUriComparator();

    @Override
    public final int compare(Object first, Object second) {
        Scope b = (Scope) second;
        Scope a = (Scope) first;
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        return a.getScopeUri().compareTo(b.getScopeUri());
    }
}
