/*
 * Supplies GetHomeCardsUseCase objects for injection, constructing each one around a
 * HomeRepository resolved from repositoryProvider at request time. No scope is recorded, so each
 * get() call yields a separate use case.
 */
package com.callarix.ui_homescreen.domain;

import com.callarix.ui_homescreen.datasource.repo.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHomeCardsUseCase_Factory implements Factory<GetHomeCardsUseCase> {
  public final Provider<HomeRepository> repositoryProvider;

  public GetHomeCardsUseCase_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHomeCardsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetHomeCardsUseCase_Factory create(Provider<HomeRepository> repositoryProvider) {
    return new GetHomeCardsUseCase_Factory(repositoryProvider);
  }

  // Being static, it lets a caller build the use case from a repository it already holds without
  // creating a factory.
  public static GetHomeCardsUseCase newInstance(HomeRepository repository) {
    return new GetHomeCardsUseCase(repository);
  }
}
