package com.callarix.holidays.airship.message

import android.app.Application
import androidx.lifecycle.ViewModel
import com.callarix.airship.message.MessageDetailActivity
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_context_provider.ContextProvider
import com.callarix.data_module.FeatureConfigRepository
import com.callarix.block_firebase_analytics.ShadowFirebaseAnalytics
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticsModule
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.domain.GetInboxConfigUseCase
import com.callarix.holidays.domain.GetMinSdkVersionConfigUseCase
import com.callarix.holidays.domain.MessageCenterUseCases
import com.callarix.holidays.viewmodel.MessageCenterViewModel
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.mockk.coEvery
import io.mockk.mockk
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The app as Hilt's activity base reaches it until the Dagger component is generated: the message
 * centre gets its analytics helper and the view models put in [viewModels].
 */
class MessageCentreTestApp : Application(), GeneratedComponentManager<Any> {
    val viewModels = mutableMapOf<Class<*>, ViewModel>()
    private val analytics by lazy { FirebaseAnalyticsModule().providesFirebaseAnalyticsInstance() }

    private fun component(vararg types: Class<*>, answer: (String, Array<Any?>?) -> Any?): Any =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, *types)) { proxy, m, args ->
            when {
                m.declaringClass == Any::class.java -> if (m.name == "equals") proxy === args!![0] else System.identityHashCode(proxy)
                m.returnType.isInstance(proxy) -> proxy
                else -> answer(m.name, args)
            }
        }

    private val viewModelComponent: Any by lazy {
        component(ViewModelComponent::class.java, ViewModelComponentBuilder::class.java,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java) { name, _ ->
            if (name == "getHiltViewModelMap") viewModels.mapValues { (_, vm) -> Provider { vm } } else emptyMap<Class<*>, Any>()
        }
    }

    private val activityComponent: Any by lazy {
        val factories = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(viewModels.mapValues { true }, viewModelComponent)
        component(ActivityComponent::class.java, ActivityComponentBuilder::class.java, MessageCentreActivity_GeneratedInjector::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java) { name, args ->
            if (name == "injectMessageCentreActivity") (args!![0] as MessageCentreActivity).firebaseAnalyticsHelper = analytics
            if (name == "getHiltInternalFactoryFactory") factories else null
        }
    }

    // The retained component's entry points are nested in a package-private manager.
    private fun retained(entryPoint: String) =
        Class.forName("dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$$entryPoint")

    override fun generatedComponent(): Any =
        component(FirebaseAnalyticEntryPoint::class.java, retained("ActivityRetainedComponentBuilderEntryPoint")) { name, _ ->
            if (name == "analyticHelper") analytics
            else component(ActivityRetainedComponent::class.java, ActivityRetainedComponentBuilder::class.java,
                ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java,
                retained("ActivityRetainedLifecycleEntryPoint")) { inner, _ ->
                if (inner == "getActivityRetainedLifecycle") RetainedLifecycleImpl() else activityComponent
            }
        }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = MessageCentreTestApp::class, shadows = [ShadowFirebaseAnalytics::class],
    instrumentedPackages = ["com.google.firebase.analytics"])
class MessageCentreActivityTest {
    // Message centre opened for a pushed message (its id kept as "message_id"): the inbox it shows
    // opens that message's body at once, marked read, and the pending id is cleared.
    @Test
    fun opensThePendingInboxMessage() {
        val app = RuntimeEnvironment.getApplication() as MessageCentreTestApp
        ContextProvider.invoke(app)
        val configs = mockk<FeatureConfigRepository> { coEvery { getFeatureConfigData() } returns ConfigAndroid() }
        app.viewModels[MessageCenterViewModel::class.java] =
            MessageCenterViewModel(MessageCenterUseCases(GetInboxConfigUseCase(configs), GetMinSdkVersionConfigUseCase(configs)))
        MessageCenter.shared().inbox.addMessage(Message("m7", "Your trip", "https://example.com/body/m7"))
        SharedPrefUtils.putPref("message_id", "m7")

        val activity = Robolectric.buildActivity(MessageCentreActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, opened.component?.className)
        assertEquals("https://example.com/body/m7", opened.getStringExtra("MsgBodyUrl"))
        assertTrue(MessageCenter.shared().inbox.messages.first { it.messageId == "m7" }.isRead)
        assertEquals("", SharedPrefUtils.getPref("message_id", "x"))
    }
}
