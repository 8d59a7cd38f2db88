/*
 * Loads and shows one catalogue record. onCreate reads the search arguments, turning missing ones
 * into empty strings and a missing ELECTRO into "false". It also registers system back to run the
 * same listener as the back action. onViewCreated observes the view model's loading state and
 * record, then calls loadDetail, which requests the record for bibId in the view lifecycle's
 * scope.
 */
package com.valritro.uanlapp.ui.main.codice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.codice.HiltDetailFragment
import app.codice.SearchDetailLoadingHandler
import app.codice.SearchResultDetailClickListener
import app.codice.SearchResultDetailStateHandler
import app.codice.params.CodiceBibliographicInformationParams
import app.ui.AnalyticsTracker
import app.ui.SecurityHelper
import app.ui.SnackbarHelper
import app.ui.binding.SearchResultDetailBinding
import com.google.gson.Gson
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.viewmodel.CodiceViewModel
import kotlinx.coroutines.launch
import ui.coroutines.CodiceBibliographicInfoCoroutine

/**
 * The bibliographic record of one book (BIBID) from the catalogue: title, author and the optional
 * sections SearchResultDetailStateHandler fills, a link to the digital copy and the availability
 * by library. Back returns to the results with the search arguments and the retry button asks
 * again (SearchResultDetailClickListener 0 and 1).
 */
class SearchResultDetailFragment : HiltDetailFragment() {
    lateinit var preferencesHelper: SnackbarHelper
    lateinit var securityHelper: SecurityHelper
    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var binding: SearchResultDetailBinding
    @JvmField var navController: NavController? = null
    /**
     * Declared lateinit, but onCreate always assigns all four, so they can be read from then on.
     */
    lateinit var searchType: String
    lateinit var keyWords: String
    lateinit var electronic: String
    lateinit var bibId: String
    @JvmField val gsonLazy: Lazy<Gson> = lazy(GsonProvider.INSTANCE)

    val viewModel: CodiceViewModel by viewModels()

    fun getToastsHelper(): SnackbarHelper = preferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchType = arguments?.getString("SEARCHTYPE") ?: ""
        keyWords = arguments?.getString("KEYWORDS") ?: ""
        // A missing ELECTRO becomes "false" rather than an empty string, unlike the other three
        // arguments.
        electronic = arguments?.getString("ELECTRO") ?: "false"
        bibId = arguments?.getString("BIBID") ?: ""
        // Registered with this fragment as lifecycle owner: the callback is active while the
        // fragment is started and is removed on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // view is null if back arrives while no view exists, and the listener receives
                // that null unchanged.
                SearchResultDetailClickListener(this@SearchResultDetailFragment, 0).onClick(view)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, leaving the fragment manager to add the view to the
        // container.
        binding = SearchResultDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(requireActivity(), R.id.main_app_nav_host_fragment)
        binding.retryBtn.setOnClickListener(SearchResultDetailClickListener(this, 1))
        viewModel.bibliographicLoadingState.observe(viewLifecycleOwner) { SearchDetailLoadingHandler(this).invoke(it) }
        // Observed on the view lifecycle so the handlers stop before the binding's views go away.
        viewModel.bibliographicInfo.observe(viewLifecycleOwner) { SearchResultDetailStateHandler(this).invoke(it) }
        // Requested on every view creation, so returning from the availability screen loads the
        // record again.
        loadDetail()
    }

    /** Asks the catalogue for the record; mask 6 sends empty library and material filters. */
    fun loadDetail() {
        viewLifecycleOwner.lifecycleScope.launch {
            // An empty bibId from a missing argument is still sent as the request.
            CodiceBibliographicInfoCoroutine(viewModel, CodiceBibliographicInformationParams(bibId, null, null, 6))()
        }
    }

    companion object {
        @JvmField val INSTANCE = 0
        @JvmField val DEFAULT_INDEX = 0
    }
}
