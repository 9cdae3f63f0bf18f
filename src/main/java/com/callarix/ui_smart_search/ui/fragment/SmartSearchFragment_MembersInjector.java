/*
 * Fills the database and analytics helper fields of a SmartSearchFragment from two providers held
 * since construction or create. injectMembers asks for the database first and the analytics helper
 * second, the reverse of the order SmartSearchFragmentV1's injector uses. It passes each value to
 * a static method that assigns the field directly.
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
public final class SmartSearchFragment_MembersInjector implements MembersInjector<SmartSearchFragment> {
  public final Provider<Jet2DB> jet2DBProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public SmartSearchFragment_MembersInjector(Provider<Jet2DB> jet2DBProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.jet2DBProvider = jet2DBProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<SmartSearchFragment> create(Provider<Jet2DB> jet2DBProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new SmartSearchFragment_MembersInjector(jet2DBProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SmartSearchFragment instance) {
    // If the database provider throws, the analytics field is never reached and keeps its prior
    // value.
    injectJet2DB(instance, jet2DBProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment.jet2DB")
  public static void injectJet2DB(SmartSearchFragment instance, Jet2DB jet2DB) {
    instance.jet2DB = jet2DB;
  }

  /**
   * Can be called alone to set just this field; the annotation's string names the fragment field
   * it writes, so the two must stay in step.
   */
  @InjectedFieldSignature("com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(SmartSearchFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
