/*
 * Builds InboxMessageListViewModel from a MessageCenterUseCases dependency. create wraps a
 * provider, and get takes a value from it and passes it to newInstance, which runs the
 * constructor. Every get() therefore returns a new view model. newInstance also serves callers
 * that already hold the use cases.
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
public final class InboxMessageListViewModel_Factory implements Factory<InboxMessageListViewModel> {
  public final Provider<MessageCenterUseCases> messageCenterUseCasesProvider;

  public InboxMessageListViewModel_Factory(
      Provider<MessageCenterUseCases> messageCenterUseCasesProvider) {
    this.messageCenterUseCasesProvider = messageCenterUseCasesProvider;
  }

  @Override
  public InboxMessageListViewModel get() {
    // The provider is read on each call rather than once at construction.
    return newInstance(messageCenterUseCasesProvider.get());
  }

  public static InboxMessageListViewModel_Factory create(
      Provider<MessageCenterUseCases> messageCenterUseCasesProvider) {
    return new InboxMessageListViewModel_Factory(messageCenterUseCasesProvider);
  }

  public static InboxMessageListViewModel newInstance(MessageCenterUseCases messageCenterUseCases) {
    return new InboxMessageListViewModel(messageCenterUseCases);
  }
}
