/*
 * Sets the main interactor and analytics helper fields of the contact-us view model. injectMembers
 * fills both fields from the providers held here. ContactUsViewModel_Factory instead calls the two
 * static setters directly after construction.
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
public final class ContactUsViewModel_MembersInjector implements MembersInjector<ContactUsViewModel> {
  public final Provider<MainInteractor> mainInteractorProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public ContactUsViewModel_MembersInjector(Provider<MainInteractor> mainInteractorProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.mainInteractorProvider = mainInteractorProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<ContactUsViewModel> create(
      Provider<MainInteractor> mainInteractorProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new ContactUsViewModel_MembersInjector(mainInteractorProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ContactUsViewModel instance) {
    // The interactor is set first and the analytics helper second, and each provider is asked once
    // per call.
    injectMainInteractor(instance, mainInteractorProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.holidays.viewmodel.ContactUsViewModel.mainInteractor")
  public static void injectMainInteractor(ContactUsViewModel instance,
      MainInteractor mainInteractor) {
    // Stores whatever value it is given, null included.
    instance.mainInteractor = mainInteractor;
  }

  @InjectedFieldSignature("com.callarix.holidays.viewmodel.ContactUsViewModel.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(ContactUsViewModel instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Writes the analytics helper field named in the annotation directly.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
