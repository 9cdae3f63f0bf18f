/*
 * Assigns the two field dependencies of an existing LiveFlightBottomSheetViewModel: its
 * live-transfer API and its home interactor. injectMembers takes one value from each provider and
 * passes it to the matching static setter. LiveFlightBottomSheetViewModel_Factory calls the same
 * setters directly after construction. The setters write the fields directly, so those fields must
 * be accessible from this package.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.datasource.HomeInteractor;
import com.callarix.ui_homescreen.di.LiveTransferAPIImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LiveFlightBottomSheetViewModel_MembersInjector implements MembersInjector<LiveFlightBottomSheetViewModel> {
  /**
   * Used only by injectMembers; the static setters take their value as an argument instead.
   */
  public final Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider;

  public final Provider<HomeInteractor> homeInteractorProvider;

  public LiveFlightBottomSheetViewModel_MembersInjector(
      Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    this.liveTransferAPIImplProvider = liveTransferAPIImplProvider;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  public static MembersInjector<LiveFlightBottomSheetViewModel> create(
      Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    return new LiveFlightBottomSheetViewModel_MembersInjector(liveTransferAPIImplProvider, homeInteractorProvider);
  }

  @Override
  public void injectMembers(LiveFlightBottomSheetViewModel instance) {
    // The live-transfer API is set before the home interactor; each provider's get() runs once for
    // each injectMembers call.
    injectLiveTransferAPIImpl(instance, liveTransferAPIImplProvider.get());
    injectHomeInteractor(instance, homeInteractorProvider.get());
  }

  /**
   * The annotation names the field this setter writes.
   */
  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.LiveFlightBottomSheetViewModel.liveTransferAPIImpl")
  public static void injectLiveTransferAPIImpl(LiveFlightBottomSheetViewModel instance,
      LiveTransferAPIImpl liveTransferAPIImpl) {
    // Replaces any earlier value without a check, so whatever the provider returned, null
    // included, is stored as is.
    instance.liveTransferAPIImpl = liveTransferAPIImpl;
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.LiveFlightBottomSheetViewModel.homeInteractor")
  public static void injectHomeInteractor(LiveFlightBottomSheetViewModel instance,
      HomeInteractor homeInteractor) {
    instance.homeInteractor = homeInteractor;
  }
}
