/*
 * Lists the copies of a title from a JSON string received as an argument. onCreate saves all five
 * arguments, and onCreateView finds the toolbar and the list. onViewCreated parses the JSON with a
 * lazily built Gson and hands the result to a MultiTypeAdapter. The toolbar button and the system
 * back both go through a new ViewClickHandler built on this fragment, so they behave alike.
 */
package com.valritro.uanlapp.ui.main.codice;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;

import java.util.List;

import app.codice.AvailabilityFragmentBase;
import app.codice.CodiceListTypeToken;
import app.remoteconfig.UserRepository;
import app.ui.AnalyticsTracker;
import app.ui.SecurityHelper;
import app.ui.SnackbarHelper;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.dialog.ViewClickHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;

/**
 * The copies of one title, grouped by library, from the "EJEMPLARES" JSON the result detail hands
 * over. The toolbar's back button and the system back return to the detail with the other four
 * arguments (ViewClickHandler kind 12).
 */
public final class AvailabilityFragment extends AvailabilityFragmentBase {
    public static final int DEFAULT_VALUE = 0;
    public NavController navController;
    public String searchType;
    public String keyWords;
    public String electronic;
    public String bibId;
    public String copies;
    public AnalyticsTracker analyticsTracker;
    public SnackbarHelper preferencesHelper;
    public SecurityHelper securityHelper;
    public UserRepository preferencesRepository;
    public Toolbar toolbar;
    public RecyclerView libraries;
    /**
     * The Gson instance is built on the first getValue() and reused for the rest of this
     * fragment's life.
     */
    public final Lazy<Gson> gsonLazy = LazyKt.lazy(GsonProvider.INSTANCE);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // A missing key also leaves its field null; nothing here checks the values.
        if (arguments != null) {
            this.searchType = arguments.getString("SEARCHTYPE");
            this.keyWords = arguments.getString("KEYWORDS");
            this.electronic = arguments.getString("ELECTRO");
            this.bibId = arguments.getString("BIBID");
            this.copies = arguments.getString("EJEMPLARES");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_availability, container, false);
        // findViewById returns null if the layout lacks these ids, and the failure would then
        // surface in onViewCreated rather than here.
        this.toolbar = view.findViewById(R.id.screen_toolbar);
        this.libraries = view.findViewById(R.id.rv_libraries);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.navController = Navigation.findNavController(requireActivity(), R.id.main_app_nav_host_fragment);
        this.toolbar.getStartIconButton().setOnClickListener(new ViewClickHandler(this));
        // A missing argument parses to null and shows an empty list.
        List list = (List) this.gsonLazy.getValue().fromJson(this.copies, new CodiceListTypeToken().getType());
        // A vertical, non-reversed linear layout shows one entry per row from the top down.
        this.libraries.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // EmptyList.INSTANCE replaces a null parse, so the adapter always receives a list.
        this.libraries.setAdapter(new MultiTypeAdapter(requireContext(), R.layout.li_available_library_item, list == null ? EmptyList.INSTANCE : list, null, null));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started, and it is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // A fresh handler on this fragment makes system back take the same path as the
                // toolbar's start button.
                new ViewClickHandler(AvailabilityFragment.this).onClick(getView());
            }
        });
    }
}
