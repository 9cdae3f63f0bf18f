/*
 * Builds UpdateTaskStateUseCase objects for injection by taking an InteractiveChecklistRepo from
 * repoProvider and passing it to HomeModule.INSTANCE.providesUpdateTaskStateUseCase. The Singleton
 * scope is only recorded as metadata here. The factory keeps no instance, so each get() calls the
 * module again.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.domain.UpdateTaskStateUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvidesUpdateTaskStateUseCaseFactory implements Factory<UpdateTaskStateUseCase> {
  public final Provider<InteractiveChecklistRepo> repoProvider;

  public HomeModule_ProvidesUpdateTaskStateUseCaseFactory(
      Provider<InteractiveChecklistRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateTaskStateUseCase get() {
    // The repo is resolved on every call and then handed to the static helper, so both entry
    // points share the same null check.
    return providesUpdateTaskStateUseCase(repoProvider.get());
  }

  public static HomeModule_ProvidesUpdateTaskStateUseCaseFactory create(
      Provider<InteractiveChecklistRepo> repoProvider) {
    return new HomeModule_ProvidesUpdateTaskStateUseCaseFactory(repoProvider);
  }

  public static UpdateTaskStateUseCase providesUpdateTaskStateUseCase(
      InteractiveChecklistRepo repo) {
    // checkNotNullFromProvides rejects a null return from the module method, so a null use case
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesUpdateTaskStateUseCase(repo));
  }
}
