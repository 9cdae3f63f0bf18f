/*
 * Declares callbacks for received events and state changes, start and stop controls, and a getter
 * for the session id.
 */
package unnamed;

public interface AssuranceSessionCallback {
    void onEventReceived(com.adobe.marketing.mobile.assurance.internal.d event);

    void onStateChanged(com.adobe.marketing.mobile.assurance.internal.m state);

    void start();

    void stop();

    String getSessionId();
}
