/*
 * Injects TripFlightsFragment's firebaseAnalyticsHelper field by getting a value from a provider
 * and assigning it directly to the fragment.
 */
package com.callarix.ui_homescreen.ui.fragment.flight;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TripFlightsFragment_MembersInjector implements MembersInjector<TripFlightsFragment> {
    /**
     * Provider asked for a helper each time injectMembers runs.
     */
    public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    public TripFlightsFragment_MembersInjector(Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    }

    /**
     * Static factory that wraps the provider in a new injector.
     */
    public static MembersInjector<TripFlightsFragment> create(Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
        return new TripFlightsFragment_MembersInjector(firebaseAnalyticsHelperProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(TripFlightsFragment instance) {
        // Calls provider.get on each call, so whether the helper instance is shared depends on the
        // provider.
        injectFirebaseAnalyticsHelper(instance, this.firebaseAnalyticsHelperProvider.get());
    }

    @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.flight.TripFlightsFragment.firebaseAnalyticsHelper")
    public static void injectFirebaseAnalyticsHelper(TripFlightsFragment instance, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        // Plain field write, which needs the field to be visible from this package. Null values
        // are written unchecked.
        instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
    }
}
