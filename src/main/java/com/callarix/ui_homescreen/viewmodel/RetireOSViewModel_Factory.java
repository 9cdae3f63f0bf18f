/*
 * Creates a RetireOSViewModel for Dagger from its single GetRetireOSConfigUseCase dependency,
 * passed through the constructor with no field-injection step afterwards.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.domain.GetRetireOSConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetireOSViewModel_Factory implements Factory<RetireOSViewModel> {
  public final Provider<GetRetireOSConfigUseCase> getRetireOSConfigUseCaseProvider;

  public RetireOSViewModel_Factory(
      Provider<GetRetireOSConfigUseCase> getRetireOSConfigUseCaseProvider) {
    this.getRetireOSConfigUseCaseProvider = getRetireOSConfigUseCaseProvider;
  }

  @Override
  public RetireOSViewModel get() {
    // Returns a fresh view model on each call. The use case is fetched from the provider each
    // time, so sharing depends on how that provider is scoped.
    return newInstance(getRetireOSConfigUseCaseProvider.get());
  }

  /**
   * Only stores the provider; nothing is fetched until get.
   */
  public static RetireOSViewModel_Factory create(
      Provider<GetRetireOSConfigUseCase> getRetireOSConfigUseCaseProvider) {
    return new RetireOSViewModel_Factory(getRetireOSConfigUseCaseProvider);
  }

  public static RetireOSViewModel newInstance(GetRetireOSConfigUseCase getRetireOSConfigUseCase) {
    return new RetireOSViewModel(getRetireOSConfigUseCase);
  }
}
