/*
 * Supplies DeleteChecklistDataUseCase by fetching an InteractiveChecklistRepo from its provider
 * and passing it to the module's provideDeleteChecklistDataUseCase. A null return is turned into a
 * NullPointerException instead of reaching the consumer.
 */
package com.callarix.holidays.di;

import com.callarix.holidays.domain.DeleteChecklistDataUseCase;
import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only recorded as metadata; this class caches nothing, so one shared instance
 * depends on how the factory is wrapped.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDeleteChecklistDataUseCaseFactory implements Factory<DeleteChecklistDataUseCase> {
  public final Provider<InteractiveChecklistRepo> interactiveChecklistRepoProvider;

  public AppModule_ProvideDeleteChecklistDataUseCaseFactory(
      Provider<InteractiveChecklistRepo> interactiveChecklistRepoProvider) {
    this.interactiveChecklistRepoProvider = interactiveChecklistRepoProvider;
  }

  @Override
  public DeleteChecklistDataUseCase get() {
    // The repo is fetched on every call, before the module method runs.
    return provideDeleteChecklistDataUseCase(interactiveChecklistRepoProvider.get());
  }

  public static AppModule_ProvideDeleteChecklistDataUseCaseFactory create(
      Provider<InteractiveChecklistRepo> interactiveChecklistRepoProvider) {
    return new AppModule_ProvideDeleteChecklistDataUseCaseFactory(interactiveChecklistRepoProvider);
  }

  public static DeleteChecklistDataUseCase provideDeleteChecklistDataUseCase(
      InteractiveChecklistRepo interactiveChecklistRepo) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeleteChecklistDataUseCase(interactiveChecklistRepo));
  }
}
