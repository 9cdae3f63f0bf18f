/*
 * Supplies native-pages use cases for injection: get() first resolves a repository from
 * repoProvider, then passes it to the module's provider method through the static helper, which
 * rejects a null result. The constructor and create() only store their arguments, and nothing is
 * cached, so each get() asks the provider and the module again.
 */
package com.callarix.holidays.ui_myjet2_account.di;

import com.callarix.holidays.ui_myjet2_account.datasource.MyJet2NativePageRepo;
import com.callarix.holidays.ui_myjet2_account.usecases.MyJet2NativePagesUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MyJet2APIModule_ProvideMyJet2NativePagesUseCasesFactory implements Factory<MyJet2NativePagesUseCases> {
  public final MyJet2APIModule module;

  public final Provider<MyJet2NativePageRepo> repoProvider;

  public MyJet2APIModule_ProvideMyJet2NativePagesUseCasesFactory(MyJet2APIModule module,
      Provider<MyJet2NativePageRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public MyJet2NativePagesUseCases get() {
    return provideMyJet2NativePagesUseCases(module, repoProvider.get());
  }

  public static MyJet2APIModule_ProvideMyJet2NativePagesUseCasesFactory create(
      MyJet2APIModule module, Provider<MyJet2NativePageRepo> repoProvider) {
    return new MyJet2APIModule_ProvideMyJet2NativePagesUseCasesFactory(module, repoProvider);
  }

  public static MyJet2NativePagesUseCases provideMyJet2NativePagesUseCases(MyJet2APIModule instance,
      MyJet2NativePageRepo repo) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // faulty module method fails here rather than later where the value is used.
    return Preconditions.checkNotNullFromProvides(instance.provideMyJet2NativePagesUseCases(repo));
  }
}
