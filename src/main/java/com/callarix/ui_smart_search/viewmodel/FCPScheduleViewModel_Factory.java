/*
 * Builds FCPScheduleViewModel instances in two steps: get creates the view model with its
 * no-argument constructor, then sets its search repository field through
 * FCPScheduleViewModel_MembersInjector using a value from the stored provider.
 */
package com.callarix.ui_smart_search.viewmodel;

import com.callarix.ui_smart_search.repo.SearchRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FCPScheduleViewModel_Factory implements Factory<FCPScheduleViewModel> {
  public final Provider<SearchRepo> searchRepoProvider;

  public FCPScheduleViewModel_Factory(Provider<SearchRepo> searchRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public FCPScheduleViewModel get() {
    FCPScheduleViewModel instance = newInstance();
    FCPScheduleViewModel_MembersInjector.injectSearchRepo(instance, searchRepoProvider.get());
    return instance;
  }

  public static FCPScheduleViewModel_Factory create(Provider<SearchRepo> searchRepoProvider) {
    return new FCPScheduleViewModel_Factory(searchRepoProvider);
  }

  /**
   * Returns a view model whose search repository is not yet set; callers other than get must
   * inject it themselves.
   */
  public static FCPScheduleViewModel newInstance() {
    return new FCPScheduleViewModel();
  }
}
