/*
 * Supplies FeatureConfigDataUsecase objects to the Dagger graph. get() takes a
 * FeatureConfigRepository from the held provider and passes it to BookingModule's
 * providesFeatureConfigDataUsecase. It does no caching of its own, so every call asks the module
 * again.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.data_module.FeatureConfigRepository;
import com.callarix.ui_boardingpass.usecase.FeatureConfigDataUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingModule_ProvidesFeatureConfigDataUsecaseFactory implements Factory<FeatureConfigDataUsecase> {
  public final Provider<FeatureConfigRepository> repositoryProvider;

  public BookingModule_ProvidesFeatureConfigDataUsecaseFactory(
      Provider<FeatureConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeatureConfigDataUsecase get() {
    // The repository is fetched anew on each call, so its provider's scoping decides whether
    // instances are shared.
    return providesFeatureConfigDataUsecase(repositoryProvider.get());
  }

  public static BookingModule_ProvidesFeatureConfigDataUsecaseFactory create(
      Provider<FeatureConfigRepository> repositoryProvider) {
    return new BookingModule_ProvidesFeatureConfigDataUsecaseFactory(repositoryProvider);
  }

  public static FeatureConfigDataUsecase providesFeatureConfigDataUsecase(
      FeatureConfigRepository repository) {
    // A null result from the module method fails the Dagger null check here, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.providesFeatureConfigDataUsecase(repository));
  }
}
