/*
 * Supplies GetAllDorvotiaPAXDataUseCase objects to Dagger: get() asks the stored provider for a
 * DorvotiaRepoImpl and hands it to the use case constructor. With no scope recorded, every get()
 * builds a fresh use case.
 */
package com.callarix.ui_dorvotia.datasource.usecase;

import com.callarix.ui_dorvotia.datasource.repo.DorvotiaRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAllDorvotiaPAXDataUseCase_Factory implements Factory<GetAllDorvotiaPAXDataUseCase> {
  /**
   * Queried once per get() and never at construction, so the repository is only resolved when a
   * use case is actually requested.
   */
  public final Provider<DorvotiaRepoImpl> repoProvider;

  public GetAllDorvotiaPAXDataUseCase_Factory(Provider<DorvotiaRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAllDorvotiaPAXDataUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetAllDorvotiaPAXDataUseCase_Factory create(
      Provider<DorvotiaRepoImpl> repoProvider) {
    return new GetAllDorvotiaPAXDataUseCase_Factory(repoProvider);
  }

  public static GetAllDorvotiaPAXDataUseCase newInstance(DorvotiaRepoImpl repo) {
    return new GetAllDorvotiaPAXDataUseCase(repo);
  }
}
