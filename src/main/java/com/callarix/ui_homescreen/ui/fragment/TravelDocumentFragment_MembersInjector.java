/*
 * Sets the analytics helper field on a TravelDocumentFragment. The instance holds one provider;
 * injectMembers asks it for a helper and hands the result to the static setter, which writes the
 * fragment's field directly.
 */
package com.callarix.ui_homescreen.ui.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TravelDocumentFragment_MembersInjector implements MembersInjector<TravelDocumentFragment> {
  // get is called once on every injectMembers call, so whether fragments share one helper depends
  // on the provider, not on this class.
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public TravelDocumentFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  // Behaves like the constructor and adds no checks or caching.
  public static MembersInjector<TravelDocumentFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new TravelDocumentFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(TravelDocumentFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.TravelDocumentFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(TravelDocumentFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Plain assignment, so a null helper is stored as given and replaces any earlier value.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
