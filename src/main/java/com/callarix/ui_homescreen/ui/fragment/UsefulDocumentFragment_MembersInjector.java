/*
 * Sets the analytics helper field on a UsefulDocumentFragment. injectMembers pulls one helper from
 * the stored provider and passes it to the static setter, which any caller holding a helper can
 * also use directly.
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
public final class UsefulDocumentFragment_MembersInjector implements MembersInjector<UsefulDocumentFragment> {
  // Queried on each injectMembers call; sharing of helpers across fragments is decided by the
  // provider.
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public UsefulDocumentFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  // Same as calling the constructor; nothing is validated or cached.
  public static MembersInjector<UsefulDocumentFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new UsefulDocumentFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(UsefulDocumentFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.UsefulDocumentFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(UsefulDocumentFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Direct field write with no null check, so the last call wins.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
