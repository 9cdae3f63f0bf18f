// Stand-in for Dynatrace (OneAgent SDK): keeps the privacy options and the user tag; reports nothing.
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.conf.DataCollectionLevel;
import com.dynatrace.android.agent.conf.UserPrivacyOptions;

public final class Dynatrace {
    private static UserPrivacyOptions privacyOptions = UserPrivacyOptions.builder().build();
    private static String userTag;

    private Dynatrace() {}

    public static void applyUserPrivacyOptions(UserPrivacyOptions options) { privacyOptions = options; }

    public static UserPrivacyOptions getUserPrivacyOptions() { return privacyOptions; }

    public static void identifyUser(String userId) {
        // The agent tags users only while it collects user behaviour.
        userTag = privacyOptions.getDataCollectionLevel() == DataCollectionLevel.USER_BEHAVIOR ? userId : null;
    }

    public static void endVisit() { userTag = null; }

    public static DTXAction enterAction(String actionName) { return new DTXAction(actionName); }
}
