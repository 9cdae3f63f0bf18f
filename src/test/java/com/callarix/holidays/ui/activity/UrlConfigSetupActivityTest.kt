package com.callarix.holidays.ui.activity

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.callarix.block_common_utils.CommonConstants
import com.callarix.flow_network.Constants
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.useInMemoryJet2DB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Modifier

// URL setup screen through the generated component: the environments picked in its spinners are saved, once the
// relaunch prompt is confirmed, under the keys Jet2Application reads back as it starts. Each spinner reopens on the
// entry whose URL was saved (the first of those sharing it), else the first entry.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class,
    shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
class UrlConfigSetupActivityTest {
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    // The screen's spinners set the app's URL and endpoint constants, which outlive the test in this JVM.
    private val urls = listOf(CommonConstants::class.java, Constants::class.java).flatMap { type ->
        type.declaredFields.filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) && it.type == String::class.java }
            .onEach { it.isAccessible = true }.map { it to it.get(null) }
    }

    @After
    fun restore() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        urls.forEach { (field, value) -> field.set(null, value) }
    }

    private fun open(): UrlConfigSetupActivity {
        useInMemoryJet2DB(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(UrlConfigSetupActivity::class.java).setup().get()
    }

    @Test
    fun savingTheChosenEnvironmentsStoresTheUrlsTheAppStartsWith() {
        val screen = open()
        screen.binding.holidayBase.setSelection(UrlConfigSetupActivity.holidayBaseList.keys.indexOf("Test A"))
        screen.binding.myJet2Env.setSelection(UrlConfigSetupActivity.myJet2Env.keys.indexOf("Stage"))
        screen.binding.updateConfig.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("https://testaapp.tourco.example", SharedPrefUtils.getPref("update holiday url", ""))
        assertEquals("https://mobile-api.airco.example", SharedPrefUtils.getPref("myJet2PersonalDetail", ""))
    }

    // The hpbs, dorvotia and inspirational search base paths picked are saved too, under the keys the app starts
    // with, and their spinners reopen on them.
    @Test
    fun savingKeepsTheChosenHpbsDorvotiaAndInspirationalBasePaths() {
        val screen = open()
        fun basePaths(on: UrlConfigSetupActivity) = on.binding.run { listOf(hpbsPathBase, dorvotiaPathBase, inspirationalPathBase) }
        basePaths(screen).forEach { it.setSelection(UrlConfigSetupActivity.configPathList.keys.indexOf("Preview")) }
        screen.binding.updateConfig.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        listOf(Constants.UPDATE_HPBS_CONFIG_BASE_PATH, Constants.UPDATE_DORVOTIA_CONFIG_BASE_PATH, Constants.UPDATE_INSPIRATIONAL_CONFIG_BASE_PATH)
            .forEach { assertEquals(it, "https://previewapp.tourco.example", SharedPrefUtils.getPref(it, "")) }
        assertEquals(listOf("Preview", "Preview", "Preview"), basePaths(open()).map { it.selectedItem })
    }

    @Test
    fun spinnerReopensOnTheSavedUrl() {
        SharedPrefUtils.putPref("updated config base url", " https://previewapp.tourco.example ")
        SharedPrefUtils.putPref("update flight url", "https://rsi.airco.example")
        SharedPrefUtils.putPref("update holiday url", "https://elsewhere.example")
        val screen = open()

        assertEquals("Preview", screen.binding.configBase.selectedItem)
        assertEquals("Test X", screen.binding.flightBase.selectedItem)
        assertEquals("RSI", screen.binding.holidayBase.selectedItem)
    }
}
