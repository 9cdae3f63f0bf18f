/*
 * Sets the webViewRepo field of a SmartSearchViewModel from a Dagger Provider. injectMembers takes
 * one repo from the provider per call and forwards it to the static injectWebViewRepo.
 * SmartSearchViewModel_Factory.get calls that same static method right after construction, so both
 * paths write the field the same way.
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
public final class SmartSearchViewModel_MembersInjector implements MembersInjector<SmartSearchViewModel> {
  public final Provider<WebViewRepo> webViewRepoProvider;

  public SmartSearchViewModel_MembersInjector(Provider<WebViewRepo> webViewRepoProvider) {
    this.webViewRepoProvider = webViewRepoProvider;
  }

  public static MembersInjector<SmartSearchViewModel> create(
      Provider<WebViewRepo> webViewRepoProvider) {
    return new SmartSearchViewModel_MembersInjector(webViewRepoProvider);
  }

  @Override
  public void injectMembers(SmartSearchViewModel instance) {
    // Fetches a repo on each call; injecting the same view model twice replaces the first repo
    // with the second.
    injectWebViewRepo(instance, webViewRepoProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_smart_search.viewmodel.SmartSearchViewModel.webViewRepo")
  public static void injectWebViewRepo(SmartSearchViewModel instance, WebViewRepo webViewRepo) {
    // A direct field write from the same package, so the field cannot be private; a null repo is
    // stored as given.
    instance.webViewRepo = webViewRepo;
  }
}
