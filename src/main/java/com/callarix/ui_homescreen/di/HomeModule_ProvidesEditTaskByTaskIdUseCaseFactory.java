/*
 * Hands out EditTaskByTaskIdUseCase instances built around an InteractiveChecklistRepo: get()
 * resolves the repo provider, and the static method calls HomeModule.INSTANCE, turning a null
 * return into an exception.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.domain.EditTaskByTaskIdUseCase;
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
public final class HomeModule_ProvidesEditTaskByTaskIdUseCaseFactory implements Factory<EditTaskByTaskIdUseCase> {
  /**
   * Final and set once in the constructor; the provider itself is read on each get(), and its
   * value is not kept.
   */
  public final Provider<InteractiveChecklistRepo> interactiveChecklistRepoProvider;

  public HomeModule_ProvidesEditTaskByTaskIdUseCaseFactory(
      Provider<InteractiveChecklistRepo> interactiveChecklistRepoProvider) {
    this.interactiveChecklistRepoProvider = interactiveChecklistRepoProvider;
  }

  @Override
  public EditTaskByTaskIdUseCase get() {
    return providesEditTaskByTaskIdUseCase(interactiveChecklistRepoProvider.get());
  }

  public static HomeModule_ProvidesEditTaskByTaskIdUseCaseFactory create(
      Provider<InteractiveChecklistRepo> interactiveChecklistRepoProvider) {
    return new HomeModule_ProvidesEditTaskByTaskIdUseCaseFactory(interactiveChecklistRepoProvider);
  }

  /**
   * Callers already holding a repo can use this directly; the result is still null-checked.
   */
  public static EditTaskByTaskIdUseCase providesEditTaskByTaskIdUseCase(
      InteractiveChecklistRepo interactiveChecklistRepo) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesEditTaskByTaskIdUseCase(interactiveChecklistRepo));
  }
}
