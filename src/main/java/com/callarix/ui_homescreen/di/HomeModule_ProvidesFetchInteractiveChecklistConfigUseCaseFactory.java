/*
 * Supplies FetchInteractiveChecklistConfigUseCase from an InteractiveChecklistRepo: get() takes
 * the repo from its provider, and the static provides method passes it to HomeModule.INSTANCE,
 * throwing if the module returns null.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.domain.FetchInteractiveChecklistConfigUseCase;
import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesFetchInteractiveChecklistConfigUseCaseFactory implements Factory<FetchInteractiveChecklistConfigUseCase> {
  /**
   * Shares its repo type with the other checklist factories; each holds its own provider
   * reference.
   */
  public final Provider<InteractiveChecklistRepo> interactiveChecklistRepoProvider;

  public HomeModule_ProvidesFetchInteractiveChecklistConfigUseCaseFactory(
      Provider<InteractiveChecklistRepo> interactiveChecklistRepoProvider) {
    this.interactiveChecklistRepoProvider = interactiveChecklistRepoProvider;
  }

  @Override
  public FetchInteractiveChecklistConfigUseCase get() {
    // If the provider throws, get() throws before the module method is reached, so no use case is
    // built.
    return providesFetchInteractiveChecklistConfigUseCase(interactiveChecklistRepoProvider.get());
  }

  public static HomeModule_ProvidesFetchInteractiveChecklistConfigUseCaseFactory create(
      Provider<InteractiveChecklistRepo> interactiveChecklistRepoProvider) {
    return new HomeModule_ProvidesFetchInteractiveChecklistConfigUseCaseFactory(interactiveChecklistRepoProvider);
  }

  public static FetchInteractiveChecklistConfigUseCase providesFetchInteractiveChecklistConfigUseCase(
      InteractiveChecklistRepo interactiveChecklistRepo) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesFetchInteractiveChecklistConfigUseCase(interactiveChecklistRepo));
  }
}
