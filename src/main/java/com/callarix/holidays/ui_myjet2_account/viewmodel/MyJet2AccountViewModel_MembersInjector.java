/*
 * Sets the two field-injected dependencies of MyJet2AccountViewModel, the analytics helper and the
 * client API, on an instance that is already constructed. injectMembers pulls one value from each
 * provider and hands it to the matching static injector. The account factory calls those static
 * injectors directly instead, so both paths end in the same plain field assignments.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.holidays.ui_myjet2_account.api.MyJet2ClientAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyJet2AccountViewModel_MembersInjector implements MembersInjector<MyJet2AccountViewModel> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<MyJet2ClientAPI> clientApiProvider;

  public MyJet2AccountViewModel_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<MyJet2ClientAPI> clientApiProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.clientApiProvider = clientApiProvider;
  }

  public static MembersInjector<MyJet2AccountViewModel> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<MyJet2ClientAPI> clientApiProvider) {
    return new MyJet2AccountViewModel_MembersInjector(firebaseAnalyticsHelperProvider, clientApiProvider);
  }

  @Override
  public void injectMembers(MyJet2AccountViewModel instance) {
    // The analytics helper is set before the client API, and each provider is asked once per call.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    injectClientApi(instance, clientApiProvider.get());
  }

  @InjectedFieldSignature("com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(MyJet2AccountViewModel instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // This assigns the field directly from another class, so the field must stay visible within
    // the package; making it private would break this line.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  @InjectedFieldSignature("com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel.clientApi")
  public static void injectClientApi(MyJet2AccountViewModel instance, MyJet2ClientAPI clientApi) {
    instance.clientApi = clientApi;
  }
}
