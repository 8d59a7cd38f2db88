package com.valritro.uanlapp.ui.main.trigrebus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;

import app.remoteconfig.UserRepository;
import app.ui.SecurityHelper;
import app.ui.SnackbarHelper;
import app.ui.binding.NavigationLayoutBinding;
import app.welnorel.FragmentActionListener;
import app.welnorel.WalletFragment;
import app.welnorel.WelnoRelClickListener;
import app.welnorel.WelnoRelFragment2;
import app.welnorel.WelnoRelFragmentBase;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The bus tickets screen: a toolbar (back, and the routes information), a content frame and a
 * bottom bar that switches between buying a ticket and the wallet of bought tickets.
 */
public final class WelnoRelFragment extends WelnoRelFragmentBase implements WelnoRelFragment2.TicketsListener {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_VALUE = 0;

    public NavigationLayoutBinding binding;
    public NavController navController;
    public SnackbarHelper preferencesHelper;
    public SecurityHelper securityHelper;
    public UserRepository preferencesRepository;

    /** The wallet page, created once and kept while this screen lives. */
    public final Lazy walletFragment = LazyKt.lazy(WalletFragment::new);

    /** Gson for the bus server's error bodies. */
    public final Lazy gsonLazy = LazyKt.lazy(Gson::new);

    /** Editor of the encrypted preferences, where the bus session id is kept. */
    public final Lazy editorLazy = LazyKt.lazy(() -> securityHelper.getSharedPreferences(requireContext()).edit());

    private WelnoRelFragment2 ticketsFragment;

    public final SnackbarHelper getToastsHelper() {
        return preferencesHelper;
    }

    /** The page shown once the passenger is signed in to the bus service: the purchase page. */
    public final Fragment getNavigator() {
        return getTicketsFragment();
    }

    /** The purchase page, created once and kept while this screen lives. */
    public final Fragment getTicketsFragment() {
        if (ticketsFragment == null) {
            ticketsFragment = new WelnoRelFragment2(this);
        }
        return ticketsFragment;
    }

    /** Puts the given page in the content frame. */
    public final void showFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(R.id.welno_rel_content, fragment).commit();
    }

    /** After an action on the purchase page the wallet is shown. */
    @Override
    public void onAction() {
        binding.navigationBar.setSelectedItemId(R.id.id_wallet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_welno_rel, container, false);
        binding = new NavigationLayoutBinding((ConstraintLayout) root,
                (BottomNavigationView) root.findViewById(R.id.navigation_bar),
                (Toolbar) root.findViewById(R.id.toolbar),
                (FrameLayout) root.findViewById(R.id.welno_rel_content), 0);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        binding.toolbar.startIconButton.setOnClickListener(new WelnoRelClickListener(this, 0));
        binding.toolbar.endIconButton.setOnClickListener(new WelnoRelClickListener(this, 1));
        binding.navigationBar.setOnItemSelectedListener(new FragmentActionListener(this));
        if (savedInstanceState == null) {
            binding.navigationBar.setSelectedItemId(R.id.id_tickets);
            binding.toolbar.setTitle(getString(R.string.tigre_bus_label));
            showFragment(getTicketsFragment());
        }
    }
}
