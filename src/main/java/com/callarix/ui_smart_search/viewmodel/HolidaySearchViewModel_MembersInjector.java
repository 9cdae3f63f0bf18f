/*
 * Sets the jet2DB field of a HolidaySearchViewModel after construction. The value comes from a
 * provider that is asked once per injectMembers call.
 */
package com.callarix.ui_smart_search.viewmodel;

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
public final class HolidaySearchViewModel_MembersInjector implements MembersInjector<HolidaySearchViewModel> {
  public final Provider<Jet2DB> jet2DBProvider;

  public HolidaySearchViewModel_MembersInjector(Provider<Jet2DB> jet2DBProvider) {
    this.jet2DBProvider = jet2DBProvider;
  }

  public static MembersInjector<HolidaySearchViewModel> create(Provider<Jet2DB> jet2DBProvider) {
    return new HolidaySearchViewModel_MembersInjector(jet2DBProvider);
  }

  @Override
  public void injectMembers(HolidaySearchViewModel instance) {
    injectJet2DB(instance, jet2DBProvider.get());
  }

  // This method is static so that HolidaySearchViewModel_Factory.get can reuse it without building
  // an injector. It writes the field directly, so jet2DB must stay accessible from this package.
  @InjectedFieldSignature("com.callarix.ui_smart_search.viewmodel.HolidaySearchViewModel.jet2DB")
  public static void injectJet2DB(HolidaySearchViewModel instance, Jet2DB jet2DB) {
    instance.jet2DB = jet2DB;
  }
}
