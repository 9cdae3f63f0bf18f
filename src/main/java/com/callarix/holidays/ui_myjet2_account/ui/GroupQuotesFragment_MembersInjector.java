/*
 * Fills the single injectable field of a GroupQuotesFragment. injectMembers takes a
 * FirebaseAnalyticsHelper from the stored provider and passes it to the static setter, which
 * assigns it directly.
 */
package com.callarix.holidays.ui_myjet2_account.ui;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GroupQuotesFragment_MembersInjector implements MembersInjector<GroupQuotesFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public GroupQuotesFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<GroupQuotesFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new GroupQuotesFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(GroupQuotesFragment instance) {
    // The provider is asked on every call, so whether the fragment gets a shared or a new helper
    // depends on how that provider is bound.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.holidays.ui_myjet2_account.ui.GroupQuotesFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(GroupQuotesFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // The field is assigned directly, so it must not be private in GroupQuotesFragment.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
