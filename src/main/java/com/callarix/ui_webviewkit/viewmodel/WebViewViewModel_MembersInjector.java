/*
 * Fills WebViewViewModel's two injectable fields. injectMembers reads one value from each stored
 * provider and hands it to the matching static setter, interactor first, then repository. The
 * static setters are public and are also called directly by WebViewViewModel_Factory right after
 * it constructs the view model.
 */
package com.callarix.ui_webviewkit.viewmodel;

import com.callarix.ui_webviewkit.datasource.WebViewInteractor;
import com.callarix.ui_webviewkit.datasource.repo.WebViewRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewViewModel_MembersInjector implements MembersInjector<WebViewViewModel> {
  // This provider is read on every injectMembers call, so the instance returned depends on how the
  // interactor binding is scoped.
  public final Provider<WebViewInteractor> webViewInteractorProvider;

  public final Provider<WebViewRepo> webViewRepoProvider;

  public WebViewViewModel_MembersInjector(Provider<WebViewInteractor> webViewInteractorProvider,
      Provider<WebViewRepo> webViewRepoProvider) {
    this.webViewInteractorProvider = webViewInteractorProvider;
    this.webViewRepoProvider = webViewRepoProvider;
  }

  public static MembersInjector<WebViewViewModel> create(
      Provider<WebViewInteractor> webViewInteractorProvider,
      Provider<WebViewRepo> webViewRepoProvider) {
    return new WebViewViewModel_MembersInjector(webViewInteractorProvider, webViewRepoProvider);
  }

  @Override
  public void injectMembers(WebViewViewModel instance) {
    // If a provider throws, injection stops at that point. A failure fetching the repository
    // leaves the interactor already assigned.
    injectWebInteractor(instance, webViewInteractorProvider.get());
    injectWebViewRepo(instance, webViewRepoProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_webviewkit.viewmodel.WebViewViewModel.webInteractor")
  public static void injectWebInteractor(WebViewViewModel instance,
      WebViewInteractor webInteractor) {
    // Plain field write with no null check, so a provider yielding null leaves the field null.
    instance.webInteractor = webInteractor;
  }

  @InjectedFieldSignature("com.callarix.ui_webviewkit.viewmodel.WebViewViewModel.webViewRepo")
  public static void injectWebViewRepo(WebViewViewModel instance, WebViewRepo webViewRepo) {
    instance.webViewRepo = webViewRepo;
  }
}
