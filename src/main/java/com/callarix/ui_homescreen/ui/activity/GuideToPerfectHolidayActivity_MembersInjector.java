/*
 * Fills the homeInteractor and firebaseAnalyticsHelper fields of a GuideToPerfectHolidayActivity
 * after it has been constructed. injectMembers resolves one value from each provider and hands it
 * to a static setter. Those setters can also be called on their own with values obtained
 * elsewhere.
 */
package com.callarix.ui_homescreen.ui.activity;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.ui_homescreen.datasource.HomeInteractor;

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
    "KotlinInternalInJava"
})
public final class GuideToPerfectHolidayActivity_MembersInjector implements MembersInjector<GuideToPerfectHolidayActivity> {
  public final Provider<HomeInteractor> homeInteractorProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public GuideToPerfectHolidayActivity_MembersInjector(
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<GuideToPerfectHolidayActivity> create(
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new GuideToPerfectHolidayActivity_MembersInjector(homeInteractorProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(GuideToPerfectHolidayActivity instance) {
    // Fields are set in a fixed order, interactor first and then the analytics helper. Each call
    // pulls fresh values from the providers, so injecting twice overwrites both fields.
    injectHomeInteractor(instance, homeInteractorProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  // Writes the field directly, so homeInteractor must not be private on the activity. The
  // annotation records which field this setter targets.
  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.activity.GuideToPerfectHolidayActivity.homeInteractor")
  public static void injectHomeInteractor(GuideToPerfectHolidayActivity instance,
      HomeInteractor homeInteractor) {
    instance.homeInteractor = homeInteractor;
  }

  // Same direct field write as above, for firebaseAnalyticsHelper. The value is assigned without
  // any null check.
  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.activity.GuideToPerfectHolidayActivity.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(GuideToPerfectHolidayActivity instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
