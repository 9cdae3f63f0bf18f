/*
 * Builds SprinklrViewModel instances for Dagger: get pulls a BookingProviderRepository from the
 * held provider on each call and passes it to newInstance, so each call constructs a new view
 * model.
 */
package com.callarix.block_sprinklr;

import com.callarix.flow_storage.repo.BookingProviderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SprinklrViewModel_Factory implements Factory<SprinklrViewModel> {
  public final Provider<BookingProviderRepository> repositoryProvider;

  public SprinklrViewModel_Factory(Provider<BookingProviderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SprinklrViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SprinklrViewModel_Factory create(
      Provider<BookingProviderRepository> repositoryProvider) {
    return new SprinklrViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path used when the repository is already in hand; it skips the provider and just calls
   * the constructor.
   */
  public static SprinklrViewModel newInstance(BookingProviderRepository repository) {
    return new SprinklrViewModel(repository);
  }
}
