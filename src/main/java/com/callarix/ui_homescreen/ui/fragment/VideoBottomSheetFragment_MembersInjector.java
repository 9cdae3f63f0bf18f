/*
 * Puts an analytics helper into a VideoBottomSheetFragment. The stored provider is asked for a
 * helper on each injectMembers call, and the static setter assigns it to the fragment's field.
 */
package com.callarix.ui_homescreen.ui.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoBottomSheetFragment_MembersInjector implements MembersInjector<VideoBottomSheetFragment> {
  // One get per injectMembers call; the provider alone decides whether the same helper comes back
  // each time.
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public VideoBottomSheetFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  // Thin factory over the constructor with no extra state.
  public static MembersInjector<VideoBottomSheetFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new VideoBottomSheetFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(VideoBottomSheetFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.VideoBottomSheetFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(VideoBottomSheetFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Overwrites the field unconditionally, including with null.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
