/*
 * Creates InteractiveChecklistViewModel instances from three providers: a
 * BookingProviderRepository, an InteractiveChecklistUseCases and a FeatureConfigDataUsecase.
 * create() wraps the providers without touching them. Each get() resolves all three and passes
 * them to newInstance(), which runs the constructor, so every get() produces a new ViewModel whose
 * dependencies are whatever the providers return at that moment.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_homescreen.domain.InteractiveChecklistUseCases;
import com.callarix.ui_homescreen.usecase.FeatureConfigDataUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractiveChecklistViewModel_Factory implements Factory<InteractiveChecklistViewModel> {
  public final Provider<BookingProviderRepository> repositoryProvider;

  /**
   * The checklist use cases come from the ui_homescreen.domain package, unlike the other two
   * dependencies. The type differs from both siblings, so the three providers cannot be swapped
   * without a compile error.
   */
  public final Provider<InteractiveChecklistUseCases> interactiveChecklistUseCasesProvider;

  public final Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider;

  public InteractiveChecklistViewModel_Factory(
      Provider<BookingProviderRepository> repositoryProvider,
      Provider<InteractiveChecklistUseCases> interactiveChecklistUseCasesProvider,
      Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactiveChecklistUseCasesProvider = interactiveChecklistUseCasesProvider;
    this.featureConfigDataUsecaseProvider = featureConfigDataUsecaseProvider;
  }

  @Override
  public InteractiveChecklistViewModel get() {
    // The three providers are called here, in constructor order, so nothing is resolved until a
    // ViewModel is requested. If the constructor signature changes, this call and newInstance must
    // change with it.
    return newInstance(repositoryProvider.get(), interactiveChecklistUseCasesProvider.get(), featureConfigDataUsecaseProvider.get());
  }

  public static InteractiveChecklistViewModel_Factory create(
      Provider<BookingProviderRepository> repositoryProvider,
      Provider<InteractiveChecklistUseCases> interactiveChecklistUseCasesProvider,
      Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider) {
    return new InteractiveChecklistViewModel_Factory(repositoryProvider, interactiveChecklistUseCasesProvider, featureConfigDataUsecaseProvider);
  }

  /**
   * This static method lets code that already holds the three dependencies build the ViewModel
   * without a factory. The argument order mirrors the InteractiveChecklistViewModel constructor.
   */
  public static InteractiveChecklistViewModel newInstance(BookingProviderRepository repository,
      InteractiveChecklistUseCases interactiveChecklistUseCases,
      FeatureConfigDataUsecase featureConfigDataUsecase) {
    return new InteractiveChecklistViewModel(repository, interactiveChecklistUseCases, featureConfigDataUsecase);
  }
}
