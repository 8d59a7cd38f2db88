/*
 * Holds typed references to the virtual credential screen: a loading view, a placeholder with a
 * retry button, the credential container, the front and back faces, a button to other services and
 * the toolbar. inflate inflates the layout, optionally attaches it, and checks that every one of
 * sixteen ids exists before the private constructor looks them up. Front groups the holder's
 * fields, found under the front face's own root, while Back keeps only its root. The constructor
 * itself checks nothing and depends on inflate having run that check first.
 */
package com.valritro.uanlapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;

/** View binding of layout/fragment_virtual_credential.xml: the two faces of the card and the states around them. */
public final class FragmentVirtualCredentialBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final View virtualCredentialLoading;
    @NonNull public final View placeholder;
    @NonNull public final TextView retryBtn;
    @NonNull public final View clVirtualCredential;
    @NonNull public final Front front;
    @NonNull public final Back back;
    @NonNull public final View btnOtherServices;
    @NonNull public final Toolbar screenToolbar;

    /** The face with the holder's data, photo and QR code. */
    public static final class Front {
        @NonNull public final View root;
        @NonNull public final TextView tvActivePeriod;
        @NonNull public final TextView tvFirstName;
        @NonNull public final TextView tvFirstLastName;
        @NonNull public final TextView tvSecondLastName;
        @NonNull public final TextView tvEnrollment;
        @NonNull public final TextView tvEpeditionDate;
        @NonNull public final ImageView ivProfile;
        @NonNull public final ImageView ivQrCode;

        /**
         * These lookups search only under the front face's root, so each of these ids must sit
         * inside the view with id front.
         */
        Front(@NonNull View root) {
            this.root = root;
            this.tvActivePeriod = root.findViewById(R.id.tv_active_period);
            this.tvFirstName = root.findViewById(R.id.tv_first_name);
            this.tvFirstLastName = root.findViewById(R.id.tv_first_last_name);
            this.tvSecondLastName = root.findViewById(R.id.tv_second_last_name);
            this.tvEnrollment = root.findViewById(R.id.tv_enrollment);
            this.tvEpeditionDate = root.findViewById(R.id.tv_epedition_date);
            this.ivProfile = root.findViewById(R.id.iv_profile);
            this.ivQrCode = root.findViewById(R.id.iv_qr_code);
        }
    }

    /** The reverse face, turned by the flip animation. */
    public static final class Back {
        @NonNull public final View root;

        Back(@NonNull View root) {
            this.root = root;
        }
    }

    /**
     * No null checks happen here; the NonNull fields hold real views only because inflate has
     * already confirmed that every id exists.
     */
    private FragmentVirtualCredentialBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.virtualCredentialLoading = rootView.findViewById(R.id.virtual_credential_loading);
        this.placeholder = rootView.findViewById(R.id.placeholder);
        this.retryBtn = rootView.findViewById(R.id.retry_btn);
        this.clVirtualCredential = rootView.findViewById(R.id.cl_virtual_credential);
        // Each face is found by id on the whole tree, then wrapped so its children are reached
        // through front or back.
        this.front = new Front(rootView.findViewById(R.id.front));
        this.back = new Back(rootView.findViewById(R.id.back));
        this.btnOtherServices = rootView.findViewById(R.id.btn_other_services);
        this.screenToolbar = rootView.findViewById(R.id.screen_toolbar);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVirtualCredentialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself; the optional attach happens on the
        // next lines.
        View root = inflater.inflate(R.layout.fragment_virtual_credential, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        // The array lists all sixteen ids the constructor and Front read: eight top-level views
        // and eight children of the front face. A view added to the binding must also be added
        // here, or its field can end up null without any error. The loop stops at the first
        // missing id in array order and reports only that one.
        for (int id : new int[]{R.id.virtual_credential_loading, R.id.placeholder, R.id.retry_btn,
                R.id.cl_virtual_credential, R.id.front, R.id.back, R.id.btn_other_services, R.id.screen_toolbar,
                R.id.tv_active_period, R.id.tv_first_name, R.id.tv_first_last_name, R.id.tv_second_last_name,
                R.id.tv_enrollment, R.id.tv_epedition_date, R.id.iv_profile, R.id.iv_qr_code}) {
            if (root.findViewById(id) == null) {
                // getResourceName turns the numeric id into its full resource name, so the message
                // points at the missing layout entry.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        return new FragmentVirtualCredentialBinding(root);
    }
}
