package com.callarix.airship.navigation

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Hosts a navigation graph in a container of an activity that has no NavHostFragment in its
 * layout, and hands deep links and "up" to the graph's controller.
 */
class MultiNavigationHelper private constructor() {
    private val navController = MutableLiveData<NavController>()
    val currentNavController: LiveData<NavController> get() = navController

    fun deepLink(intent: Intent?) {
        if (intent != null) navController.value?.handleDeepLink(intent)
    }

    fun navigateUp(): Boolean = navController.value?.navigateUp() ?: false

    companion object {
        /** Reuses the host kept under hostId after a recreation; otherwise adds a new one for graphId. */
        fun newHelper(containerId: Int, fragmentManager: FragmentManager, hostId: Int, graphId: Int): MultiNavigationHelper {
            val tag = "navHost#$hostId"
            val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
                ?: NavHostFragment.create(graphId).also {
                    fragmentManager.beginTransaction()
                        .add(containerId, it, tag)
                        .setPrimaryNavigationFragment(it)
                        .commitNow()
                }
            return MultiNavigationHelper().apply { navController.value = host.navController }
        }
    }
}
