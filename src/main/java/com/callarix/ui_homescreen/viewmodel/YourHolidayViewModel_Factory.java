/*
 * Builds YourHolidayViewModel from five providers. The Context, the booking provider repository,
 * the online check-in duration config use case and the feature config use case are passed to the
 * constructor. HomeInteractor is set afterwards through YourHolidayViewModel_MembersInjector. The
 * constructor only stores the providers. Each get call resolves all five, constructs the view
 * model, injects the interactor and then returns it. create wires the factory from providers.
 * newInstance covers only the constructor step.
 */
package com.callarix.ui_homescreen.viewmodel;

import android.content.Context;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_homescreen.datasource.HomeInteractor;
import com.callarix.ui_homescreen.domain.GetHolidayOnlineCheckInDurationConfigUseCase;
import com.callarix.ui_homescreen.usecase.HPBSFeatureConfigDataUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YourHolidayViewModel_Factory implements Factory<YourHolidayViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<GetHolidayOnlineCheckInDurationConfigUseCase> onlineCheckInDurationConfigUseCaseProvider;

  public final Provider<HPBSFeatureConfigDataUsecase> featureConfigDataUsecaseProvider;

  /**
   * This provider never reaches the constructor. Its value is assigned only after construction,
   * inside get.
   */
  public final Provider<HomeInteractor> homeInteractorProvider;

  public YourHolidayViewModel_Factory(Provider<Context> contextProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetHolidayOnlineCheckInDurationConfigUseCase> onlineCheckInDurationConfigUseCaseProvider,
      Provider<HPBSFeatureConfigDataUsecase> featureConfigDataUsecaseProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    this.contextProvider = contextProvider;
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.onlineCheckInDurationConfigUseCaseProvider = onlineCheckInDurationConfigUseCaseProvider;
    this.featureConfigDataUsecaseProvider = featureConfigDataUsecaseProvider;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public YourHolidayViewModel get() {
    // The arguments follow newInstance's parameter order: context, repository, check-in duration
    // use case, then feature config use case.
    YourHolidayViewModel instance = newInstance(contextProvider.get(), bookingProviderRepositoryProvider.get(), onlineCheckInDurationConfigUseCaseProvider.get(), featureConfigDataUsecaseProvider.get());
    // The interactor is set after the constructor returns, so while the constructor runs, this
    // factory has not yet assigned it. Logic in the constructor cannot depend on it.
    YourHolidayViewModel_MembersInjector.injectHomeInteractor(instance, homeInteractorProvider.get());
    return instance;
  }

  public static YourHolidayViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetHolidayOnlineCheckInDurationConfigUseCase> onlineCheckInDurationConfigUseCaseProvider,
      Provider<HPBSFeatureConfigDataUsecase> featureConfigDataUsecaseProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    return new YourHolidayViewModel_Factory(contextProvider, bookingProviderRepositoryProvider, onlineCheckInDurationConfigUseCaseProvider, featureConfigDataUsecaseProvider, homeInteractorProvider);
  }

  /**
   * Builds the view model without HomeInteractor. A caller who uses this directly must supply the
   * interactor separately, or the view model keeps whatever its constructor left in that member.
   */
  public static YourHolidayViewModel newInstance(Context context,
      BookingProviderRepository bookingProviderRepository,
      GetHolidayOnlineCheckInDurationConfigUseCase onlineCheckInDurationConfigUseCase,
      HPBSFeatureConfigDataUsecase getHPBSFeatureConfigDataUseCase) {
    return new YourHolidayViewModel(context, bookingProviderRepository, onlineCheckInDurationConfigUseCase, getHPBSFeatureConfigDataUseCase);
  }
}
