/*
 * Builds OneTrustReconsentViewModel objects, each from a single OneTrustReconsentConfigUseCase
 * value. The view model has no injected fields, so get() only calls the constructor.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.usecase.OneTrustReconsentConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneTrustReconsentViewModel_Factory implements Factory<OneTrustReconsentViewModel> {
  public final Provider<OneTrustReconsentConfigUseCase> oneTrustReconsentConfigUseCaseProvider;

  public OneTrustReconsentViewModel_Factory(
      Provider<OneTrustReconsentConfigUseCase> oneTrustReconsentConfigUseCaseProvider) {
    this.oneTrustReconsentConfigUseCaseProvider = oneTrustReconsentConfigUseCaseProvider;
  }

  @Override
  public OneTrustReconsentViewModel get() {
    // Each call reads the provider again and returns a new view model.
    return newInstance(oneTrustReconsentConfigUseCaseProvider.get());
  }

  public static OneTrustReconsentViewModel_Factory create(
      Provider<OneTrustReconsentConfigUseCase> oneTrustReconsentConfigUseCaseProvider) {
    return new OneTrustReconsentViewModel_Factory(oneTrustReconsentConfigUseCaseProvider);
  }

  /**
   * Constructs a complete view model, since no field injection follows.
   */
  public static OneTrustReconsentViewModel newInstance(
      OneTrustReconsentConfigUseCase oneTrustReconsentConfigUseCase) {
    return new OneTrustReconsentViewModel(oneTrustReconsentConfigUseCase);
  }
}
