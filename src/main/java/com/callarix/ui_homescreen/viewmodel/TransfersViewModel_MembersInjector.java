/*
 * Sets the two injected fields, homeInteractor and liveTransferAPIImpl, on a TransfersViewModel
 * that already exists. injectMembers takes one value from each stored provider and hands it to the
 * matching static setter. TransfersViewModel_Factory calls those static setters directly right
 * after it constructs the view model.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransfersViewModel_MembersInjector implements MembersInjector<TransfersViewModel> {
  public final Provider<HomeInteractor> homeInteractorProvider;

  public final Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider;

  public TransfersViewModel_MembersInjector(Provider<HomeInteractor> homeInteractorProvider,
      Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
    this.liveTransferAPIImplProvider = liveTransferAPIImplProvider;
  }

  public static MembersInjector<TransfersViewModel> create(
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider) {
    return new TransfersViewModel_MembersInjector(homeInteractorProvider, liveTransferAPIImplProvider);
  }

  @Override
  public void injectMembers(TransfersViewModel instance) {
    injectHomeInteractor(instance, homeInteractorProvider.get());
    injectLiveTransferAPIImpl(instance, liveTransferAPIImplProvider.get());
  }

  // Assigns the field directly, so the field must be visible from this package; there is no null
  // check, and a null argument leaves the field null.
  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.TransfersViewModel.homeInteractor")
  public static void injectHomeInteractor(TransfersViewModel instance,
      HomeInteractor homeInteractor) {
    instance.homeInteractor = homeInteractor;
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.TransfersViewModel.liveTransferAPIImpl")
  public static void injectLiveTransferAPIImpl(TransfersViewModel instance,
      LiveTransferAPIImpl liveTransferAPIImpl) {
    instance.liveTransferAPIImpl = liveTransferAPIImpl;
  }
}
