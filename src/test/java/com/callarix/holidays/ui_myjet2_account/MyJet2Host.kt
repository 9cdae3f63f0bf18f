package com.callarix.holidays.ui_myjet2_account

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2PerksFragment_GeneratedInjector
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebModalFragment_GeneratedInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * Host of the part's Hilt screens until the Dagger component is generated: its fragment component sets the
 * fields named in [injected] and hands out the fragment-scoped view models put in [viewModels].
 */
class MyJet2Host : FragmentActivity(), GeneratedComponentManager<Any> {
    val viewModels = mutableMapOf<Class<*>, ViewModel>()
    val injected = mutableMapOf<String, Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        super.onCreate(savedInstanceState)
    }

    private fun component(vararg types: Class<*>, answer: (String) -> Any?): Any =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, *types)) { proxy, m, args ->
            when {
                m.name.startsWith("inject") -> args[0].javaClass.declaredFields.filter { it.name in injected }
                    .forEach { it.isAccessible = true; it.set(args[0], injected[it.name]) }
                m.name == "fragment" || m.name == "savedStateHandle" || m.name == "viewModelLifecycle" -> proxy
                else -> answer(m.name)
            }
        }

    private val factories: Any by lazy {
        val viewModelComponent = component(ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java) {
            if (it == "getHiltViewModelMap") viewModels.mapValues { (_, vm) -> Provider { vm } } else emptyMap<Class<*>, Any>()
        }
        val builder = component(ViewModelComponentBuilder::class.java) { viewModelComponent }
        DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(viewModels.mapValues { true }, builder)
    }

    override fun generatedComponent(): Any = component(FragmentComponent::class.java, FragmentComponentBuilder::class.java,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java,
        MyJet2PerksFragment_GeneratedInjector::class.java, MyJet2WebModalFragment_GeneratedInjector::class.java) { name ->
        if (name == "getHiltInternalFactoryFactory") factories else generatedComponent()
    }

    /** Puts [viewModel] in the screen's store, where the part's activity-scoped view models are looked up. */
    fun <T : ViewModel> share(viewModel: T) = ViewModelProvider(this, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST") override fun <V : ViewModel> create(modelClass: Class<V>) = viewModel as V
    })[viewModel.javaClass]
}
