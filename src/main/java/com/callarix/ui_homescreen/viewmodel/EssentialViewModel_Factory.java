/*
 * Builds an EssentialViewModel from providers for two config use cases and a repository. get()
 * resolves each provider and hands the results to newInstance, which calls the constructor.
 * create() packages the providers for the injection graph.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_homescreen.domain.GetHpbsEssentialConfigUseCase;
import com.callarix.ui_homescreen.domain.GetHpbsOfferCarouselConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EssentialViewModel_Factory implements Factory<EssentialViewModel> {
  /**
   * The three provider fields are set once in the constructor and read on every get() call.
   */
  public final Provider<GetHpbsEssentialConfigUseCase> getHpbsEssentialConfigUseCaseProvider;

  public final Provider<BookingProviderRepository> repositoryProvider;

  public final Provider<GetHpbsOfferCarouselConfigUseCase> getHpbsOfferCarouselConfigUseCaseProvider;

  public EssentialViewModel_Factory(
      Provider<GetHpbsEssentialConfigUseCase> getHpbsEssentialConfigUseCaseProvider,
      Provider<BookingProviderRepository> repositoryProvider,
      Provider<GetHpbsOfferCarouselConfigUseCase> getHpbsOfferCarouselConfigUseCaseProvider) {
    this.getHpbsEssentialConfigUseCaseProvider = getHpbsEssentialConfigUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.getHpbsOfferCarouselConfigUseCaseProvider = getHpbsOfferCarouselConfigUseCaseProvider;
  }

  @Override
  public EssentialViewModel get() {
    // Resolves the providers in constructor order: the essential config use case, then the
    // repository, then the offer carousel config use case; each call returns a new view model.
    return newInstance(getHpbsEssentialConfigUseCaseProvider.get(), repositoryProvider.get(), getHpbsOfferCarouselConfigUseCaseProvider.get());
  }

  public static EssentialViewModel_Factory create(
      Provider<GetHpbsEssentialConfigUseCase> getHpbsEssentialConfigUseCaseProvider,
      Provider<BookingProviderRepository> repositoryProvider,
      Provider<GetHpbsOfferCarouselConfigUseCase> getHpbsOfferCarouselConfigUseCaseProvider) {
    // Takes its arguments in the same order as this factory's constructor.
    return new EssentialViewModel_Factory(getHpbsEssentialConfigUseCaseProvider, repositoryProvider, getHpbsOfferCarouselConfigUseCaseProvider);
  }

  public static EssentialViewModel newInstance(
      GetHpbsEssentialConfigUseCase getHpbsEssentialConfigUseCase, BookingProviderRepository repository,
      GetHpbsOfferCarouselConfigUseCase getHpbsOfferCarouselConfigUseCase) {
    // The repository sits in the middle here, unlike in CustomerHelperViewModel_Factory, so any
    // reordering must follow EssentialViewModel's constructor.
    return new EssentialViewModel(getHpbsEssentialConfigUseCase, repository, getHpbsOfferCarouselConfigUseCase);
  }
}
