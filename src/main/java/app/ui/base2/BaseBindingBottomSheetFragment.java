/*
 * Base for bottom sheet dialogs built on view binding: onCreateView has the subclass inflate its
 * binding, stores it, and returns its root as the sheet's view.
 */
package app.ui.base2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBindingBottomSheetFragment<B extends ViewBinding> extends BottomSheetDialogFragment {

    public B binding;

    public abstract B inflateBinding(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    );

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        binding = inflateBinding(inflater, container, savedInstanceState);
        return getBinding().getRoot();
    }

    /**
     * Returns null until onCreateView has run, so subclasses can use it only after the view
     * exists.
     */
    public final B getBinding() {
        return binding;
    }
}
