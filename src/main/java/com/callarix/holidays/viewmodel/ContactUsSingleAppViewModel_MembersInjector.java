/*
 * Sets two fields on the single-app contact-us view model, the main interactor and the analytics
 * helper, each taken from its own provider. injectMembers runs both setters in a fixed order. The
 * static setters can also be called one at a time without a provider.
 */
package com.callarix.holidays.viewmodel;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.holidays.datasource.MainInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactUsSingleAppViewModel_MembersInjector implements MembersInjector<ContactUsSingleAppViewModel> {
  /**
   * Together with the provider below, this is captured at construction and queried on every
   * injectMembers call.
   */
  public final Provider<MainInteractor> mainInteractorProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public ContactUsSingleAppViewModel_MembersInjector(Provider<MainInteractor> mainInteractorProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.mainInteractorProvider = mainInteractorProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<ContactUsSingleAppViewModel> create(
      Provider<MainInteractor> mainInteractorProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new ContactUsSingleAppViewModel_MembersInjector(mainInteractorProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ContactUsSingleAppViewModel instance) {
    // The interactor is set before the analytics helper, and each provider is asked once per call.
    injectMainInteractor(instance, mainInteractorProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.holidays.viewmodel.ContactUsSingleAppViewModel.mainInteractor")
  public static void injectMainInteractor(ContactUsSingleAppViewModel instance,
      MainInteractor mainInteractor) {
    // Plain field assignment with no check, so a null from the provider is stored as null.
    instance.mainInteractor = mainInteractor;
  }

  @InjectedFieldSignature("com.callarix.holidays.viewmodel.ContactUsSingleAppViewModel.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(ContactUsSingleAppViewModel instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Follows the same pattern for the analytics helper field named in the annotation.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
