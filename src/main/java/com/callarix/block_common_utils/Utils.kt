/*
 * Collects stateless helpers in one Kotlin object, used across the app for text shaping, URL and
 * deep-link checks, Android intents, window and status-bar setup, splash image caching and crash
 * reporting. Most methods work only on their arguments. The others read shared preferences through
 * ContextProvider, touch the app's external files and cache directories, or post to the default
 * EventBus. Destination lookup goes from isDestinationMatch to getLanguageForDestination through
 * checkIfDestinationMatchAndLanguage, and both use the private cleanDestination and toWords
 * helpers. Splash images go through a save, load and delete-old cycle in one SplashImages folder,
 * and loggedBoardingPass passes describeJsonKeys output to loggedCustomCrash.
 */
package com.callarix.block_common_utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.webkit.CookieManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.callarix.block_common_models.DestinationsResponse
import com.callarix.block_common_models.LanguageDestinations
import com.callarix.block_common_models.booking.Duration
import com.callarix.block_common_models.flightsBooking.checkAllCaps
import com.callarix.block_common_models.flightsBooking.checkAllSmall
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_logger.Jet2Log
import com.callarix.theme.HolidayType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.sqrt
import unnamed.DialogDismissListener
import unnamed.InsetsApplier
import unnamed.UrlJoiner

/**
 * Being an object, every helper is called as Utils.name without an instance; savedBookingReference
 * is its only mutable state.
 */
object Utils {

    // Written from their caller (the downloaded documents screen): the booking reference that manage-my-booking
    // is signed in with (nothing sets it yet), and the holiday manage-my-booking entry page, opened the way the
    // other holiday MMB buttons open it.
    var savedBookingReference: String? = null

    /**
     * Posts SharedEvents.OpenMMB(false) to the default EventBus and returns at once; the
     * navigation is done by whichever subscriber is registered for that event when it is posted.
     */
    fun redirectToHolidayMMBEntryPage(activity: Activity?) {
        org.greenrobot.eventbus.EventBus.getDefault().post(com.callarix.block_common_models.SharedEvents.OpenMMB(false))
    }
    /**
     * Builds a string that records each key and the kind of its value, but not the values, by
     * recursing into nested objects and arrays. Example: {"a":1,"b":{"c":true}} gives
     * "a:Number,b:{c:Boolean,},". A null value adds "key,null" with no trailing comma. Every array
     * element must be a JSON object, because asJsonObject throws on anything else;
     * loggedBoardingPass catches that throw.
     */
    fun describeJsonKeys(jsonObject: JsonObject): String {
        var log = ""
        for (key in jsonObject.keySet()) {
            val jsonElement = jsonObject[key]

            if (jsonElement.isJsonNull) {
                log += "$key,null"
            } else {
                if (jsonElement.isJsonArray) {
                    var s = ""
                    // Each element is wrapped in braces and followed by a comma, so an array of
                    // two objects gives "key:[{...},{...},]".
                    for (ii in jsonElement.asJsonArray) {
                        val inner: JsonObject = ii.asJsonObject
                        val s1 = describeJsonKeys(inner)
                        s += "{$s1},"
                    }
                    log += "$key:[$s]"
                } else if (jsonElement.isJsonObject) {
                    val jsonObject1 = jsonElement.asJsonObject
                    val s1 = describeJsonKeys(jsonObject1)
                    log += "$key:{$s1},"
                } else if (jsonElement.isJsonPrimitive) {
                    if (jsonElement.asJsonPrimitive.isBoolean) {
                        log += "$key:Boolean,"
                    }
                    if (jsonElement.asJsonPrimitive.isNumber) {
                        log += "$key:Number,"
                    }
                    if (jsonElement.asJsonPrimitive.isString) {
                        log += "$key:String,"
                    }
                }
            }
        }
        return log
    }

    /**
     * Replaces & with "and", then removes each parenthesised part together with the whitespace
     * around it, then trims. For example "Costa del Sol (Malaga)" becomes "Costa del Sol" and
     * "Turks & Caicos" becomes "Turks and Caicos".
     */
    private fun String?.cleanDestination(): String? {
        if (this == null) return null
        return this
            .replace("&", "and")
            .replace("\\s*\\(.*?\\)\\s*".toRegex(), "")
            .trim()
    }

    /**
     * Splits on runs of whitespace and lowercases each piece, so "Costa del Sol" gives [costa,
     * del, sol]; a non-null string always gives at least one element.
     */
    private fun String.toWords(): List<String> {
        return this.split("\\s+".toRegex()).map { it.trim().lowercase() }
    }

    /**
     * The match rule depends on how many words the cleaned destination has. A single word must
     * appear anywhere among the candidate's words, so "Tenerife" matches "South Tenerife". With
     * two words only the first words are compared. With three or more words the first two must be
     * equal, so "Costa del Sol (Malaga)" matches "Costa del Sol". A null destination or a null
     * list gives false.
     */
    fun isDestinationMatch(destination: String?, languageDestinations: List<LanguageDestinations>?): Boolean {
        val cleanDestination = destination?.cleanDestination()
        val words = cleanDestination?.toWords()

        return languageDestinations?.any {data ->
            val destinationWords = data.destination.toWords()
            // Words is null only when the destination is null, because the safe-call chain stops
            // there; that case counts as no match for every candidate.
            if (words.isNullOrEmpty()) {
                return@any false
            }

            when (words.size) {
                1 -> destinationWords.contains(words[0])
                2 -> words[0] == destinationWords[0]
                else -> words.take(2) == destinationWords.take(2)
            }
        } ?: false
    }

    /**
     * Uses the same word-count rule as isDestinationMatch but returns the language of the first
     * matching entry in list order. When isDestinationMatch is true for the same inputs, this
     * finds an entry. A null destination, a null list or no match returns null.
     */
    fun getLanguageForDestination(destination: String?, languageDestinations: List<LanguageDestinations>?): String? {
        val cleanDestination = destination?.cleanDestination()
        val words = cleanDestination?.toWords() ?: return null

        return languageDestinations?.find { data ->
            val destinationWords = data.destination.toWords()

            when (words.size) {
                1 -> destinationWords.contains(words[0])
                2 -> words[0] == destinationWords[0]
                else -> words.take(2) == destinationWords.take(2)
            }
        }?.language
    }

    /**
     * Shows a long toast in the centre of the screen instead of at the default bottom position.
     */
    fun showToast(context: Context?, msg: String?) {
        val toast = Toast.makeText(
            context, msg,
            Toast.LENGTH_LONG
        )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Reads the secure settings rather than asking AccessibilityManager. It needs the global
     * accessibility flag to be 1 and an entry in the colon-separated list of enabled service
     * components that contains the TalkBack package name. Any other screen reader, or
     * accessibility turned off, gives false.
     */
    @SuppressLint("ServiceCast")
    fun isTalkBackEnabled(context: Context): Boolean {

        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val enabledServices = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
        val isAccessibilityEnabled = Settings.Secure.getInt(context.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1
        return if(isAccessibilityEnabled && !enabledServices.isNullOrEmpty()){
            val colonSplitter = TextUtils.SimpleStringSplitter(':')
            colonSplitter.setString(enabledServices)
            while (colonSplitter.hasNext()) {
                val componentNameString = colonSplitter.next()
                if (componentNameString.contains("com.google.android.marvin.talkback")){
                    return true
                }
            }
            false
        }else{
            false
        }
    }

    /**
     * There is no resolve check, so if no app handles the URL the ActivityNotFoundException from
     * startActivity reaches the caller.
     */
    fun launchWebPageFromApp(activity: Activity, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(intent)
    }

    /**
     * Maps home-page search tags to a holiday type. Null and any unknown tag give Beach, whereas
     * getBrand falls back to CityBreak.
     */
    fun getNewHomePageBrand(tag: String?): HolidayType {
        return when (tag) {
            "search_city_break" -> {
                HolidayType.CityBreak
            }
            "search_ie" -> {
                HolidayType.IndulgentEscapes
            }
            "search_vibe" -> {
                HolidayType.Vibe
            }
            "search_villas" -> {
                HolidayType.Villas
            }
            else -> {
                HolidayType.Beach
            }
        }
    }

    /**
     * Makes only the first case-insensitive occurrence of wordToSpan clickable, underlined and in
     * hyperlink_text_color; if the word is not found the text comes back without styling. Example:
     * text "Read our Terms" with word "terms" spans indexes 9 to 14. The TextView that shows it
     * needs a movement method such as LinkMovementMethod before onClick can fire.
     */
    fun getSpannableString(
        text: String,
        wordToSpan: String,
        context: Context,
        onClick: () -> Unit
    ): SpannableString {
        val spannableString = SpannableString(text)
        if (text.contains(wordToSpan, true)) {
            val startIndexOfLink = text.indexOf(wordToSpan, ignoreCase = true)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick.invoke()
                }

                // The colour is resolved from the context each time the span is drawn, so it
                // follows the current theme resources.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        context,
                        com.callarix.theme.R.color.hyperlink_text_color
                    )
                    ds.isUnderlineText = true
                }
            }
            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + wordToSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * When checkAllCaps returns true, the whole string is lowercased and then only its first
     * character is titlecased, so "JOHN SMITH" becomes "John smith". Any other string comes back
     * unchanged, and null becomes "".
     */
    fun convertTitleCase(str: String?): String {
        var firstName = if (str != null) {
            if (str.checkAllCaps()) {
                str.lowercase(Locale.getDefault()).replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                }
            } else {
                str
            }
        } else {
            ""
        }
        return firstName
    }

    /**
     * Same transform as convertTitleCase, but it runs only when checkAllSmall returns true, so
     * "anna" becomes "Anna"; any other string is unchanged and null becomes "".
     */
    fun convertAllLowerTitleCase(str: String?): String {
        var firstName = if (str != null) {
            if (str.checkAllSmall()) {
                str.lowercase(Locale.getDefault()).replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                }
            } else {
                str
            }
        } else {
            ""
        }
        return firstName
    }

    /**
     * Because the list's text form is cleaned by removing every comma and space, any commas and
     * spaces in the input are lost too: "New York, NY" gives "newyorkny" and "" gives "".
     */
    fun String.convertToLowercase(): String {
        // Lowercases each character, then strips the brackets, commas and spaces of the list's text form
        val endIndex = this.map { it.toString().lowercase() }.toString().length - 1
        return this.map { it.toString().lowercase() }.toString().substring(1, endIndex)
            .replace(",", "").replace(" ", "")
    }

    /**
     * Same steps as convertToLowercase but in upper case, so commas and spaces in the input are
     * removed as well: "New York" gives "NEWYORK".
     */
    fun String.convertToUppercase(): String {
        // Uppercases each character, then strips the brackets, commas and spaces of the list's text form
        val endIndex = this.map { it.toString().uppercase() }.toString().length - 1
        return this.map { it.toString().uppercase() }.toString().substring(1, endIndex)
            .replace(",", "").replace(" ", "")
    }

    /**
     * ACTION_SENDTO with a mailto URI resolves only to apps that handle mailto. When no such app
     * exists, nothing is started and the call does nothing.
     */
    fun composeEmail(context: Context, addresses: Array<String>?, subject: String?) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * The body is the vpn_email_body resource filled in order with the device model, OS release,
     * SDK level and app versionName, so the placeholders in that string must follow the same
     * order. versionName is null if the package lookup fails. FLAG_ACTIVITY_NEW_TASK allows the
     * call from a context that is not an activity.
     */
    fun composeEmailVPNDialog(context: Context, addresses: Array<String>?) {
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Jet2Log.Log.e(e.stackTraceToString())
            null
        }
        val emailBody = context.getString(
            com.callarix.theme.R.string.vpn_email_body,
            Build.MODEL,
            Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT,
            versionName
        )
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, context.getString(com.callarix.theme.R.string.vpn_mail_subjet))
            putExtra(Intent.EXTRA_TEXT, emailBody)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * A null context does nothing; otherwise the text replaces the current clipboard content under
     * the label "text".
     */
    fun copyTextToClipboard(context: Context?, copiedString: String?) {
        if (context != null) {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", copiedString)
            clipboard.setPrimaryClip(clip)
        }
    }

    /**
     * The dialog cannot be dismissed with back or an outside tap, so one of its buttons must close
     * it. ctx must not be null because of the !!. With the default null cancelText the negative
     * button has no text, and AlertDialog does not show a button without text.
     */
    fun customAlertDialog(
        ctx: Context?,
        message: String?,
        title: String?,
        okText: String?,
        cancelText: String? = null,
        okListener: DialogInterface.OnClickListener?,
        cancelListener: DialogInterface.OnClickListener? = null
    ) {
        AlertDialog.Builder(ctx!!)
            .setMessage(message)
            .setTitle(title)
            .setCancelable(false)
            .setPositiveButton(okText, okListener)
            .setNegativeButton(cancelText, cancelListener)
            .create()
            .show()
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. A value that already contains "tel" is used as the URI as it is; otherwise "tel:" is
     * added in front, so "0800 123" becomes "tel:0800 123". If starting the dialer throws, a
     * dialog shows the number instead, and that path needs a non-null context.
     */
    fun makeCall(context: Context?, phnNo: String?) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            if(phnNo?.contains("tel") == true){
                intent.data = phnNo.toUri()
            }else{
                intent.data = "tel:$phnNo".toUri()
            }
            context?.startActivity(intent)
        } catch (e: Exception) {
            Log.d("call exception :", e.localizedMessage)
            AlertDialog.Builder(
                context!!
            )
                .setCancelable(true)
                .setTitle("Contact Us")
                .setMessage("Please call from a mobile or a landline on $phnNo")
                .setNeutralButton(
                    "OK",
                    DialogDismissListener()
                )
                .create().apply {
                    show()
                }
        }
    }

    /**
     * Slashes in the booking reference become hyphens so that the reference forms one folder name
     * under the app-specific Downloads directory, for example "1234567/S24H" becomes
     * "1234567-S24H".
     */
    fun getDownloadPath(context: Context?, bookingRef: String?): String {
        val replacedPnr = bookingRef?.replace("/", "-")
        val containerFolderPath = context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + "/Jet2Holidays"
        return "$containerFolderPath/$replacedPnr"
    }

    /**
     * Any trimmed value that starts with "http", including "https", is treated as absolute and
     * returned trimmed. Other values are joined to baseUrl through UrlJoiner. Null or blank input
     * returns "".
     */
    fun formatUrl(baseUrl: String, url: String?): String {
        return if(!url.isNullOrBlank()) {
            when {
                url.trim().startsWith("http") -> url.trim()
                url.trim().startsWith("https") -> url.trim()
                else -> {
                    UrlJoiner.join(baseUrl, url.trim())
                }
            }
        } else{
            ""
        }
    }

    /**
     * An empty link is ignored, and so is a null context; there is no check that an app can handle
     * the link.
     */
    fun openInExternalBrowser(context: Context?, link: String) {
        if (link.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, link.toUri())
            context?.startActivity(intent)
        }
    }

    /**
     * Uses a default CustomTabsIntent; launchUrl starts an ACTION_VIEW intent, so a browser
     * without Custom Tabs support still opens the page. A null context does nothing.
     */
    fun openInAppTab(context: Context?, link: String) {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        context?.let { customTabsIntent.launchUrl(it, link.toUri()) }
    }

    /**
     * percentage is a fraction, not a number out of 100: 0.5 on a 2000-pixel-high display gives
     * 1000, and the result is truncated toward zero.
     */
    fun heightPercentageToPixels(activity: Activity, percentage: Float): Int {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeightInPixels = displayMetrics.heightPixels
        return (screenHeightInPixels * percentage).toInt()
    }

    /**
     * Drops the first character of input, trims what is left and puts it into formatText. For
     * example "+44 800" with "Call %s" gives "Call 44 800". input must not be empty, or substring
     * throws.
     */
    fun displayTelNumber(input: String, formatText: String): String {
        val number = input.substring(1).trim()
        return formatText.format(number)
    }

    fun getCurrentAppVariant(): String {
        return CommonConstants.HOLIDAY_BASE_URL.replaceFirst("https://", "", ignoreCase = true).trim().replace(".", "")
    }

    fun getSecurityUrl(redirectUrl: String): String{
        val securityUrl = if (!redirectUrl.isBlank()) {
            if (redirectUrl.contains("https://")) {
                redirectUrl
            } else {
                "https://my-app.carrier.example" + redirectUrl
            }
        } else {
            "https://my-app.carrier.example/security"
        }
        return securityUrl
    }

    /**
     * Follows the same rules as getSecurityUrl, with the offers page as the fallback for blank
     * input.
     */
    fun getOffersUrl(redirectUrl: String): String{
        val offersUrl = if (!redirectUrl.isBlank()) {
            if (redirectUrl.contains("https://")) {
                redirectUrl
            } else {
                "https://my-app.carrier.example" + redirectUrl
            }
        } else {
            "https://my-app.carrier.example/offers"
        }
        return offersUrl
    }

    /**
     * Spans the whole text with one underline; flags 0 gives the default span behaviour.
     */
    fun createUnderScoredText(text: String): SpannableString {
        val content = SpannableString(text)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        return content
    }

    /**
     * The geo URI uses the coordinates both as the map centre and as the query, so map apps drop a
     * pin there: (51.5, -0.12) gives "geo:51.5,-0.12?q=51.5,-0.12". A missing coordinate or a null
     * context does nothing, and a device with no app for geo URIs shows a toast.
     */
    fun openMapForTransferLocation
                (context: Context?, locationPair: Pair<Double?, Double?>) {
        val latitude = locationPair.first
        val longitude = locationPair.second
        if (latitude != null && longitude != null && context != null) {
            val uri = "geo:$latitude,$longitude?q=${latitude},${longitude}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    context.getString(R.string.no_map_application_found_in_your_device),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Only sets an InsetsApplier built from the three views as the container's insets listener; a
     * later call replaces it, and resetStatusBar removes it.
     */
    fun setMargins(
        container: View,
        clAppBar: View,
        composeView: View,
        navView: View
    ) {
        ViewCompat.setOnApplyWindowInsetsListener(container, InsetsApplier(clAppBar,composeView,navView))
    }

    /**
     * FLAG_TRANSLUCENT_STATUS is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added first
     * because the window ignores statusBarColor without them. The transparent mode lays content
     * out under the status bar and asks for dark status-bar icons. The other mode keeps a stable
     * layout. The status bar is transparent in both modes, and the navigation bar gets
     * light-background styling only when isTransparent is false.
     */
    fun setStatusBar(isTransparent:Boolean, activity: Activity){
        activity.window.apply {
            this.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.decorView.systemUiVisibility = if (isTransparent) {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else { View.SYSTEM_UI_FLAG_LAYOUT_STABLE }
            this.statusBarColor = Color.TRANSPARENT
            val windowInsetsController = WindowCompat.getInsetsController(activity.window, this.decorView)
            windowInsetsController.isAppearanceLightNavigationBars = !isTransparent
        }
    }

    /**
     * Undoes setMargins and setStatusBar: it removes the insets listener, resets every
     * systemUiVisibility flag to 0 and gives the status bar the beach colour. The light navigation
     * bar setting stays as the last setStatusBar call left it.
     */
    fun resetStatusBar(activity: Activity, container: View){
        ViewCompat.setOnApplyWindowInsetsListener(container, null)
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.decorView.systemUiVisibility = 0
        activity.window.statusBarColor = ContextCompat.getColor(activity, com.callarix.theme.R.color.beach)
    }

    /**
     * Turns each run of whitespace, including tabs and newlines, into one space but does not trim:
     * "  a\t b " gives " a b ".
     */
    fun cleanQuery(query: String): String {
        return query.replace(Regex("\\s+"), " ")
    }

    /**
     * Blank queries return the text without styling. The highlight colour comes from the
     * TextView's context.
     */
    fun highlightSearchQuery(destination: String, query: String,textView: TextView): SpannableString {
        val spannable = SpannableString(destination)
        if (query.isNotBlank()) {

            var startIndex = destination.indexOf(query, ignoreCase = true)
            while (startIndex >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(textView.context, com.callarix.theme.R.color.guest_modal_add_btn_highlight)),
                    startIndex,
                    startIndex + query.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The search continues after the end of each match, so matches never overlap: "aa"
                // in "aaa" highlights only indexes 0 to 2.
                startIndex = destination.indexOf(query, startIndex + query.length, ignoreCase = true)
            }

            // Also highlight occurrences of the lowercase query
            val lowercaseQuery = query.lowercase()
            var lowerStartIndex = destination.indexOf(lowercaseQuery, ignoreCase = false)
            while (lowerStartIndex >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(textView.context, com.callarix.theme.R.color.guest_modal_add_btn_highlight)),
                    lowerStartIndex,
                    lowerStartIndex + query.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                lowerStartIndex = destination.indexOf(query.lowercase(), lowerStartIndex + query.length, ignoreCase = false)
            }
        }
        return spannable
    }

    /**
     * Returns the first integer in parentheses, so "Majorca (124)" gives 124; text without such a
     * group, or a number too large for Int, gives 0.
     */
    fun extractNumberFromText(text: String): Int {
        val pattern = Regex("\\((\\d+)\\)")
        val matchResult = pattern.find(text)
        return matchResult?.groupValues?.get(1)?.toIntOrNull() ?: 0
    }

    /**
     * Removes every group of digits in parentheses and trims the ends, so "Majorca (124)" gives
     * "Majorca". Brackets holding anything else are kept, and spaces inside the string stay.
     */
    fun removeCountWithBracket(str: String) = str.replace(Regex("\\(\\d+\\)"), "").trim()

    /**
     * The screen-size bucket constants rise from small to xlarge, so this is true for large and
     * xlarge screens and false when the size is undefined.
     */
    fun isTablet(ctx: Context): Boolean{
        val screenSize = ctx.resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    /**
     * Works out the physical diagonal from pixel counts and dpi. For example 1200 by 1920 pixels
     * at 240 dpi is 5 by 8 inches, which gives about 9.43 inches and so true; 7 inches or more
     * counts as a tablet.
     */
    fun isTabletBasedOnPhysicalSize(context: Context): Boolean {
        val displayMetrics = context.resources.displayMetrics
        val widthInches = displayMetrics.widthPixels / displayMetrics.xdpi
        val heightInches = displayMetrics.heightPixels / displayMetrics.ydpi
        val diagonalInches = sqrt(heightInches * heightInches + widthInches * widthInches)
        return diagonalInches >= 7.0
    }

    fun isFlightBooking(bookingRef: String): Boolean {
        return try{
            // The whole string must be 6 to 8 characters long, using only uppercase letters other
            // than A, I, O and U and the digits 2 to 9. "BC23XY" passes, and lowercase input
            // fails.
            val pattern = Regex("^[BCDEFGHJKLMNPQRSTVWXYZ23456789]{6,8}$")
            pattern.containsMatchIn(bookingRef)
        }catch (e: Exception){
            Jet2Log.Log.e(e.stackTraceToString())
            false
        }
    }

    fun isHolidayBooking(bookingRef: String): Boolean {
        return try{
            // Requires 6 to 9 digits, a slash, a season letter such as S or W, two digits and a
            // final H, for example "1234567/S24H".
            val pattern = Regex("^([0-9]{6,9})\\/([S,W]{1})([0-9]{2})(H{1})$")
            pattern.containsMatchIn(bookingRef)
        }catch (e: Exception){
            Jet2Log.Log.e(e.stackTraceToString())
            false
        }
    }

    /**
     * Returns the same fixed domain value as getDynamicLinkAppDomainFlight.
     */
    fun getDynamicLinkAppDomainHoliday(): String {
        return "app"
    }

    fun getDynamicLinkAppDomainFlight(): String {
        return "app"
    }

    /**
     * Opens a fixed cross-sell link and adds a referrer string as an extra. The result is true
     * once startActivity returns and false if it throws. Since the link is https, true only means
     * some activity accepted the intent, which may be a browser.
     */
    fun launchAppIfInstalled(activity: Activity):Boolean{
        return try{
            val intent = Intent(Intent.ACTION_VIEW, "https://links.carrier.example/crosssell".toUri())
            intent.putExtra(
                "Jet2_Launch_Source",
                "app://carrier?id=com.example.carrier&referrer=utm_source%3Dtripsite%2520Android%2520app%26utm_medium%3Dcross%2520sell%26utm_term%3Dhub%26utm_content%3Dcarrier.example%26utm_campaign%3Dtripsite_to_carrier.example"
            )
            activity.startActivity(intent)
            true
        }catch (e:Exception){
            false
        }
    }

    /**
     * True only when the package has a launch intent. A null packageName makes the !! throw, which
     * is caught and turned into false.
     */
    fun checkIfAppInstalled(activity: Activity, packageName: String?): Boolean {
        val packageManager: PackageManager = activity.packageManager
        return try {
            val intent = packageManager.getLaunchIntentForPackage(packageName!!)
            intent != null
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
            false
        }
    }

    /**
     * Cuts the string to at most maxChars characters: "abc" with 2 gives "ab"; shorter strings are
     * returned unchanged.
     */
    fun String.TextCharlimit(maxChars: Int = 22): String {
        return if (this.length >= maxChars) this.take(maxChars) else this
    }

    /**
     * Changes only the first character, so "hELLO" gives "HELLO"; empty strings are returned as
     * they are.
     */
    fun String.toCapitalCase() =
        if (this.isNotEmpty()) {
            this.replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
            }
        } else {
            this
        }

    /**
     * A case-sensitive prefix check that needs the https scheme and the trailing slash, so an http
     * form of the same link gives false.
     */
    fun isWhatsAppShortLink(url: String): Boolean {
        val whatsAppBaseUrl = "https://wa.me/"
        return url.startsWith(whatsAppBaseUrl)
    }

    /**
     * Picks the list by holiday type: Flight uses flightsDestinations, and any other type, or
     * null, uses holidayDestinations. Only one flag can become true. If nothing matches, the
     * result is "" rather than null.
     */
    fun checkIfDestinationMatchAndLanguage(
        destination: String?,
        holidayType: HolidayType?,
        destinationResponse: DestinationsResponse?
    ): String? {
        var isHolidayDestinationMatched = false
        var isFlightsDestinationMatch = false
        if (holidayType == HolidayType.Flight) {
            isFlightsDestinationMatch = Utils.isDestinationMatch(
                destination,
                destinationResponse?.flightsDestinations
            )
        } else {
            isHolidayDestinationMatched = Utils.isDestinationMatch(
                destination,
                destinationResponse?.holidayDestinations
            )
        }
        return if (isHolidayDestinationMatched) {
            Utils.getLanguageForDestination(
                destination,
                destinationResponse?.holidayDestinations
            )
        } else if (isFlightsDestinationMatch) {
            Utils.getLanguageForDestination(
                destination,
                destinationResponse?.flightsDestinations
            )
        } else {
            ""
        }
    }

    fun checkIsJet2Domain(url: String): Boolean {
        val domains = listOf("tripsite.example", "my.carrier.example", "carrier.example", "carriercampaigns.example")
        val host = urlHost(url) ?: return false
        return domains.any {
            host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true)
        }
    }

    private fun urlHost(url: String): String? {
        return try {
            val trimmed = url.trim()
            val uri = Uri.parse(trimmed)
            if (uri.scheme != null) uri.host else Uri.parse("https://$trimmed").host
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Case-sensitive check against the four brand tags that getBrand and getBrandIcon use; the
     * "search_" tags and null give false.
     */
    fun isBrand(tag: String?): Boolean{
        val brandValues = setOf("citybreaks", "ie", "vibe", "villas")
        return brandValues.contains(tag)
    }

    /**
     * Other tags return 0, which is never a valid resource ID, so callers must check for 0 before
     * setting an image.
     */
    fun getBrandIcon(tag: String?): Int {
        return when (tag) {
            "villas" -> com.callarix.theme.R.drawable.ic_villas
            "ie" -> com.callarix.theme.R.drawable.icon_inspirational_ie
            "vibe" -> com.callarix.theme.R.drawable.ic_inspirational_vibe
            "citybreaks" -> com.callarix.theme.R.drawable.ic_citybreaks
            else -> 0
        }
    }

    /**
     * A plain substring test on the whole URL: it is true only if neither rewards host appears
     * anywhere in it.
     */
    fun checkIsUrlNotContainRewards(url: String): Boolean {
        return !url.contains("members.rewardsportal.example") && !url.contains("perks.carrier.example")
    }

    /**
     * Looks for fileName in the SplashImages folder under the app's external files directory; a
     * missing folder or any exception gives false.
     */
    fun checkIsSplashImagePresentInLocalStorage(context: Context, fileName: String): Boolean {
        return try {
            val imagesDir = File(context.getExternalFilesDir(null), "SplashImages")
            if (imagesDir.exists()) {
                val file = File(imagesDir, fileName)
                file.exists()
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    fun extractVideoId(urlOrId: String): String {
        // Already a valid 11-character video ID & no http
        if (urlOrId.length == 11 && !urlOrId.contains("http")) {
            return urlOrId
        }

        // Known YouTube link forms
        val regex = listOf(
            "v=([A-Za-z0-9_-]{11})",
            "youtu\\.be/([A-Za-z0-9_-]{11})",
            "embed/([A-Za-z0-9_-]{11})",
            "shorts/([A-Za-z0-9_-]{11})"
        )

        for (pattern in regex) {
            val match = Regex(pattern).find(urlOrId)
            if (match != null) {
                return match.groupValues[1]
            }
        }

        // If nothing matches, return the input unchanged
        return urlOrId
    }

    fun checkIsCompleteUrl(urlString: String): Boolean {
        return try {
            val uri = Uri.parse(urlString)
            uri.scheme != null && uri.host != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Splits the elapsed milliseconds into whole seconds and the remainder, padded to three
     * digits. For example a start of 1000 and an end of 3045 give 2045 ms, shown as "2.045".
     */
    fun showTotalAppCompletionTime(context: Context, started: Long, ended: Long) {
        val totalTime = ended - started
        val seconds = TimeUnit.MILLISECONDS.toSeconds(totalTime)
        val ms = totalTime - seconds * 1000
        Toast.makeText(
            context,
            context.getString(R.string.total_completion_time) + " " + seconds + "." + ms.toString().padStart(3, '0') + " " + context.getString(R.string.seconds),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Creates the SplashImages folder if it is missing and writes the bitmap as JPEG at quality
     * 100, whatever the file name's extension; an existing file with the same name is overwritten.
     * The inner catch handles failures while writing, the outer catch handles failures in folder
     * setup, and both paths return false.
     */
    fun saveSplashImageToLocalStorage(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        try {
            val imagesDir = File(context.getExternalFilesDir(null), "SplashImages")
            if (!imagesDir.exists()) {
                imagesDir.mkdir()
            }
            val file = File(imagesDir, fileName)
            return try {
                FileOutputStream(file).use { outputStream ->
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    outputStream
                )
                outputStream.flush()
                outputStream.close()
                }
                true
            } catch (e: Exception) {
                Jet2Log.Log.e(e.stackTraceToString())
                false
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
        return false
    }

    /**
     * A missing hours or minutes part counts as 0, so 2 h 35 m gives 155 and a null duration gives
     * 0.
     */
    fun getFlightDurationInMinutes(duration: Duration?): Int {
        return duration?.let {
            (it.hours ?: 0) * 60 + (it.minutes ?: 0)
        } ?: 0
    }

    /**
     * Creates the folder as a side effect when it is missing. The result is null when the file
     * does not exist, when BitmapFactory cannot decode it, or when any exception occurs.
     */
    fun loadSplashImageFromLocalStorage(context: Context, fileName: String): Bitmap? {
        try {
            val imagesDir = File(
                context.getExternalFilesDir(null),
                "SplashImages"
            )
            if (!imagesDir.exists()) {
                imagesDir.mkdir()
            }
            val file = File(imagesDir, fileName)
            return if (file.exists()) {
                BitmapFactory.decodeFile(file.absolutePath)
            } else {
                null
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Keeps every file whose name contains imgFirstNameInConfig and deletes all others. For
     * example "splash_v2" keeps both "splash_v2.jpg" and "splash_v2_old.jpg". A new image saved
     * under a name containing that value therefore survives the cleanup. Failed deletes are
     * ignored.
     */
    fun deleteOldSplashImagesFromLocalStorage(
        context: Context,
        imgFirstNameInConfig: String
    ) {
        try {
            // Get the directory where the images are stored
            val imagesDir = File(
                context.getExternalFilesDir(null),
                "SplashImages"
            )

            if (imagesDir.exists()) {
                // Get all files in the directory
                val files = imagesDir.listFiles()

                if (!files.isNullOrEmpty()) {
                    for (file in files) {
                        // Check if the file name contains imgFirstNameInConfig
                        val fileName = file.name
                        if (!fileName.contains(imgFirstNameInConfig)) {
                            // If it doesn't match, delete the file (previous splash image)
                            file.delete()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    /**
     * Splits at the last slash: "x/y/z.jpg" gives ("x/y", "z.jpg"), and a string with no slash
     * gives ("", the whole string).
     */
    fun splitSplashUrl(url: String): Pair<String, String> {
        val parts = url.split("/")
        val part1 = parts.dropLast(1).joinToString("/")
        val part2 = parts.last()
        return Pair(part1, part2)
    }

    /**
     * Reads the toggle from the holidays preferences file. The result is null when ContextProvider
     * has no context and false when the key has never been written, so callers must decide how to
     * treat null.
     */
    fun isCancelTransferCTAEnabled(): Boolean? {
        val context = ContextProvider.provideContext()
        val sharedPreferences: SharedPreferences? = context?.getSharedPreferences("com.callarix.holidays_preferences", Context.MODE_PRIVATE)
        return sharedPreferences?.getBoolean("cancel_transfer_cta_toggle", false)
    }

    /**
     * Same rules as isCancelTransferCTAEnabled, but it reads the toggle that applies to every
     * destination.
     */
    fun isCancelTransferCTAEnabledForAllDestination(): Boolean? {
        val context = ContextProvider.provideContext()
        val sharedPreferences: SharedPreferences? = context?.getSharedPreferences("com.callarix.holidays_preferences", Context.MODE_PRIVATE)
        return sharedPreferences?.getBoolean("cancel_transfer_cta_for_all_destination_toggle", false)
    }

    /**
     * Reads a flag from the "user_pref" file: the result is null without a context and false when
     * the key is absent.
     */
    fun isMyJet2Disable(): Boolean? {
        val context = ContextProvider.provideContext()
        val sharedPreferences: SharedPreferences? =
            context?.getSharedPreferences("user_pref", Context.MODE_PRIVATE)
        return sharedPreferences?.getBoolean("myjet_disable_android", false)
    }

    /**
     * Null or blank input counts as valid. Any other value must be in the canonical 8-4-4-4-12 hex
     * UUID form, in either case.
     */
    fun isValidUserID(input: String?): Boolean {
        if (input.isNullOrBlank()) {
            return true
        }
        return Regex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").matches(input)
    }

    fun isWebNavigation(redirectUrl: String): Boolean {
        return redirectUrl == "" || redirectUrl.contains("https://") || redirectUrl.contains("/")
    }

    /**
     * repositoryId becomes the host and assetId is inserted as a path segment without URL
     * encoding, before a fixed webp rendition path.
     */
    fun buildAemAssetUrl(repositoryId: String, assetId: String): String {
        return "https://$repositoryId/adobe/assets/$assetId/as/app.webp"
    }

    /**
     * Trims and lowercases the code, then adds an underscore after a leading "myjet2", so "
     * MyJet2ABC " gives "myjet2_abc".
     */
    fun getFormattedVoucherCodeForAnalytics(voucherCode: String): String {
        val cleanedCode = voucherCode.trim().lowercase()
        return if (cleanedCode.startsWith("myjet2")) {
            val suffix = cleanedCode.removePrefix("myjet2")
            "myjet2_$suffix"
        } else {
            cleanedCode
        }
    }

    /**
     * Clears every cookie in the app's WebView cookie store for all sites, not just one domain;
     * flush then writes the store to disk.
     */
    fun clearCookiesForMyJet2() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * Records a non-fatal report about a boarding pass JSON. Input that parses to nothing or JSON
     * null is logged as the raw string. An object is logged as its key and type summary, without
     * values. Parse errors, a root that is not an object, and arrays that describeJsonKeys cannot
     * read are all caught and logged with an empty message.
     */
    fun loggedBoardingPass(jsonString: String){
        try{
            val jsonElement = Gson().fromJson(jsonString, JsonElement::class.java)
            if(jsonElement == null || jsonElement.isJsonNull){
                loggedCustomCrash("BoardingPass EmptyJson", jsonString)
            }else{
                val jsonObject = jsonElement.asJsonObject
                loggedCustomCrash("BoardingPass Issue", describeJsonKeys(jsonObject))
            }
        }catch (e: Exception){
            loggedCustomCrash("BoardingPass JsonError", "")
        }
    }

    /**
     * Turns Crashlytics collection on, which persists and so also covers later launches. It adds
     * log as a breadcrumb and records an IOException whose message carries logName, so reports
     * group by that name. sendUnsentReports then asks for the queued reports to be uploaded now
     * instead of on the next launch.
     */
    fun loggedCustomCrash(logName: String, log: String){
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        FirebaseCrashlytics.getInstance().log(log)
        FirebaseCrashlytics.getInstance().recordException(IOException("Custom Log : $logName"))
        FirebaseCrashlytics.getInstance().sendUnsentReports()
    }

    /**
     * True when the URL is the interactive sign-up or sign-in policy page; a URL with prompt=none
     * is the non-interactive form and does not count.
     */
    fun checkIsMyJet2SessionExpired(url: String): Boolean {
        return (url.contains("b2c_1a_signup-signin-sspr") && !url.contains("prompt=none"))
    }

    /**
     * Null and any unknown tag give CityBreak, while getNewHomePageBrand falls back to Beach.
     */
    fun getBrand(tag: String?): HolidayType {
        return when (tag) {
            "package_holiday" -> HolidayType.Beach
            "citybreaks" -> HolidayType.CityBreak
            "vibe" -> HolidayType.Vibe
            "villas" -> HolidayType.Villas
            "ie" -> HolidayType.IndulgentEscapes
            "flights_only" -> HolidayType.Flight

            else -> HolidayType.CityBreak
        }
    }

    /**
     * Replaces each of ; / : * ? " < > | & and ' with an underscore, then trims and lowercases:
     * "O'Neil/Smith " gives "o_neil_smith". Null gives "".
     */
    fun getCleanPassengerName(name: String?): String {
        return name?.replace("[;\\/:*?\"<>|&']".toRegex(), "_")?.trim()?.
        lowercase() ?: ""
    }

    /**
     * Every run of characters outside a-z and 0-9, which includes accented letters, becomes one
     * space: "Costa-del-Sol!" gives "costa del sol".
     */
    fun normalize(s: String): String {
        return s
            .lowercase()
            .replace("[^a-z0-9]+".toRegex(), " ") // replace symbols with spaces
            .trim()
    }

    /**
     * Removes whole bracketed groups first, then any stray bracket, then normalizes: "Paphos
     * (Cyprus)" gives "paphos", and "Kos (Greece" gives "kos greece".
     */
    fun removeBracketAndMatchDestination(s: String): String {
        val cleaned = s
            .replace(Regex("\\([^)]*\\)"), " ")
            .replace("(", " ")
            .replace(")", " ")

        return normalize(cleaned)
    }

    /**
     * Only plain spaces are replaced: "New York" gives "new_york", and tabs stay as they are.
     */
    fun replaceSpacesWithUnderscoresAndLowercase(input: String): String {
        return input.replace(" ", "_").lowercase()
    }

    /**
     * Returns the digit-word table indexed 0 to 9 together with the number stripped of spaces and
     * the listed punctuation, so the caller can read each digit aloud. For example "+44 (0)
     * 800-123" gives "440800123"; letters are kept and null input gives null.
     */
    fun readNumberForAccessibility(number: String?): Pair<Array<String>, String?> {
        val numberWords = arrayOf("zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine")
        val withoutSpaces = number?.replace(" ", "")
        val cleanedNumber = withoutSpaces?.replace(Regex("[-\\[\\]^/,'*:.!><~@#\$%+=?|\"\\\\()]+"), "")
        return Pair(numberWords, cleanedNumber)
    }

    /**
     * Plain concatenation with no separator added, so one of the two parts must supply the slash.
     */
    fun getMyJet2FinalUrl(baseUrl: String, endUrl: String): String {
        return baseUrl + endUrl
    }

    /**
     * Adds a fixed suffix to the input, hashes its UTF-8 bytes with MD5 and prints the result as
     * hex. BigInteger drops leading zero digits, so a digest starting with 0x0f gives 31
     * characters, and padStart brings it back to 32.
     */
    fun generateMD5HASH(input: String): String {
        val overlay = input + "WISHLIST_SALT_PLACEHOLDER"
        val newOverlay = MessageDigest.getInstance("MD5").digest(overlay.toByteArray())
        val md5Hash = BigInteger(1, newOverlay).toString(16)
        return md5Hash.padStart(32, '0')
    }

    /**
     * Returns the decoded JSON text of the second dot-separated section, the token payload. A
     * token with fewer than two sections makes the index access throw. API 26 and above use the
     * java.util URL decoder, and older versions use android.util.Base64 with URL_SAFE.
     */
    fun decodeMyJet2Token(token: String): String {
        val sections = token.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val payloadBase64 = sections[1]
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val decoded = java.util.Base64.getUrlDecoder().decode(payloadBase64)
            String(decoded, StandardCharsets.UTF_8)
        } else {
            val decoded = android.util.Base64.decode(payloadBase64, android.util.Base64.URL_SAFE)
            String(decoded, StandardCharsets.UTF_8)
        }
    }

    /**
     * Returns a hidden ".tmp" folder in the app cache, creating it and any missing parents first;
     * the system may clear it when space is low.
     */
    fun getTempDirectory(context: Context): File {
        val tempDir = File(context.cacheDir, ".tmp")
        if (!tempDir.exists()) {
            tempDir.mkdirs()
        }
        return tempDir
    }

    /**
     * Runs only on API 35 and above; older versions are left unchanged. It converts dp to pixels,
     * so 16 dp at density 2.75 gives 44 px. The view's layoutParams must be MarginLayoutParams or
     * the cast throws. The params are assigned back so that the view requests a new layout.
     */
    fun View.applyBottomMarginForAndroid15(marginDp: Int){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val density = this.resources.displayMetrics.density
            val bottomMarginPx = (marginDp * density).toInt()
            val params = this.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bottomMarginPx
            this.layoutParams = params
        }
    }

    /** A recently viewed holiday is out of date once its leaving date has passed. */
    fun isOldestRecentlyHolidayViewed(item: com.callarix.block_common_models.recent_viewed.RecentViewedModel): Boolean =
        item.holidaySearchData?.leavingDateSelected?.isBefore(org.threeten.bp.LocalDate.now()) == true

    /** A recently viewed flight search is out of date once its departure date has passed. */
    fun isOldestRecentlyFlightViewed(item: com.callarix.block_common_models.recent_viewed.RecentViewedModel): Boolean =
        item.flightSearchData?.departDateSelected?.isBefore(org.threeten.bp.LocalDate.now()) == true
}
