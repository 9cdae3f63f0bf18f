/*
 * Creates SearchFilterViewModel through its no-argument constructor. It then writes a WebViewRepo
 * into the instance's field, taking the value from the provider on each get call.
 */
package com.callarix.ui_smart_search.viewmodel;

import com.callarix.ui_webviewkit.datasource.repo.WebViewRepo;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchFilterViewModel_Factory implements Factory<SearchFilterViewModel> {
  public final Provider<WebViewRepo> webViewRepoProvider;

  public SearchFilterViewModel_Factory(Provider<WebViewRepo> webViewRepoProvider) {
    this.webViewRepoProvider = webViewRepoProvider;
  }

  @Override
  public SearchFilterViewModel get() {
    SearchFilterViewModel instance = newInstance();
    // Injection happens after construction, so the repository cannot be used while the constructor
    // runs.
    SearchFilterViewModel_MembersInjector.injectWebViewRepo(instance, webViewRepoProvider.get());
    return instance;
  }

  public static SearchFilterViewModel_Factory create(
      Provider<WebViewRepo> webViewRepoProvider) {
    return new SearchFilterViewModel_Factory(webViewRepoProvider);
  }

  // Returns a view model whose repository has not been injected yet. Callers must apply
  // SearchFilterViewModel_MembersInjector.injectWebViewRepo themselves.
  public static SearchFilterViewModel newInstance() {
    return new SearchFilterViewModel();
  }
}
