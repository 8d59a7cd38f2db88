/*
 * Handles the outcome of a quick search types request for a CodiceFragment. On success it saves
 * the list as JSON under the STOBJ storage key, fills the toolbarBell dropdown with each type's
 * description and selects the first. If the fragment has arguments, it reads that saved list back,
 * finds the type whose id matches searchType, and shows it with the stored keywords. On failure it
 * shows a snackbar, using the parsed error body for code 400 and the error message otherwise.
 */
package app.codice

import android.widget.ArrayAdapter
import android.widget.EditText
import app.api.Result
import android.widget.AutoCompleteTextView
import codice.QuickSearchTypesList
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.main.codice.CodiceFragment
import com.valritro.uanlapp.utilities.SharedEncryptedKeys
import library.catalog.ErrorCode

/**
 * Implements a function of a nullable value, so an instance can be passed directly wherever such a
 * callback is expected.
 */
class CodiceResultHandler(private val fragment: CodiceFragment) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (result) {
            is Result.Success<*> -> {
                // A null list leaves the dropdown with no items and skips all the selection below.
                val codiceTypeList = result.value as QuickSearchTypesList?
                fragment.editor.putString(
                    SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.STOBJ), fragment.gson.toJson(codiceTypeList)
                ).apply()
                val listOfAccountTypes = arrayListOf<String>()
                codiceTypeList?.forEach{ data ->
                    listOfAccountTypes.add(data.description)
                }
                // Descriptions keep the list's order, so adapter position 0 is the first type
                // received.
                val adapter = ArrayAdapter(
                    fragment.requireContext(),
                    R.layout.dropdown_item,
                    listOfAccountTypes.toTypedArray()
                )
                with(fragment.binding) {
                    (toolbarBell as AutoCompleteTextView).setAdapter(adapter)
                    if (listOfAccountTypes.isNotEmpty()) {
                        (toolbarBell as AutoCompleteTextView).setText(listOfAccountTypes.first(), false)
                        // restores the search type and keywords passed in the arguments
                        fragment.arguments?.let {
                            // Both ids and searchType are trimmed before comparing, so a
                            // searchType of "3 " selects the type with id 3; an empty searchType
                            // matches nothing.
                            val data = fragment.gson.fromJson<QuickSearchTypesList?>(
                                SharedEncryptedKeys.readString(
                                    SharedEncryptedKeys.STOBJ,
                                    fragment.preferences(),
                                    ""
                                ),
                                SearchResponseTypeToken().type
                            )?.find {
                                (fragment.searchType
                                    .isNotEmpty() && it.id.toString().trim() == fragment.searchType.trim()
                                        ) }
                            // Without a match or without keywords, the first type stays selected
                            // and the keyword field is not touched.
                            if (data != null && fragment.keyWords.isNotEmpty()) {
                                (toolbarBell as AutoCompleteTextView).setText(data.description, false)
                                (toolbarMiCuenta as EditText).setText(fragment.keyWords)
                            }
                        }
                    }
                }
            }
            is Result.Failure -> {
                when (result.errorCode) {
                    400 -> {
                        // Expects a non-null body on 400 responses; a missing or empty message
                        // shows no snackbar at all.
                        val errorModel = fragment.gson.fromJson(result.errorBody!!.string(), ErrorCode::class.java)
                        errorModel?.message?.let {
                            if (it.isEmpty().not()) {
                                fragment.snackbarHelper().showSnackbarInGroup(
                                    fragment.requireContext(),
                                    it,
                                    fragment.requireActivity().findViewById(android.R.id.content)
                                )
                            }
                        }
                    }
                    else ->  {
                        // A null error message is shown as the text "null".
                        fragment.snackbarHelper().showSnackbarInGroup(
                            fragment.requireContext(),
                            result.errorMessage.toString(),
                            fragment.requireActivity().findViewById(android.R.id.content)
                        )
                    }
                }
            }
        }
    }
}
