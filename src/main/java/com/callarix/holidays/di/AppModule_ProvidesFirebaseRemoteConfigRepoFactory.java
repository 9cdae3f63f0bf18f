/*
 * Supplies FirebaseRemoteConfigRepo from a module method that needs no inputs, so one stateless
 * factory object is enough and is shared through a holder class.
 */
package com.callarix.holidays.di;

import com.callarix.holidays.datasource.repo.repositoryInterface.FirebaseRemoteConfigRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesFirebaseRemoteConfigRepoFactory implements Factory<FirebaseRemoteConfigRepo> {
  @Override
  public FirebaseRemoteConfigRepo get() {
    return providesFirebaseRemoteConfigRepo();
  }

  public static AppModule_ProvidesFirebaseRemoteConfigRepoFactory create() {
    // Returns the same factory every time instead of allocating one.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfigRepo providesFirebaseRemoteConfigRepo() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesFirebaseRemoteConfigRepo());
  }

  /**
   * The JVM creates INSTANCE when this holder class is first initialized, which create() triggers
   * on its first call.
   */
  public static final class InstanceHolder {
    public static final AppModule_ProvidesFirebaseRemoteConfigRepoFactory INSTANCE = new AppModule_ProvidesFirebaseRemoteConfigRepoFactory();
  }
}
