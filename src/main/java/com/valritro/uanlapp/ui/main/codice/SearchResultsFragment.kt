package com.valritro.uanlapp.ui.main.codice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.codice.HiltResultsFragment
import app.codice.PaginationScrollListener
import app.codice.PagingStateObserver
import app.codice.ResultsLoadingObserver
import app.codice.ResultsStateObserver
import app.codice.SearchResultsClickListener
import app.codice.params.CodiceQuickSearchParams
import app.ui.AnalyticsTracker
import app.ui.SecurityHelper
import app.ui.SnackbarHelper
import app.ui.adapters.SearchResultAdapter
import app.ui.binding.EventsBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.components.Toolbar
import com.valritro.uanlapp.ui.viewmodel.CodiceViewModel
import library.catalog.BookSummary
import library.catalog.SearchResult
import library.catalog.SiguientesBibId

/**
 * The catalogue's results for the search the form sent (SEARCHTYPE, KEYWORDS, ELECTRO): the first
 * ten books, then ten more each time the list is scrolled to its end (PaginationScrollListener,
 * PagingStateObserver). A row opens the book's detail; the toolbar's back button returns to the
 * form with the search arguments and the retry button repeats the search (SearchResultsClickListener
 * 0 and 1).
 */
class SearchResultsFragment : HiltResultsFragment(), SearchResultAdapter.OnResultClickListener {
    lateinit var preferencesHelper: SnackbarHelper
    lateinit var securityHelper: SecurityHelper
    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var binding: EventsBinding
    @JvmField var navController: NavController? = null
    lateinit var searchType: String
    lateinit var keyWords: String
    lateinit var electronic: String
    @JvmField var items: MutableList<SearchResult> = ArrayList()
    @JvmField var pendingIds: MutableList<SiguientesBibId> = ArrayList()
    @JvmField var canLoadMore = true
    lateinit var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    lateinit var layoutManager: LinearLayoutManager
    @JvmField val gson: Lazy<Gson> = lazy(GsonProvider.INSTANCE)

    val viewModel: CodiceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchType = arguments?.getString("SEARCHTYPE") ?: ""
        keyWords = arguments?.getString("KEYWORDS") ?: ""
        electronic = arguments?.getString("ELECTRO") ?: "false"
        // Back goes to the form as the toolbar's button does: a plain pop would meet the form's
        // last search result again, which opens these results anew.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                SearchResultsClickListener(this@SearchResultsFragment, 0).onClick(view)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_search_results, container, false) as ConstraintLayout
        binding = EventsBinding(
            root,
            root.requireViewById<Guideline>(R.id.elements_margin_guideline_end),
            root.requireViewById<Guideline>(R.id.elements_margin_guideline_start),
            root.requireViewById<ShimmerFrameLayout>(R.id.results_loading),
            root.requireViewById<ConstraintLayout>(R.id.main_layout),
            root.requireViewById<TextView>(R.id.no_available_label),
            root.requireViewById<ConstraintLayout>(R.id.placeholder),
            root.requireViewById<TextView>(R.id.retry_btn),
            root.requireViewById<RecyclerView>(R.id.rv_results),
            root.requireViewById<Toolbar>(R.id.screen_toolbar),
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(requireActivity(), R.id.main_app_nav_host_fragment)
        binding.screenToolbar.startIconButton.setOnClickListener(SearchResultsClickListener(this, 0))
        binding.retryBtn.setOnClickListener(SearchResultsClickListener(this, 1))
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = SearchResultAdapter(items, this)
        binding.rvEvents.layoutManager = layoutManager
        binding.rvEvents.adapter = adapter
        binding.rvEvents.addOnScrollListener(PaginationScrollListener(this))
        viewModel.searchLoadingState.observe(viewLifecycleOwner) { ResultsLoadingObserver(this).invoke(it) }
        viewModel.quickSearchResults.observe(viewLifecycleOwner) { ResultsStateObserver(this).invoke(it) }
        viewModel.libraryIdsResult.observe(viewLifecycleOwner) { PagingStateObserver(this).invoke(it) }
        loadResults()
    }

    /** Runs the form's search again; the answer refills the list from the top. */
    fun loadResults() {
        items.clear()
        adapter.notifyDataSetChanged()
        viewModel.quickSearch(CodiceQuickSearchParams(searchType, keyWords.trim(), null, null, electronic.trim(), null, 44))
    }

    /** Opens the detail of the tapped book with the search arguments, so back can return here. */
    override fun onSearchResultClick(book: BookSummary) {
        navController?.navigate(
            R.id.action_searchResultsFragment_to_searchResultDetailFragment,
            bundleOf("BIBID" to book.libraryId.toString(), "SEARCHTYPE" to searchType, "KEYWORDS" to keyWords, "ELECTRO" to electronic),
        )
    }
}
