/*
 * Provides DeleteChecklistItem from an InteractiveChecklistRepo: get() obtains the repo from its
 * provider, and the static provides method has HomeModule.INSTANCE build the use case, throwing on
 * a null result.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.domain.DeleteChecklistItem;
import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With no qualifier recorded, this binding is matched on the DeleteChecklistItem type only.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesDeleteChecklistItemUseCaseFactory implements Factory<DeleteChecklistItem> {
  public final Provider<InteractiveChecklistRepo> interactiveChecklistRepoProvider;

  public HomeModule_ProvidesDeleteChecklistItemUseCaseFactory(
      Provider<InteractiveChecklistRepo> interactiveChecklistRepoProvider) {
    this.interactiveChecklistRepoProvider = interactiveChecklistRepoProvider;
  }

  @Override
  public DeleteChecklistItem get() {
    return providesDeleteChecklistItemUseCase(interactiveChecklistRepoProvider.get());
  }

  public static HomeModule_ProvidesDeleteChecklistItemUseCaseFactory create(
      Provider<InteractiveChecklistRepo> interactiveChecklistRepoProvider) {
    return new HomeModule_ProvidesDeleteChecklistItemUseCaseFactory(interactiveChecklistRepoProvider);
  }

  /**
   * Pure pass-through to the module; any exception the module raises propagates out of get()
   * untouched, since nothing here catches it.
   */
  public static DeleteChecklistItem providesDeleteChecklistItemUseCase(
      InteractiveChecklistRepo interactiveChecklistRepo) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesDeleteChecklistItemUseCase(interactiveChecklistRepo));
  }
}
