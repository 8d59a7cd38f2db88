/*
 * Shows the library account screen and fetches its data through a CodiceViewModel. onViewCreated
 * wires the two buttons and fills the option list with two fixed rows. It then observes the
 * loading state and the account result and calls retryLoad. retryLoad builds a request from the
 * stored user id and token in secure preferences plus the primary session, then launches it. The
 * loans and fines fields hold the lists that onItemClick serialises and passes to the next screen
 * as JSON.
 */
package com.valritro.uanlapp.ui.main.codice

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.codice.LoadingStateHandler
import app.codice.LoansAndDebtsFragmentBase
import app.codice.LoansClickListener
import app.codice.ResultStateHandler
import app.remote.MyAccountBody
import app.remoteconfig.UserRepository
import app.ui.AnalyticsTracker
import app.ui.SecurityHelper
import app.ui.SnackbarHelper
import app.ui.adapters.MultiTypeAdapter
import app.ui.binding.ToolbarLayoutBinding
import app.ui.models.ProfileMenuSectionItem
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.components.Toolbar
import com.valritro.uanlapp.ui.viewmodel.CodiceViewModel
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel
import com.valritro.uanlapp.utilities.SharedEncryptedKeys
import kotlinx.coroutines.launch
import library.catalog.LibraryFine
import library.catalog.Loan
import ui.coroutines.CodiceMyAccountCoroutine

/**
 * The user's library account: enrolment and name, then two options that open the loan list and
 * the debt list with the account's JSON. The account comes from the catalogue's MiCuenta call
 * (ResultStateHandler); a "token inválido." answer ends the middleware session (TokenObserver,
 * SessionExpiredObserver). The retry button reloads and the toolbar's back button returns to the
 * search form (LoansClickListener 0 and 1).
 */
class LoansAndDebtsFragment : LoansAndDebtsFragmentBase(), MultiTypeAdapter.OnItemClickListener {
    lateinit var preferencesHelper: SnackbarHelper
    lateinit var securityHelper: SecurityHelper
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var preferencesRepository: UserRepository

    lateinit var binding: ToolbarLayoutBinding
    @JvmField var navController: NavController? = null
    @JvmField var loadingDialog: Dialog? = null
    /**
     * Both start null; Gson turns a null list into the string "null", and that string is what the
     * detail screen then receives.
     */
    @JvmField var loans: List<Loan>? = null
    @JvmField var fines: List<LibraryFine>? = null

    /**
     * Resolved on first use, and requireContext() throws if the fragment is detached at that
     * moment.
     */
    @JvmField val prefsLazy: Lazy<SharedPreferences> = lazy { securityHelper.getSecurePreferences(requireContext()) }
    @JvmField val prefsEditorLazy: Lazy<SharedPreferences.Editor> = lazy { prefsLazy.value.edit() }
    /**
     * Kept as a Lazy rather than a delegate so that the companion's getViewModel can read it.
     */
    @JvmField val viewModelLazy: Lazy<Middleware2ViewModel> = viewModels()
    /**
     * This fragment's own CodiceViewModel, separate from the one the search form holds.
     */
    private val codiceViewModel: CodiceViewModel by viewModels()
    private val gsonLazy: Lazy<Gson> = lazy(GsonProvider.INSTANCE)

    fun getGson(): Gson = gsonLazy.value
    fun getSnackbarHelper(): SnackbarHelper = preferencesHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_loans_and_debts, container, false) as ConstraintLayout
        binding = ToolbarLayoutBinding(
            root,
            root.requireViewById<Guideline>(R.id.elements_margin_guideline_end),
            root.requireViewById<Guideline>(R.id.elements_margin_guideline_start),
            root.requireViewById<ShimmerFrameLayout>(R.id.loans_debts_loading),
            root.requireViewById<ConstraintLayout>(R.id.main_layout),
            root.requireViewById<TextView>(R.id.retry_btn),
            root.requireViewById<ConstraintLayout>(R.id.placeholder),
            root.requireViewById<TextView>(R.id.title_loans_debts),
            root.requireViewById<RecyclerView>(R.id.rv_options),
            root.requireViewById<Toolbar>(R.id.screen_toolbar),
            root.requireViewById<TextView>(R.id.student_enrollment),
            root.requireViewById<TextView>(R.id.student_name),
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(requireActivity(), R.id.main_app_nav_host_fragment)
        binding.toolbarCerrarText.setOnClickListener(LoansClickListener(this, 0))
        (binding.busRoutesButton as Toolbar).startIconButton.setOnClickListener(LoansClickListener(this, 1))
        (binding.toolbarMiCuenta as RecyclerView).apply {
            // Options stack vertically from the top, one per row.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The two rows carry item ids 0 and 1, which onItemClick uses to choose loans or
            // debts; the fragment itself is passed in as the click listener.
            adapter = MultiTypeAdapter(
                requireContext(), R.layout.li_loans_debts_option_item,
                listOf(
                    ProfileMenuSectionItem(0, getString(R.string.codice_loans)),
                    ProfileMenuSectionItem(1, getString(R.string.codice_debts)),
                ),
                this@LoansAndDebtsFragment, null,
            )
        }
        // Both observers are bound to the view lifecycle, and each emission builds a new handler
        // on this fragment to update views and fields.
        codiceViewModel.myAccountLoadingState.observe(viewLifecycleOwner) { LoadingStateHandler(this).invoke(it) }
        codiceViewModel.myAccount.observe(viewLifecycleOwner) { ResultStateHandler(this).invoke(it) }
        // The account is requested every time the view is created, including on return from the
        // loan or debt list.
        retryLoad()
    }

    /** Asks the catalogue for the account of the signed-in user, with the records credentials. */
    fun retryLoad() {
        val prefs = prefsLazy.value
        // The !! throws NullPointerException when there is no primary session, so the load stops
        // before any request is built.
        val session = preferencesRepository.primarySource!!
        // A missing user id or token is read as an empty string, and the request is still sent
        // with it.
        val body = MyAccountBody(
            SharedEncryptedKeys.readString(SharedEncryptedKeys.USER_ID, prefs, ""),
            SharedEncryptedKeys.readString(SharedEncryptedKeys.AUTHTOKEN, prefs, ""),
            session.id,
            session.userType.toString(),
        )
        // viewLifecycleOwner throws when no view exists, so retryLoad must run between
        // onViewCreated and onDestroyView; a request still running is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch { CodiceMyAccountCoroutine(codiceViewModel, body)() }
    }

    /** An option row: 0 opens the loans, 1 the debts, each list handed over as JSON. */
    override fun onItemClick(item: Any) {
        val option = item as ProfileMenuSectionItem
        // Returns without navigating if onViewCreated has not yet set the controller.
        val navController = navController ?: return
        // Any id other than 0 falls into the debts branch.
        if (option.itemId == 0) {
            // For example, a loans list of two entries becomes a two-element JSON array under the
            // "JSON" key.
            navController.navigate(R.id.action_loansAndDebtsFragment_to_loansDetailFragment, bundleOf("JSON" to getGson().toJson(loans)))
        } else {
            navController.navigate(R.id.action_loansAndDebtsFragment_to_debtsDetailFragment, bundleOf("JSON" to getGson().toJson(fines)))
        }
    }

    companion object {
        @JvmField val DEFAULT_INDEX = 0

        /**
         * These static accessors expose the fragment's lazy values; the first call through any of
         * them triggers that value's initialisation.
         */
        @JvmStatic fun getPrefs(fragment: LoansAndDebtsFragment): SharedPreferences = fragment.prefsLazy.value

        @JvmStatic fun getEditor(fragment: LoansAndDebtsFragment): SharedPreferences.Editor = fragment.prefsEditorLazy.value

        @JvmStatic fun getViewModel(fragment: LoansAndDebtsFragment): Middleware2ViewModel = fragment.viewModelLazy.value

        /** Closes the loading dialog the expired-token path opened; the user cannot close it. */
        @JvmStatic fun resetState(fragment: LoansAndDebtsFragment) {
            // Does nothing when there is no dialog or it is already hidden; cancel also runs any
            // cancel listener set on the dialog.
            fragment.loadingDialog?.takeIf { it.isShowing }?.cancel()
        }
    }
}
