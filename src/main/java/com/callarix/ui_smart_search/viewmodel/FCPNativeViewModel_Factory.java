/*
 * Builds FCPNativeViewModel instances from three use case providers captured by the constructor or
 * create. Each get call asks every provider for a value, native config first, then guest error
 * config, then custom error. It hands all three to newInstance, which calls the view model's
 * constructor, so a new view model is made on each call.
 */
package com.callarix.ui_smart_search.viewmodel;

import com.callarix.ui_smart_search.usecase.FCPCustomErrorUseCase;
import com.callarix.ui_smart_search.usecase.FCPGuestErrorConfigUseCase;
import com.callarix.ui_smart_search.usecase.FCPNativeConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FCPNativeViewModel_Factory implements Factory<FCPNativeViewModel> {
  public final Provider<FCPNativeConfigUseCase> fcpNativeConfigUseCaseProvider;

  public final Provider<FCPGuestErrorConfigUseCase> fcpGuestErrorConfigUseCaseProvider;

  public final Provider<FCPCustomErrorUseCase> fcpCustomErrorUseCaseProvider;

  public FCPNativeViewModel_Factory(
      Provider<FCPNativeConfigUseCase> fcpNativeConfigUseCaseProvider,
      Provider<FCPGuestErrorConfigUseCase> fcpGuestErrorConfigUseCaseProvider,
      Provider<FCPCustomErrorUseCase> fcpCustomErrorUseCaseProvider) {
    this.fcpNativeConfigUseCaseProvider = fcpNativeConfigUseCaseProvider;
    this.fcpGuestErrorConfigUseCaseProvider = fcpGuestErrorConfigUseCaseProvider;
    this.fcpCustomErrorUseCaseProvider = fcpCustomErrorUseCaseProvider;
  }

  @Override
  public FCPNativeViewModel get() {
    // The providers are read in argument order, so if one throws, those before it have already
    // been asked and those after it have not.
    return newInstance(fcpNativeConfigUseCaseProvider.get(), fcpGuestErrorConfigUseCaseProvider.get(), fcpCustomErrorUseCaseProvider.get());
  }

  public static FCPNativeViewModel_Factory create(
      Provider<FCPNativeConfigUseCase> fcpNativeConfigUseCaseProvider,
      Provider<FCPGuestErrorConfigUseCase> fcpGuestErrorConfigUseCaseProvider,
      Provider<FCPCustomErrorUseCase> fcpCustomErrorUseCaseProvider) {
    return new FCPNativeViewModel_Factory(fcpNativeConfigUseCaseProvider, fcpGuestErrorConfigUseCaseProvider, fcpCustomErrorUseCaseProvider);
  }

  /**
   * Constructs the view model directly from use cases already in hand, without providers; the
   * parameter order must match FCPNativeViewModel's constructor.
   */
  public static FCPNativeViewModel newInstance(FCPNativeConfigUseCase fcpNativeConfigUseCase,
      FCPGuestErrorConfigUseCase fcpGuestErrorConfigUseCase,
      FCPCustomErrorUseCase fcpCustomErrorUseCase) {
    return new FCPNativeViewModel(fcpNativeConfigUseCase, fcpGuestErrorConfigUseCase, fcpCustomErrorUseCase);
  }
}
