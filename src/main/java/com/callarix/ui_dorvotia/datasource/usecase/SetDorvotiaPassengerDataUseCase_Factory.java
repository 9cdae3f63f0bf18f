/*
 * Supplies SetDorvotiaPassengerDataUseCase objects to Dagger by taking a DorvotiaRepoImpl from the
 * stored provider inside get() and handing it to the use case constructor. Without a recorded
 * scope, repeated get() calls produce distinct use cases.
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
public final class SetDorvotiaPassengerDataUseCase_Factory implements Factory<SetDorvotiaPassengerDataUseCase> {
  public final Provider<DorvotiaRepoImpl> repoProvider;

  public SetDorvotiaPassengerDataUseCase_Factory(Provider<DorvotiaRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SetDorvotiaPassengerDataUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested until get() is called on the returned
   * factory.
   */
  public static SetDorvotiaPassengerDataUseCase_Factory create(
      Provider<DorvotiaRepoImpl> repoProvider) {
    return new SetDorvotiaPassengerDataUseCase_Factory(repoProvider);
  }

  public static SetDorvotiaPassengerDataUseCase newInstance(DorvotiaRepoImpl repo) {
    return new SetDorvotiaPassengerDataUseCase(repo);
  }
}
