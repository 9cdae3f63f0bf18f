/*
 * Builds contact-us view models. The booking provider goes through the constructor, and then the
 * main interactor and analytics helper are set as fields through the static setters of
 * ContactUsViewModel_MembersInjector. Each get() call asks every provider once and returns a new
 * instance.
 */
package com.callarix.holidays.viewmodel;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.flow_storage.provider.BookingProvider;
import com.callarix.holidays.datasource.MainInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  public final Provider<BookingProvider> bookingProviderProvider;

  public final Provider<MainInteractor> mainInteractorProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public ContactUsViewModel_Factory(Provider<BookingProvider> bookingProviderProvider,
      Provider<MainInteractor> mainInteractorProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.bookingProviderProvider = bookingProviderProvider;
    this.mainInteractorProvider = mainInteractorProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // The constructor runs before the two fields below are set, so it cannot use them.
    ContactUsViewModel instance = newInstance(bookingProviderProvider.get());
    ContactUsViewModel_MembersInjector.injectMainInteractor(instance, mainInteractorProvider.get());
    ContactUsViewModel_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    return instance;
  }

  public static ContactUsViewModel_Factory create(
      Provider<BookingProvider> bookingProviderProvider,
      Provider<MainInteractor> mainInteractorProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    // Only stores the providers; no view model is built until get() is called.
    return new ContactUsViewModel_Factory(bookingProviderProvider, mainInteractorProvider, firebaseAnalyticsHelperProvider);
  }

  public static ContactUsViewModel newInstance(BookingProvider bookingProvider) {
    // Constructs the view model without field injection, so a caller using only this method gets
    // both injected fields unset.
    return new ContactUsViewModel(bookingProvider);
  }
}
