/*
 * Supplies DeleteChecklistByChecklistId, made from an InteractiveChecklistRepo: get() reads the
 * repo provider and passes the result through the static provides method to HomeModule.INSTANCE,
 * whose return value must not be null.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.domain.DeleteChecklistByChecklistId;
import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * QualifierMetadata is empty, so the binding is keyed on the DeleteChecklistByChecklistId type
 * alone; the provides method name plays no part in matching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesDeleteChecklistByChecklistIdUseCaseFactory implements Factory<DeleteChecklistByChecklistId> {
  public final Provider<InteractiveChecklistRepo> interactiveChecklistRepoProvider;

  public HomeModule_ProvidesDeleteChecklistByChecklistIdUseCaseFactory(
      Provider<InteractiveChecklistRepo> interactiveChecklistRepoProvider) {
    this.interactiveChecklistRepoProvider = interactiveChecklistRepoProvider;
  }

  @Override
  public DeleteChecklistByChecklistId get() {
    // The repo is fetched at call time, so a provider that yields a fresh repo on each call gives
    // each use case its own repo.
    return providesDeleteChecklistByChecklistIdUseCase(interactiveChecklistRepoProvider.get());
  }

  public static HomeModule_ProvidesDeleteChecklistByChecklistIdUseCaseFactory create(
      Provider<InteractiveChecklistRepo> interactiveChecklistRepoProvider) {
    return new HomeModule_ProvidesDeleteChecklistByChecklistIdUseCaseFactory(interactiveChecklistRepoProvider);
  }

  public static DeleteChecklistByChecklistId providesDeleteChecklistByChecklistIdUseCase(
      InteractiveChecklistRepo interactiveChecklistRepo) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesDeleteChecklistByChecklistIdUseCase(interactiveChecklistRepo));
  }
}
