/*
 * Provides CheckEntryForBookingInChecklistUseCase backed by an InteractiveChecklistRepo: get()
 * fetches the repo from its provider, then the static method builds the use case through
 * HomeModule.INSTANCE and rejects null.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.domain.CheckEntryForBookingInChecklistUseCase;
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
public final class HomeModule_ProvidesCheckEntryForBookingInChecklistUseCaseFactory implements Factory<CheckEntryForBookingInChecklistUseCase> {
  /**
   * Same repo type as the other checklist factories here (delete by checklist id, delete item,
   * edit task, fetch config); whether they share one repo instance depends on the provider each is
   * given.
   */
  public final Provider<InteractiveChecklistRepo> interactiveChecklistRepoProvider;

  public HomeModule_ProvidesCheckEntryForBookingInChecklistUseCaseFactory(
      Provider<InteractiveChecklistRepo> interactiveChecklistRepoProvider) {
    this.interactiveChecklistRepoProvider = interactiveChecklistRepoProvider;
  }

  @Override
  public CheckEntryForBookingInChecklistUseCase get() {
    return providesCheckEntryForBookingInChecklistUseCase(interactiveChecklistRepoProvider.get());
  }

  /**
   * Static counterpart of the constructor; holding the provider costs nothing until get() runs.
   */
  public static HomeModule_ProvidesCheckEntryForBookingInChecklistUseCaseFactory create(
      Provider<InteractiveChecklistRepo> interactiveChecklistRepoProvider) {
    return new HomeModule_ProvidesCheckEntryForBookingInChecklistUseCaseFactory(interactiveChecklistRepoProvider);
  }

  public static CheckEntryForBookingInChecklistUseCase providesCheckEntryForBookingInChecklistUseCase(
      InteractiveChecklistRepo interactiveChecklistRepo) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesCheckEntryForBookingInChecklistUseCase(interactiveChecklistRepo));
  }
}
