/*
 * Fills the two injectable fields of a YourTripFragment, the screen tracker and the analytics
 * helper, from providers. The injection path in Hilt_YourTripFragment reaches this through the
 * fragment component.
 */
package com.callarix.ui_homescreen.ui.activity;

import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface;
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class YourTripFragment_MembersInjector implements MembersInjector<YourTripFragment> {
    /**
     * Both providers are held unresolved, so neither dependency is created until injectMembers
     * runs.
     */
    public final Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider;
    public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    /**
     * Parameter order matters: the first provider must supply the screen tracker and the second
     * the analytics helper, matching create().
     */
    public YourTripFragment_MembersInjector(Provider<AirshipScreenTrackerInterface> provider, Provider<FirebaseAnalyticsHelper> provider2) {
        this.airshipScreenTrackerInterfaceProvider = provider;
        this.firebaseAnalyticsHelperProvider = provider2;
    }

    public static MembersInjector<YourTripFragment> create(Provider<AirshipScreenTrackerInterface> provider, Provider<FirebaseAnalyticsHelper> provider2) {
        return new YourTripFragment_MembersInjector(provider, provider2);
    }

    /**
     * Each static setter writes the field directly, so both fragment fields must stay accessible
     * from this package and must not be private.
     */
    @InjectedFieldSignature("com.callarix.ui_homescreen.ui.activity.YourTripFragment.airshipScreenTrackerInterface")
    public static void injectAirshipScreenTrackerInterface(YourTripFragment yourTripFragment, AirshipScreenTrackerInterface airshipScreenTrackerInterface) {
        yourTripFragment.airshipScreenTrackerInterface = airshipScreenTrackerInterface;
    }

    @InjectedFieldSignature("com.callarix.ui_homescreen.ui.activity.YourTripFragment.firebaseAnalyticsHelper")
    public static void injectFirebaseAnalyticsHelper(YourTripFragment yourTripFragment, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        yourTripFragment.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(YourTripFragment yourTripFragment) {
        // The tracker is fetched and set before the analytics helper, so if the second get()
        // throws, the tracker field is already assigned.
        injectAirshipScreenTrackerInterface(yourTripFragment, this.airshipScreenTrackerInterfaceProvider.get());
        injectFirebaseAnalyticsHelper(yourTripFragment, this.firebaseAnalyticsHelperProvider.get());
    }
}
