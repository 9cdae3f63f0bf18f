/*
 * Fills two fields of an FCPNativeFragment, a Jet2DB and an analytics helper, each taken from its
 * own provider. injectMembers fetches and assigns them one after another through two static
 * setters, which can also be called separately. All state is the two final providers set at
 * construction.
 */
package com.callarix.ui_smart_search.ui.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.flow_roomdb.database.Jet2DB;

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
public final class FCPNativeFragment_MembersInjector implements MembersInjector<FCPNativeFragment> {
  // Like the helper provider below, this is read on every injectMembers call rather than cached
  // here.
  public final Provider<Jet2DB> jet2DBProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public FCPNativeFragment_MembersInjector(Provider<Jet2DB> jet2DBProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.jet2DBProvider = jet2DBProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<FCPNativeFragment> create(Provider<Jet2DB> jet2DBProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new FCPNativeFragment_MembersInjector(jet2DBProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(FCPNativeFragment instance) {
    // Order is fixed: the Jet2DB provider is queried and its field set before the analytics
    // provider is asked. If the first get() throws, neither field is set.
    injectJet2DB(instance, jet2DBProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_smart_search.ui.fragment.FCPNativeFragment.jet2DB")
  public static void injectJet2DB(FCPNativeFragment instance, Jet2DB jet2DB) {
    // Plain field assignment; the fragment's field must be non-private and in this package for
    // this to compile.
    instance.jet2DB = jet2DB;
  }

  @InjectedFieldSignature("com.callarix.ui_smart_search.ui.fragment.FCPNativeFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(FCPNativeFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
