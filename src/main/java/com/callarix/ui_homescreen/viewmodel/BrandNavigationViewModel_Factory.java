/*
 * Builds BrandNavigationViewModel from a provider of GetBrandDirectionalContentConfigUseCase.
 * create captures the provider once. get asks it for a use case each time and forwards the result
 * to newInstance, which runs the constructor. Code that already holds a use case can call
 * newInstance directly and skip the provider.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.domain.GetBrandDirectionalContentConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandNavigationViewModel_Factory implements Factory<BrandNavigationViewModel> {
  /**
   * Held for the factory's lifetime and queried on every get, so whether view models share a use
   * case depends on this provider's binding.
   */
  public final Provider<GetBrandDirectionalContentConfigUseCase> brandDirectionalContentConfigUseCaseProvider;

  public BrandNavigationViewModel_Factory(
      Provider<GetBrandDirectionalContentConfigUseCase> brandDirectionalContentConfigUseCaseProvider) {
    this.brandDirectionalContentConfigUseCaseProvider = brandDirectionalContentConfigUseCaseProvider;
  }

  @Override
  public BrandNavigationViewModel get() {
    // Resolving the provider inside get, not in the constructor, delays building the use case
    // until a view model is actually requested.
    return newInstance(brandDirectionalContentConfigUseCaseProvider.get());
  }

  public static BrandNavigationViewModel_Factory create(
      Provider<GetBrandDirectionalContentConfigUseCase> brandDirectionalContentConfigUseCaseProvider) {
    return new BrandNavigationViewModel_Factory(brandDirectionalContentConfigUseCaseProvider);
  }

  /**
   * Performs only the constructor call, with no provider lookup, so the argument is passed through
   * unchanged.
   */
  public static BrandNavigationViewModel newInstance(
      GetBrandDirectionalContentConfigUseCase brandDirectionalContentConfigUseCase) {
    return new BrandNavigationViewModel(brandDirectionalContentConfigUseCase);
  }
}
