/*
 * Builds LiveTransferViewModel objects from four dependency providers. get() passes the
 * feature-config use case, the transfers-data use case and the booking repository to the
 * constructor. It then assigns the live-transfer API field through
 * LiveTransferViewModel_MembersInjector's static setter. The constructor therefore runs before
 * that field is set.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_homescreen.di.LiveTransferAPIImpl;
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
public final class LiveTransferViewModel_Factory implements Factory<LiveTransferViewModel> {
  /**
   * Every get() asks each provider for a value again; whether that value is a new object depends
   * on each binding's scope.
   */
  public final Provider<HPBSFeatureConfigDataUsecase> usecaseProvider;

  public final Provider<TransfersDataUseCase> transfersDataUseCaseProvider;

  public final Provider<BookingProviderRepository> repositoryProvider;

  public final Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider;

  public LiveTransferViewModel_Factory(Provider<HPBSFeatureConfigDataUsecase> usecaseProvider,
      Provider<TransfersDataUseCase> transfersDataUseCaseProvider,
      Provider<BookingProviderRepository> repositoryProvider,
      Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider) {
    this.usecaseProvider = usecaseProvider;
    this.transfersDataUseCaseProvider = transfersDataUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.liveTransferAPIImplProvider = liveTransferAPIImplProvider;
  }

  @Override
  public LiveTransferViewModel get() {
    // Argument order must match the constructor: feature-config use case, then transfers data,
    // then repository.
    LiveTransferViewModel instance = newInstance(usecaseProvider.get(), transfersDataUseCaseProvider.get(), repositoryProvider.get());
    // Done after construction, so the view model's constructor cannot rely on this field having
    // been set by the factory.
    LiveTransferViewModel_MembersInjector.injectLiveTransferAPIImpl(instance, liveTransferAPIImplProvider.get());
    return instance;
  }

  /**
   * Unlike the live-flight factory, this create takes its providers in the same order as the
   * constructor.
   */
  public static LiveTransferViewModel_Factory create(
      Provider<HPBSFeatureConfigDataUsecase> usecaseProvider,
      Provider<TransfersDataUseCase> transfersDataUseCaseProvider,
      Provider<BookingProviderRepository> repositoryProvider,
      Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider) {
    return new LiveTransferViewModel_Factory(usecaseProvider, transfersDataUseCaseProvider, repositoryProvider, liveTransferAPIImplProvider);
  }

  /**
   * Calls only the constructor, leaving the live-transfer API field unassigned.
   */
  public static LiveTransferViewModel newInstance(HPBSFeatureConfigDataUsecase usecase,
      TransfersDataUseCase transfersDataUseCase, BookingProviderRepository repository) {
    return new LiveTransferViewModel(usecase, transfersDataUseCase, repository);
  }
}
