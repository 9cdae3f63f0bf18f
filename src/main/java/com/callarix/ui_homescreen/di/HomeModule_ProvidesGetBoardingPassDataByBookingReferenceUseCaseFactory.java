/*
 * Provides GetBoardingPassByBookingRefUseCase from a UsefulDocRepo, the same type the
 * UsefulDocRepo factory produces: get() reads the repo provider, and the static method has
 * HomeModule.INSTANCE build the use case, failing on null.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.datasource.repo.UsefulDocRepo;
import com.callarix.ui_homescreen.domain.GetBoardingPassByBookingRefUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesGetBoardingPassDataByBookingReferenceUseCaseFactory implements Factory<GetBoardingPassByBookingRefUseCase> {
  /**
   * Nothing behind this provider is resolved until get() is called.
   */
  public final Provider<UsefulDocRepo> usefulDocRepoProvider;

  public HomeModule_ProvidesGetBoardingPassDataByBookingReferenceUseCaseFactory(
      Provider<UsefulDocRepo> usefulDocRepoProvider) {
    this.usefulDocRepoProvider = usefulDocRepoProvider;
  }

  @Override
  public GetBoardingPassByBookingRefUseCase get() {
    return providesGetBoardingPassDataByBookingReferenceUseCase(usefulDocRepoProvider.get());
  }

  public static HomeModule_ProvidesGetBoardingPassDataByBookingReferenceUseCaseFactory create(
      Provider<UsefulDocRepo> usefulDocRepoProvider) {
    return new HomeModule_ProvidesGetBoardingPassDataByBookingReferenceUseCaseFactory(usefulDocRepoProvider);
  }

  /**
   * Matching is by the returned GetBoardingPassByBookingRefUseCase type, so the longer method name
   * has no effect on which binding is used.
   */
  public static GetBoardingPassByBookingRefUseCase providesGetBoardingPassDataByBookingReferenceUseCase(
      UsefulDocRepo usefulDocRepo) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesGetBoardingPassDataByBookingReferenceUseCase(usefulDocRepo));
  }
}
