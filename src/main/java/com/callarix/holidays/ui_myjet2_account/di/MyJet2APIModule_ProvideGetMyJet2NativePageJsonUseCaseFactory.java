/*
 * Supplies the use case that loads native page JSON. get takes a repository from its provider and
 * passes it to the module's provide method, and a null result is rejected. The use case depends
 * only on that repository, not on a Retrofit client.
 */
package com.callarix.holidays.ui_myjet2_account.di;

import com.callarix.holidays.ui_myjet2_account.datasource.MyJet2NativePageRepo;
import com.callarix.holidays.ui_myjet2_account.usecases.GetMyJet2NativePageJsonUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unlike the API factories, the qualifier metadata here is empty, so the plain unqualified
 * use-case binding is what this factory satisfies; the singleton scope is metadata only.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyJet2APIModule_ProvideGetMyJet2NativePageJsonUseCaseFactory implements Factory<GetMyJet2NativePageJsonUseCase> {
  public final MyJet2APIModule module;

  // Resolved on every get, so whether the same repository is reused depends on how this provider
  // is scoped.
  public final Provider<MyJet2NativePageRepo> repoProvider;

  public MyJet2APIModule_ProvideGetMyJet2NativePageJsonUseCaseFactory(MyJet2APIModule module,
      Provider<MyJet2NativePageRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetMyJet2NativePageJsonUseCase get() {
    return provideGetMyJet2NativePageJsonUseCase(module, repoProvider.get());
  }

  public static MyJet2APIModule_ProvideGetMyJet2NativePageJsonUseCaseFactory create(
      MyJet2APIModule module, Provider<MyJet2NativePageRepo> repoProvider) {
    // Each call builds a separate factory around the supplied module and repository provider.
    return new MyJet2APIModule_ProvideGetMyJet2NativePageJsonUseCaseFactory(module, repoProvider);
  }

  public static GetMyJet2NativePageJsonUseCase provideGetMyJet2NativePageJsonUseCase(
      MyJet2APIModule instance, MyJet2NativePageRepo repo) {
    // Throws a NullPointerException if the module yields null instead of a use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetMyJet2NativePageJsonUseCase(repo));
  }
}
