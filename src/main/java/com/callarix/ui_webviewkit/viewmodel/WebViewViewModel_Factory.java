/*
 * Builds WebViewViewModel in two stages. Five dependencies go through the constructor, then the
 * interactor and repository are written into fields using WebViewViewModel_MembersInjector's
 * static setters. All seven providers are stored at construction, and each get() asks every one of
 * them for a value, so each view model receives whatever instances the bindings supply at that
 * moment. newInstance covers only the constructor stage and leaves both injected fields unset.
 */
package com.callarix.ui_webviewkit.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_boardingpass.usecase.DeleteChecklistDataUseCase;
import com.callarix.ui_boardingpass.usecase.GetChecklistDataUseCase;
import com.callarix.ui_webviewkit.datasource.WebViewInteractor;
import com.callarix.ui_webviewkit.datasource.repo.WebViewRepo;
import com.callarix.ui_webviewkit.domain.GetDestinationsDataUseCase;
import com.callarix.ui_webviewkit.domain.GetPaymentConfigUseCase;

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
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  // Providers are kept instead of values, so dependencies are resolved on each get() call rather
  // than when the factory is built.
  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<GetPaymentConfigUseCase> getPaymentConfigUseCaseProvider;

  public final Provider<DeleteChecklistDataUseCase> deleteChecklistDataUseCaseProvider;

  public final Provider<GetChecklistDataUseCase> getChecklistDataUseCaseProvider;

  public final Provider<GetDestinationsDataUseCase> getDestinationsDataUseCaseProvider;

  public final Provider<WebViewInteractor> webViewInteractorProvider;

  public final Provider<WebViewRepo> webViewRepoProvider;

  public WebViewViewModel_Factory(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetPaymentConfigUseCase> getPaymentConfigUseCaseProvider,
      Provider<DeleteChecklistDataUseCase> deleteChecklistDataUseCaseProvider,
      Provider<GetChecklistDataUseCase> getChecklistDataUseCaseProvider,
      Provider<GetDestinationsDataUseCase> getDestinationsDataUseCaseProvider,
      Provider<WebViewInteractor> webViewInteractorProvider,
      Provider<WebViewRepo> webViewRepoProvider) {
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.getPaymentConfigUseCaseProvider = getPaymentConfigUseCaseProvider;
    this.deleteChecklistDataUseCaseProvider = deleteChecklistDataUseCaseProvider;
    this.getChecklistDataUseCaseProvider = getChecklistDataUseCaseProvider;
    this.getDestinationsDataUseCaseProvider = getDestinationsDataUseCaseProvider;
    this.webViewInteractorProvider = webViewInteractorProvider;
    this.webViewRepoProvider = webViewRepoProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Any code run by the WebViewViewModel constructor still sees webInteractor and webViewRepo
    // unset, since they are assigned only on the next two lines.
    WebViewViewModel instance = newInstance(bookingProviderRepositoryProvider.get(), getPaymentConfigUseCaseProvider.get(), deleteChecklistDataUseCaseProvider.get(), getChecklistDataUseCaseProvider.get(), getDestinationsDataUseCaseProvider.get());
    // Calls the static setter directly, so no MembersInjector object is created on this path.
    WebViewViewModel_MembersInjector.injectWebInteractor(instance, webViewInteractorProvider.get());
    WebViewViewModel_MembersInjector.injectWebViewRepo(instance, webViewRepoProvider.get());
    // The instance is returned only after both fields are set, so callers of get() never receive a
    // half-injected view model.
    return instance;
  }

  // Returns a new factory on every call. Unlike the zero-dependency factories in this package,
  // there is no shared holder instance, because each factory carries its own providers.
  public static WebViewViewModel_Factory create(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetPaymentConfigUseCase> getPaymentConfigUseCaseProvider,
      Provider<DeleteChecklistDataUseCase> deleteChecklistDataUseCaseProvider,
      Provider<GetChecklistDataUseCase> getChecklistDataUseCaseProvider,
      Provider<GetDestinationsDataUseCase> getDestinationsDataUseCaseProvider,
      Provider<WebViewInteractor> webViewInteractorProvider,
      Provider<WebViewRepo> webViewRepoProvider) {
    return new WebViewViewModel_Factory(bookingProviderRepositoryProvider, getPaymentConfigUseCaseProvider, deleteChecklistDataUseCaseProvider, getChecklistDataUseCaseProvider, getDestinationsDataUseCaseProvider, webViewInteractorProvider, webViewRepoProvider);
  }

  // Covers the constructor stage only. Callers using this directly must assign webInteractor and
  // webViewRepo themselves, for example through the MembersInjector's static setters.
  public static WebViewViewModel newInstance(BookingProviderRepository bookingProviderRepository,
      GetPaymentConfigUseCase getPaymentConfigUseCase,
      DeleteChecklistDataUseCase deleteChecklistDataUseCase,
      GetChecklistDataUseCase getChecklistDataUseCase,
      GetDestinationsDataUseCase getDestinationsDataUseCase) {
    return new WebViewViewModel(bookingProviderRepository, getPaymentConfigUseCase, deleteChecklistDataUseCase, getChecklistDataUseCase, getDestinationsDataUseCase);
  }
}
