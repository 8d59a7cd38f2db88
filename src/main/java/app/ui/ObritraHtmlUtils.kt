@file:JvmName("ObritraHtmlUtils")

package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.inputmethod.InputMethodManager
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.api.ItemsCallback
import app.api.LockerListCallback
import app.api.SectionsCallback
import app.api.UpdateCallback
import app.model.GradesResponse
import app.model.GradesResponse2
import app.model.KardexResponse
import app.model.KardexResponse2
import app.model.ErrorWrapper
import app.model.ScheduleResponse
import app.model.ScheduleSource
import app.model.VirtualCredentialResponse
import app.network.ObritraRequest
import app.network.send
import academic.Grade
import academic.KardexEntry
import academic.ScheduleEntry
import academic.VirtualCredential
import com.google.gson.Gson
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.shaun.htmlviewsunny.htmlview
import com.valritro.uanlapp.R
import com.valritro.uanlapp.utilities.SharedEncryptedKeys
import com.valritro.uanlapp.utilities.ObritraGradesError
import com.valritro.uanlapp.utilities.ObritraKardexError
import com.valritro.uanlapp.utilities.ObritraLoginError
import com.valritro.uanlapp.utilities.ObritraPetitionType
import com.valritro.uanlapp.utilities.ObritraScheduleError
import org.json.JSONException
import org.json.JSONObject
import org.json.XML
import java.nio.charset.Charset
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.regex.Pattern

/**
 * Microsoft single account client. Signed out when the session is cleared.
 * */
@JvmField
var authClient: ISingleAccountPublicClientApplication? = null

private val easeInOut: AlphaAnimation =
    AlphaAnimation(1f, 0.5f)

/**
 * A common charset. Used for formatting String to an UTF-8 compatible format
 * */
private val UTF_8 = Charset.forName("UTF-8")

/**
 * A latin charset (ISO-8859-1).
 * */
private val latin1Charset = Charset.forName("ISO-8859-1")

/**
 * Function to clear the session.
 *
 * Removes the Microsoft Teams token and signs out of the Microsoft account.
 * */
inline fun clearSession(sharedPrefEditor: SharedPreferences.Editor) {
    // Nothing is removed while no Microsoft client exists, so the Teams token stays stored in that
    // case.
    if (authClient != null) {
        sharedPrefEditor.remove(
            SharedEncryptedKeys.getStorageKey(
                SharedEncryptedKeys.TOKENMSTEAMS
            )
        )
        // apply writes asynchronously; sign-out does not wait for the write to finish.
        sharedPrefEditor.apply()

        authClient!!.signOut(SignOutListener())
    }
}

/**
 * A method to convert a String to Title case.
 *
 * Every word separated by a space gets its first character in title case and the rest in
 * lower case. Trailing whitespace is removed.
 * */
fun String.toTitleCase(): String {

    var converted: String = ""

    // Splits on single spaces only. Runs of spaces give empty words, which are kept, so inner
    // spacing is preserved and leading spaces remain.
    for (word in this.split(" ")) {
        // Lowercasing uses the root locale so the rest of each word does not depend on the device
        // language.
        var result = word.lowercase(Locale.ROOT)
        val sb = StringBuilder()
        if (result.isNotEmpty()) {
            val firstChar: Char = result[0]
            val titleCaseFirstChar =
                if (Character.isLowerCase(firstChar)) {
                    val upper =
                        firstChar.toString().uppercase(Locale.getDefault())
                    // Some characters uppercase to several characters. For example, "ß" gives
                    // "SS", which becomes "Ss"; U+0149 keeps its full two-character uppercase.
                    if (upper.length > 1) {
                        when (firstChar) {
                            0x0149.toChar() -> { //ʼn
                                upper
                            }
                            else -> {
                                upper[0].toString() + upper.substring(1)
                                    .lowercase(Locale.ROOT)
                            }
                        }
                    } else {
                        // When the device locale uppercases like the root locale, the Unicode
                        // titlecase form is used, which differs from uppercase for digraphs such
                        // as "ǆ" → "ǅ". Otherwise the locale's own uppercase is kept, as with
                        // Turkish "i" → "İ".
                        if (upper == firstChar.toString().uppercase(Locale.ROOT)) {
                            Character.toTitleCase(firstChar).toString()
                        } else {
                            upper
                        }
                    }
                } else {
                    firstChar.toString()
                }
            result = result.substring(1).let { sb.append(titleCaseFirstChar).append(it) }.toString()
        }
        converted = converted + result + ' '
    }

    var trimmed: CharSequence = ""
    // Removes the space added after the last word and any other trailing whitespace. An empty
    // input gives "".
    var end = converted.length - 1
    while (end >= 0) {
        if (!converted[end].isWhitespace()) {
            trimmed = converted.subSequence(0, end + 1)
            break
        }
        end -= 1
    }

    return trimmed.toString()
}

/**
 * Method that removes HTML entities found on the HTML responses.
 *
 * Hexadecimal HTML entities (such as &#xF7;) are replaced with the character they encode,
 * except for line breaks. Empty elements, optionally holding an entity, and any remaining
 * entities are replaced with spaces.
 *
 * @return the receiver String with the entities either removed or transformed.
 * */
fun String.stripHtmlEntities(): String {
    var newStr = this
    val hexMatchRegex = "&#[\\da-zA-Z]+;"
    // The set keeps each distinct entity once, in order of first appearance; one replace call then
    // rewrites every occurrence.
    val matchList: MutableSet<String> = LinkedHashSet()
    val pattern: Pattern = Pattern.compile(hexMatchRegex)
    val contentMatch = pattern.matcher(this)
    while (contentMatch.find()) {
        matchList.add(newStr.substring(contentMatch.start(), contentMatch.end()))
    }
    for (str in matchList) {
        val containerHex = str
            .replace("&#x", "")
            .replace(";", "")
        // Only "&#x" is stripped, so "&#xF7;" gives "F7" and code point 247, which is "÷". A
        // decimal entity like "&#243;" keeps its "&#" and fails the hex parse.
        if (containerHex.isNotEmpty()) {
            // Entities that are not hexadecimal are left for the replacements below
            val codePoint = containerHex.toIntOrNull(16) ?: continue
            // toChar keeps only the low 16 bits, so code points above 0xFFFF do not map to their
            // real character.
            val unicodeContainer = codePoint.toChar().toString()
            // A line break entity stays encoded here, so the last pattern turns it into a space.
            if (unicodeContainer != "\n") newStr = newStr.replace(str, unicodeContainer, true)
        }
    }

    // Round-tripping through UTF-8 leaves well-formed text unchanged, while an unpaired surrogate
    // becomes "?".
    val bytes = newStr.toByteArray(UTF_8)

    var resultado = String(bytes, UTF_8)

    // Entities have been decoded by now, so this mostly matches empty pairs such as "<b></b>" and
    // pairs holding a leftover entity, such as "<b>&#xA;</b>".
    resultado = Pattern
        .compile("<[a-zA-Z]+>(&#[a-zA-Z0-9]+;)?</[a-zA-Z]+>")
        .matcher(resultado)
        .replaceAll(" ")

    resultado = Pattern
        .compile("&#[a-zA-Z0-9]+;")
        .matcher(resultado)
        .replaceAll(" ")

    return resultado
}

/**
 * Helper method to determine if an inputted String corresponds to an HTML or a regular String.
 *
 * Iframes are turned into links to the external content. Sets an HTML string to be shown in
 * Android HTMLView.
 * */
fun loadHtmlText(
    textView: htmlview, context: Context, text: String
) {

    var nativeHtml: String = text

    val htmlLowerCase = nativeHtml.lowercase()

    if (htmlLowerCase.contains("iframe")) {

        // Rewrites each iframe opening up to "src" into an anchor, so the iframe's source becomes
        // the link target.
        val pattern = Pattern.compile("<iframe[0-9A-Za-z\\\"\\=; ]*src");
        val matcher = pattern.matcher(nativeHtml)
        while (matcher.find()) {
            nativeHtml = matcher.replaceAll("<a href")
        }

        val pattern2 = Pattern.compile("frameborder=.*?</iframe>");
        val matcher2 = pattern2.matcher(nativeHtml)
        while (matcher2.find()) {
            nativeHtml = matcher2.replaceAll(">Click para contenido externo</a>")
        }
    }

    if (HtmlDetector.isHtml(nativeHtml)) {

        // Only content with base64 images or links goes through HtmlCompat. That path needs the
        // image getter and a LinkMovementMethod so links respond to taps.
        if (nativeHtml.lowercase().contains("base64") || nativeHtml.lowercase()
                .contains("</a>")
        ) {

            val htmlImageGetter = HtmlImageGetter(textView, context)
            textView.text =
                HtmlCompat.fromHtml(
                    nativeHtml,
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                    htmlImageGetter,
                    null
                )
            textView.movementMethod = LinkMovementMethod()

        } else {
            textView.setText(nativeHtml)
        }

    } else {
        textView.text = nativeHtml
    }
}

/**
 * Function to determine if a view is visible or not based on a Boolean value.
 *
 * @param view The view to modify based on the truth value of the other parameter.
 * */
inline fun hideView(view: View, toHide: Boolean = true) {
    // The flag is inverted, because setViewVisible takes visibility while this takes hiding.
    view.setViewVisible(!toHide)
}

/**
 * Function to determine if a view is visible or not based on a truth value.
 *
 * Adds a fade Android animation to the view.
 * */
inline fun View.hideViewAnimated(toHide: Boolean = true) {
    this.animateViewVisible(!toHide)
}

/**
 * Hides a keyboard from a fragment.
 * */
inline fun hideKeyboard(fragment: Fragment) {
    // A fragment without a view or detached from its activity has no window to take the keyboard
    // from.
    if (fragment.view == null || fragment.activity == null) {
        return
    }

    fragment.activity.let {
        val imm = it!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(fragment.view!!.windowToken, 0)
    }
}

/**
 * Toggles the [View.setVisibility] property of a View between [View.INVISIBLE]
 * and [View.VISIBLE] depending on a truth value.
 *
 * Hides a view, but not its allocated space.
 * */
fun makeViewInvisible(view: View, toHide: Boolean = true) {
    view.visibility = if (toHide) View.INVISIBLE else View.VISIBLE
}

/**
 * This function extracts how an error on a request was handled.
 *
 * Can only be used for the Grades response.
 *
 * @param context The context of the cause that requested the extracted payload.
 * */
inline fun GradesResponse.gradesErrorMap(
    context: Context
): Map<Boolean, String> {
    val errorTitle = this.isError
    val errorMsg: String =
        ObritraGradesError.getErrorForString(context, this.errorMessage)

    // A single entry keyed by the error flag, holding the localized message for the server's error
    // text.
    return mapOf(errorTitle to errorMsg)
}

/**
 * This function extracts how an error on a request was handled.
 *
 * Can only be used for the Kardex response.
 *
 * @param context The context of the cause that requested the extracted payload.
 * */
inline fun KardexResponse.kardexErrorMap(
    context: Context
): Map<Boolean, String> {
    val errorTitle = this.isError
    val errorMsg: String =
        ObritraKardexError.getErrorForString(context, this.errorMessage)

    return mapOf(errorTitle to errorMsg)
}

/**
 * This function extracts how an error on a request was handled.
 *
 * Can only be used for the Schedule endpoint.
 *
 * @param context The context of the cause that requested the extracted payload.
 * */
inline fun ScheduleResponse.scheduleErrorMap(
    context: Context
): Map<Boolean, String> {
    val errorTitle = this.isError
    val errorMsg: String =
        ObritraScheduleError.getErrorForString(context, this.errorMessage)

    return mapOf(errorTitle to errorMsg)
}

/**
 * This function extracts how an error on a request was handled.
 *
 * Can only be used for the Login endpoint.
 *
 * @param context The context of the cause that requested the extracted payload.
 * */
inline fun ErrorWrapper.loginErrorMap(
    context: Context
): Map<Boolean, String> {
    val errorTitle = this.errorRow.isError
    val errorMsg: String =
        ObritraLoginError.getErrorForString(context, this.errorRow.message)

    return mapOf(errorTitle to errorMsg)
}

/**
 * Deletes all session tokens from the device.
 *
 * @param sharedPrefEditor The SharedPreferences editor that will manage deletion.
 * @param context The context that requests for the stored credentials to be deleted.
 * */
inline fun clearAuthTokens(sharedPrefEditor: SharedPreferences.Editor, context: Context) {

    // Creating the client is asynchronous. The listener receives the editor and finishes the
    // Microsoft side after the local removals below.
    PublicClientApplication.createSingleAccountPublicClientApplication(
        context,
        R.raw.auth_config_single_account, SingleAccountListener(sharedPrefEditor)
    )

    // commit writes synchronously, so each token is gone before the next step.
    sharedPrefEditor.remove(
        SharedEncryptedKeys.getStorageKey(
            SharedEncryptedKeys.AUTHTOKEN
        )
    ).commit()
    sharedPrefEditor.remove(
        SharedEncryptedKeys.getStorageKey(
            SharedEncryptedKeys.TOKENNEXUS
        )
    ).commit()
    sharedPrefEditor.remove(
        SharedEncryptedKeys.getStorageKey(
            SharedEncryptedKeys.TOKENTIGREBUS
        )
    ).commit()
    sharedPrefEditor.remove(
        SharedEncryptedKeys.getStorageKey(
            SharedEncryptedKeys.TOKENMSTEAMS
        )
    ).commit()
    sharedPrefEditor.remove(
        SharedEncryptedKeys.getStorageKey(
            SharedEncryptedKeys.TOKENMIDDLE
        )
    ).commit()
    // This removal has no commit of its own; the commit below writes every pending edit of this
    // editor, this one included.
    sharedPrefEditor.remove(
        SharedEncryptedKeys.getStorageKey(
            SharedEncryptedKeys.FCMTOKEN
        )
    )
    sharedPrefEditor.remove("zaldarix_auth_token").commit()
}

/**
 * Helper method for sending a [ObritraRequest].
 *
 * The response is handled by a [ObritraResponseHandler] for the given petition type.
 *
 * @param appContext The context of the activity to show the processing of the request.
 * @param petitionType The type of petition to request.
 * @param petitionContainer The listener that receives the result of the petition.
 * @param userType The type of the user. Not used when sending.
 * */
inline fun ObritraRequest.sendPetition(
    appContext: Context,
    petitionType: ObritraPetitionType,
    petitionContainer: Any,
    userType: String = ""
) {
    // userType is not passed on. The handler receives only the petition type, the listener and the
    // context.
    this.send(ObritraResponseHandler(petitionType, petitionContainer, appContext))
}

/**
 * Navigates to [thenId] only when the current destination is [ifId].
 * */
fun NavController.navigateIfCurrentDestination(
    ifId: Int,
    thenId: Int,
    args: Bundle? = null
) {
    val currentDestination = this.currentDestination
    // Skips navigation unless the graph is still at ifId, so a repeated call after the first
    // navigation does nothing.
    if (currentDestination != null && ifId == currentDestination.id) {
        this.navigate(thenId, args, null, null)
    }
}

// Forms the Java callers use: the mask form of navigateIfCurrentDestination, and two other names.
fun navigateIfCurrentDestinationDefault(navController: NavController, ifId: Int, thenId: Int, args: Bundle?, mask: Int) =
    navController.navigateIfCurrentDestination(ifId, thenId, if (mask and 4 != 0) null else args)

fun navigateSafely(navController: NavController, ifId: Int, thenId: Int, args: Bundle?) =
    navController.navigateIfCurrentDestination(ifId, thenId, args)

fun setVisible(view: View, shouldBeVisible: Boolean) = view.setViewVisible(shouldBeVisible)

fun startActivityWithExtras(activity: Activity, target: Class<*>, extras: Map<String, String>, requestCode: Int? = null, enterAnim: Int? = null) {
    val intent = Intent(activity, target)
    for (key in extras.keys) {
        intent.putExtra(key, extras[key])
    }
    activity.startActivity(intent)
}

/**
 * Parses a [ScheduleSource] to a list of [ScheduleEntry] for further placement
 * on a custom view for rendering a schedule.
 *
 * Rows with day "0" are skipped. Sorts all by day then by the start time, and creates one entry
 * per day and group that ends at the end time of the group's last row.
 *
 * @param ObritraScheduleResponse The object to be parsed.
 * @return The parsed list of ScheduleEntry.
 *
 * */
inline fun parseSchedule(ObritraScheduleResponse: ScheduleSource): List<ScheduleEntry> {
    val mySchedule: MutableList<ScheduleEntry> = mutableListOf()
    // Day and start time compare as strings. After the sort, each group's first row holds its
    // earliest start.
    val dbRows =
        ObritraScheduleResponse.schedule.schedule?.scheduleRows?.filter { it.day != "0" }
            ?.sortedWith(compareBy({ it.day }, { it.startTime }))
            ?: listOf()

    // Used as an ordered set of days, so days keep their sorted order.
    val uniqueDays = dbRows.associate { it.day to it.day }

    uniqueDays.values.forEach {
        val rowsOfDay = dbRows.filter { row ->
            row.day.trim() == it.trim()
        }
        val uniqueGroups = rowsOfDay.associate { row -> row.group to row.group }

        uniqueGroups.values.forEach { i ->

            val rowsOfGroup = rowsOfDay.filter { row -> row.group.trim() == i.trim() }

            if (rowsOfGroup.isNotEmpty()) {
                // Rows of a group are merged into one entry. For example, 07:00–07:50 and
                // 07:50–08:40 give 07:00–08:40.
                val startTime = rowsOfGroup.first()
                val endTime = rowsOfGroup.last()

                mySchedule.add(
                    ScheduleEntry(
                        startTime.scheduleId.toInt(),
                        startTime.subjectLongName,
                        startTime.subjectShortName,
                        startTime.day.toInt(),
                        startTime.startTime,
                        endTime.endTime,
                        startTime.group,
                        startTime.classroom
                    )
                )
            }
        }
    }

    return mySchedule
}

/**
 * Factors out a method to apply a [View.VISIBLE] or [View.GONE] depending on a truth-ful parameter.
 *
 * @param shouldBeVisible A boolean indicating [View.VISIBLE] or [View.GONE]. True is visible
 * and false is gone.
 * */
inline fun View.setViewVisible(shouldBeVisible: Boolean = true) {
    this.visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
}

/**
 * Helper method that wraps the logic for changing the visibility of the View depending
 * on a boolean value with a fade animation included.
 *
 * @param shouldBeVisible Whether the View should be set to [View.VISIBLE] or not.
 * */
inline fun View.animateViewVisible(shouldBeVisible: Boolean = true) {
    // Already in the requested state, so no fade is restarted.
    if (this.visibility == View.VISIBLE && shouldBeVisible) return
    if (this.visibility == View.GONE && !shouldBeVisible) return

    when (shouldBeVisible) {
        true -> {
            val anim = AlphaAnimation(0f, 1f)
            anim.duration = 150 //You can manage the time of the blink with this parameter
            // fillAfter keeps the final alpha after the animation ends. Without it the view would
            // jump back to its pre-animation alpha.
            anim.fillAfter = true
            this.startAnimation(anim)

            this.visibility = View.VISIBLE
        }
        false -> {
            val anim = AlphaAnimation(1f, 0f)
            anim.duration = 150
            anim.fillAfter = true
            this.startAnimation(anim)
            this.visibility = View.GONE
        }
    }

}

/**
 * Parses an XML response into an object of [classToParse].
 *
 * When a table holds a single row, an empty row is inserted before it so the row is
 * converted to a JSON array.
 *
 * @param classToParse The class type of the payload being processed.
 * @param petitionType The petition that is inflating the response. Used to discern under
 * which nomenclature to parse the XML.
 * @param listener The listener of the petition being handled. The response is only parsed
 * when it is of the type expected for the petition.
 * */
fun <T> String.parseResponse(
    classToParse: Class<T>,
    petitionType: ObritraPetitionType,
    listener: Any
): T {

    // The branch for petitionType must assign jsonObj, which needs a listener of the matching
    // callback type; otherwise, or when parsing throws first, reading jsonObj at the end throws
    // UninitializedPropertyAccessException.
    lateinit var jsonObj: JSONObject
    var xmlStrNew = this

    try {

        when (petitionType) {

            ObritraPetitionType.GRADES -> {
                if (listener is SectionsCallback) {
                    // org.json turns repeated tags into a JSON array but a lone tag into an
                    // object. A single row gets an empty sibling so the rows always arrive as an
                    // array.
                    val gradeRowCount = countElements(this, "ttCalifRow")

                    if (gradeRowCount == 1) {
                        // The count is 1 here, so this inserts exactly one empty row ahead of the
                        // real one.
                        xmlStrNew = this.replace("<ttCalifRow>", "<ttCalifRow/><ttCalifRow>")
                    }
                    jsonObj = XML.toJSONObject(xmlStrNew.stripHtmlEntities())
                    val gradesResponse =
                        jsonObj.getJSONObject("CalificacionPerActivoResponse")
                    if (gradeRowCount == 1) {
                        // Drops the padding row again, so only the real row is parsed.
                        gradesResponse
                            .getJSONObject("ttCalif")
                            .getJSONArray("ttCalifRow")
                            .remove(0)
                    }
                }
            }

            ObritraPetitionType.KARDEX -> {
                if (listener is LockerListCallback) {
                    val currentElementCount = countElements(this, "ttKdxRow")

                    if (currentElementCount == 1) {
                        xmlStrNew = this.replace("<ttKdxRow>", "<ttKdxRow/><ttKdxRow>")
                    }

                    jsonObj = XML.toJSONObject(xmlStrNew.stripHtmlEntities())
                    val kardexResponse =
                        jsonObj.getJSONObject("KardexResponse")

                    if (currentElementCount == 1) {
                        kardexResponse
                            .getJSONObject("ttKdx")
                            .getJSONArray("ttKdxRow")
                            .remove(0)
                    }
                }
            }

            ObritraPetitionType.SCHEDULE -> {

                if (listener is ItemsCallback) {

                    xmlStrNew.replace(
                        "<Grupo>",
                        "<Grupo>this_is_a_string"
                    )

                    val elementCount =
                        countElements(xmlStrNew, "ttHorarioRow")

                    if (elementCount == 1) {
                        xmlStrNew = xmlStrNew.replace("<ttHorarioRow>", "<ttHorarioRow/><ttHorarioRow>")
                    }

                    // The marker keeps group values as text in the JSON; it is removed after parsing
                    jsonObj = XML.toJSONObject(
                        xmlStrNew.stripHtmlEntities().replace("<Grupo>", "<Grupo>this_is_a_string"
                        )
                    )

                    val scheduleResponse = jsonObj.getJSONObject(
                        if (xmlStrNew.contains("HorarioDocPerActivoResponse")) {
                            "HorarioDocPerActivoResponse"
                        } else {
                            "HorarioEstPerActivoResponse"
                        }
                    )

                    if (elementCount == 1) {
                        scheduleResponse
                            .getJSONObject("ttHorario")
                            .getJSONArray("ttHorarioRow")
                            .remove(0)
                    }
                }
            }

            ObritraPetitionType.VIRTUALCREDENTIAL -> {
                if (listener is UpdateCallback) {

                    jsonObj = XML.toJSONObject(xmlStrNew.stripHtmlEntities())

                }

            }
            ObritraPetitionType.LOGIN -> {

                // Both tables are padded separately, since either can hold a single row
                // independently of the other.
                val carrera1 = countElements(xmlStrNew, "ttCarreraRow")
                val depend1 = countElements(xmlStrNew, "ttDependRow")

                if (carrera1 == 1) {
                    // The count is 1, so only the first opening tag is padded.
                    xmlStrNew = xmlStrNew.replaceFirst(
                        "<ttCarreraRow>",
                        "<ttCarreraRow/><ttCarreraRow>"
                    )
                }

                if (depend1 == 1) {
                    xmlStrNew = xmlStrNew.replaceFirst(
                        "<ttDependRow>",
                        "<ttDependRow/><ttDependRow>"
                    )
                }

                // Wrap the user and type codes in colons before converting
                xmlStrNew = xmlStrNew
                    .replaceFirst("<pochUsuCve>", "<pochUsuCve>:")
                    .replaceFirst("</pochUsuCve>", ":</pochUsuCve>")
                    .replaceFirst("<TipCve>", "<TipCve>:")
                    .replaceFirst("</TipCve>", ":</TipCve>")

                jsonObj = XML.toJSONObject(xmlStrNew.stripHtmlEntities())

                val loginResponse =
                    jsonObj.getJSONObject("LoginAppResponse")

                if (carrera1 == 1) {
                    loginResponse
                        .getJSONObject("ttCarrera")
                        .getJSONArray("ttCarreraRow")
                        .remove(0)
                }

                if (depend1 == 1) {
                    loginResponse
                        .getJSONObject("ttDepend")
                        .getJSONArray("ttDependRow")
                        .remove(0)
                }

            }
            else -> {}
        }
    } catch (ignore: JSONException) {
        ignore.printStackTrace()
    }

    val gson = Gson()
    // Drops the group marker added before conversion, so group values come back without it.
    return gson.fromJson(jsonObj.toString().replace("this_is_a_string", ""), classToParse)
}

/**
 * Removes quotes, path traversal sequences and other special characters from the String.
 * */
fun String.removeUnsafeChars(): String {
    fun String.replaceStrings(
        strings: List<String>
    ): String {
        return strings.fold(this) { acc, s -> acc.replace(s, "") }
    }

    // Escaped quotes and both path traversal forms are removed first, before their single
    // characters. For example, "a'(b)" becomes "ab".
    val specialChars = listOf(
        "\\'",
        "\\\"",
        "../",
        "..\\",
        "<",
        ">",
        "\"",
        "'",
        "%",
        "(",
        ")",
        "&",
        "+",
        "\\"
    )

    var result = this
    do {
        val previous = result
        result = previous.replaceStrings(specialChars)
    } while (result != previous)
    return result

}

/**
 * Counts the closing tags of [elementName] in an XML String.
 * */
fun countElements(xml: String, elementName: String): Int {
    // Splitting on ">" leaves each closing tag's name in one part. For example, "<a>1</a><a>2</a>"
    // gives two parts holding "</a", so the count is 2. Self-closing padding rows like
    // "<ttCalifRow/>" are not counted.
    var count = 0
    for (part in xml.split(">")) {
        // Prefix match, so counting "ttKdxRow" would also count a closing tag such as
        // "</ttKdxRowX".
        if (part.contains("</$elementName")) {
            count++
        }
    }
    return count
}

/**
 * A function used to normalize a view's alpha level to 0.5 when a View.setEnabled(Boolean)
 * function is called.
 *
 * This allows for the visual assertion to be made when a View is not usable.
 *
 * @param view The view to be modified.
 * @param shouldBeEnabled Whether the [View.setEnabled] method should be true or false.
 * */
inline fun setEnabledWithAlpha(view: View, shouldBeEnabled: Boolean) {
    view.isEnabled = shouldBeEnabled
    // Half alpha marks a disabled view; full alpha restores it when enabled.
    view.alpha = if (shouldBeEnabled) 1f else 0.5f
}

/**
 * Parses a time in HH:mm format to a [LocalTime].
 * */
inline fun parseTime(time: String): LocalTime {
    // Needs two-digit hours and minutes, such as "07:30"; "7:30" throws DateTimeParseException.
    val timeFormat = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())

    return LocalTime.parse(
        time.uppercase(
            Locale.getDefault()
        ), timeFormat
    )
}

/**
 * Converts a [GradesResponse2] object to a list of [Grade].
 *
 * @param ObritraGradesResponse The to be converted object.
 * @return The list of Grade entries.
 * */
inline fun parseEnrollments(ObritraGradesResponse: GradesResponse2): List<Grade> {

    val gradesArray: ArrayList<Grade> = ArrayList()
    val periodDescription = ObritraGradesResponse.gradesResponse.period
    val grades = ObritraGradesResponse.gradesResponse.grades

    if (grades != null) {
        for (grade in grades.grades) {
            val gradeToAdd =
                Grade(
                    periodDescription,
                    grade.subject ?: "",
                    (grade.opportunity ?: "0").toInt(),
                    if (grade.grade.isNullOrEmpty()) "" else grade.grade!!
                )

            gradesArray.add(gradeToAdd)
        }
    }

    return gradesArray
}

/**
 * Converts a [KardexResponse2] object to a list of [KardexEntry].
 *
 * @param ObritraKardexResponse The to be converted object.
 * @return The list of KardexEntry entries.
 * */
inline fun parseCourses(ObritraKardexResponse: KardexResponse2): List<KardexEntry> {
    val courses: ArrayList<KardexEntry> = ArrayList()

    if (ObritraKardexResponse.kardexResponse.kardex != null) {
        for (course in ObritraKardexResponse.kardexResponse.kardex!!.kardexRows) {
            val courseToAdd =
                KardexEntry(
                    (course.semester ?: "0").toInt(),
                    course.subject ?: "",
                    if (course.grade.isNullOrEmpty()) "" else course.grade!!,
                    ObritraKardexResponse.kardexResponse.periodType ?: ""
                )
            courses.add(courseToAdd)
        }
    }

    return courses
}

/**
 * Converts a [VirtualCredentialResponse] to a list holding its [VirtualCredential], if any.
 * */
inline fun parseStudentProfile(ObritraCredentialResponse: VirtualCredentialResponse): List<VirtualCredential> {

    val students: ArrayList<VirtualCredential> = ArrayList()

    // Without a credential the result is an empty list; otherwise it holds exactly one entry.
    val currentUser =
        ObritraCredentialResponse.credential
            ?: return listOf()

    val studentToAdd = VirtualCredential(
        currentUser.name ?: "",
        currentUser.paternalSurname ?: "",
        currentUser.maternalSurname ?: "",
        currentUser.photo ?: "",
        currentUser.periodDescription ?: "",
        LocalDateTime.now()
    )

    students.add(studentToAdd)

    return students
}

/**
 * Will run [doSomething] [seconds] seconds later.
 *
 * @param seconds How many seconds to wait
 * @param doSomething Action to run
 * */
inline fun runAfterSeconds(
    seconds: Int,
    noinline doSomething: () -> Unit
) {
    // Posting to the main looper runs the action on the UI thread.
    Handler(Looper.getMainLooper()).postDelayed(
        { doSomething() },
        seconds * 1000L
    )
}
