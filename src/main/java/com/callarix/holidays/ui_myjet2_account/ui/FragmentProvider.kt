package com.callarix.holidays.ui_myjet2_account.ui

import androidx.fragment.app.Fragment

/** Default `by viewModels()` owner producer: returns the fragment itself. */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call, so ViewModels use its ViewModelStore.
     */
    override fun invoke(): Fragment = fragment
}
