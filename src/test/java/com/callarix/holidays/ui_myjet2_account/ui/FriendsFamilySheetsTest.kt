package com.callarix.holidays.ui_myjet2_account.ui

import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.signIn
import com.callarix.holidays.startMainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.time.LocalDate

// Friends and family, signed in on the stand-in: from the main screen the account page's event opens the page, which
// lists the stand-in's saved passengers, each with its Edit link, and the add link.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"], qualifiers = "w360dp-h800dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class FriendsFamilySheetsTest {
    private val backend = TestBackend()

    @After
    fun stop() = backend.close()

    @Test
    fun thePageListsTheSavedPassengersWithTheirEditLinks() {
        val main = startMainActivity(backend).visible()
        backend.signIn()
        val screen = ComposeScreen(main.get())
        EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2FriendsAndFamily("account"))
        assertTrue(screen.labels().toString(), screen.settle { "Grace Whitfield" in screen.labels() })
        assertTrue(screen.labels().toString(), listOf("Edit Grace", "Edit Tom", "Add a friend or family member").all { it in screen.labels() })

        main.pause().stop()
    }
}
