/*
 * Builds HPBSViewModel objects for Hilt from twelve providers. get first pulls the ten constructor
 * dependencies and passes them, in constructor order, to newInstance. It then fetches the
 * interactor and the live-transfer API and writes them into the new object through
 * HPBSViewModel_MembersInjector. create and the public constructor only store the providers, so
 * nothing is resolved until get runs, and each get call builds a fresh view model.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_homescreen.datasource.HomeInteractor;
import com.callarix.ui_homescreen.di.LiveTransferAPIImpl;
import com.callarix.ui_homescreen.domain.GetCustomerHelperConfigUseCase;
import com.callarix.ui_homescreen.domain.GetLiveFlightUpdateConfigUseCase;
import com.callarix.ui_homescreen.usecase.AllAirportInformationUseCase;
import com.callarix.ui_homescreen.usecase.BusInformationUseCase;
import com.callarix.ui_homescreen.usecase.CustomerHelperDataUseCase;
import com.callarix.ui_homescreen.usecase.FeatureConfigDataUsecase;
import com.callarix.ui_homescreen.usecase.HPBSConfigDataUseCase;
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
public final class HPBSViewModel_Factory implements Factory<HPBSViewModel> {
  /**
   * Each provider field is final and set once in the constructor. The first ten feed the
   * HPBSViewModel constructor. The last two, homeInteractorProvider and
   * liveTransferAPIImplProvider, are used only for field injection after construction.
   */
  public final Provider<HPBSFeatureConfigDataUsecase> hpbsFeatureConfigDataUsecaseProvider;

  public final Provider<HPBSConfigDataUseCase> hpbsConfigDataUseCaseProvider;

  public final Provider<TransfersDataUseCase> transfersDataUseCaseProvider;

  public final Provider<BusInformationUseCase> busInformationUseCaseProvider;

  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider;

  public final Provider<AllAirportInformationUseCase> allAirportInformationUseCaseProvider;

  public final Provider<GetLiveFlightUpdateConfigUseCase> getLiveFlightUpdateConfigUseCaseProvider;

  public final Provider<CustomerHelperDataUseCase> customerHelperDataUseCaseProvider;

  public final Provider<GetCustomerHelperConfigUseCase> getCustomerHelperConfigUseCaseProvider;

  /**
   * Not a constructor argument: its value reaches HPBSViewModel through
   * HPBSViewModel_MembersInjector.injectHomeInteractor inside get.
   */
  public final Provider<HomeInteractor> homeInteractorProvider;

  /**
   * Also field-injected only, through injectLiveTransferAPIImpl, and always after homeInteractor.
   */
  public final Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates a dependency.
   * A null provider is kept as given and only fails, with a NullPointerException, once get calls
   * it.
   */
  public HPBSViewModel_Factory(
      Provider<HPBSFeatureConfigDataUsecase> hpbsFeatureConfigDataUsecaseProvider,
      Provider<HPBSConfigDataUseCase> hpbsConfigDataUseCaseProvider,
      Provider<TransfersDataUseCase> transfersDataUseCaseProvider,
      Provider<BusInformationUseCase> busInformationUseCaseProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider,
      Provider<AllAirportInformationUseCase> allAirportInformationUseCaseProvider,
      Provider<GetLiveFlightUpdateConfigUseCase> getLiveFlightUpdateConfigUseCaseProvider,
      Provider<CustomerHelperDataUseCase> customerHelperDataUseCaseProvider,
      Provider<GetCustomerHelperConfigUseCase> getCustomerHelperConfigUseCaseProvider,
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider) {
    this.hpbsFeatureConfigDataUsecaseProvider = hpbsFeatureConfigDataUsecaseProvider;
    this.hpbsConfigDataUseCaseProvider = hpbsConfigDataUseCaseProvider;
    this.transfersDataUseCaseProvider = transfersDataUseCaseProvider;
    this.busInformationUseCaseProvider = busInformationUseCaseProvider;
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.featureConfigDataUsecaseProvider = featureConfigDataUsecaseProvider;
    this.allAirportInformationUseCaseProvider = allAirportInformationUseCaseProvider;
    this.getLiveFlightUpdateConfigUseCaseProvider = getLiveFlightUpdateConfigUseCaseProvider;
    this.customerHelperDataUseCaseProvider = customerHelperDataUseCaseProvider;
    this.getCustomerHelperConfigUseCaseProvider = getCustomerHelperConfigUseCaseProvider;
    this.homeInteractorProvider = homeInteractorProvider;
    this.liveTransferAPIImplProvider = liveTransferAPIImplProvider;
  }

  /**
   * Returns a new HPBSViewModel on every call. If any provider throws, the exception propagates
   * and no instance is returned.
   */
  @Override
  public HPBSViewModel get() {
    // Each provider's get is called once per view model, in parameter order. Whether two view
    // models share a dependency object depends on how those providers are scoped, which this
    // factory does not decide.
    HPBSViewModel instance = newInstance(hpbsFeatureConfigDataUsecaseProvider.get(), hpbsConfigDataUseCaseProvider.get(), transfersDataUseCaseProvider.get(), busInformationUseCaseProvider.get(), bookingProviderRepositoryProvider.get(), featureConfigDataUsecaseProvider.get(), allAirportInformationUseCaseProvider.get(), getLiveFlightUpdateConfigUseCaseProvider.get(), customerHelperDataUseCaseProvider.get(), getCustomerHelperConfigUseCaseProvider.get());
    // Field injection has to follow construction because it writes into the instance just built.
    // Code in the HPBSViewModel constructor therefore runs before homeInteractor and
    // liveTransferAPIImpl are set here.
    HPBSViewModel_MembersInjector.injectHomeInteractor(instance, homeInteractorProvider.get());
    HPBSViewModel_MembersInjector.injectLiveTransferAPIImpl(instance, liveTransferAPIImplProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same twelve providers in the same order as the constructor
   * and wraps them in a new factory.
   */
  public static HPBSViewModel_Factory create(
      Provider<HPBSFeatureConfigDataUsecase> hpbsFeatureConfigDataUsecaseProvider,
      Provider<HPBSConfigDataUseCase> hpbsConfigDataUseCaseProvider,
      Provider<TransfersDataUseCase> transfersDataUseCaseProvider,
      Provider<BusInformationUseCase> busInformationUseCaseProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider,
      Provider<AllAirportInformationUseCase> allAirportInformationUseCaseProvider,
      Provider<GetLiveFlightUpdateConfigUseCase> getLiveFlightUpdateConfigUseCaseProvider,
      Provider<CustomerHelperDataUseCase> customerHelperDataUseCaseProvider,
      Provider<GetCustomerHelperConfigUseCase> getCustomerHelperConfigUseCaseProvider,
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider) {
    return new HPBSViewModel_Factory(hpbsFeatureConfigDataUsecaseProvider, hpbsConfigDataUseCaseProvider, transfersDataUseCaseProvider, busInformationUseCaseProvider, bookingProviderRepositoryProvider, featureConfigDataUsecaseProvider, allAirportInformationUseCaseProvider, getLiveFlightUpdateConfigUseCaseProvider, customerHelperDataUseCaseProvider, getCustomerHelperConfigUseCaseProvider, homeInteractorProvider, liveTransferAPIImplProvider);
  }

  /**
   * Calls the HPBSViewModel constructor with ten plain dependencies and does no field injection. A
   * caller using it directly has to set homeInteractor and liveTransferAPIImpl itself, for example
   * with HPBSViewModel_MembersInjector.
   */
  public static HPBSViewModel newInstance(HPBSFeatureConfigDataUsecase hpbsFeatureConfigDataUsecase,
      HPBSConfigDataUseCase hpbsConfigDataUseCase, TransfersDataUseCase transfersDataUseCase,
      BusInformationUseCase busInformationUseCase,
      BookingProviderRepository bookingProviderRepository,
      FeatureConfigDataUsecase featureConfigDataUsecase,
      AllAirportInformationUseCase allAirportInformationUseCase,
      GetLiveFlightUpdateConfigUseCase getLiveFlightUpdateConfigUseCase,
      CustomerHelperDataUseCase customerHelperDataUseCase,
      GetCustomerHelperConfigUseCase getCustomerHelperConfigUseCase) {
    return new HPBSViewModel(hpbsFeatureConfigDataUsecase, hpbsConfigDataUseCase, transfersDataUseCase, busInformationUseCase, bookingProviderRepository, featureConfigDataUsecase, allAirportInformationUseCase, getLiveFlightUpdateConfigUseCase, customerHelperDataUseCase, getCustomerHelperConfigUseCase);
  }
}
