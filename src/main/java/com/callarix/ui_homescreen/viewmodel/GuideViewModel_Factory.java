/*
 * Builds GuideViewModel by passing its single AllGuideViewRepoUseCases dependency to the
 * constructor. create wraps the provider, get resolves it and hands the value to newInstance, and
 * newInstance runs the constructor directly. No field injection follows, so the view model is
 * complete when newInstance returns.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.usecase.AllGuideViewRepoUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuideViewModel_Factory implements Factory<GuideViewModel> {
  public final Provider<AllGuideViewRepoUseCases> allGuideViewRepoUseCasesProvider;

  public GuideViewModel_Factory(
      Provider<AllGuideViewRepoUseCases> allGuideViewRepoUseCasesProvider) {
    this.allGuideViewRepoUseCasesProvider = allGuideViewRepoUseCasesProvider;
  }

  /**
   * Asks the provider anew on every call and returns a new view model each time.
   */
  @Override
  public GuideViewModel get() {
    return newInstance(allGuideViewRepoUseCasesProvider.get());
  }

  public static GuideViewModel_Factory create(
      Provider<AllGuideViewRepoUseCases> allGuideViewRepoUseCasesProvider) {
    return new GuideViewModel_Factory(allGuideViewRepoUseCasesProvider);
  }

  /**
   * Lets a caller that already holds the use cases build the view model without a Provider.
   */
  public static GuideViewModel newInstance(AllGuideViewRepoUseCases aGuideViewRepoUseCases) {
    return new GuideViewModel(aGuideViewRepoUseCases);
  }
}
