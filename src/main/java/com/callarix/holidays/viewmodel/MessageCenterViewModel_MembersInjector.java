/*
 * Fills the home interactor field of a message center view model from its provider. This happens
 * either through injectMembers or through the static setter.
 */
package com.callarix.holidays.viewmodel;

import com.callarix.ui_homescreen.datasource.HomeInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MessageCenterViewModel_MembersInjector implements MembersInjector<MessageCenterViewModel> {
  public final Provider<HomeInteractor> homeInteractorProvider;

  public MessageCenterViewModel_MembersInjector(Provider<HomeInteractor> homeInteractorProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
  }

  public static MembersInjector<MessageCenterViewModel> create(
      Provider<HomeInteractor> homeInteractorProvider) {
    return new MessageCenterViewModel_MembersInjector(homeInteractorProvider);
  }

  @Override
  public void injectMembers(MessageCenterViewModel instance) {
    // Asks the provider on every call, so each instance gets whatever it hands out at that moment.
    injectHomeInteractor(instance, homeInteractorProvider.get());
  }

  @InjectedFieldSignature("com.callarix.holidays.viewmodel.MessageCenterViewModel.homeInteractor")
  public static void injectHomeInteractor(MessageCenterViewModel instance,
      HomeInteractor homeInteractor) {
    // Assigns the field named in the annotation directly, storing null if it is given null.
    instance.homeInteractor = homeInteractor;
  }
}
