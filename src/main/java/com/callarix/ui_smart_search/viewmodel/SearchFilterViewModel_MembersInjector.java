/*
 * Sets the webViewRepo field of an existing SearchFilterViewModel from a Dagger Provider. create
 * wraps the provider in a new injector. injectMembers fetches one WebViewRepo per call and passes
 * it to the static injectWebViewRepo, which callers that already hold a repo can also call
 * directly.
 */
package com.callarix.ui_smart_search.viewmodel;

import com.callarix.ui_webviewkit.datasource.repo.WebViewRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchFilterViewModel_MembersInjector implements MembersInjector<SearchFilterViewModel> {
  public final Provider<WebViewRepo> webViewRepoProvider;

  public SearchFilterViewModel_MembersInjector(Provider<WebViewRepo> webViewRepoProvider) {
    this.webViewRepoProvider = webViewRepoProvider;
  }

  public static MembersInjector<SearchFilterViewModel> create(
      Provider<WebViewRepo> webViewRepoProvider) {
    return new SearchFilterViewModel_MembersInjector(webViewRepoProvider);
  }

  @Override
  public void injectMembers(SearchFilterViewModel instance) {
    // The provider's get runs on every injection, so whether two view models share one repo
    // depends on how WebViewRepo is scoped.
    injectWebViewRepo(instance, webViewRepoProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_smart_search.viewmodel.SearchFilterViewModel.webViewRepo")
  public static void injectWebViewRepo(SearchFilterViewModel instance, WebViewRepo webViewRepo) {
    // A direct field write from another class in the same package, so the field cannot be private;
    // a null repo is stored as given.
    instance.webViewRepo = webViewRepo;
  }
}
