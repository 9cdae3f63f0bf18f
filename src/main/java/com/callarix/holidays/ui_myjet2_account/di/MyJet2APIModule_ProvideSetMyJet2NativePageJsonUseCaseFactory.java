/*
 * Supplies the use case that sets native-page JSON, which the module builds from a repository.
 * get() resolves the repository from repoProvider, then the static helper calls the module and
 * checks the result for null; create() and the constructor just keep the module and provider.
 */
package com.callarix.holidays.ui_myjet2_account.di;

import com.callarix.holidays.ui_myjet2_account.datasource.MyJet2NativePageRepo;
import com.callarix.holidays.ui_myjet2_account.usecases.SetMyJet2NativePageJsonUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MyJet2APIModule_ProvideSetMyJet2NativePageJsonUseCaseFactory implements Factory<SetMyJet2NativePageJsonUseCase> {
  public final MyJet2APIModule module;

  public final Provider<MyJet2NativePageRepo> repoProvider;

  public MyJet2APIModule_ProvideSetMyJet2NativePageJsonUseCaseFactory(MyJet2APIModule module,
      Provider<MyJet2NativePageRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public SetMyJet2NativePageJsonUseCase get() {
    // The repository is fetched on every call and no result is kept, so this class holds no
    // instance of its own.
    return provideSetMyJet2NativePageJsonUseCase(module, repoProvider.get());
  }

  public static MyJet2APIModule_ProvideSetMyJet2NativePageJsonUseCaseFactory create(
      MyJet2APIModule module, Provider<MyJet2NativePageRepo> repoProvider) {
    return new MyJet2APIModule_ProvideSetMyJet2NativePageJsonUseCaseFactory(module, repoProvider);
  }

  public static SetMyJet2NativePageJsonUseCase provideSetMyJet2NativePageJsonUseCase(
      MyJet2APIModule instance, MyJet2NativePageRepo repo) {
    // A null from the module throws at once instead of reaching the class that receives the
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideSetMyJet2NativePageJsonUseCase(repo));
  }
}
