/*
 * Applies a grades list to GradesFragment's screen. A non-empty list is sorted by learning unit
 * and shown in the fragment's RecyclerView through a MultiTypeAdapter with a vertical
 * LinearLayoutManager. An empty list shows the placeholder and hides the retry button, and a null
 * list changes nothing. Each branch reads the fragment's binding and throws if it is unset, so
 * this may only run while the fragment's view binding exists.
 */
package app.schedule;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ObritraHtmlUtils;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.binding.ShimmerListBinding;

import com.valritro.uanlapp.R;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GradesListUpdater extends Lambda implements Function1 {
    public final GradesFragment gradesFragment;

    public GradesListUpdater(GradesFragment gradesFragment) {
        // Arity 1 matches Function1: invoke takes the single list argument.
        super(1);
        this.gradesFragment = gradesFragment;
    }

    @Override
    public Object invoke(Object p0) {
        // The unchecked cast throws ClassCastException for a non-List; a null list skips all UI
        // work but still returns Unit.
        List list = (List) p0;
        if (list != null) {
            GradesFragment gradesFragment = this.gradesFragment;
            List sortedGrades;
            if (!list.isEmpty()) {
                int i = GradesFragment.STABILITY;
                Objects.requireNonNull(gradesFragment);
                // sortedWith returns a new sorted list and leaves the caller's list as it was;
                // units C, A, B come out as A, B, C, with a null unit first.
                sortedGrades = CollectionsKt.sortedWith(list, new ValueComparator());
                ShimmerListBinding layoutBinding = gradesFragment.binding;
                // If binding is unset, throwUninitializedPropertyAccessException throws here, so
                // the throw null after it is never reached.
                if (layoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Orientation 1 is vertical and false means not reversed; a new manager is set on
                // every non-empty update.
                layoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(gradesFragment.requireContext(), 1, false));
                ShimmerListBinding adapterBinding = gradesFragment.binding;
                if (adapterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = adapterBinding.recyclerView;
                Context requireContext = gradesFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // A fresh adapter replaces any earlier one, so each update rebinds the whole list
                // of li_grades_item rows.
                recyclerView.setAdapter(new MultiTypeAdapter(requireContext, R.layout.li_grades_item, sortedGrades, null, null));
            } else {
                // The empty case only toggles the placeholder and retry views; the RecyclerView
                // keeps whatever adapter it had.
                ShimmerListBinding placeholderBinding = gradesFragment.binding;
                if (placeholderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout placeholder = placeholderBinding.placeholder;
                Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
                ObritraHtmlUtils.setVisible(placeholder, true);
                ShimmerListBinding retryBinding = gradesFragment.binding;
                if (retryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView retryBtn = retryBinding.retryBtn;
                Intrinsics.checkNotNullExpressionValue(retryBtn, "binding.retryBtn");
                ObritraHtmlUtils.setVisible(retryBtn, false);
            }
        }
        // Every path returns Unit to satisfy the Function1 contract.
        return Unit.INSTANCE;
    }
}
