/*
 * Builds BookedExperienceViewModel from a HolidayExperienceUseCase provider. create stores the
 * provider, and get pulls a use case from it on each call and passes it to newInstance.
 * newInstance invokes the constructor, so callers that already hold a use case can build the view
 * model without a provider.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.usecase.HolidayExperienceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookedExperienceViewModel_Factory implements Factory<BookedExperienceViewModel> {
  /**
   * Consulted on every get, so the use case's lifetime follows the provider's binding, not this
   * factory.
   */
  public final Provider<HolidayExperienceUseCase> holidayExperienceUseCaseProvider;

  public BookedExperienceViewModel_Factory(
      Provider<HolidayExperienceUseCase> holidayExperienceUseCaseProvider) {
    this.holidayExperienceUseCaseProvider = holidayExperienceUseCaseProvider;
  }

  @Override
  public BookedExperienceViewModel get() {
    // The provider is resolved and the constructor runs on each call, so no view model instance is
    // reused here.
    return newInstance(holidayExperienceUseCaseProvider.get());
  }

  public static BookedExperienceViewModel_Factory create(
      Provider<HolidayExperienceUseCase> holidayExperienceUseCaseProvider) {
    return new BookedExperienceViewModel_Factory(holidayExperienceUseCaseProvider);
  }

  public static BookedExperienceViewModel newInstance(
      HolidayExperienceUseCase holidayExperienceUseCase) {
    return new BookedExperienceViewModel(holidayExperienceUseCase);
  }
}
