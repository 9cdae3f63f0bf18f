/*
 * Builds PersonalDetailsViewModel in two steps: it calls the no-argument constructor, then injects
 * the personal-details API object taken from apiImplProvider as a field, through
 * PersonalDetailsViewModel_MembersInjector.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel;

import com.callarix.holidays.ui_myjet2_account.di.MyJet2PersonalDetailsAPIImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalDetailsViewModel_Factory implements Factory<PersonalDetailsViewModel> {
  public final Provider<MyJet2PersonalDetailsAPIImpl> apiImplProvider;

  public PersonalDetailsViewModel_Factory(Provider<MyJet2PersonalDetailsAPIImpl> apiImplProvider) {
    this.apiImplProvider = apiImplProvider;
  }

  @Override
  public PersonalDetailsViewModel get() {
    // The API object is injected only after construction, so the constructor and initializers run
    // before it is present. Calling newInstance alone leaves it unset.
    PersonalDetailsViewModel instance = newInstance();
    PersonalDetailsViewModel_MembersInjector.injectMyJet2PersonalDetailsAPIImpl(instance, apiImplProvider.get());
    return instance;
  }

  public static PersonalDetailsViewModel_Factory create(
      Provider<MyJet2PersonalDetailsAPIImpl> apiImplProvider) {
    return new PersonalDetailsViewModel_Factory(apiImplProvider);
  }

  public static PersonalDetailsViewModel newInstance() {
    return new PersonalDetailsViewModel();
  }
}
