/*
 * Supplies a WebViewInteractor by fetching a WebViewRepo from its provider and passing it to
 * providesInteractor on WebViewKitModule.INSTANCE. No instance is kept here, so each get() builds
 * through the module method again.
 */
package com.callarix.ui_webviewkit.di;

import com.callarix.ui_webviewkit.datasource.WebViewInteractor;
import com.callarix.ui_webviewkit.datasource.repo.WebViewRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WebViewKitModule_ProvidesInteractorFactory implements Factory<WebViewInteractor> {
  /**
   * Read only inside get(), so the repository is resolved at each request rather than at
   * construction.
   */
  public final Provider<WebViewRepo> webViewRepoProvider;

  public WebViewKitModule_ProvidesInteractorFactory(Provider<WebViewRepo> webViewRepoProvider) {
    this.webViewRepoProvider = webViewRepoProvider;
  }

  @Override
  public WebViewInteractor get() {
    return providesInteractor(webViewRepoProvider.get());
  }

  public static WebViewKitModule_ProvidesInteractorFactory create(
      Provider<WebViewRepo> webViewRepoProvider) {
    return new WebViewKitModule_ProvidesInteractorFactory(webViewRepoProvider);
  }

  public static WebViewInteractor providesInteractor(WebViewRepo webViewRepo) {
    // A null from the module method raises an exception here instead of reaching users of the
    // interactor.
    return Preconditions.checkNotNullFromProvides(WebViewKitModule.INSTANCE.providesInteractor(webViewRepo));
  }
}
