package com.callarix.holidays.ui.activity

import android.app.Application
import androidx.lifecycle.ViewModel
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.holidays.airship.message.MessageCentreActivity_GeneratedInjector
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * The app as the start screens' and the message centre's Hilt bases reach it until the Dagger component is
 * generated: one component answers every entry point; its injectors set the fields named in [injected] (the
 * analytics entry point hands out its "firebaseAnalyticsHelper"), its view model factory hands out the view models
 * put in [viewModels].
 */
private const val MANAGERS = "dagger.hilt.android.internal.managers"

class StartScreensTestApp : Application(), GeneratedComponentManager<Any> {
    val viewModels = mutableMapOf<Class<*>, ViewModel>()
    val injected = mutableMapOf<String, Any>()

    private val injectors = listOf("Splash", "OnBoardingJourney", "Offline", "OneTrustBanner", "OneTrustReconsent", "NotificationRouter", "SideMenu")
        .map { Class.forName("com.callarix.holidays.ui.activity.${it}Activity_GeneratedInjector") } +
        listOf("OfflineLauncherFragment", "OfflineFragmentV2").map { Class.forName("com.callarix.holidays.ui.fragment.${it}_GeneratedInjector") } +
        listOf(FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, FragmentComponentBuilder::class.java,
            FragmentComponent::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java, MessageCentreActivity_GeneratedInjector::class.java)

    /** A component of [types]: a builder's setters return it; other calls go to [answer] (by name and arguments). */
    private fun component(vararg types: Class<*>, answer: (String, Array<Any?>?) -> Any?): Any =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, *types)) { proxy, m, args ->
            when {
                m.name == "hashCode" -> System.identityHashCode(proxy)
                m.name == "equals" -> proxy === args[0]
                m.name == "toString" -> m.declaringClass.simpleName
                m.returnType.isInstance(proxy) -> proxy
                else -> answer(m.name, args)
            }
        }

    private val viewModelComponent by lazy {
        component(ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java) { name, _ ->
            if (name == "getHiltViewModelMap") viewModels.mapValues { (_, vm) -> Provider { vm } } else emptyMap<Class<*>, Any>()
        }
    }
    private val activityComponent by lazy {
        val viewModelBuilder = component(ViewModelComponentBuilder::class.java) { _, _ -> viewModelComponent }
        component(ActivityComponent::class.java, DefaultViewModelFactories.ActivityEntryPoint::class.java, *injectors.toTypedArray()) { name, args ->
            if (name.startsWith("inject")) {
                generateSequence<Class<*>>(args!![0]!!.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                    .filter { it.name in injected }.forEach { it.isAccessible = true; it.set(args[0], injected[it.name]) }
                null
            } else DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
                .apply { isAccessible = true }.newInstance(viewModels.mapValues { true }, viewModelBuilder)
        }
    }
    private val retainedComponent by lazy {
        val activityBuilder = component(ActivityComponentBuilder::class.java) { _, _ -> activityComponent }
        component(ActivityRetainedComponent::class.java, ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java,
            Class.forName("$MANAGERS.ActivityRetainedComponentManager\$ActivityRetainedLifecycleEntryPoint")) { name, _ ->
            if (name == "activityComponentBuilder") activityBuilder else RetainedLifecycleImpl()
        }
    }
    private val component by lazy {
        val retainedBuilder = component(ActivityRetainedComponentBuilder::class.java) { _, _ -> retainedComponent }
        component(Class.forName("$MANAGERS.ActivityRetainedComponentManager\$ActivityRetainedComponentBuilderEntryPoint"),
            FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java, FirebaseAnalyticEntryPoint::class.java) { name, _ ->
            if (name == "analyticHelper") injected["firebaseAnalyticsHelper"]
            else if (name == "getDisableFragmentGetContextFix") emptySet<Boolean>() else retainedBuilder
        }
    }

    override fun generatedComponent(): Any = component
}
