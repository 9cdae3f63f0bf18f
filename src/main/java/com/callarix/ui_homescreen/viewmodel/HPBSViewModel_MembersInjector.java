/*
 * Sets HPBSViewModel's homeInteractor and liveTransferAPIImpl fields after the object exists.
 * injectMembers pulls both values from the stored providers and hands each to a static setter.
 * HPBSViewModel_Factory.get calls the same static setters directly with its own providers, so both
 * paths write the same fields in the same order.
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
public final class HPBSViewModel_MembersInjector implements MembersInjector<HPBSViewModel> {
  public final Provider<HomeInteractor> homeInteractorProvider;

  public final Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider;

  public HPBSViewModel_MembersInjector(Provider<HomeInteractor> homeInteractorProvider,
      Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
    this.liveTransferAPIImplProvider = liveTransferAPIImplProvider;
  }

  public static MembersInjector<HPBSViewModel> create(
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider) {
    return new HPBSViewModel_MembersInjector(homeInteractorProvider, liveTransferAPIImplProvider);
  }

  @Override
  public void injectMembers(HPBSViewModel instance) {
    // Writes homeInteractor first, then liveTransferAPIImpl. Every injectMembers call asks each
    // provider again rather than reusing an earlier value.
    injectHomeInteractor(instance, homeInteractorProvider.get());
    injectLiveTransferAPIImpl(instance, liveTransferAPIImplProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.HPBSViewModel.homeInteractor")
  public static void injectHomeInteractor(HPBSViewModel instance, HomeInteractor homeInteractor) {
    // Direct assignment with no null check, so whatever the provider returned, null included,
    // replaces the current value.
    instance.homeInteractor = homeInteractor;
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.HPBSViewModel.liveTransferAPIImpl")
  public static void injectLiveTransferAPIImpl(HPBSViewModel instance,
      LiveTransferAPIImpl liveTransferAPIImpl) {
    instance.liveTransferAPIImpl = liveTransferAPIImpl;
  }
}
