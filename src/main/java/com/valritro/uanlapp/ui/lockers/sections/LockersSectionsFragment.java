package com.valritro.uanlapp.ui.lockers.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.lockers.Section;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.ui.lockers.list.LockersSectionsViewModel;

import app.theme.AppThemeKt;
import app.ui.dialog.ViewClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lockers.ui.ActionLockersSectionsToLockersPick;
import lockers.ui.BaseLockersFragment;
import lockers.ui.LockersSectionsKt;

/**
 * The lockers sections a user can reserve in, drawn by LockersSectionsKt.LockersSections in a
 * ComposeView under the screen toolbar. A section card opens the pick screen for it; the toolbar's
 * back button pops this screen (ViewClickHandler kind 10).
 */
public final class LockersSectionsFragment extends BaseLockersFragment {
    public static final int initialValue = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lockers_sections, container, false);
        Toolbar toolbar = view.findViewById(R.id.screen_toolbar);
        toolbar.getStartIconButton().setOnClickListener(new ViewClickHandler(this));
        LockersSectionsViewModel viewModel = new ViewModelProvider(this).get(LockersSectionsViewModel.class);
        Function1<Section, Unit> navigate = section -> {
            NavHostFragment.findNavController(this).navigate(new ActionLockersSectionsToLockersPick(section, null));
            return Unit.INSTANCE;
        };
        ComposeView composeView = view.findViewById(R.id.compose_view);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1317226547, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // Skips recomposition when nothing this content reads has changed.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // In the app's theme, as the other lockers screens are.
                AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1506221374, true, (Function2<Composer, Integer, Unit>) (inner, innerChanged) -> {
                    LockersSectionsKt.LockersSections(viewModel, navigate, inner, 8);
                    return Unit.INSTANCE;
                }), composer, 6);
            }
            return Unit.INSTANCE;
        }));
        return view;
    }
}
