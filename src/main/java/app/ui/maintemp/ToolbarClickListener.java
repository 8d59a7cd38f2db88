/*
 * One click listener class serves several home-screen targets, chosen by the clickId given at
 * construction. Id 0 opens the main menu with the menu items as JSON, 1 opens notifications and 2
 * opens the profile. Any other id hides the banner placeholder and reloads the carousel. Every
 * navigation is skipped when the fragment has no NavController.
 */
package app.ui.maintemp;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import app.ui.ObritraHtmlUtils;
import databinding.FragmentMainTempBinding;
import app.ui.models.MainItem;

import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.MainTempFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maneja los clics de la pantalla principal; {@code clickId} elige la acción.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int clickId;
    public final MainTempFragment fragment;

    public ToolbarClickListener(MainTempFragment fragment, int i) {
        this.clickId = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NavController navController = this.fragment.getNavController();
                if (navController != null) {
                    List<MainItem> itemsJson = this.fragment.buildMenuItems();
                    NavController navController2 = navController;
                    // The list from buildMenuItems is serialized with the fragment's Gson and
                    // passed as a single string argument under MENUITEMS.
                    ObritraHtmlUtils.navigateIfCurrentDestination(navController2, R.id.mainTempFragment, R.id.action_mainTempFragment_to_mainMenuFragment, BundleKt.bundleOf(new Pair<>("MENUITEMS", ((Gson) this.fragment.gson.getValue()).toJson(itemsJson))));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NavController navController3 = this.fragment.getNavController();
                if (navController3 != null) {
                    // This case checks the current destination itself before calling navigate
                    // directly, instead of using the helper from cases 0 and 2.
                    if (navController3.getCurrentDestination() != null && navController3.getCurrentDestination().getId() == R.id.mainTempFragment) {
                        // Navigating only from mainTempFragment avoids using an action the current
                        // destination may not define, which NavController rejects with an
                        // IllegalArgumentException.
                        navController3.navigate(new ActionOnlyNavDirections(R.id.action_mainTempFragment_to_notificationsFragment));
                    }
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NavController navController4 = this.fragment.getNavController();
                if (navController4 != null) {
                    // The CALLEDFROM argument is set to MAIN, so the profile screen receives where
                    // it was opened from.
                    ObritraHtmlUtils.navigateIfCurrentDestination(navController4, R.id.mainTempFragment, R.id.action_mainTempFragment_to_profileFragment2, BundleKt.bundleOf(new Pair<>("CALLEDFROM", "MAIN")));
                    return;
                }
                return;
            // Any id other than 0, 1 and 2 lands here, for example 3 or -1, so the carousel reload
            // is the fallback for unknown ids.
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentMainTempBinding toolbarLayoutBinding = this.fragment.binding;
                if (toolbarLayoutBinding == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw after
                    // it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View placeholderBanners = toolbarLayoutBinding.placeholderBanners;
                Intrinsics.checkNotNullExpressionValue(placeholderBanners, "binding.placeholderBanners");
                // The placeholder is hidden before the reload because CarouselDataObserver never
                // hides it; a reload that then succeeds with cards leaves it hidden.
                ObritraHtmlUtils.setViewVisible(placeholderBanners, false);
                this.fragment.setupCarousel();
                return;
        }
    }
}
