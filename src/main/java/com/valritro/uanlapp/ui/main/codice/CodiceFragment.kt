/*
 * Hosts the catalogue search form and wires its controls to a CodiceViewModel. onCreateView builds
 * the binding by hand with requireViewById. onViewCreated attaches the three click listeners and
 * observes the search types and the search results, then starts loading the types in the view
 * lifecycle's scope. The preferences come lazily from SecurityHelper, and the editor is derived
 * from those same preferences, so neither can be used before securityHelper is injected and the
 * fragment is attached.
 */
package com.valritro.uanlapp.ui.main.codice

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.codice.CodiceClickListener
import app.codice.CodiceFragmentBase
import app.codice.CodiceResultHandler
import app.codice.CodiceStateHandler
import app.ui.AnalyticsTracker
import app.ui.SecurityHelper
import app.ui.SnackbarHelper
import app.ui.binding.ToolbarLayoutBinding
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.components.Toolbar
import com.valritro.uanlapp.ui.viewmodel.CodiceViewModel
import kotlinx.coroutines.launch
import ui.coroutines.CodiceQuickSearchTypesCoroutine
import zaldarix.repository.DualSourceProvider

/**
 * The library catalogue's search form: a search type from the list the catalogue serves (kept as
 * JSON in the STOBJ preference), keywords and the electronic-material switch. The search button
 * runs the quick search (CodiceClickListener 0) and a non-empty answer opens the results
 * (CodiceStateHandler); the toolbar's start button goes up (1) and its end button opens the loans
 * and debts of the user's library account (2). SEARCHTYPE and KEYWORDS arguments, sent back by
 * the results and the loans screens, refill the form once the types arrive (CodiceResultHandler).
 */
class CodiceFragment : CodiceFragmentBase() {
    lateinit var preferencesHelper: SnackbarHelper
    lateinit var securityHelper: SecurityHelper
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var userRepository: DualSourceProvider

    lateinit var binding: ToolbarLayoutBinding
    @JvmField var navController: NavController? = null
    @JvmField var loadingDialog: Dialog? = null
    /**
     * Not assigned in this class; reading any of these three before another class sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var keywordsVal: String
    lateinit var searchTypeId: String
    lateinit var electronic: String
    /**
     * An empty string stands for a missing argument; onCreate maps a missing key to the same
     * value.
     */
    var searchType: String = ""
    var keyWords: String = ""

    @JvmField val gsonLazy: Lazy<Gson> = lazy(GsonProvider.INSTANCE)
    /**
     * Resolved on first use, and requireContext() throws if the fragment is not attached at that
     * moment.
     */
    private val prefsLazy: Lazy<SharedPreferences> = lazy { securityHelper.getSecurePreferences(requireContext()) }
    /**
     * The editor is created once and reused, so edits made through it accumulate until something
     * commits or applies them.
     */
    private val editorLazy: Lazy<SharedPreferences.Editor> = lazy { prefsLazy.value.edit() }

    /**
     * viewModels() scopes the view model to this fragment, so the results screen's CodiceViewModel
     * is a separate instance.
     */
    val viewModel: CodiceViewModel by viewModels()
    val gson: Gson get() = gsonLazy.value
    val editor: SharedPreferences.Editor get() = editorLazy.value

    /**
     * getPrefs and preferences return the same lazy instance, and so do the two SnackbarHelper
     * getters.
     */
    fun getPrefs(): SharedPreferences = prefsLazy.value
    fun preferences(): SharedPreferences = prefsLazy.value
    fun getSnackbarHelper(): SnackbarHelper = preferencesHelper
    fun snackbarHelper(): SnackbarHelper = preferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The elvis operator turns a missing key into an empty string, matching the field
            // defaults.
            searchType = it.getString("SEARCHTYPE") ?: ""
            keyWords = it.getString("KEYWORDS") ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast assumes fragment_codice has a ConstraintLayout root, which the binding below
        // receives.
        val root = inflater.inflate(R.layout.fragment_codice, container, false) as ConstraintLayout
        // requireViewById throws IllegalArgumentException at the first missing id, so a layout
        // without any of these views fails here, while the view is being created.
        binding = ToolbarLayoutBinding(
            root,
            root.requireViewById<AutoCompleteTextView>(R.id.search_type),
            root.requireViewById<TextView>(R.id.electronic_label),
            root.requireViewById<SwitchCompat>(R.id.electronic_switch),
            root.requireViewById<TextView>(R.id.title_codice),
            root.requireViewById<Guideline>(R.id.elements_margin_guideline_end),
            root.requireViewById<Guideline>(R.id.elements_margin_guideline_start),
            root.requireViewById<EditText>(R.id.keywords),
            root.requireViewById<TextInputLayout>(R.id.search_type_layout),
            root.requireViewById<TextInputLayout>(R.id.keywords_layout),
            root.requireViewById<ConstraintLayout>(R.id.search_button),
            root.requireViewById<Toolbar>(R.id.screen_toolbar),
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(requireActivity(), R.id.main_app_nav_host_fragment)
        (binding.toolbarBack as View).setOnClickListener(CodiceClickListener(this, 0))
        (binding.busRoutesButton as Toolbar).startIconButton.setOnClickListener(CodiceClickListener(this, 1))
        (binding.busRoutesButton as Toolbar).endIconButton.setOnClickListener(CodiceClickListener(this, 2))
        // Both observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and are attached again with the next view; each emission builds a new handler object.
        viewModel.quickSearchTypes.observe(viewLifecycleOwner) { CodiceResultHandler(this).invoke(it) }
        viewModel.quickSearchResults.observe(viewLifecycleOwner) { CodiceStateHandler(this).invoke(it) }
        // The coroutine is cancelled with the view's lifecycle, so a types request still running
        // stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { CodiceQuickSearchTypesCoroutine(viewModel)() }
    }

    companion object {
        @JvmField val INSTANCE = 0

        @JvmStatic
        fun getGson(fragment: CodiceFragment): Gson = fragment.gson
    }
}
