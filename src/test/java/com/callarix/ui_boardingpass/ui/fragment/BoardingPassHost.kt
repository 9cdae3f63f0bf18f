package com.callarix.ui_boardingpass.ui.fragment

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.mockk.mockk
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * Host of the part's Hilt screens until the Dagger component is generated: its fragment component
 * sets the fields named in [injected] and hands out the view models put in [viewModels].
 */
private const val PACKAGE = "com.callarix.ui_boardingpass.ui.fragment"

/**
 * The app as Hilt's fragment bases and the analytics helpers' entry point reach it: its flag of the fragment context
 * fix is left unset.
 */
class BoardingPassTestApp : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        FirebaseAnalyticEntryPoint {
        override fun getDisableFragmentGetContextFix() = emptySet<Boolean>()
        override fun analyticHelper() = mockk<FirebaseAnalyticsHelper>(relaxed = true)
    }
}

class BoardingPassHost : FragmentActivity(), GeneratedComponentManager<Any>, FlowsController {
    val viewModels = mutableMapOf<Class<*>, ViewModel>()
    val injected = mutableMapOf<String, Any>()
    /** Injectors of other parts' screens hosted here. */
    val extraInjectors = mutableListOf<Class<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        super.onCreate(savedInstanceState)
    }

    override fun trackPage() {}

    private fun component(vararg types: Class<*>, answer: (String) -> Any?): Any =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, *types)) { proxy, m, args ->
            when {
                m.name == "fragment" || m.name == "savedStateHandle" || m.name == "viewModelLifecycle" -> proxy
                m.name.startsWith("inject") -> generateSequence<Class<*>>(args[0].javaClass) { it.superclass }
                    .flatMap { it.declaredFields.asSequence() }.filter { it.name in injected }
                    .forEach { it.isAccessible = true; it.set(args[0], injected[it.name]) }
                else -> answer(m.name)
            }
        }

    private val viewModelComponent: Any by lazy {
        component(ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java) { name ->
            if (name == "getHiltViewModelMap") viewModels.mapValues { (_, vm) -> Provider { vm } } else emptyMap<Class<*>, Any>()
        }
    }

    private val factories: Any by lazy {
        val builder = component(dagger.hilt.android.internal.builders.ViewModelComponentBuilder::class.java) { viewModelComponent }
        DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(viewModels.mapValues { true }, builder)
    }

    private val fragmentComponent: Any by lazy {
        val injectors = listOf("NoBoardingPassFragment", "MaxPassengersExceededFragment", "BookingSummaryFragment").map { Class.forName("$PACKAGE.${it}_GeneratedInjector") } + extraInjectors
        component(FragmentComponent::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java,
            *injectors.toTypedArray()) { name ->
            if (name == "getHiltInternalFactoryFactory") factories else null
        }
    }

    override fun generatedComponent(): Any =
        component(FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java,
            dagger.hilt.android.internal.builders.FragmentComponentBuilder::class.java) { name ->
            if (name == "fragmentComponentBuilder") generatedComponent() else fragmentComponent
        }

    /** Puts [viewModel] in the screen's store, where activity-scoped view models are looked up. */
    fun <T : ViewModel> share(viewModel: T) = ViewModelProvider(this, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST") override fun <V : ViewModel> create(modelClass: Class<V>) = viewModel as V
    })[viewModel.javaClass]
}
