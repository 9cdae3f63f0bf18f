/*
 * Creates LanguageTranslatorViewModel instances from an HPBSConfigDataUseCase provider and a
 * BookingProviderRepository provider. create() stores the providers. Each get() resolves both and
 * passes them to newInstance(), which calls the constructor, so every get() returns a new
 * LanguageTranslatorViewModel.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_homescreen.usecase.HPBSConfigDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageTranslatorViewModel_Factory implements Factory<LanguageTranslatorViewModel> {
  /**
   * Unlike its sibling factories, this one takes the config use case first and the repository
   * second, following this ViewModel's constructor.
   */
  public final Provider<HPBSConfigDataUseCase> hpbsConfigDataUseCaseProvider;

  public final Provider<BookingProviderRepository> repositoryProvider;

  public LanguageTranslatorViewModel_Factory(
      Provider<HPBSConfigDataUseCase> hpbsConfigDataUseCaseProvider,
      Provider<BookingProviderRepository> repositoryProvider) {
    this.hpbsConfigDataUseCaseProvider = hpbsConfigDataUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LanguageTranslatorViewModel get() {
    // The providers are resolved only when a ViewModel is requested. Because the two types differ,
    // passing them in the wrong order would fail to compile rather than mix them up.
    return newInstance(hpbsConfigDataUseCaseProvider.get(), repositoryProvider.get());
  }

  public static LanguageTranslatorViewModel_Factory create(
      Provider<HPBSConfigDataUseCase> hpbsConfigDataUseCaseProvider,
      Provider<BookingProviderRepository> repositoryProvider) {
    return new LanguageTranslatorViewModel_Factory(hpbsConfigDataUseCaseProvider, repositoryProvider);
  }

  /**
   * Static construction path for callers that already hold both dependencies; the parameter order
   * must track the LanguageTranslatorViewModel constructor.
   */
  public static LanguageTranslatorViewModel newInstance(
      HPBSConfigDataUseCase hpbsConfigDataUseCase, BookingProviderRepository repository) {
    return new LanguageTranslatorViewModel(hpbsConfigDataUseCase, repository);
  }
}
