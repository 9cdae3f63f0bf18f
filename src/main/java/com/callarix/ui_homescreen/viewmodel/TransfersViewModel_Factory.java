/*
 * Builds TransfersViewModel instances for Dagger in two stages. get first asks five providers for
 * values and passes them to newInstance, which calls the view model's constructor. It then asks
 * the remaining two providers and writes their values into the new instance's homeInteractor and
 * liveTransferAPIImpl fields through TransfersViewModel_MembersInjector's static methods. The
 * constructor therefore runs before those two fields are injected, so code in the constructor sees
 * them before injection.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_homescreen.datasource.HomeInteractor;
import com.callarix.ui_homescreen.di.LiveTransferAPIImpl;
import com.callarix.ui_homescreen.usecase.BusInformationUseCase;
import com.callarix.ui_homescreen.usecase.FeatureConfigDataUsecase;
import com.callarix.ui_homescreen.usecase.HPBSFeatureConfigDataUsecase;
import com.callarix.ui_homescreen.usecase.TransfersDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransfersViewModel_Factory implements Factory<TransfersViewModel> {
  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<TransfersDataUseCase> transfersDataUseCaseProvider;

  public final Provider<BusInformationUseCase> busInformationUseCaseProvider;

  public final Provider<HPBSFeatureConfigDataUsecase> hPBSFeatureConfigDataUsecaseProvider;

  public final Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider;

  // These last two providers are not passed to the constructor; they feed only the field injection
  // in get.
  public final Provider<HomeInteractor> homeInteractorProvider;

  public final Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider;

  // Stores all seven providers without calling any of them.
  public TransfersViewModel_Factory(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<TransfersDataUseCase> transfersDataUseCaseProvider,
      Provider<BusInformationUseCase> busInformationUseCaseProvider,
      Provider<HPBSFeatureConfigDataUsecase> hPBSFeatureConfigDataUsecaseProvider,
      Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider,
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider) {
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.transfersDataUseCaseProvider = transfersDataUseCaseProvider;
    this.busInformationUseCaseProvider = busInformationUseCaseProvider;
    this.hPBSFeatureConfigDataUsecaseProvider = hPBSFeatureConfigDataUsecaseProvider;
    this.featureConfigDataUsecaseProvider = featureConfigDataUsecaseProvider;
    this.homeInteractorProvider = homeInteractorProvider;
    this.liveTransferAPIImplProvider = liveTransferAPIImplProvider;
  }

  @Override
  public TransfersViewModel get() {
    // The constructor arguments come from the first five providers, which are called left to
    // right.
    TransfersViewModel instance = newInstance(bookingProviderRepositoryProvider.get(), transfersDataUseCaseProvider.get(), busInformationUseCaseProvider.get(), hPBSFeatureConfigDataUsecaseProvider.get(), featureConfigDataUsecaseProvider.get());
    // Field injection needs the instance, so it must follow construction. homeInteractor is set
    // before liveTransferAPIImpl, and if either provider throws, the partly set-up view model is
    // dropped and never returned.
    TransfersViewModel_MembersInjector.injectHomeInteractor(instance, homeInteractorProvider.get());
    TransfersViewModel_MembersInjector.injectLiveTransferAPIImpl(instance, liveTransferAPIImplProvider.get());
    // The instance is returned only after both fields are set.
    return instance;
  }

  public static TransfersViewModel_Factory create(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<TransfersDataUseCase> transfersDataUseCaseProvider,
      Provider<BusInformationUseCase> busInformationUseCaseProvider,
      Provider<HPBSFeatureConfigDataUsecase> hPBSFeatureConfigDataUsecaseProvider,
      Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider,
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider) {
    return new TransfersViewModel_Factory(bookingProviderRepositoryProvider, transfersDataUseCaseProvider, busInformationUseCaseProvider, hPBSFeatureConfigDataUsecaseProvider, featureConfigDataUsecaseProvider, homeInteractorProvider, liveTransferAPIImplProvider);
  }

  // Builds the view model with constructor arguments only, so a caller that uses this directly
  // gets an instance whose homeInteractor and liveTransferAPIImpl fields have not been set by this
  // code.
  public static TransfersViewModel newInstance(
      BookingProviderRepository bookingProviderRepository,
      TransfersDataUseCase transfersDataUseCase, BusInformationUseCase busInformationUseCase,
      HPBSFeatureConfigDataUsecase hPBSFeatureConfigDataUsecase,
      FeatureConfigDataUsecase featureConfigDataUsecase) {
    return new TransfersViewModel(bookingProviderRepository, transfersDataUseCase, busInformationUseCase, hPBSFeatureConfigDataUsecase, featureConfigDataUsecase);
  }
}
