/*
 * Sets the analytics helper on a HomeSkeletonAdapter that already exists. injectMembers asks the
 * held provider for one FirebaseAnalyticsHelper and passes it to the static setter, which writes
 * it straight into the adapter's field.
 */
package com.callarix.ui_homescreen.ui.adapter;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeSkeletonAdapter_MembersInjector implements MembersInjector<HomeSkeletonAdapter> {
  /**
   * One provider serves every adapter this injector fills, and it is asked for a value once per
   * injectMembers call.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public HomeSkeletonAdapter_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<HomeSkeletonAdapter> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new HomeSkeletonAdapter_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(HomeSkeletonAdapter instance) {
    // The helper is fetched here, at injection time, not when the injector is built.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.adapter.HomeSkeletonAdapter.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(HomeSkeletonAdapter instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Assigns whatever it receives, null included, with no check. The adapter field must stay
    // non-private, because this write comes from another class in the same package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
