/*
 * Returns the fragment given at construction every time it is invoked.
 */
package com.callarix.ui_smart_search.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
