/*
 * Injects the analytics helper into a ShareHolidayHPBSActivity, taking the instance from a
 * provider at the moment of injection.
 */
package com.callarix.ui_homescreen.ui.activity;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ShareHolidayHPBSActivity_MembersInjector implements MembersInjector<ShareHolidayHPBSActivity> {
    /**
     * Held rather than resolved, so a value is fetched only when injectMembers runs.
     */
    public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    public ShareHolidayHPBSActivity_MembersInjector(Provider<FirebaseAnalyticsHelper> provider) {
        this.firebaseAnalyticsHelperProvider = provider;
    }

    public static MembersInjector<ShareHolidayHPBSActivity> create(Provider<FirebaseAnalyticsHelper> provider) {
        return new ShareHolidayHPBSActivity_MembersInjector(provider);
    }

    /**
     * Assigns the field directly, so the activity's field must be reachable from this class in the
     * same package and must not be private.
     */
    @InjectedFieldSignature("com.callarix.ui_homescreen.ui.activity.ShareHolidayHPBSActivity.firebaseAnalyticsHelper")
    public static void injectFirebaseAnalyticsHelper(ShareHolidayHPBSActivity shareHolidayHPBSActivity, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        shareHolidayHPBSActivity.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ShareHolidayHPBSActivity shareHolidayHPBSActivity) {
        // Calls get() on each injection; whether activities share one helper depends on how the
        // binding is scoped.
        injectFirebaseAnalyticsHelper(shareHolidayHPBSActivity, this.firebaseAnalyticsHelperProvider.get());
    }
}
