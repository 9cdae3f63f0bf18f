/*
 * Assigns the live-transfer API field of an existing LiveTransferViewModel. injectMembers reads
 * the provider once and passes the value to the static setter, which LiveTransferViewModel_Factory
 * also calls directly after construction.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.di.LiveTransferAPIImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LiveTransferViewModel_MembersInjector implements MembersInjector<LiveTransferViewModel> {
  public final Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider;

  public LiveTransferViewModel_MembersInjector(
      Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider) {
    this.liveTransferAPIImplProvider = liveTransferAPIImplProvider;
  }

  public static MembersInjector<LiveTransferViewModel> create(
      Provider<LiveTransferAPIImpl> liveTransferAPIImplProvider) {
    return new LiveTransferViewModel_MembersInjector(liveTransferAPIImplProvider);
  }

  @Override
  public void injectMembers(LiveTransferViewModel instance) {
    // One provider read for each call; a second injectMembers on the same instance replaces the
    // field with a new value.
    injectLiveTransferAPIImpl(instance, liveTransferAPIImplProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel.liveTransferAPIImpl")
  public static void injectLiveTransferAPIImpl(LiveTransferViewModel instance,
      LiveTransferAPIImpl liveTransferAPIImpl) {
    // Writes the field directly without checks, so a null from the provider is stored as is; the
    // field must be accessible from this package.
    instance.liveTransferAPIImpl = liveTransferAPIImpl;
  }
}
