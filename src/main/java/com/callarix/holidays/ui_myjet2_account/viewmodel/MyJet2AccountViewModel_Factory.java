/*
 * Builds MyJet2AccountViewModel instances for the dependency graph. Six providers are held. get()
 * passes four of them to the constructor through newInstance, then sets the other two as fields
 * through MyJet2AccountViewModel_MembersInjector, so the view model is complete only once get()
 * returns. The dispatcher it receives is the one bound under the IoDispatcher qualifier named in
 * the metadata.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.flow_storage.repo.MyJet2ConfigProviderRepository;
import com.callarix.holidays.ui_myjet2_account.api.MyJet2ClientAPI;
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIImpl;
import com.callarix.holidays.ui_myjet2_account.usecases.MyJet2NativePagesUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.callarix.holidays.ui_myjet2_account.di.IoDispatcher")
@DaggerGenerated
public final class MyJet2AccountViewModel_Factory implements Factory<MyJet2AccountViewModel> {
  public final Provider<MyJet2NativePagesUseCases> useCasesProvider;

  public final Provider<MyJet2ConfigProviderRepository> configRepositoryProvider;

  public final Provider<MyJet2APIImpl> apiImplProvider;

  /**
   * Resolves to the CoroutineDispatcher bound with the IoDispatcher qualifier, not to an
   * unqualified dispatcher.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<MyJet2ClientAPI> clientApiProvider;

  public MyJet2AccountViewModel_Factory(Provider<MyJet2NativePagesUseCases> useCasesProvider,
      Provider<MyJet2ConfigProviderRepository> configRepositoryProvider,
      Provider<MyJet2APIImpl> apiImplProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<MyJet2ClientAPI> clientApiProvider) {
    this.useCasesProvider = useCasesProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.apiImplProvider = apiImplProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.clientApiProvider = clientApiProvider;
  }

  @Override
  public MyJet2AccountViewModel get() {
    // Each provider is asked once per get() call, so every view model receives whatever instances
    // those bindings hand out at that moment. Constructor arguments come first. The two fields set
    // below are still unset while the constructor and any initializers run, so that code cannot
    // rely on them.
    MyJet2AccountViewModel instance = newInstance(useCasesProvider.get(), configRepositoryProvider.get(), apiImplProvider.get(), dispatcherProvider.get());
    MyJet2AccountViewModel_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    MyJet2AccountViewModel_MembersInjector.injectClientApi(instance, clientApiProvider.get());
    return instance;
  }

  /**
   * The parameter order differs from the constructor: clientApiProvider comes fifth and
   * firebaseAnalyticsHelperProvider sixth. The body swaps them back, so callers must follow this
   * order, not the constructor's.
   */
  public static MyJet2AccountViewModel_Factory create(
      Provider<MyJet2NativePagesUseCases> useCasesProvider,
      Provider<MyJet2ConfigProviderRepository> configRepositoryProvider,
      Provider<MyJet2APIImpl> apiImplProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MyJet2ClientAPI> clientApiProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new MyJet2AccountViewModel_Factory(useCasesProvider, configRepositoryProvider, apiImplProvider, dispatcherProvider, firebaseAnalyticsHelperProvider, clientApiProvider);
  }

  /**
   * Performs construction only and does not set the analytics helper or client API fields.
   */
  public static MyJet2AccountViewModel newInstance(MyJet2NativePagesUseCases useCases,
      MyJet2ConfigProviderRepository configRepository, MyJet2APIImpl apiImpl,
      CoroutineDispatcher dispatcher) {
    return new MyJet2AccountViewModel(useCases, configRepository, apiImpl, dispatcher);
  }
}
