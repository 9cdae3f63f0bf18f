/*
 * Fills the analytics helper and database fields of a SmartSearchFragmentV1 from two stored
 * providers. create is a static shortcut for the constructor. injectMembers calls get on each
 * provider, analytics first and database second, and hands the values to the static inject
 * methods, which assign the fields directly.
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
public final class SmartSearchFragmentV1_MembersInjector implements MembersInjector<SmartSearchFragmentV1> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<Jet2DB> jet2DBProvider;

  public SmartSearchFragmentV1_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<Jet2DB> jet2DBProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.jet2DBProvider = jet2DBProvider;
  }

  public static MembersInjector<SmartSearchFragmentV1> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<Jet2DB> jet2DBProvider) {
    return new SmartSearchFragmentV1_MembersInjector(firebaseAnalyticsHelperProvider, jet2DBProvider);
  }

  @Override
  public void injectMembers(SmartSearchFragmentV1 instance) {
    // A throwing provider here stops injection before the database field is touched, leaving
    // jet2DB as it was.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    injectJet2DB(instance, jet2DBProvider.get());
  }

  /**
   * Can be called alone to set only this field; the annotation names the target field, which must
   * keep this exact name in the fragment.
   */
  @InjectedFieldSignature("com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(SmartSearchFragmentV1 instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  @InjectedFieldSignature("com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1.jet2DB")
  public static void injectJet2DB(SmartSearchFragmentV1 instance, Jet2DB jet2DB) {
    instance.jet2DB = jet2DB;
  }
}
