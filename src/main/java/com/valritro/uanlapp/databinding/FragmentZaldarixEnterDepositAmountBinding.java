/*
 * Holds typed references to the deposit amount screen: a next button, a container, the amount
 * field, a placeholder, a loading shimmer, the toolbar and the current balance label. inflate
 * inflates the layout, optionally adds it to the parent, and confirms all seven ids exist before
 * the private constructor looks them up. Shimmer wraps the shimmer view, so callers show or hide
 * it through its root.
 */
package com.valritro.uanlapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.ui.components.placeholder.Placeholder;

/** View binding of layout/fragment_zaldarix_enter_deposit_amount.xml. */
public final class FragmentZaldarixEnterDepositAmountBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final View btnNext;
    @NonNull public final View clContainer;
    @NonNull public final EditText etAmount;
    @NonNull public final Placeholder placeholder;
    @NonNull public final Shimmer shimmer;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView tvCurrentBalance;

    /** The loading shimmer, shown or hidden through its root. */
    public static final class Shimmer {
        @NonNull public final View root;

        Shimmer(@NonNull View root) {
            this.root = root;
        }
    }

    /**
     * The constructor checks nothing; every field is non-null only because inflate verified the
     * ids first.
     */
    private FragmentZaldarixEnterDepositAmountBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnNext = rootView.findViewById(R.id.btn_next);
        this.clContainer = rootView.findViewById(R.id.cl_container);
        this.etAmount = rootView.findViewById(R.id.et_amount);
        this.placeholder = rootView.findViewById(R.id.placeholder);
        // The shimmer view is found by id and wrapped, so it is reached as shimmer.root.
        this.shimmer = new Shimmer(rootView.findViewById(R.id.shimmer));
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.tvCurrentBalance = rootView.findViewById(R.id.tv_current_balance);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZaldarixEnterDepositAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root; attaching is a separate step that needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_zaldarix_enter_deposit_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The ids here must match the seven fields set in the constructor. The check stops at the
        // first missing id and reports only that one.
        for (int id : new int[]{R.id.btn_next, R.id.cl_container, R.id.et_amount, R.id.placeholder, R.id.shimmer,
                R.id.toolbar, R.id.tv_current_balance}) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        return new FragmentZaldarixEnterDepositAmountBinding(root);
    }
}
