package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.signIn
import com.callarix.holidays.startMainActivity
import com.google.gson.JsonParser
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

// Friends and family, signed in on the stand-in: from the main screen the account page's event opens the page, which
// lists the stand-in's saved passengers, each with its Edit link; its sheet adds a passenger, changes one and removes
// one (the sheet's title menu and the remove dialog are windows of their own, so the test acts on their nodes).
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"], qualifiers = "w360dp-h800dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class FriendsFamilySheetsTest {
    private val backend = TestBackend()

    @After
    fun stop() = backend.close()

    /** Types into the sheet's editable fields in their order (first name, last name, day, month, year). */
    private fun ComposeScreen.fill(vararg texts: String?) {
        val fields = windowNodes().map { it.second }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        texts.forEachIndexed { i, text ->
            if (text != null) fields[i].boundsInRoot.center.let { type(it.x, it.y, text) }
        }
    }

    private fun saved() = JsonParser.parseString(File(backend.data, "passengers.json").readText()).asJsonArray
        .map { it.asJsonObject.let { p -> p["forename"].asString + " " + p["surname"].asString } }

    @Test
    fun thePageAddsChangesAndRemovesSavedPassengers() {
        val main = startMainActivity(backend).visible()
        backend.signIn()
        val screen = ComposeScreen(main.get())
        EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2FriendsAndFamily("account"))
        assertTrue(screen.labels().toString(), screen.settle { "Grace Whitfield" in screen.labels() })
        assertTrue(screen.labels().toString(), listOf("Edit Grace", "Edit Tom", "Add a friend or family member").all { it in screen.labels() })

        // add: title from its menu, names and date of birth, then save
        screen.click("Add a friend or family member")
        screen.click("Select")
        screen.click("Mr", last = true)
        screen.fill("Arthur", "Whitfield", "14", "08", "2019")
        screen.click("Save")
        assertTrue(screen.allLabels().toString(), screen.settle(200) { "Arthur Whitfield" in screen.labels() })
        assertEquals(listOf("Grace Whitfield", "Tom Whitfield", "Arthur Whitfield"), saved())

        // change: Tom's last name
        screen.click("Edit Tom")
        screen.fill(null, "Hartley")
        screen.click("Save")
        assertTrue(screen.allLabels().toString(), screen.settle(200) { "Tom Hartley" in screen.labels() })
        assertEquals("Tom Hartley", saved()[1])

        // remove: Grace, through the sheet's Remove link and the dialog's Remove button
        screen.click("Edit Grace")
        screen.click("Remove")
        screen.click("Remove", last = true)
        assertTrue(screen.allLabels().toString(), screen.settle(200) { "Grace Whitfield" !in screen.labels() })
        assertEquals(listOf("Tom Hartley", "Arthur Whitfield"), saved())

        main.pause().stop()
    }
}
