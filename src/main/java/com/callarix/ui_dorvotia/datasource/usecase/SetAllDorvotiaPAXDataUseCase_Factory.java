/*
 * Supplies SetAllDorvotiaPAXDataUseCase objects to Dagger; get() draws a DorvotiaRepoImpl from the
 * stored provider and passes it to the use case constructor. No scope is recorded, so each get()
 * returns a new use case.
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
public final class SetAllDorvotiaPAXDataUseCase_Factory implements Factory<SetAllDorvotiaPAXDataUseCase> {
  public final Provider<DorvotiaRepoImpl> repoProvider;

  public SetAllDorvotiaPAXDataUseCase_Factory(Provider<DorvotiaRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SetAllDorvotiaPAXDataUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static SetAllDorvotiaPAXDataUseCase_Factory create(
      Provider<DorvotiaRepoImpl> repoProvider) {
    return new SetAllDorvotiaPAXDataUseCase_Factory(repoProvider);
  }

  /**
   * Static construction path that get() routes through after resolving the provider; callers that
   * already hold a repository can use it directly.
   */
  public static SetAllDorvotiaPAXDataUseCase newInstance(DorvotiaRepoImpl repo) {
    return new SetAllDorvotiaPAXDataUseCase(repo);
  }
}
