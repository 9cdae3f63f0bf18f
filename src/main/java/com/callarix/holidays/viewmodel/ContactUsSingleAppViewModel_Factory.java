/*
 * Builds ContactUsSingleAppViewModel from a contact-us config use case, a live-chat config use
 * case and a booking provider repository. create and the constructor store one provider for each.
 * get draws a value from all three providers and passes them to newInstance, which runs the view
 * model's constructor. The factory keeps no state besides the providers, so each get() yields a
 * new view model.
 */
package com.callarix.holidays.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.holidays.domain.GetContactUsConfigUseCase;
import com.callarix.holidays.usecase.GetLiveChatConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactUsSingleAppViewModel_Factory implements Factory<ContactUsSingleAppViewModel> {
  public final Provider<GetContactUsConfigUseCase> getContactUsConfigUseCaseProvider;

  public final Provider<GetLiveChatConfigUseCase> getLiveChatConfigUseCaseProvider;

  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public ContactUsSingleAppViewModel_Factory(
      Provider<GetContactUsConfigUseCase> getContactUsConfigUseCaseProvider,
      Provider<GetLiveChatConfigUseCase> getLiveChatConfigUseCaseProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider) {
    this.getContactUsConfigUseCaseProvider = getContactUsConfigUseCaseProvider;
    this.getLiveChatConfigUseCaseProvider = getLiveChatConfigUseCaseProvider;
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
  }

  @Override
  public ContactUsSingleAppViewModel get() {
    // The providers are read in argument order: contact-us config first, then live chat, then the
    // booking repository.
    return newInstance(getContactUsConfigUseCaseProvider.get(), getLiveChatConfigUseCaseProvider.get(), bookingProviderRepositoryProvider.get());
  }

  public static ContactUsSingleAppViewModel_Factory create(
      Provider<GetContactUsConfigUseCase> getContactUsConfigUseCaseProvider,
      Provider<GetLiveChatConfigUseCase> getLiveChatConfigUseCaseProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider) {
    // create's parameter order is the same as the constructor's, so the providers pass straight
    // through.
    return new ContactUsSingleAppViewModel_Factory(getContactUsConfigUseCaseProvider, getLiveChatConfigUseCaseProvider, bookingProviderRepositoryProvider);
  }

  public static ContactUsSingleAppViewModel newInstance(
      GetContactUsConfigUseCase getContactUsConfigUseCase,
      GetLiveChatConfigUseCase getLiveChatConfigUseCase,
      BookingProviderRepository bookingProviderRepository) {
    // Static, so code that already holds all three objects can build the view model without any
    // providers.
    return new ContactUsSingleAppViewModel(getContactUsConfigUseCase, getLiveChatConfigUseCase, bookingProviderRepository);
  }
}
