/*
 * Sets the searchRepo field of an FCPScheduleViewModel after the object has been constructed,
 * taking the value from a SearchRepo provider that the injector keeps. Callers either use
 * injectMembers, which asks the provider for a value on each call, or call injectSearchRepo
 * directly with a repository they already hold.
 */
package com.callarix.ui_smart_search.viewmodel;

import com.callarix.ui_smart_search.repo.SearchRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FCPScheduleViewModel_MembersInjector implements MembersInjector<FCPScheduleViewModel> {
  public final Provider<SearchRepo> searchRepoProvider;

  public FCPScheduleViewModel_MembersInjector(Provider<SearchRepo> searchRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
  }

  public static MembersInjector<FCPScheduleViewModel> create(
      Provider<SearchRepo> searchRepoProvider) {
    return new FCPScheduleViewModel_MembersInjector(searchRepoProvider);
  }

  @Override
  public void injectMembers(FCPScheduleViewModel instance) {
    // The provider is asked on every call, so whether two view models share one SearchRepo depends
    // on the provider's scope.
    injectSearchRepo(instance, searchRepoProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_smart_search.viewmodel.FCPScheduleViewModel.searchRepo")
  public static void injectSearchRepo(FCPScheduleViewModel instance, SearchRepo searchRepo) {
    instance.searchRepo = searchRepo;
  }
}
