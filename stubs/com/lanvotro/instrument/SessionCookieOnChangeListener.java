// Stand-in for the com.lanvotro session-monitoring SDK: told when the session cookie changes.
package com.lanvotro.instrument;

public abstract class SessionCookieOnChangeListener {
    public abstract void onChange(String sessionCookie, String userCookie);
}
