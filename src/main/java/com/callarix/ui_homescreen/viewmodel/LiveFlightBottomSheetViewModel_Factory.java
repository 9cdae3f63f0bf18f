/*
 * Builds LiveFlightBottomSheetViewModel objects on demand from five dependency providers. get()
 * first calls the constructor with the feature-config use case, the booking repository and the
 * boarding-pass use cases. It then sets the live-transfer API and home interactor fields through
 * the static setters of LiveFlightBottomSheetViewModel_MembersInjector. Each view model is
 * therefore filled in two phases: the constructor arguments exist from the start, and the two
 * fields are assigned only after the constructor returns.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_boardingpass.usecase.BoardingPassUseCases;
import com.callarix.ui_homescreen.datasource.HomeInteractor;
import com.callarix.ui_homescreen.di.LiveTransferAPIImpl;
import com.callarix.ui_homescreen.usecase.HPBSFeatureConfigDataUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveFlightBottomSheetViewModel_Factory implements Factory<LiveFlightBottomSheetViewModel> {
  /**
   * The dependencies are held as providers rather than instances, so every get() asks each one for
   * a value again; whether that value is a new object depends on how its binding is scoped.
   */
  public final Provider<HPBSFeatureConfigDataUsecase> usecaseProvider;

  public final Provider<BookingProviderRepository> repositoryProvider;

  public final Provider<BoardingPassUseCases> boardingPassUseCasesProvider;

  public final Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider;

  public final Provider<HomeInteractor> homeInteractorProvider;

  public LiveFlightBottomSheetViewModel_Factory(
      Provider<HPBSFeatureConfigDataUsecase> usecaseProvider,
      Provider<BookingProviderRepository> repositoryProvider,
      Provider<BoardingPassUseCases> boardingPassUseCasesProvider,
      Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    this.usecaseProvider = usecaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.boardingPassUseCasesProvider = boardingPassUseCasesProvider;
    this.liveTransferAPIImplProvider = liveTransferAPIImplProvider;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public LiveFlightBottomSheetViewModel get() {
    // Only three of the five providers feed the constructor; the other two are read on the next
    // two lines.
    LiveFlightBottomSheetViewModel instance = newInstance(usecaseProvider.get(), repositoryProvider.get(), boardingPassUseCasesProvider.get());
    // Field injection runs after newInstance returns, so code in the view model's constructor runs
    // before this factory has assigned the live-transfer API or the home interactor.
    LiveFlightBottomSheetViewModel_MembersInjector.injectLiveTransferAPIImpl(instance, liveTransferAPIImplProvider.get());
    LiveFlightBottomSheetViewModel_MembersInjector.injectHomeInteractor(instance, homeInteractorProvider.get());
    return instance;
  }

  /**
   * create takes the home-interactor provider before the live-transfer provider, the reverse of
   * the constructor's order, and swaps them back when calling it; callers must follow this
   * signature, not the constructor's.
   */
  public static LiveFlightBottomSheetViewModel_Factory create(
      Provider<HPBSFeatureConfigDataUsecase> usecaseProvider,
      Provider<BookingProviderRepository> repositoryProvider,
      Provider<BoardingPassUseCases> boardingPassUseCasesProvider,
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider) {
    return new LiveFlightBottomSheetViewModel_Factory(usecaseProvider, repositoryProvider, boardingPassUseCasesProvider, liveTransferAPIImplProvider, homeInteractorProvider);
  }

  /**
   * Calls only the constructor and leaves the two injected fields unassigned, so a caller using
   * this directly must set them itself.
   */
  public static LiveFlightBottomSheetViewModel newInstance(
      HPBSFeatureConfigDataUsecase usecase, BookingProviderRepository repository,
      BoardingPassUseCases boardingPassUseCases) {
    return new LiveFlightBottomSheetViewModel(usecase, repository, boardingPassUseCases);
  }
}
