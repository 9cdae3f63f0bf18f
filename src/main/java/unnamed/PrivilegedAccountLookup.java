/*
 * Privileged action that returns whatever the loader held by AccountProvider loads.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

public final class PrivilegedAccountLookup implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws IllegalAccessException {
        return AccountProvider.loader.load();
    }
}
