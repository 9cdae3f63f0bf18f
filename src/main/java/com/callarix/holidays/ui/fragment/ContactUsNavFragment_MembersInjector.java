/*
 * Injects the analytics helper into a ContactUsNavFragment. The provider is held until
 * injectMembers, which takes one helper from it and hands it to the static field setter.
 */
package com.callarix.holidays.ui.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContactUsNavFragment_MembersInjector implements MembersInjector<ContactUsNavFragment> {
  /**
   * Kept unread until injection; each injectMembers call makes its own get call on it.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public ContactUsNavFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<ContactUsNavFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new ContactUsNavFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ContactUsNavFragment instance) {
    // Fetching inside this call means the helper is resolved when the fragment is injected, not
    // when the injector is built.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The annotation records the target field; the plain assignment replaces whatever the field
   * held, and the static form can be called without an injector instance.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.fragment.ContactUsNavFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(ContactUsNavFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
