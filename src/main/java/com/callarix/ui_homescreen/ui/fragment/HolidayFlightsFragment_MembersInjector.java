/*
 * Injects HolidayFlightsFragment's firebaseAnalyticsHelper field by taking a value from a provider
 * and writing it straight into the fragment.
 */
package com.callarix.ui_homescreen.ui.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HolidayFlightsFragment_MembersInjector implements MembersInjector<HolidayFlightsFragment> {
    /**
     * Source of the helper, queried on each injectMembers call.
     */
    public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    public HolidayFlightsFragment_MembersInjector(Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    }

    /**
     * Static factory that only wraps the given provider in a new injector.
     */
    public static MembersInjector<HolidayFlightsFragment> create(Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
        return new HolidayFlightsFragment_MembersInjector(firebaseAnalyticsHelperProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(HolidayFlightsFragment instance) {
        // Calls provider.get on every injection. Whether repeated calls give the same helper
        // depends on the provider.
        injectFirebaseAnalyticsHelper(instance, this.firebaseAnalyticsHelperProvider.get());
    }

    @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.HolidayFlightsFragment.firebaseAnalyticsHelper")
    public static void injectFirebaseAnalyticsHelper(HolidayFlightsFragment instance, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        // Direct assignment, so the field must be visible from this package. The value is stored
        // unchecked, even if it is null.
        instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
    }
}
