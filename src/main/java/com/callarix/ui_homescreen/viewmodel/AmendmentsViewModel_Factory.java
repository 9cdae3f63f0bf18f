/*
 * Builds AmendmentsViewModel with its HPBSConfigDataUseCase dependency. create wraps the provider,
 * get resolves it on each call and hands it to newInstance, and newInstance calls the constructor
 * directly.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.usecase.HPBSConfigDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AmendmentsViewModel_Factory implements Factory<AmendmentsViewModel> {
  /**
   * Never reassigned after construction. A null provider passed in fails only later, when get
   * dereferences it.
   */
  public final Provider<HPBSConfigDataUseCase> hpbsConfigDataUseCaseProvider;

  public AmendmentsViewModel_Factory(
      Provider<HPBSConfigDataUseCase> hpbsConfigDataUseCaseProvider) {
    this.hpbsConfigDataUseCaseProvider = hpbsConfigDataUseCaseProvider;
  }

  @Override
  public AmendmentsViewModel get() {
    // Nothing is cached here, so each call produces a new view model.
    return newInstance(hpbsConfigDataUseCaseProvider.get());
  }

  public static AmendmentsViewModel_Factory create(
      Provider<HPBSConfigDataUseCase> hpbsConfigDataUseCaseProvider) {
    return new AmendmentsViewModel_Factory(hpbsConfigDataUseCaseProvider);
  }

  public static AmendmentsViewModel newInstance(HPBSConfigDataUseCase hpbsConfigDataUseCase) {
    return new AmendmentsViewModel(hpbsConfigDataUseCase);
  }
}
