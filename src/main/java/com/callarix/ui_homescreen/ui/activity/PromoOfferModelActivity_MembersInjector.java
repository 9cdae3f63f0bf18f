/*
 * Injects the analytics helper into a PromoOfferModelActivity, taking the instance from a provider
 * at the moment of injection.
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
public final class PromoOfferModelActivity_MembersInjector implements MembersInjector<PromoOfferModelActivity> {
    /**
     * Held rather than resolved, so a value is fetched only when injectMembers runs.
     */
    public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    public PromoOfferModelActivity_MembersInjector(Provider<FirebaseAnalyticsHelper> provider) {
        this.firebaseAnalyticsHelperProvider = provider;
    }

    public static MembersInjector<PromoOfferModelActivity> create(Provider<FirebaseAnalyticsHelper> provider) {
        return new PromoOfferModelActivity_MembersInjector(provider);
    }

    /**
     * Assigns the field directly, so the activity's field must be reachable from this class in the
     * same package and must not be private.
     */
    @InjectedFieldSignature("com.callarix.ui_homescreen.ui.activity.PromoOfferModelActivity.firebaseAnalyticsHelper")
    public static void injectFirebaseAnalyticsHelper(PromoOfferModelActivity promoOfferModelActivity, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        promoOfferModelActivity.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PromoOfferModelActivity promoOfferModelActivity) {
        // Calls get() on each injection; whether activities share one helper depends on how the
        // binding is scoped.
        injectFirebaseAnalyticsHelper(promoOfferModelActivity, this.firebaseAnalyticsHelperProvider.get());
    }
}
