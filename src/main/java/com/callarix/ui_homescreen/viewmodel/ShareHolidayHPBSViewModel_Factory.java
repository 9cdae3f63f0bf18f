/*
 * Creates a ShareHolidayHPBSViewModel for Dagger by passing the
 * GetShareHolidayFlightBookingUseCase from its provider to the constructor. That use case is its
 * only dependency, and no field injection follows, so the view model is complete as soon as
 * newInstance returns.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.domain.GetShareHolidayFlightBookingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareHolidayHPBSViewModel_Factory implements Factory<ShareHolidayHPBSViewModel> {
  public final Provider<GetShareHolidayFlightBookingUseCase> getShareHolidayFlightBookingUseCaseProvider;

  public ShareHolidayHPBSViewModel_Factory(
      Provider<GetShareHolidayFlightBookingUseCase> getShareHolidayFlightBookingUseCaseProvider) {
    this.getShareHolidayFlightBookingUseCaseProvider = getShareHolidayFlightBookingUseCaseProvider;
  }

  @Override
  public ShareHolidayHPBSViewModel get() {
    // Fetches the use case from the provider on every call and returns a new view model. Two calls
    // give two view models, and they share a use case only if the provider is scoped to do so.
    return newInstance(getShareHolidayFlightBookingUseCaseProvider.get());
  }

  public static ShareHolidayHPBSViewModel_Factory create(
      Provider<GetShareHolidayFlightBookingUseCase> getShareHolidayFlightBookingUseCaseProvider) {
    return new ShareHolidayHPBSViewModel_Factory(getShareHolidayFlightBookingUseCaseProvider);
  }

  /**
   * Builds the view model directly from a ready use case, with no provider involved.
   */
  public static ShareHolidayHPBSViewModel newInstance(
      GetShareHolidayFlightBookingUseCase getShareHolidayFlightBookingUseCase) {
    return new ShareHolidayHPBSViewModel(getShareHolidayFlightBookingUseCase);
  }
}
