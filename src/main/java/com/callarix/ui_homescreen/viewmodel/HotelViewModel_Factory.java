/*
 * Builds HotelViewModel instances from a BookingProviderRepository provider and an
 * HPBSFeatureConfigDataUsecase provider. create() stores the two providers, and each get() asks
 * both for a value and passes them to newInstance(). Because newInstance() runs the constructor,
 * each get() returns a new HotelViewModel.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_homescreen.usecase.HPBSFeatureConfigDataUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotelViewModel_Factory implements Factory<HotelViewModel> {
  public final Provider<BookingProviderRepository> repositoryProvider;

  public final Provider<HPBSFeatureConfigDataUsecase> hpbsFeatureConfigDataUsecaseProvider;

  public HotelViewModel_Factory(Provider<BookingProviderRepository> repositoryProvider,
      Provider<HPBSFeatureConfigDataUsecase> hpbsFeatureConfigDataUsecaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.hpbsFeatureConfigDataUsecaseProvider = hpbsFeatureConfigDataUsecaseProvider;
  }

  @Override
  public HotelViewModel get() {
    // The providers are queried here rather than in the constructor, so dependencies are resolved
    // only when a ViewModel is requested.
    return newInstance(repositoryProvider.get(), hpbsFeatureConfigDataUsecaseProvider.get());
  }

  public static HotelViewModel_Factory create(
      Provider<BookingProviderRepository> repositoryProvider,
      Provider<HPBSFeatureConfigDataUsecase> hpbsFeatureConfigDataUsecaseProvider) {
    return new HotelViewModel_Factory(repositoryProvider, hpbsFeatureConfigDataUsecaseProvider);
  }

  /**
   * The argument order follows the HotelViewModel constructor. Being static, this method lets code
   * that already holds both dependencies build a HotelViewModel without a factory.
   */
  public static HotelViewModel newInstance(BookingProviderRepository repository,
      HPBSFeatureConfigDataUsecase hpbsFeatureConfigDataUsecase) {
    return new HotelViewModel(repository, hpbsFeatureConfigDataUsecase);
  }
}
