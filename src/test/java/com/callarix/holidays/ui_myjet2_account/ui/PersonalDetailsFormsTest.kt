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
import androidx.compose.ui.text.AnnotatedString
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.net.InetAddress
import java.net.Socket
import java.net.URI
import java.time.LocalDate

// Personal details, signed in on the stand-in: from the main screen the account page's item opens the page, each
// section's Edit opens its form, and a save is kept by the stand-in and shown on the page.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"], qualifiers = "w360dp-h800dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PersonalDetailsFormsTest {
    private val backend = TestBackend()

    @After
    fun stop() = backend.close()

    private fun account(): JsonObject = JsonParser.parseString(File(backend.data, "account.json").readText()).asJsonObject

    // The main screen, signed in, showing the personal details page once its details have loaded
    private fun openPersonalDetails(): Pair<org.robolectric.android.controller.ActivityController<*>, ComposeScreen> {
        // Compose draws only in a window: the screen is made visible, as the user sees it; frames wait for the clock, so
        // a busy animation left running by an earlier test's screen doesn't keep the looper busy
        ShadowChoreographer.setPaused(true)
        val main = startMainActivity(backend).visible()
        backend.signIn()
        val screen = ComposeScreen(main.get())
        // Details that come back before the page's first frame reach its collector before the page's own fetch marks
        // it loading, and the page then shows loading until something changes: as a network would, the stand-in is
        // held (a half-sent request keeps its one thread reading) until the page has drawn its title
        val hold = Socket(InetAddress.getLoopbackAddress(), URI(backend.baseUrl()).port)
        hold.getOutputStream().apply { write("POST /token HTTP/1.1\r\n".toByteArray()); flush() }
        EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2PersonalDetailsNative("account"))
        screen.settle(100) { "Personal details" in screen.labels() }
        hold.close()
        // under load the page's start-up requests take longer than alone (about 2 s): it is given up to 30 s
        val ok = screen.settle(900) { "Name Mr Alan Whitfield" in screen.labels() }
        assertTrue(screen.labels().toString(), ok)
        return main to screen
    }

    // The Box of a form's field is labelled by its label first
    private fun ComposeScreen.field(label: String) = nodes().first { n -> n.labels().any { it.startsWith(label) } }

    @Test
    fun theNameFormSavesTheNameAndRefusesAOneLetterOne() {
        val (main, screen) = openPersonalDetails()
        screen.tap("edit Name")
        assertTrue(screen.labels().toString(), screen.settle(20) { screen.labels().any { it.startsWith("First name, Alan") } })

        // A one-letter first name shows the name checks' error and sends nothing
        // The field stands under its label, at the top of its box (an error shows under it)
        fun firstName(text: String) = screen.field("First name").boundsInRoot.let { screen.type(it.center.x, it.top + 60f, text) }
        firstName("A")
        screen.tap("Save")
        assertTrue(screen.labels().toString(), screen.settle(10) {
            "First name, A, Your first name must be at least 2 characters" in screen.labels() })
        assertEquals("Alan", account()["forename"].asString)

        firstName("Ada")
        screen.tap("Save")
        assertTrue(screen.labels().toString(), screen.settle { "Name Mr Ada Whitfield" in screen.labels() })
        assertEquals("Ada", account()["forename"].asString)
        main.pause().stop()
    }

    @Test
    fun theDateOfBirthFormRefusesAFutureDateAndSavesAPastOne() {
        val (main, screen) = openPersonalDetails()
        assertTrue(screen.labels().toString(), "Date of birth 09/03/1984" in screen.labels())
        screen.tap("edit Date of birth")
        assertTrue(screen.settle(20) { "Date of birth, day, month and year" in screen.labels() })

        // The day, month and year fields stand side by side under the label (an error shows under them)
        fun enter(day: String, month: String, year: String) {
            val box = screen.field("Date of birth, day").boundsInRoot
            val y = box.top + 60f
            listOf(day, month, year).forEachIndexed { i, text -> screen.type(box.left + box.width * (2 * i + 1) / 6, y, text) }
        }
        enter("01", "01", (LocalDate.now().year + 1).toString())
        assertTrue(screen.labels().toString(), screen.settle(10) {
            screen.nodes().any { n -> n.config.getOrNull(SemanticsProperties.StateDescription) ==
                "Error: Please enter a valid date of birth" }
        })
        screen.tap("Save")
        screen.settle(5)
        assertEquals("1984-03-09T00:00:00", account()["dateOfBirth"].asString)

        enter("04", "05", "1990")
        screen.tap("Save")
        assertTrue(screen.labels().toString(), screen.settle { "Date of birth 04/05/1990" in screen.labels() })
        assertEquals("1990-05-04T00:00:00", account()["dateOfBirth"].asString)
        main.pause().stop()
    }

    @Test
    fun thePhoneFormAddsANewPrimaryNumber() {
        val (main, screen) = openPersonalDetails()
        screen.tap("edit Phone number")
        assertTrue(screen.labels().toString(), screen.settle(20) { "Add another number" in screen.labels() })
        // the saved numbers, the primary one with the page's label
        assertTrue(screen.labels().toString(), "07700900123 (Primary)" in screen.labels())
        screen.tap("Add")
        assertTrue(screen.labels().toString(), screen.settle(10) { "Primary" in screen.labels() })
        // Cancel closes the new number's input, Add opens it again
        screen.tap("Cancel")
        assertTrue(screen.labels().toString(), screen.settle(10) { "Primary" !in screen.labels() })
        screen.tap("Add")
        assertTrue(screen.labels().toString(), screen.settle(10) { "Primary" in screen.labels() })
        val input = screen.nodes().last { SemanticsActions.SetText in it.config }.boundsInRoot.center
        screen.type(input.x, input.y, "07700900999")
        screen.tap("Primary")
        screen.tap("Save")
        assertTrue(screen.labels().toString(), screen.settle { "Phone number 07700900999 (Primary)" in screen.labels() })
        val phones = account()["phone"].asJsonArray.map { it.asJsonObject }
        assertTrue(phones.toString(), phones.any { it["number"].asString == "07700900999" && it["isPrimary"].asBoolean })
        // The form opened again lists the numbers as the stand-in keeps them: the former primary one no longer is
        screen.tap("edit Phone number")
        assertTrue(screen.labels().toString(), screen.settle(20) { "07700900123" in screen.labels() })
        main.pause().stop()
    }

    // The address form's postcode field stands under its label (an error shows under it): a postcode typed there and
    // looked up, until the first row [shown] of the answer is on the screen
    private fun ComposeScreen.findAddress(postcode: String, shown: () -> Boolean) {
        field("Postcode").boundsInRoot.let { type(it.center.x, it.top + 60f, postcode) }
        tap("Find address")
        assertTrue(labels().toString(), settle { shown() })
    }

    private fun ComposeScreen.openAddressForm() {
        tap("edit Address")
        assertTrue(labels().toString(), settle(20) { "Find address" in labels() })
    }

    @Test
    fun theAddressFormFindsThePostcodesAddressesAndSavesThePickedOne() {
        val (main, screen) = openPersonalDetails()
        screen.openAddressForm()
        screen.findAddress("M3 2BW") { "Riverside House 3 Deansgate, Manchester, M3 2BW" in screen.labels() }
        screen.tap("Riverside House 3 Deansgate, Manchester, M3 2BW")
        screen.tap("Save")
        assertTrue(screen.labels().toString(), screen.settle { screen.labels().any { it.startsWith("Address Riverside House, 3 Deansgate, Manchester, M3 2BW") } })
        val account = account()
        assertEquals("Riverside House", account["houseNumber"].asString)
        assertEquals("M3 2BW", account["postCode"].asString)
        main.pause().stop()
    }

    @Test
    fun theAddressFormSaysWhenAPostcodeHasNoAddressesAndWhenNoneIsPicked() {
        val (main, screen) = openPersonalDetails()
        screen.openAddressForm()
        screen.findAddress("ZZ9 9ZZ") { screen.labels().any { it.startsWith("We couldn't find an address") } }

        screen.findAddress("LS6 1AB") { "12 Moorland Road, Leeds, LS6 1AB" in screen.labels() }
        screen.tap("Save")
        assertTrue(screen.labels().toString(), screen.settle(10) { "Please select an address" in screen.labels() })
        assertEquals("14", account()["houseNumber"].asString)
        main.pause().stop()
    }

    // The travel document form's number field, labelled by its label and number
    private fun ComposeScreen.documentNumber(number: String) =
        field("Document number").boundsInRoot.let { type(it.center.x, it.center.y, number) }

    private fun travelDocument(id: Int) = JsonParser.parseString(File(backend.data, "travel-documents.json").readText())
        .asJsonObject["documents"].asJsonArray.map { it.asJsonObject }.first { it["id"].asInt == id }

    @Test
    fun theTravelDocumentFormChangesTheDocumentNumber() {
        val (main, screen) = openPersonalDetails()
        screen.tap("edit Travel document")
        assertTrue(screen.labels().toString(), screen.settle(20) { "Next" in screen.labels() })
        screen.documentNumber("533180999")
        screen.tap("Next")
        assertTrue(screen.labels().toString(), screen.settle(10) { "Document number 533180999" in screen.labels() })
        screen.tap("Save")
        assertTrue(screen.labels().toString(), screen.settle { "Travel document Passport 533180999" in screen.labels() })
        assertEquals("533180999", travelDocument(1)["documentNumber"].asString)
        main.pause().stop()
    }

    @Test
    fun theTravelDocumentFormAddsANewDocument() {
        // the customer has no document of their own yet
        val documents = File(backend.data, "travel-documents.json")
        documents.writeText(JsonParser.parseString(documents.readText()).asJsonObject
            .also { all -> all["documents"].asJsonArray.remove(0) }.toString())
        val (main, screen) = openPersonalDetails()
        assertTrue(screen.labels().toString(), screen.labels().none { it.startsWith("Travel document Passport") })
        screen.tap("edit Travel document")
        assertTrue(screen.labels().toString(), screen.settle(20) { "Next" in screen.labels() })

        // the type from its menu, then the number
        screen.click(screen.labels().first { it.startsWith("Document type") })
        screen.click("Passport", last = true)
        screen.documentNumber("987654321")
        // the expiry date's day, month and year: the form's last three fields, filled as the accessibility service does
        screen.nodes().filter { SemanticsActions.SetText in it.config }.takeLast(3).zip(listOf("14", "08", "2035"))
            .forEach { (field, text) -> field.config[SemanticsActions.SetText].action!!(AnnotatedString(text)); screen.settle(2) }
        screen.tap("Next")
        assertTrue(screen.labels().toString(), screen.settle(10) { "Document number 987654321" in screen.labels() })
        screen.tap("Save")
        assertTrue(screen.labels().toString(), screen.settle { "Travel document Passport 987654321" in screen.labels() })
        val added = travelDocument(3)
        assertEquals("987654321", added["documentNumber"].asString)
        assertEquals("British", added["nationality"].asString)
        assertEquals("United Kingdom", added["countryOfIssue"].asString)
        assertTrue(added["expiryDate"].asString.startsWith("2035-08-14"))
        main.pause().stop()
    }

    @Test
    fun theTravelDocumentFormDeletesTheDocumentAndThePageNoLongerShowsIt() {
        val (main, screen) = openPersonalDetails()
        // the page's document comes with a request of its own
        assertTrue(screen.labels().toString(), screen.settle(100) { "Travel document Passport 533180912" in screen.labels() })
        screen.tap("edit Travel document")
        assertTrue(screen.labels().toString(), screen.settle(20) { "Next" in screen.labels() })
        // the form scrolls down to its Delete link (a touch while the scroll still moves only stops it), which asks first,
        // in a dialog of its own
        generateSequence(screen.node("Delete travel document").parent) { it.parent }.first { SemanticsActions.ScrollBy in it.config }
            .config[SemanticsActions.ScrollBy].action!!(0f, 5000f)
        screen.settle(10)
        screen.tap("Delete travel document")
        assertTrue(screen.allLabels().toString(), screen.settle(10) { "Remove travel document?" in screen.allLabels() })
        screen.pressInWindows("Remove")
        assertTrue(screen.labels().toString(), screen.settle {
            screen.labels().none { it.startsWith("Travel document Passport") } && "Next" !in screen.labels() })
        val documents = JsonParser.parseString(File(backend.data, "travel-documents.json").readText())
            .asJsonObject["documents"].asJsonArray.map { it.asJsonObject["id"].asInt }
        assertEquals(listOf(2), documents)
        main.pause().stop()
    }

    @Test
    fun theTravelDocumentFormKeepsAnEmptyNumberFromTheConfirmation() {
        val (main, screen) = openPersonalDetails()
        screen.tap("edit Travel document")
        assertTrue(screen.labels().toString(), screen.settle(20) { "Next" in screen.labels() })
        screen.documentNumber("")
        screen.tap("Next")
        screen.settle(5)
        assertTrue(screen.labels().toString(), "Next" in screen.labels() && "Save" !in screen.labels())
        assertEquals("533180912", travelDocument(1)["documentNumber"].asString)
        main.pause().stop()
    }
}
