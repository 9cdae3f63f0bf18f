/*
 * Fills three fields of an InspirationalSearchFragment from providers. The constructor, or the
 * static create method, stores one Provider per field. injectMembers then calls get on each
 * provider in a fixed order (screen tracker, analytics helper, database) and passes each result to
 * the matching static inject method, which assigns the fragment's field directly. Those static
 * methods also work on their own when only one field needs setting.
 */
package com.callarix.ui_smart_search.ui.fragment;

import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface;
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.flow_roomdb.database.Jet2DB;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InspirationalSearchFragment_MembersInjector implements MembersInjector<InspirationalSearchFragment> {
  /**
   * Read once per injectMembers call; whether each call yields a fresh or a shared tracker is
   * decided by the provider passed in, not here.
   */
  public final Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<Jet2DB> jet2DBProvider;

  public InspirationalSearchFragment_MembersInjector(
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<Jet2DB> jet2DBProvider) {
    this.airshipScreenTrackerInterfaceProvider = airshipScreenTrackerInterfaceProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.jet2DBProvider = jet2DBProvider;
  }

  public static MembersInjector<InspirationalSearchFragment> create(
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<Jet2DB> jet2DBProvider) {
    return new InspirationalSearchFragment_MembersInjector(airshipScreenTrackerInterfaceProvider, firebaseAnalyticsHelperProvider, jet2DBProvider);
  }

  @Override
  public void injectMembers(InspirationalSearchFragment instance) {
    // Each get runs just before its assignment, so if a provider throws, the fields earlier in
    // this order are already set and the later ones keep their previous values.
    injectAirshipScreenTrackerInterface(instance, airshipScreenTrackerInterfaceProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    injectJet2DB(instance, jet2DBProvider.get());
  }

  /**
   * The annotation carries the full name of the field this method writes, which must match the
   * fragment's airshipScreenTrackerInterface field.
   */
  @InjectedFieldSignature("com.callarix.ui_smart_search.ui.fragment.InspirationalSearchFragment.airshipScreenTrackerInterface")
  public static void injectAirshipScreenTrackerInterface(InspirationalSearchFragment instance,
      AirshipScreenTrackerInterface airshipScreenTrackerInterface) {
    instance.airshipScreenTrackerInterface = airshipScreenTrackerInterface;
  }

  @InjectedFieldSignature("com.callarix.ui_smart_search.ui.fragment.InspirationalSearchFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(InspirationalSearchFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  @InjectedFieldSignature("com.callarix.ui_smart_search.ui.fragment.InspirationalSearchFragment.jet2DB")
  public static void injectJet2DB(InspirationalSearchFragment instance, Jet2DB jet2DB) {
    instance.jet2DB = jet2DB;
  }
}
