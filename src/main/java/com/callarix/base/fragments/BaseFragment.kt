/*
 * Base for data-bound fragments. The layout comes from getLayoutId, and a back-stack listener is
 * registered on the parent fragment manager while the view exists. Network changes from
 * LiveNetworkMonitor are copied into the view model's isNetworkAvailable. Subclasses supply the
 * layout and the view model.
 */
package com.callarix.base.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.callarix.base.utils.LiveNetworkMonitor
import com.callarix.base.viewmodels.BaseViewModel
import unnamed.AccessibilityBackStackListener
import unnamed.BooleanObserver

abstract class BaseFragment<V : ViewModel, B : ViewDataBinding> : Fragment() {

    var viewBinding: B? = null

    private var accessibilityListener: AccessibilityBackStackListener? = null

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated against the container without attaching, so the root's layout params are
        // resolved against it.
        viewBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(requireContext()), getLayoutId(), container, false) as B
        // Added here and removed in onDestroyView, so each view lifetime keeps one listener.
        val listener = AccessibilityBackStackListener(this.parentFragmentManager)
        accessibilityListener = listener
        this.parentFragmentManager.addOnBackStackChangedListener(listener)


        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again for the next view.
        LiveNetworkMonitor.getInstance(requireContext())?.observe(this.viewLifecycleOwner, {
            getViewModel().isNetworkAvailable.value = it
        })
        getViewModel().isNetworkAvailable.observe(viewLifecycleOwner, BooleanObserver())


    }

    override fun onDestroyView() {
        super.onDestroyView()
        accessibilityListener?.let { this.parentFragmentManager.removeOnBackStackChangedListener(it) }
        accessibilityListener = null
    }


    fun setThirdPartyCookies(webView: WebView) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    abstract fun getViewModel(): BaseViewModel

    /**
     * Adds on top of the current fragment rather than replacing it and tags it with its class
     * name. The back stack entry lets Back remove it, and commit runs asynchronously.
     */
    fun openFragment(containerId: Int, fragment: Fragment) {
        this.parentFragmentManager
                .beginTransaction()
                .add(containerId, fragment, fragment.javaClass.name)
                .addToBackStack(null)
                .commit()
    }
}

/**
 * Each call registers a new listener that is not kept for later removal.
 */
fun FragmentManager.setupForAccessibility() {
    addOnBackStackChangedListener(AccessibilityBackStackListener(this))
}
