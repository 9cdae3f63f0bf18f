/*
 * Creates MessageCenterViewModel objects by passing one MessageCenterUseCases, taken from a stored
 * provider, to the view model's constructor.
 */
package com.callarix.holidays.viewmodel;

import com.callarix.holidays.domain.MessageCenterUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageCenterViewModel_Factory implements Factory<MessageCenterViewModel> {
  /**
   * Read on every get, so each new view model receives whatever the provider returns at that call.
   */
  public final Provider<MessageCenterUseCases> messageCenterUseCasesProvider;

  public MessageCenterViewModel_Factory(
      Provider<MessageCenterUseCases> messageCenterUseCasesProvider) {
    this.messageCenterUseCasesProvider = messageCenterUseCasesProvider;
  }

  @Override
  public MessageCenterViewModel get() {
    // Goes through newInstance, so building from the factory and building from a directly supplied
    // use-cases object share one construction path.
    return newInstance(messageCenterUseCasesProvider.get());
  }

  public static MessageCenterViewModel_Factory create(
      Provider<MessageCenterUseCases> messageCenterUseCasesProvider) {
    return new MessageCenterViewModel_Factory(messageCenterUseCasesProvider);
  }

  /**
   * Skips the provider entirely; the caller supplies the dependency.
   */
  public static MessageCenterViewModel newInstance(MessageCenterUseCases messageCenterUseCases) {
    return new MessageCenterViewModel(messageCenterUseCases);
  }
}
