/*
 * Populates two fields of a LiveFlightBottomSheetFragment, firebaseAnalyticsHelper and
 * homeInteractor, from two providers captured at construction. injectMembers fetches from each
 * provider in turn and passes each value to its own static setter. The setters are independent, so
 * either can be called alone with an existing value.
 */
package com.callarix.ui_homescreen.ui.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.ui_homescreen.datasource.HomeInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LiveFlightBottomSheetFragment_MembersInjector implements MembersInjector<LiveFlightBottomSheetFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<HomeInteractor> homeInteractorProvider;

  /**
   * Argument order matters: the analytics provider comes first and the interactor provider second,
   * and create forwards them in that same order.
   */
  public LiveFlightBottomSheetFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  public static MembersInjector<LiveFlightBottomSheetFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    return new LiveFlightBottomSheetFragment_MembersInjector(firebaseAnalyticsHelperProvider, homeInteractorProvider);
  }

  @Override
  public void injectMembers(LiveFlightBottomSheetFragment instance) {
    // The helper is fetched and assigned before the interactor is requested. If the second get()
    // throws, the fragment is left with only its analytics helper set.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    injectHomeInteractor(instance, homeInteractorProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.LiveFlightBottomSheetFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(LiveFlightBottomSheetFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.LiveFlightBottomSheetFragment.homeInteractor")
  public static void injectHomeInteractor(LiveFlightBottomSheetFragment instance,
      HomeInteractor homeInteractor) {
    instance.homeInteractor = homeInteractor;
  }
}
