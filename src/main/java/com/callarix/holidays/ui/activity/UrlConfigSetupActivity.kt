/*
 * Lets a user point the app at a chosen backend environment. Each spinner lists labelled URLs or
 * config paths from fixed ordered maps in the companion, preselects the entry whose URL equals the
 * one saved in shared preferences, and forwards most changes straight to MainViewModel. Nothing is
 * written to preferences until the update button's dialog is confirmed. Then updateUrlConfig
 * clears MyJet2 sign-in and cached data, writes the URL behind every spinner's current label, sets
 * ALL_URL_UPDATED and stores a MyJet2Configuration parsed from one of the JSON strings. The reset
 * button removes many of those keys and closes the screen. A preference key must be spelled the
 * same in onCreate, updateUrlConfig and resetUrlConfig for a saved choice to be shown again.
 */
package com.callarix.holidays.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.activity.viewModels
import com.google.gson.Gson
import com.callarix.base.activities.setOrientation
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_adobe.AdobeHelper
import com.callarix.block_common_models.MyJet2Configuration
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.databinding.ActivityUrlConfigSetupBinding
import com.callarix.holidays.ui.viewmodel.UrlConfigSetupViewModel
import com.callarix.holidays.ui_myjet2_account.web.MyJet2AppAuthWebView
import com.callarix.holidays.viewmodel.MainViewModel
import com.callarix.holidays.viewmodel.*
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.utility.Jet2DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.JsonHelper

/**
 * Screen for choosing the environment base URLs and config endpoints the app uses.
 * The selections are stored in shared preferences.
 */
@AndroidEntryPoint
class UrlConfigSetupActivity: Hilt_UrlConfigSetupActivity() {
    /**
     * Every map here is a LinkedHashMap, so insertion order sets the order of the spinner entries
     * and the positions that setSpinner searches. The local vals inside each apply block only name
     * the labels that become map keys and spinner text.
     */
    companion object {
        /**
         * Config base URL per label. RSI and Preview each have their own URL, while Stage and
         * every Test entry share one. Since setSpinner preselects the first entry whose URL
         * matches, a saved shared URL always reopens as Stage at index 2, never as a Test label.
         */
        val configBaseList = linkedMapOf<String, String>().apply {
            val RSI = "RSI"
            val PREVIEW = "Preview"
            val STAGE = "Stage"
            val TEST_A = "Test A"
            val TEST_B = "Test B"
            val TEST_C = "Test C"
            val TEST_D = "Test D"
            val TEST_E = "Test E"
            val TEST_F = "Test F"
            val TEST_G = "Test G"
            val TEST_H = "Test H"
            val TEST_I = "Test I"
            val TEST_J = "Test J"
            val TEST_K = "Test K"
            val TEST_L = "Test L"
            val TEST_M = "Test M"
            val TEST_N = "Test N"
            val TEST_O = "Test O"
            val TEST_P = "Test P"
            val TEST_Q = "Test Q"
            val TEST_R = "Test R"
            val TEST_S = "Test S"
            val TEST_T = "Test T"
            val TEST_U = "Test U"
            val TEST_V = "Test V"
            val TEST_W = "Test W"
            val TEST_X = "Test X"
            val TEST_Y = "Test Y"
            val TEST_Z = "Test Z"
            val TEST_2A = "Test 2A"


            put(RSI,
                "https://rsiapp.tourco.example")
            put(PREVIEW,
                "https://previewapp.tourco.example")
            put(STAGE,
                "https://testkapp.tourco.example")
            put(TEST_A,
                "https://testkapp.tourco.example")
            put(TEST_B,
                "https://testkapp.tourco.example")
            put(TEST_C,
                "https://testkapp.tourco.example")
            put(TEST_D,
                "https://testkapp.tourco.example")
            put(TEST_E,
                "https://testkapp.tourco.example")
            put(TEST_F,
                "https://testkapp.tourco.example")
            put(TEST_G,
                "https://testkapp.tourco.example")
            put(TEST_H,
                "https://testkapp.tourco.example")
            put(TEST_I,
                "https://testkapp.tourco.example")
            put(TEST_J,
                "https://testkapp.tourco.example")
            put(TEST_K,
                "https://testkapp.tourco.example")
            put(TEST_L,
                "https://testkapp.tourco.example")
            put(TEST_M,
                "https://testkapp.tourco.example")
            put(TEST_N,
                "https://testkapp.tourco.example")
            put(TEST_O,
                "https://testkapp.tourco.example")
            put(TEST_P,
                "https://testkapp.tourco.example")
            put(TEST_Q,
                "https://testkapp.tourco.example")
            put(TEST_R,
                "https://testkapp.tourco.example")
            put(TEST_S,
                "https://testkapp.tourco.example")
            put(TEST_T,
                "https://testkapp.tourco.example")
            put(TEST_U,
                "https://testkapp.tourco.example")
            put(TEST_V,
                "https://testkapp.tourco.example")
            put(TEST_W,
                "https://testkapp.tourco.example")
            put(TEST_X,
                "https://testkapp.tourco.example")
            put(TEST_Y,
                "https://testkapp.tourco.example")
            put(TEST_Z,
                "https://testkapp.tourco.example")
            put(TEST_2A,
                "https://testkapp.tourco.example")
        }

        /**
         * AEM GraphQL endpoint per label. Only two distinct URLs occur here: Preview's own, and
         * one shared by RSI, Stage and all Test labels. A saved shared URL therefore reopens on
         * RSI at index 0, whichever of those labels was picked.
         */
        val aemBaseURLList = linkedMapOf<String, String>().apply {
            val RSI = "RSI"
            val PREVIEW = "Preview"
            val STAGE = "Stage"
            val TEST_A = "Test A"
            val TEST_B = "Test B"
            val TEST_C = "Test C"
            val TEST_D = "Test D"
            val TEST_E = "Test E"
            val TEST_F = "Test F"
            val TEST_G = "Test G"
            val TEST_H = "Test H"
            val TEST_I = "Test I"
            val TEST_J = "Test J"
            val TEST_K = "Test K"
            val TEST_L = "Test L"
            val TEST_M = "Test M"
            val TEST_N = "Test N"
            val TEST_O = "Test O"
            val TEST_P = "Test P"
            val TEST_Q = "Test Q"
            val TEST_R = "Test R"
            val TEST_S = "Test S"
            val TEST_T = "Test T"
            val TEST_U = "Test U"
            val TEST_V = "Test V"
            val TEST_W = "Test W"
            val TEST_X = "Test X"
            val TEST_Y = "Test Y"
            val TEST_Z = "Test Z"
            val TEST_2A = "Test 2A"


            put(RSI,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(PREVIEW,
                "https://preview-p000000-e0000002.adobeaemcloud.com/graphql/execute.json")
            put(STAGE,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")

            put(TEST_A,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_B,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_C,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_D,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_E,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_F,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_G,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_H,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_I,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_J,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_K,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_L,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_M,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_N,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_O,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_P,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_Q,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_R,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_S,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_T,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_U,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_V,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_W,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_X,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_Y,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_Z,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
            put(TEST_2A,
                "https://publish-p000000-e0000001.adobeaemcloud.com/graphql/execute.json")
        }

        /**
         * Holiday base URL per label, with a distinct URL for each of the 30 labels, so a saved
         * URL always maps back to its exact label. updateUrlConfig also resolves every config
         * base-path spinner through this map, although those spinners are filled from
         * configPathList. That works because the Test K, RSI and Preview keys here hold the same
         * URLs as in configPathList.
         */
        val holidayBaseList = linkedMapOf<String, String>().apply {
            val RSI = "RSI"
            val PREVIEW = "Preview"
            val STAGE = "Stage"
            val TEST_A = "Test A"
            val TEST_B = "Test B"
            val TEST_C = "Test C"
            val TEST_D = "Test D"
            val TEST_E = "Test E"
            val TEST_F = "Test F"
            val TEST_G = "Test G"
            val TEST_H = "Test H"
            val TEST_I = "Test I"
            val TEST_J = "Test J"
            val TEST_K = "Test K"
            val TEST_L = "Test L"
            val TEST_M = "Test M"
            val TEST_N = "Test N"
            val TEST_O = "Test O"
            val TEST_P = "Test P"
            val TEST_Q = "Test Q"
            val TEST_R = "Test R"
            val TEST_S = "Test S"
            val TEST_T = "Test T"
            val TEST_U = "Test U"
            val TEST_V = "Test V"
            val TEST_W = "Test W"
            val TEST_X = "Test X"
            val TEST_Y = "Test Y"
            val TEST_Z = "Test Z"
            val TEST_2A = "Test 2A"

            put(RSI,
                "https://rsiapp.tourco.example")
            put(PREVIEW,
                "https://previewapp.tourco.example")
            put(STAGE,
                "https://stageapp.tourco.example")
            put(TEST_A,
                "https://testaapp.tourco.example")
            put(TEST_B,
                "https://testbapp.tourco.example")
            put(TEST_C,
                "https://testcapp.tourco.example")
            put(TEST_D,
                "https://testdapp.tourco.example")
            put(TEST_E,
                "https://testeapp.tourco.example")
            put(TEST_F,
                "https://testfapp.tourco.example")
            put(TEST_G,
                "https://testgapp.tourco.example")
            put(TEST_H,
                "https://testhapp.tourco.example")
            put(TEST_I,
                "https://testiapp.tourco.example")
            put(TEST_J,
                "https://testjapp.tourco.example")
            put(TEST_K,
                "https://testkapp.tourco.example")
            put(TEST_L,
                "https://testlapp.tourco.example")
            put(TEST_M,
                "https://testmapp.tourco.example")
            put(TEST_N,
                "https://testnapp.tourco.example")
            put(TEST_O,
                "https://testoapp.tourco.example")
            put(TEST_P,
                "https://testpapp.tourco.example")
            put(TEST_Q,
                "https://testqapp.tourco.example")
            put(TEST_R,
                "https://testrapp.tourco.example")
            put(TEST_S,
                "https://testsapp.tourco.example")
            put(TEST_T,
                "https://testtapp.tourco.example")
            put(TEST_U,
                "https://testuapp.tourco.example")
            put(TEST_V,
                "https://testvapp.tourco.example")
            put(TEST_W,
                "https://testw.tourco.example")
            put(TEST_X,
                "https://testx.tourco.example")
            put(TEST_Y,
                "https://testyapp.tourco.example")
            put(TEST_Z,
                "https://testZapp.tourco.example")
            put(TEST_2A,
                "https://test2aapp.tourco.example")
        }

        /**
         * Flight base URL per label. RSI, Test Q to Test W, Test Z and Test 2A all share one URL,
         * so after any of them is saved the spinner reopens on RSI. Test X and Test Y share
         * another URL and reopen on Test X.
         */
        val flightBaseList = linkedMapOf<String, String>().apply {
            val RSI = "RSI"
            val PREVIEW = "Preview"
            val STAGE = "Stage"
            val TEST_A = "Test A"
            val TEST_B = "Test B"
            val TEST_C = "Test C"
            val TEST_D = "Test D"
            val TEST_E = "Test E"
            val TEST_F = "Test F"
            val TEST_G = "Test G"
            val TEST_H = "Test H"
            val TEST_I = "Test I"
            val TEST_J = "Test J"
            val TEST_K = "Test K"
            val TEST_L = "Test L"
            val TEST_M = "Test M"
            val TEST_N = "Test N"
            val TEST_O = "Test O"
            val TEST_P = "Test P"
            val TEST_Q = "Test Q"
            val TEST_R = "Test R"
            val TEST_S = "Test S"
            val TEST_T = "Test T"
            val TEST_U = "Test U"
            val TEST_V = "Test V"
            val TEST_W = "Test W"
            val TEST_X = "Test X"
            val TEST_Y = "Test Y"
            val TEST_Z = "Test Z"
            val TEST_2A = "Test 2A"


            put(RSI,
                "https://rsi-app.airco.example")
            put(PREVIEW,
                "https://app.airco.example")
            put(STAGE,
                "https://staging-app.airco.example")
            put(TEST_A,
                "https://testa-app.airco.example")
            put(TEST_B,
                "https://testb-app.airco.example")
            put(TEST_C, "https://testc-app.airco.example")
            put(TEST_D, "https://testd-app.airco.example")
            put(TEST_E, "https://teste-app.airco.example")
            put(TEST_F, "https://testf-app.airco.example")
            put(TEST_G, "https://testg-app.airco.example")
            put(TEST_H, "https://testh-app.airco.example")
            put(TEST_I, "https://testi-app.airco.example")
            put(TEST_J, "https://testj-app.airco.example")
            put(TEST_K, "https://testk-app.airco.example")
            put(TEST_L, "https://testl-app.airco.example")
            put(TEST_M, "https://testm-app.airco.example")
            put(TEST_N, "https://testn-app.airco.example")
            put(TEST_O, "https://testo-app.airco.example")
            put(TEST_P, "https://testp-app.airco.example")
            put(TEST_Q, "https://rsi-app.airco.example")
            put(TEST_R, "https://rsi-app.airco.example")
            put(TEST_S, "https://rsi-app.airco.example")
            put(TEST_T, "https://rsi-app.airco.example")
            put(TEST_U, "https://rsi-app.airco.example")
            put(TEST_V, "https://rsi-app.airco.example")
            put(TEST_W, "https://rsi-app.airco.example")
            put(TEST_X, "https://rsi.airco.example")
            put(TEST_Y, "https://rsi.airco.example")
            put(TEST_Z, "https://rsi-app.airco.example")
            put(TEST_2A, "https://rsi-app.airco.example")
        }

        val flightBookingBaseUrl = linkedMapOf<String, String>().apply {
            val RSI = "RSI"
            val TEST = "Test"
            val STAGE = "Stage"
            val TEST_H = "Test H"
            val TEST_K = "Test K"
            val TEST_F = "Test F"
            val TEST_A = "Test A"
            val TEST_E = "Test E"

            put(
                RSI,
                "https://origin-rsi-mobile-api.airco.example"
            )
            put(
                TEST,
                "https://testmobile-api.airco.example"
            )
            put(
                STAGE,
                "https://origin-stage-mobile-api.airco.example"
            )
            put(
                TEST_H,
                "https://origin-testh-mobile-api.airco.example"
            )
            put(
                TEST_K,
                "https://origin-testk-mobile-api.airco.example"
            )
            put(
                TEST_F,
                "https://origin-testf-mobile-api.airco.example"
            )
            put(
                TEST_A,
                "https://origin-testa-mobile-api.airco.example"
            )
            put(
                TEST_E,
                "https://origin-teste-mobile-api.airco.example"
            )
        }

        /**
         * Holiday booking API base per label. Apart from Test I, the URLs equal those of
         * flightBookingBaseUrl for the same labels. The spinner shows the labels in this map's own
         * order (RSI, Test I, Stage, Test H and so on), not the order of the larger maps.
         */
        val holidayBookingBaseUrl = linkedMapOf<String, String>().apply {
            val RSI = "RSI"
            val TEST_I = "Test I"
            val STAGE = "Stage"
            val TEST_H = "Test H"
            val TEST_K = "Test K"
            val TEST_F = "Test F"
            val TEST_A = "Test A"
            val TEST_E = "Test E"

            put(
                RSI,
                "https://origin-rsi-mobile-api.airco.example"
            )
            put(
                TEST_I,
                "https://origin-test-mobile-api.airco.example"
            )
            put(
                STAGE,
                "https://origin-stage-mobile-api.airco.example"
            )
            put(
                TEST_H,
                "https://origin-testh-mobile-api.airco.example"
            )
            put(
                TEST_K,
                "https://origin-testk-mobile-api.airco.example"
            )
            put(
                TEST_F,
                "https://origin-testf-mobile-api.airco.example"
            )
            put(
                TEST_A,
                "https://origin-testa-mobile-api.airco.example"
            )
            put(
                TEST_E,
                "https://origin-teste-mobile-api.airco.example"
            )
        }

        /**
         * Transfers base URL per label, used by the transferBase spinner and passed to
         * updateErosBaseUrl. Only Preview has a separate host, and the other 29 labels share one,
         * so a saved shared URL reopens on RSI. Stage comes before Preview here, unlike in the
         * other base maps.
         */
        val erosBaseUrl = linkedMapOf<String, String>().apply {
            val RSI = "RSI"
            val STAGE = "Stage"
            val PREVIEW = "Preview"
            val TEST_A = "Test A"
            val TEST_B = "Test B"
            val TEST_C = "Test C"
            val TEST_D = "Test D"
            val TEST_E = "Test E"
            val TEST_F = "Test F"
            val TEST_G = "Test G"
            val TEST_H = "Test H"
            val TEST_I = "Test I"
            val TEST_J = "Test J"
            val TEST_K = "Test K"
            val TEST_L = "Test L"
            val TEST_M = "Test M"
            val TEST_N = "Test N"
            val TEST_O = "Test O"
            val TEST_P = "Test P"
            val TEST_Q = "Test Q"
            val TEST_R = "Test R"
            val TEST_S = "Test S"
            val TEST_T = "Test T"
            val TEST_U = "Test U"
            val TEST_V = "Test V"
            val TEST_W = "Test W"
            val TEST_X = "Test X"
            val TEST_Y = "Test Y"
            val TEST_Z = "Test Z"
            val TEST_2A = "Test 2A"


            // RSI uses the same host as Stage and the Test labels here, not a separate host as it
            // does in the holiday and config maps.
            put(RSI,
                "https://ch-stage.tourco.example")
            put(STAGE,
                "https://ch-stage.tourco.example")
            put(PREVIEW,
                "https://customerhelpers.tourco.example")
            put(TEST_A,
                "https://ch-stage.tourco.example")
            put(TEST_B,
                "https://ch-stage.tourco.example")
            put(TEST_C,
                "https://ch-stage.tourco.example")
            put(TEST_D,
                "https://ch-stage.tourco.example")
            put(TEST_E,
                "https://ch-stage.tourco.example")
            put(TEST_F,
                "https://ch-stage.tourco.example")
            put(TEST_G,
                "https://ch-stage.tourco.example")
            put(TEST_H,
                "https://ch-stage.tourco.example")
            put(TEST_I,
                "https://ch-stage.tourco.example")
            put(TEST_J,
                "https://ch-stage.tourco.example")
            put(TEST_K,
                "https://ch-stage.tourco.example")
            put(TEST_L,
                "https://ch-stage.tourco.example")
            put(TEST_M,
                "https://ch-stage.tourco.example")
            put(TEST_N,
                "https://ch-stage.tourco.example")
            put(TEST_O,
                "https://ch-stage.tourco.example")
            put(TEST_P,
                "https://ch-stage.tourco.example")
            put(TEST_Q,
                "https://ch-stage.tourco.example")
            put(TEST_R,
                "https://ch-stage.tourco.example")
            put(TEST_S,
                "https://ch-stage.tourco.example")
            put(TEST_T,
                "https://ch-stage.tourco.example")
            put(TEST_U,
                "https://ch-stage.tourco.example")
            put(TEST_V,
                "https://ch-stage.tourco.example")
            put(TEST_W,
                "https://ch-stage.tourco.example")
            put(TEST_X,
                "https://ch-stage.tourco.example")
            put(TEST_Y,
                "https://ch-stage.tourco.example")
            put(TEST_Z,
                "https://ch-stage.tourco.example")
            put(TEST_2A,
                "https://ch-stage.tourco.example")
        }

        /**
         * MyJet2 environment choices. Each value equals its key, so the stored preference value is
         * also the label that updateUrlConfig compares with "Stage" to pick the endpoint hosts and
         * the JSON config.
         */
        val myJet2Env = linkedMapOf<String, String>().apply {
            val TEST = "Test"
            val STAGE = "Stage"

            put(TEST, "Test")
            put(STAGE, "Stage")
        }

        /**
         * Prod MyJet2 auth settings as JSON text, parsed by Gson into MyJet2Configuration. The
         * blank lines and the leading space are only whitespace between tokens and do not change
         * the parsed result. Field names must match the names MyJet2Configuration maps: Gson
         * ignores unknown names and does not fill fields whose names are missing.
         */
        val myJet2ProdConfig = " {\n" +
                "\n" +
                "\"myjet2_issuer_url\": \"https://login.airco.example/PROD_TENANT_ID/b2c_1a_signup-signin-sspr/oauth2/v2.0\",\n" +
                "\n" +
                "\"myjet2_authorization_endpoint\": \"/authorize\",\n" +
                "\n" +
                "\"myjet2_token_endpoint\": \"/token\",\n" +
                "\n" +
                "\"myjet2_logout_endpoint\": \"/logout\",\n" +
                "\n" +
                "\"myjet2_discovery_uri\": \"https://demo.identityserver.io/.well-known/openid-configuration\",\n" +
                "\n" +
                "\"myjet2_redirect_url_android\": \"app://home_panel\",\n" +
                "\n" +
                "\"myjet2_session_expiry_key\": \"b2c_1a_signup-signin-sspr\",\n" +
                "\n" +
                "\"myjet2_delete_account_url\": \"https://mobile-api.airco.example/account/\",\n" +
                "\n" +
                "\"myjet2_redirect_config\": {\n" +
                "\n" +
                "\"change_email_redirect\": \"p=B2C_1A_CHANGEEMAIL\",\n" +
                "\n" +
                "\"reset_password_redirect\": \"p=B2C_1A_CHANGEPASSWORD\",\n" +
                "\n" +
                "\"delete_account_redirect\": \"p=B2C_1A_DELETEACCOUNT\",\n" +
                "\n" +
                "\"personal_details_redirect\": \"personal-details#id_token=\"\n" +
                "\n" +
                "}\n" +
                "}"

        /**
         * Stage variant with the same structure as the Prod JSON. It differs only in the issuer
         * URL and the delete-account URL, and it is the config chosen when the MyJet2 env spinner
         * shows Stage.
         */
        val myJet2StageConfig = "{\n" +
                "\n" +
                "\"myjet2_issuer_url\": \"https://tst-login.airco.example/TEST_TENANT_ID/b2c_1a_signup-signin-sspr/oauth2/v2.0\",\n" +
                "\n" +
                "\"myjet2_authorization_endpoint\": \"/authorize\",\n" +
                "\n" +
                "\"myjet2_token_endpoint\": \"/token\",\n" +
                "\n" +
                "\"myjet2_logout_endpoint\": \"/logout\",\n" +
                "\n" +
                "\"myjet2_discovery_uri\": \"https://demo.identityserver.io/.well-known/openid-configuration\",\n" +
                "\n" +
                "\"myjet2_redirect_url_android\": \"app://home_panel\",\n" +
                "\n" +
                "\"myjet2_session_expiry_key\": \"b2c_1a_signup-signin-sspr\",\n" +
                "\n" +
                "\"myjet2_delete_account_url\": \"https://stagemobile-api.airco.example/account/\",\n" +
                "\n" +
                "\"myjet2_redirect_config\": {\n" +
                "\n" +
                "\"change_email_redirect\": \"p=B2C_1A_CHANGEEMAIL\",\n" +
                "\n" +
                "\"reset_password_redirect\": \"p=B2C_1A_CHANGEPASSWORD\",\n" +
                "\n" +
                "\"delete_account_redirect\": \"p=B2C_1A_DELETEACCOUNT\",\n" +
                "\n" +
                "\"personal_details_redirect\": \"personal-details#id_token=\"\n" +
                "\n" +
                "}\n" +
                "\n" +
                "\n" +
                "}"

        /**
         * Test variant, parsed through JsonHelper rather than Gson. Its issuer URL equals the
         * Stage one, and only the delete-account URL differs. updateUrlConfig also uses this
         * string for any env label that is neither Prod nor Stage.
         */
        val myJet2TestConfig = "{\n" +
                "\"myjet2_issuer_url\": \"https://tst-login.airco.example/TEST_TENANT_ID/b2c_1a_signup-signin-sspr/oauth2/v2.0\",\n" +
                "\"myjet2_authorization_endpoint\": \"/authorize\",\n" +
                "\"myjet2_token_endpoint\": \"/token\",\n" +
                "\"myjet2_logout_endpoint\": \"/logout\",\n" +
                "\"myjet2_discovery_uri\": \"https://demo.identityserver.io/.well-known/openid-configuration\",\n" +
                "\"myjet2_redirect_url_android\": \"app://home_panel\",\n" +
                "\"myjet2_session_expiry_key\": \"b2c_1a_signup-signin-sspr\",\n" +
                "\"myjet2_delete_account_url\": \"https://testmobile-api.airco.example/account/\",\n" +
                "\"myjet2_redirect_config\": {\n" +
                "\"change_email_redirect\": \"p=B2C_1A_CHANGEEMAIL\",\n" +
                "\"reset_password_redirect\": \"p=B2C_1A_CHANGEPASSWORD\",\n" +
                "\"delete_account_redirect\": \"p=B2C_1A_DELETEACCOUNT\",\n" +
                "\"personal_details_redirect\": \"personal-details#id_token=\"\n" +
                "}\n" +
                "}\n" +
                "\n" +
                " "


        /**
         * Home page config paths. Each value is a path whose name query parameter picks a settings
         * entry. The three MainConfig labels share one path, as do the two QAConfig labels and the
         * two DevConfig labels. A saved path therefore always reopens on the first label with that
         * path: TestK HomePage MainConfig (index 0), RSI HomePage QAConfig (1) or RSI HomePage
         * DevConfig (3).
         */
        val homeUrlPathList = linkedMapOf<String, String>().apply {
            val TESTK_HOME_PATH = "/client/scapi/extensible/settings?name=homepage_config"
            val RSI_HOME_QA_PATH = "/client/scapi/extensible/settings?name=homepage_config_qa"
            val RSI_HOME_PATH = "/client/scapi/extensible/settings?name=homepage_config"
            val RSI_HOME_DEV_PATH = "/client/scapi/extensible/settings?name=homepage_config_dev"
            val TESTK_HOME_QA_PATH = "/client/scapi/extensible/settings?name=homepage_config_qa"
            val TESTK_HOME_DEV_PATH = "/client/scapi/extensible/settings?name=homepage_config_dev"
            val PREVIEW_HOME_PATH = "/client/scapi/extensible/settings?name=homepage_config"

            put("TestK HomePage MainConfig", TESTK_HOME_PATH)
            put("RSI HomePage QAConfig", RSI_HOME_QA_PATH)
            put("RSI HomePage MainConfig", RSI_HOME_PATH)
            put("RSI HomePage DevConfig", RSI_HOME_DEV_PATH)
            put("TestK HomePage QAConfig", TESTK_HOME_QA_PATH)
            put("TestK HomePage DevConfig", TESTK_HOME_DEV_PATH)
            put("Preview HomePage MainConfig", PREVIEW_HOME_PATH)
        }

        /**
         * Feature config paths, laid out exactly like homeUrlPathList with feature_config as the
         * name. Shared paths collapse to their first label on reopen in the same way.
         */
        val featureUrlPathList = linkedMapOf<String, String>().apply {
            val TESTK_FEATURE_PATH = "/client/scapi/extensible/settings?name=feature_config"
            val RSI_FEATURE_QA_PATH = "/client/scapi/extensible/settings?name=feature_config_qa"
            val RSI_FEATURE_PATH = "/client/scapi/extensible/settings?name=feature_config"
            val RSI_FEATURE_DEV_PATH = "/client/scapi/extensible/settings?name=feature_config_dev"
            val TESTK_FEATURE_QA_PATH = "/client/scapi/extensible/settings?name=feature_config_qa"
            val TESTK_FEATURE_DEV_PATH = "/client/scapi/extensible/settings?name=feature_config_dev"
            val PREVIEW_FEATURE_PATH = "/client/scapi/extensible/settings?name=feature_config"

            put("TestK Feature MainConfig", TESTK_FEATURE_PATH)
            put("RSI Feature QAConfig", RSI_FEATURE_QA_PATH)
            put("RSI Feature MainConfig", RSI_FEATURE_PATH)
            put("RSI Feature DevConfig", RSI_FEATURE_DEV_PATH)
            put("TestK Feature QAConfig", TESTK_FEATURE_QA_PATH)
            put("TestK Feature DevConfig", TESTK_FEATURE_DEV_PATH)
            put("Preview Feature MainConfig", PREVIEW_FEATURE_PATH)
        }

        /**
         * Side menu config paths in the same seven-entry layout, with the same collapse of shared
         * paths to their first label on reopen.
         */
        val sideMenuUrlPathList = linkedMapOf<String, String>().apply {
            val TESTK_SIDE_PATH = "/client/scapi/extensible/settings?name=sidemenu_config"
            val RSI_SIDE_QA_PATH = "/client/scapi/extensible/settings?name=sidemenu_config_qa"
            val RSI_SIDE_PATH = "/client/scapi/extensible/settings?name=sidemenu_config"
            val RSI_SIDE_DEV_PATH = "/client/scapi/extensible/settings?name=sidemenu_config_dev"
            val TESTK_SIDE_QA_PATH = "/client/scapi/extensible/settings?name=sidemenu_config_qa"
            val TESTK_SIDE_DEV_PATH = "/client/scapi/extensible/settings?name=sidemenu_config_dev"
            val PREVIEW_SIDE_PATH = "/client/scapi/extensible/settings?name=sidemenu_config"

            put("TestK Side MainConfig", TESTK_SIDE_PATH)
            put("RSI Side QAConfig", RSI_SIDE_QA_PATH)
            put("RSI Side MainConfig", RSI_SIDE_PATH)
            put("RSI Side DevConfig", RSI_SIDE_DEV_PATH)
            put("TestK Side QAConfig", TESTK_SIDE_QA_PATH)
            put("TestK Side DevConfig", TESTK_SIDE_DEV_PATH)
            put("Preview Side MainConfig", PREVIEW_SIDE_PATH)
        }

        /**
         * MyJet2 side menu paths in the same seven-entry layout. onCreate and updateUrlConfig both
         * refer to the map by this exact name.
         */
        val sideMeunMyjet2PathList = linkedMapOf<String, String>().apply {
            val TESTK_SIDE_MYJET2_PATH = "/client/scapi/extensible/settings?name=sidemenu_config_myjet2"
            val RSI_SIDE_MYJET2_QA_PATH = "/client/scapi/extensible/settings?name=sidemenu_config_myjet2_qa"
            val RSI_SIDE_MYJET2_PATH = "/client/scapi/extensible/settings?name=sidemenu_config_myjet2"
            val RSI_SIDE_MYJET2_DEV_PATH = "/client/scapi/extensible/settings?name=sidemenu_config_myjet2_dev"
            val TESTK_SIDE_MYJET2_QA_PATH = "/client/scapi/extensible/settings?name=sidemenu_config_myjet2_qa"
            val TESTK_SIDE_MYJET2_DEV_PATH = "/client/scapi/extensible/settings?name=sidemenu_config_myjet2_dev"
            val PREVIEW_SIDE_MYJET2_PATH = "/client/scapi/extensible/settings?name=sidemenu_config_myjet2"

            put("TestK MyJet2 Side MainConfig", TESTK_SIDE_MYJET2_PATH)
            put("RSI MyJet2 Side QAConfig", RSI_SIDE_MYJET2_QA_PATH)
            put("RSI MyJet2 Side MainConfig", RSI_SIDE_MYJET2_PATH)
            put("RSI MyJet2 Side DevConfig", RSI_SIDE_MYJET2_DEV_PATH)
            put("TestK MyJet2 Side QAConfig", TESTK_SIDE_MYJET2_QA_PATH)
            put("TestK MyJet2 Side DevConfig", TESTK_SIDE_MYJET2_DEV_PATH)
            put("Preview MyJet2 Side MainConfig", PREVIEW_SIDE_MYJET2_PATH)
        }


        /**
         * MyJet2 account config paths. The puts name only six distinct labels and there is no
         * Preview label, so this spinner has one entry fewer than the other path spinners.
         */
        val myjet2PathList = linkedMapOf<String, String>().apply {
            val TESTK_MYJET2_PATH = "/client/scapi/extensible/settings?name=myjet2_account_config"
            val RSI_MYJET2_QA_PATH = "/client/scapi/extensible/settings?name=myjet2_account_config_qa"
            val RSI_MYJET2_PATH = "/client/scapi/extensible/settings?name=myjet2_account_config"
            val RSI_MYJET2_DEV_PATH = "/client/scapi/extensible/settings?name=myjet2_account_config_dev"
            val TESTK_MYJET2_QA_PATH = "/client/scapi/extensible/settings?name=myjet2_account_config_qa"
            val TESTK_MYJET2_DEV_PATH = "/client/scapi/extensible/settings?name=myjet2_account_config_dev"

            put("TestK MyJet2 MainConfig", TESTK_MYJET2_PATH)
            put("RSI MyJet2 QAConfig", RSI_MYJET2_QA_PATH)
            put("RSI MyJet2 MainConfig", RSI_MYJET2_PATH)
            put("RSI MyJet2 DevConfig", RSI_MYJET2_DEV_PATH)
            put("TestK MyJet2 QAConfig", TESTK_MYJET2_QA_PATH)
            put("TestK MyJet2 DevConfig", TESTK_MYJET2_DEV_PATH)
            put("TestK MyJet2 MainConfig", TESTK_MYJET2_PATH)
        }

        /**
         * Hpbs config paths in the seven-entry layout. Every name here carries the v6 suffix
         * before any _qa or _dev, and a saved value must keep it to be matched again.
         */
        val hpbsPathList = linkedMapOf<String, String>().apply {
            val TESTK_HPBS_PATH = "/client/scapi/extensible/settings?name=hpbs_config_v6"
            val RSI_HPBS_QA_PATH = "/client/scapi/extensible/settings?name=hpbs_config_v6_qa"
            val RSI_HPBS_PATH = "/client/scapi/extensible/settings?name=hpbs_config_v6"
            val RSI_HPBS_DEV_PATH = "/client/scapi/extensible/settings?name=hpbs_config_v6_dev"
            val TESTK_HPBS_QA_PATH = "/client/scapi/extensible/settings?name=hpbs_config_v6_qa"
            val TESTK_HPBS_DEV_PATH = "/client/scapi/extensible/settings?name=hpbs_config_v6_dev"
            val PREVIEW_HPBS_PATH = "/client/scapi/extensible/settings?name=hpbs_config_v6"

            put("TestK Hpbs MainConfig", TESTK_HPBS_PATH)
            put("RSI Hpbs QAConfig", RSI_HPBS_QA_PATH)
            put("RSI Hpbs MainConfig", RSI_HPBS_PATH)
            put("RSI Hpbs DevConfig", RSI_HPBS_DEV_PATH)
            put("TestK Hpbs QAConfig", TESTK_HPBS_QA_PATH)
            put("TestK Hpbs DevConfig", TESTK_HPBS_DEV_PATH)
            put("Preview Hpbs MainConfig", PREVIEW_HPBS_PATH)
        }

        /**
         * Dorvotia config paths in the same seven-entry layout.
         */
        val dorvotiaPathList = linkedMapOf<String, String>().apply {
            val TESTK_DORVOTIA_PATH = "/client/scapi/extensible/settings?name=dorvotia_config"
            val RSI_DORVOTIA_QA_PATH = "/client/scapi/extensible/settings?name=dorvotia_config_qa"
            val RSI_DORVOTIA_PATH = "/client/scapi/extensible/settings?name=dorvotia_config"
            val RSI_DORVOTIA_DEV_PATH = "/client/scapi/extensible/settings?name=dorvotia_config_dev"
            val TESTK_DORVOTIA_QA_PATH = "/client/scapi/extensible/settings?name=dorvotia_config_qa"
            val TESTK_DORVOTIA_DEV_PATH = "/client/scapi/extensible/settings?name=dorvotia_config_dev"
            val PREVIEW_DORVOTIA_PATH = "/client/scapi/extensible/settings?name=dorvotia_config"

            put("TestK Dorvotia MainConfig", TESTK_DORVOTIA_PATH)
            put("RSI Dorvotia QAConfig", RSI_DORVOTIA_QA_PATH)
            put("RSI Dorvotia MainConfig", RSI_DORVOTIA_PATH)
            put("RSI Dorvotia DevConfig", RSI_DORVOTIA_DEV_PATH)
            put("TestK Dorvotia QAConfig", TESTK_DORVOTIA_QA_PATH)
            put("TestK Dorvotia DevConfig", TESTK_DORVOTIA_DEV_PATH)
            put("Preview Dorvotia MainConfig", PREVIEW_DORVOTIA_PATH)
        }

        /**
         * Inspirational search config paths. The name parameter here starts with a capital I, and
         * the match in setSpinner is case sensitive, so a saved value must keep that casing to be
         * found again.
         */
        val inspirationalSearchPathList = linkedMapOf<String, String>().apply {
            val TESTK_INSPIRATIONAL_SEARCH_PATH = "/client/scapi/extensible/settings?name=Inspirational_Search_config"
            val RSI_INSPIRATIONAL_SEARCH_QA_PATH = "/client/scapi/extensible/settings?name=Inspirational_Search_config_qa"
            val RSI_INSPIRATIONAL_SEARCH_PATH = "/client/scapi/extensible/settings?name=Inspirational_Search_config"
            val RSI_INSPIRATIONAL_SEARCH_DEV_PATH = "/client/scapi/extensible/settings?name=Inspirational_Search_config_dev"
            val TESTK_INSPIRATIONAL_SEARCH_QA_PATH = "/client/scapi/extensible/settings?name=Inspirational_Search_config_qa"
            val TESTK_INSPIRATIONAL_SEARCH_DEV_PATH = "/client/scapi/extensible/settings?name=Inspirational_Search_config_dev"
            val PREVIEW_INSPIRATIONAL_SEARCH_PATH = "/client/scapi/extensible/settings?name=Inspirational_Search_config"

            put("TestK Inspirational Search MainConfig", TESTK_INSPIRATIONAL_SEARCH_PATH)
            put("RSI Inspirational Search QAConfig", RSI_INSPIRATIONAL_SEARCH_QA_PATH)
            put("RSI Inspirational Search MainConfig", RSI_INSPIRATIONAL_SEARCH_PATH)
            put("RSI Inspirational Search DevConfig", RSI_INSPIRATIONAL_SEARCH_DEV_PATH)
            put("TestK Inspirational Search QAConfig", TESTK_INSPIRATIONAL_SEARCH_QA_PATH)
            put("TestK Inspirational Search DevConfig", TESTK_INSPIRATIONAL_SEARCH_DEV_PATH)
            put("Preview Inspirational Search MainConfig", PREVIEW_INSPIRATIONAL_SEARCH_PATH)
        }

        /**
         * Base URLs offered by every config base-path spinner. These spinners have no callback, so
         * a choice reaches storage only through updateUrlConfig, which resolves the label through
         * holidayBaseList rather than this map.
         */
        val configPathList = linkedMapOf<String, String>().apply {
            val KTEST = "Test K"
            val RSI = "RSI"
            val PREVIEW = "Preview"


            // Same URL as the Test K entry in holidayBaseList. If one changes without the other,
            // the saved base path can no longer be matched here on the next visit.
            put(KTEST, "https://testkapp.tourco.example")
            put(RSI, "https://rsiapp.tourco.example")
            put(PREVIEW, "https://previewapp.tourco.example")

        }
    }

    /**
     * Set in onCreate; any use before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityUrlConfigSetupBinding
    /**
     * Activity-scoped MainViewModel, created lazily by viewModels(). The spinner callbacks in
     * onCreate push each new selection into it right away, before anything is confirmed or saved.
     */
    private val mainViewModel : MainViewModel by viewModels()

    /**
     * Bound into the layout as its viewModel variable and asked to apply the Global theme in
     * onCreate.
     */
    val urlConfigSetupViewModel : UrlConfigSetupViewModel by viewModels()
    /**
     * Builds the screen and wires the three buttons and all the spinners. Each spinner is seeded
     * from its saved preference. Spinners with a callback forward the mapped value to
     * MainViewModel on selection. The base-path spinners pass null and matter only when
     * updateUrlConfig reads their current label.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        // The binding gets its viewModel and lifecycleOwner before executePendingBindings, so the
        // first binding pass can read from the view model and observe it with this activity's
        // lifecycle.
        binding = ActivityUrlConfigSetupBinding.inflate(layoutInflater).apply {
            viewModel = urlConfigSetupViewModel
            lifecycleOwner = this@UrlConfigSetupActivity
            executePendingBindings()
        }

        val view = binding.root
        setContentView(view)
        // The layout supplies its own back view, so the action bar, if there is one, is hidden.
        supportActionBar?.hide()

        // Applying a new configuration goes through a confirmation dialog, while reset acts at
        // once.
        binding.updateConfig.setOnClickListener {
            showUpdateUrlPopup()
        }

        binding.resetConfig.setOnClickListener {
            resetUrlConfig()
        }
        // Back leaves without saving: the current spinner choices are not written to preferences,
        // although MainViewModel has already received any changed selection.
        binding.backView.setOnClickListener { view1 ->
            finish()
        }
        urlConfigSetupViewModel.handleTheme(HolidayType.Global)
        EdgeToEdgeUtils.setupEdgeToEdge(this, binding.cLURLScreen)

        // When the preference is absent, getPref returns the given default, which matches no URL,
        // so the spinner starts on its first label. Unlike the other callbacks, this one passes
        // the nullable map lookup on without !!.
        setSpinner(holidayBaseList, binding.holidayBase, SharedPrefUtils.getPref("update holiday url","")) { selectedKey ->
            mainViewModel.updateHolidayBaseUrl(holidayBaseList[selectedKey])
        }

        // selectedKey is always one of this map's own keys, taken from urlKeys in setSpinner, so
        // the lookup behind !! finds a value.
        setSpinner(configBaseList, binding.configBase, SharedPrefUtils.getPref("updated config base url","")) { selectedKey ->
            mainViewModel.updateConfigBaseUrl(configBaseList[selectedKey]!!)
        }
        // Several AEM labels share one URL. The callback may therefore receive a label other than
        // the one preselected on the next visit, though both give the same URL.
        setSpinner(aemBaseURLList, binding.aemBase, SharedPrefUtils.getPref("updated aem base url","")) { selectedKey ->
            mainViewModel.updateAEMBaseUrl(aemBaseURLList[selectedKey]!!)
        }

        setSpinner(flightBaseList, binding.flightBase, SharedPrefUtils.getPref("update flight url", "")) { selectedKey ->
            mainViewModel.updateFlightBaseUrl(flightBaseList[selectedKey]!!)
        }

        // The booking spinners match against only eight labels. A saved URL that is not in the map
        // reopens on RSI at index 0.
        setSpinner(flightBookingBaseUrl,binding.flightBookingBase, SharedPrefUtils.getPref("UPDATED_FLIGHT_BOOKING_BASE_PATH","")) { selectedKey ->
            mainViewModel.updateFlightBookingBasePath(flightBookingBaseUrl[selectedKey]!!)
        }
        setSpinner(holidayBookingBaseUrl,binding.holidayBookingBase, SharedPrefUtils.getPref("UPDATED_HOLIDAY_BOOKING_BASE_PATH","")) { selectedKey ->
            mainViewModel.updateHolidayBookingBasePath(holidayBookingBaseUrl[selectedKey]!!)
        }

        // The transfers spinner forwards to updateErosBaseUrl and is saved under the update
        // transfers url key.
        setSpinner(erosBaseUrl, binding.transferBase, SharedPrefUtils.getPref("update transfers url", "")) { selectedKey ->
            mainViewModel.updateErosBaseUrl(erosBaseUrl[selectedKey]!!)
        }

        // Base-path spinners get configPathList and no callback. Their preference keys here must
        // match the keys written in updateUrlConfig, where the label is resolved through
        // holidayBaseList.
        setSpinner(configPathList, binding.featurePathBase, SharedPrefUtils.getPref("updated_feature_config_base_path", ""), null)

        setSpinner(featureUrlPathList, binding.featurePath, SharedPrefUtils.getPref("update feature config endpoint", "")) { selectedKey ->
            mainViewModel.updateFeatureEndPoint(featureUrlPathList[selectedKey]!!)
        }

        // Each base and endpoint pair is two independent spinners. The base comes from
        // configPathList with no callback, and the endpoint path comes from its own list and is
        // forwarded to MainViewModel.
        setSpinner(configPathList, binding.sideMenuPathBase, SharedPrefUtils.getPref("updated_side_menu_config_base_path", ""), null)

        setSpinner(sideMenuUrlPathList, binding.sideMenuPath, SharedPrefUtils.getPref("update side menu endpoint", "")) { selectedKey ->
            mainViewModel.updateSideMenuEndPoint(sideMenuUrlPathList[selectedKey]!!)
        }

        setSpinner(configPathList, binding.homePathBase, SharedPrefUtils.getPref("updated_home_config_base_path", ""), null)
        setSpinner(homeUrlPathList, binding.homePath, SharedPrefUtils.getPref("update home config endpoint", "")) { selectedKey ->
            mainViewModel.updateHomeEndPoint(homeUrlPathList[selectedKey]!!)
        }

        setSpinner(configPathList, binding.sideMenuMyJet2hBase, SharedPrefUtils.getPref("update myjet2 side menu config base path", ""), null)

        setSpinner(sideMeunMyjet2PathList, binding.sideMenuMyJet2Path, SharedPrefUtils.getPref("update myjet2 side menu config end point", "")) { selectedKey ->
            mainViewModel.updateMyJet2SideMenuPath(sideMeunMyjet2PathList[selectedKey]!!)
        }

        setSpinner(configPathList, binding.myJet2PathBase, SharedPrefUtils.getPref("update myjet2 config base path", ""), null)

        // myjet2PathList has six labels, so a saved main path reopens on TestK MyJet2 MainConfig
        // at index 0.
        setSpinner(myjet2PathList, binding.myJet2Path, SharedPrefUtils.getPref("update myjet2 config end point", "")) { selectedKey ->
            mainViewModel.updateMyJet2Path(myjet2PathList[selectedKey]!!)
        }

        // The preference key spells hbps, and updateUrlConfig writes the same spelling, so the
        // saved hpbs base path is found again. Renaming it in only one place would lose the
        // preselection.
        setSpinner(configPathList, binding.hpbsPathBase, SharedPrefUtils.getPref("update hbps config base path", ""), null)

        setSpinner(hpbsPathList, binding.hpbsPath, SharedPrefUtils.getPref("update hpbs config end point", "")) { selectedKey ->
            mainViewModel.updateHpbsPath(hpbsPathList[selectedKey]!!)
        }

        setSpinner(configPathList, binding.dorvotiaPathBase, SharedPrefUtils.getPref("update dorvotia config base path", ""), null)

        setSpinner(dorvotiaPathList, binding.dorvotiaPath, SharedPrefUtils.getPref("update dorvotia config end point", "")) { selectedKey ->
            mainViewModel.updateDorvotiaPath(dorvotiaPathList[selectedKey]!!)
        }

        setSpinner(configPathList, binding.inspirationalPathBase, SharedPrefUtils.getPref("update inspirational config base path", ""), null)

        setSpinner(inspirationalSearchPathList, binding.inspirationalPath, SharedPrefUtils.getPref(
            "update inspirational search config end point", "")) { selectedKey ->
            mainViewModel.updateInspirationalPath(inspirationalSearchPathList[selectedKey]!!)
        }

        // Its callback gets the label itself, because each value in myJet2Env equals its key.
        setSpinner(myJet2Env, binding.myJet2Env, SharedPrefUtils.getPref("selected my jet2 env", "")) { selectedKey ->
            mainViewModel.updateMyJet2Env(myJet2Env[selectedKey]!!)
        }
    }

    /**
     * Asks for confirmation before applying. Only the positive button runs updateUrlConfig. The
     * negative handler is empty, so cancelling leaves preferences and sign-in state as they were.
     * updateUrlConfig itself neither finishes this screen nor restarts the app.
     */
    private fun showUpdateUrlPopup() {
        val title = getString(R.string.permission_needed)
        val message = getString(R.string.relaunch_the_application)
        Jet2DialogUtils.showDialog(
            this,
            title,
            message,
            getString(R.string.yes_relaunch),
            getString(R.string.cancel),
            { _, _ -> updateUrlConfig() },
            { _, _ -> }
        )
    }

    /**
     * Clears the signed-in MyJet2 state and cached data, then stores the URLs selected in the spinners.
     */
    private fun updateUrlConfig() {
        // The sign-in state, cookies, identity map and cross-sell data are cleared first, so this
        // clearing is done before any of the new URLs below are stored.
        MyJet2AppAuthWebView.clearAuthState()
        Utils.clearCookiesForMyJet2()
        AdobeEventHelper.createIdentityMap()
        // Cross-sell data is removed for five holiday types, one call each. A HolidayType not
        // listed here keeps whatever cross-sell data it holds.
        mainViewModel.removeCrossSellData(HolidayType.Flight)
        mainViewModel.removeCrossSellData(HolidayType.Beach)
        mainViewModel.removeCrossSellData(HolidayType.CityBreak)
        mainViewModel.removeCrossSellData(HolidayType.IndulgentEscapes)
        mainViewModel.removeCrossSellData(HolidayType.Vibe)
        // Removes the stored MyJet2 email, account and customer ids, so those values are not
        // carried over with the new URLs.
        SharedPrefUtils.remove("my_jet2_user_email_id")
        SharedPrefUtils.remove("my_jet2_user_account_id")
        SharedPrefUtils.remove("my_jet2_user_customer_id")
        mainViewModel.deleteMyJet2Bookings(true, false, false)
        AdobeHelper.resetECID()
        // These keys are removed rather than overwritten, so later reads get whatever default
        // their callers pass.
        SharedPrefUtils.remove("pref_holiday_doc_count")
        SharedPrefUtils.remove("side_menu_version")
        // Set to true before the URL writes. resetUrlConfig removes it.
        SharedPrefUtils.putPref("ALL_URL_UPDATED", true)

        // Each spinner's selectedItem is its label, and looking it up in the matching map gives
        // the URL to save. ?.let skips the write when there is no selection or the label is absent
        // from that map, which leaves the earlier preference in place.
        holidayBaseList[binding.holidayBase.selectedItem]?.let {
            SharedPrefUtils.putPref("update holiday url", it)
        }
        configBaseList[binding.configBase.selectedItem]?.let {
            SharedPrefUtils.putPref("updated config base url", it)
        }
        aemBaseURLList[binding.aemBase.selectedItem]?.let {
            SharedPrefUtils.putPref("updated aem base url", it)
        }
        flightBaseList[binding.flightBase.selectedItem]?.let {
            SharedPrefUtils.putPref("update flight url", it)
        }
        flightBookingBaseUrl[binding.flightBookingBase.selectedItem]?.let {
            SharedPrefUtils.putPref("UPDATED_FLIGHT_BOOKING_BASE_PATH", it)
        }
        holidayBookingBaseUrl[binding.holidayBookingBase.selectedItem]?.let {
            SharedPrefUtils.putPref("UPDATED_HOLIDAY_BOOKING_BASE_PATH", it)
        }
        erosBaseUrl[binding.transferBase.selectedItem]?.let {
            SharedPrefUtils.putPref("update transfers url", it)
        }
        // The base-path spinners show configPathList labels but are resolved here through
        // holidayBaseList. For example, Test K gives the same URL in both maps, so the written
        // value matches an entry on the next onCreate.
        holidayBaseList[binding.sideMenuPathBase.selectedItem]?.let {
            SharedPrefUtils.putPref("updated_side_menu_config_base_path", it)
        }
        holidayBaseList[binding.featurePathBase.selectedItem]?.let {
            SharedPrefUtils.putPref("updated_feature_config_base_path", it)
        }
        holidayBaseList[binding.homePathBase.selectedItem]?.let {
            SharedPrefUtils.putPref("updated_home_config_base_path", it)
        }
        // Endpoint paths are stored separately from their base. For example, TestK Side MainConfig
        // stores the sidemenu_config path, which on reopen preselects the first label that has
        // that path.
        sideMenuUrlPathList[binding.sideMenuPath.selectedItem]?.let {
            SharedPrefUtils.putPref("update side menu endpoint", it)
        }
        featureUrlPathList[binding.featurePath.selectedItem]?.let {
            SharedPrefUtils.putPref("update feature config endpoint", it)
        }
        homeUrlPathList[binding.homePath.selectedItem]?.let {
            SharedPrefUtils.putPref("update home config endpoint", it)
        }
        myjet2PathList[binding.myJet2Path.selectedItem]?.let {
            SharedPrefUtils.putPref("update myjet2 config end point", it)
        }
        hpbsPathList[binding.hpbsPath.selectedItem]?.let {
            SharedPrefUtils.putPref("update hpbs config end point", it)
        }
        holidayBaseList[binding.hpbsPathBase.selectedItem]?.let {
            SharedPrefUtils.putPref("update hbps config base path", it)
        }
        dorvotiaPathList[binding.dorvotiaPath.selectedItem]?.let {
            SharedPrefUtils.putPref("update dorvotia config end point", it)
        }
        holidayBaseList[binding.dorvotiaPathBase.selectedItem]?.let {
            SharedPrefUtils.putPref("update dorvotia config base path", it)
        }
        inspirationalSearchPathList[binding.inspirationalPath.selectedItem]?.let {
            SharedPrefUtils.putPref("update inspirational search config end point", it)
        }
        holidayBaseList[binding.inspirationalPathBase.selectedItem]?.let {
            SharedPrefUtils.putPref("update inspirational config base path", it)
        }
        holidayBaseList[binding.myJet2PathBase.selectedItem]?.let {
            SharedPrefUtils.putPref("update myjet2 config base path", it)
        }
        sideMeunMyjet2PathList[binding.sideMenuMyJet2Path.selectedItem]?.let {
            SharedPrefUtils.putPref("update myjet2 side menu config end point", it)
        }
        holidayBaseList[binding.sideMenuMyJet2hBase.selectedItem]?.let {
            SharedPrefUtils.putPref("update myjet2 side menu config base path", it)
        }
        myJet2Env[binding.myJet2Env.selectedItem]?.let {
            SharedPrefUtils.putPref("selected my jet2 env", it)
        }

        // selectedItem is the label shown in the myJet2Env spinner and is compared by value with
        // string labels. It picks both the host set below and the JSON config.
        val selectedEnv = binding.myJet2Env.selectedItem
        // Stage writes one set of five MyJet2 API hosts. Any other value, including Test, gets the
        // second set.
        if (selectedEnv == "Stage") {
            SharedPrefUtils.putPref("myJet2PersonalDetail", "https://mobile-api.airco.example")
            SharedPrefUtils.putPref("myJet2Address", "https://addresses-api.airco.example")
            SharedPrefUtils.putPref("myJet2Document", "https://mobile-api.airco.example")
            SharedPrefUtils.putPref("myJet2Booking", "https://mobile-api.airco.example")
            SharedPrefUtils.putPref("myJet2ShortlistHoliday", "https://mobile-api.airco.example")
        } else {
            // In this set, personal details and bookings use the same host, while the shortlist
            // uses a different one.
            SharedPrefUtils.putPref("myJet2PersonalDetail", "https://mobileedge-api-int-rsi.cont.internal.example")
            SharedPrefUtils.putPref("myJet2Address", "https://addresses.cont.internal.example")
            SharedPrefUtils.putPref("myJet2Document", "https://myjet2-edge-api.cont.internal.example")
            SharedPrefUtils.putPref("myJet2Booking", "https://mobileedge-api-int-rsi.cont.internal.example")
            SharedPrefUtils.putPref("myJet2ShortlistHoliday", "https://mobileedge-api-int-stage.cont.internal.example")
        }

        // Prod and Stage are parsed with Gson. Test and any other label go through JsonHelper with
        // the Test JSON. Gson throws on malformed text, and because this step runs last, every URL
        // above would already be saved when it did.
        val configuration: MyJet2Configuration? = when (selectedEnv) {
            "Prod" -> Gson().fromJson(myJet2ProdConfig, MyJet2Configuration::class.java)
            "Stage" -> Gson().fromJson(myJet2StageConfig, MyJet2Configuration::class.java)
            "Test" -> JsonHelper.fromJson(MyJet2Configuration::class.java, myJet2TestConfig) as MyJet2Configuration?
            else -> JsonHelper.fromJson(MyJet2Configuration::class.java, myJet2TestConfig) as MyJet2Configuration?
        }
        // Stored only when non-null; a null result leaves any earlier myjet2configuration in
        // place.
        configuration?.let {
            SharedPrefUtils.putPref("myjet2configuration", it)
        }
    }

    /**
     * Only the keys listed here are removed. The config base, AEM base, hpbs, dorvotia and
     * inspirational selections and the stored myjet2configuration keep their values. No auth state
     * or cached data is cleared, and no confirmation is asked before the screen closes.
     */
    private fun resetUrlConfig() {
        // Removes the flag that updateUrlConfig sets, along with the base and endpoint keys it
        // writes and the five MyJet2 host keys chosen by the env.
        SharedPrefUtils.remove("ALL_URL_UPDATED")
        SharedPrefUtils.remove("update holiday url")
        SharedPrefUtils.remove("update flight url")
        SharedPrefUtils.remove("update transfers url")
        SharedPrefUtils.remove("UPDATED_FLIGHT_BOOKING_BASE_PATH")
        SharedPrefUtils.remove("UPDATED_HOLIDAY_BOOKING_BASE_PATH")
        SharedPrefUtils.remove("updated_side_menu_config_base_path")
        SharedPrefUtils.remove("update side menu endpoint")
        SharedPrefUtils.remove("updated_feature_config_base_path")
        SharedPrefUtils.remove("update feature config endpoint")
        SharedPrefUtils.remove("updated_home_config_base_path")
        SharedPrefUtils.remove("update home config endpoint")
        SharedPrefUtils.remove("update myjet2 side menu config base path")
        SharedPrefUtils.remove("update myjet2 side menu config end point")
        SharedPrefUtils.remove("update myjet2 config base path")
        SharedPrefUtils.remove("update myjet2 config end point")
        SharedPrefUtils.remove("selected my jet2 env")
        SharedPrefUtils.remove("myJet2PersonalDetail")
        SharedPrefUtils.remove("myJet2Address")
        SharedPrefUtils.remove("myJet2Document")
        SharedPrefUtils.remove("myJet2Booking")
        SharedPrefUtils.remove("myJet2ShortlistHoliday")
        // The screen closes right away, so the spinners never show the cleared state. On the next
        // visit every removed key matches no entry, so its spinner starts on the first label.
        finish()
    }

    /**
     * Fills one spinner with the map's labels, preselects the label whose URL equals the saved
     * one, and reports later selections as labels. The adapter holds only labels, so callers look
     * each label up in the map again to get its URL.
     */
    fun setSpinner(
        urlMap: LinkedHashMap<String, String>,
        spinner: Spinner,
        lastSelectedUrl: String?,
        onItemSelected: ((selectedKey: String) -> Unit)?
    ) {
        // The labels are in insertion order. The adapter's positions, the preselection index and
        // urlKeys[position] in the listener all refer to this one array.
        val urlKeys = urlMap.keys.toTypedArray()
        // simple_spinner_item and simple_spinner_dropdown_item are platform layouts that show each
        // label as plain text.
        val adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_item, urlKeys
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        // Preselect the entry whose URL matches the saved one, otherwise the first entry
        val i = urlMap.filter { entry ->
            entry.value.trim() == lastSelectedUrl?.trim()
        }.keys.firstOrNull().let {
                // Both sides are trimmed before comparing, so surrounding spaces in a saved value
                // do not block a match. firstOrNull gives null when nothing matches, and
                // indexOf(null) on the key list is -1. Example: with configBaseList and the shared
                // Stage/Test URL saved, Stage and all Test labels match; Stage comes first and
                // gives 2.
                urlMap.keys.toList().indexOf(it)
        }
        // -1 means no saved value matched, so the first label is selected. A match at any index,
        // including 0, is selected directly.
        if (i > -1)
            spinner.setSelection(i)
        else
            spinner.setSelection(0)
        // The listener is attached after setSelection. Android may still call onItemSelected for
        // the preselected position once the spinner is laid out, so the callback can run when the
        // screen opens as well as on user changes.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A null onItemSelected, as passed for the base-path spinners, makes this a no-op.
                onItemSelected?.invoke(urlKeys[position])
            }

            // Nothing happens when the selection is cleared; callers keep the last value they
            // received.
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    }



}
