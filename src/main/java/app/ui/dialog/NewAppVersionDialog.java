/*
 * Bottom sheet that inflates the new-app-version layout into a ScrollTitleBinding, uses
 * CustomBottomSheetDialogTheme and dismisses itself when the binding's dateView is clicked. Hilt
 * wiring comes from BindingHiltFragmentFive, whose injectOnce casts this instance to
 * NewAppVersionDialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ScrollTitleBinding;
import com.valritro.uanlapp.R;

public final class NewAppVersionDialog extends BindingHiltFragmentFive {
    /** Read by app.ui.dialog.ViewClickHandler before it dismisses this sheet. */
    public static final int DEFAULT_VALUE = 0;

    public static final int STABILITY = 0;


    @Override
    public int getTheme(){
        return R.style.CustomBottomSheetDialogTheme;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Bypasses super.show and commits its own add transaction; an exception from beginning or
        // committing it, for example after the host has saved its state, is caught and dropped, so
        // the sheet is silently not shown.
        try {
            final FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (Exception exception) {}
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Safe to cast since the only return path of inflateBinding produces a ScrollTitleBinding.
        ScrollTitleBinding binding = (ScrollTitleBinding) getBinding();

        binding.dateView.setOnClickListener(new ViewClickHandler (this));
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_app_version_dialog, container, false);
        // id is updated before each lookup so the exception names the first view not found; e.g.
        // if novelties_title alone is missing, the message carries the resource name of
        // novelties_title.
        int id = R.id.dismiss_btn;
        TextView dismissButton = (TextView) ViewBindings.findChildViewById(view, R.id.dismiss_btn);
        if (dismissButton != null) {
            id = R.id.novelties_desc;
            TextView noveltiesDesc = (TextView) ViewBindings.findChildViewById(view, R.id.novelties_desc);
            if (noveltiesDesc != null) {
                id = R.id.novelties_title;
                TextView noveltiesTitle = (TextView) ViewBindings.findChildViewById(view, R.id.novelties_title);
                if (noveltiesTitle != null) {
                    return new ScrollTitleBinding((ScrollView) view, dismissButton, noveltiesDesc, noveltiesTitle);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Holds the dialog it was built with; each click dismisses that dialog.
     */
    static final class ViewClickHandler implements View.OnClickListener {
        final NewAppVersionDialog dialog;

        ViewClickHandler(NewAppVersionDialog dialog) {
            this.dialog = dialog;
        }
        public void onClick(View view) {
            this.dialog.dismiss();
        }

    }
}
