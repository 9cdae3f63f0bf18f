/*
 * Fills the jet2DB field of a CalendarSelectorActivity from a Jet2DB provider. create and the
 * constructor only wrap that provider, and injectMembers takes one value from it and passes it to
 * the static injectJet2DB, which writes the field.
 */
package com.callarix.ui_smart_search.ui.activity;

import com.callarix.flow_roomdb.database.Jet2DB;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CalendarSelectorActivity_MembersInjector implements MembersInjector<CalendarSelectorActivity> {
  public final Provider<Jet2DB> jet2DBProvider;

  public CalendarSelectorActivity_MembersInjector(Provider<Jet2DB> jet2DBProvider) {
    this.jet2DBProvider = jet2DBProvider;
  }

  public static MembersInjector<CalendarSelectorActivity> create(Provider<Jet2DB> jet2DBProvider) {
    return new CalendarSelectorActivity_MembersInjector(jet2DBProvider);
  }

  @Override
  public void injectMembers(CalendarSelectorActivity instance) {
    // The provider is asked on every call, so whether two activities share one Jet2DB depends on
    // how the provider is bound, not on this class.
    injectJet2DB(instance, jet2DBProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_smart_search.ui.activity.CalendarSelectorActivity.jet2DB")
  public static void injectJet2DB(CalendarSelectorActivity instance, Jet2DB jet2DB) {
    instance.jet2DB = jet2DB;
  }
}
