/*
 * Inflates the reminder settings layout, checks that each of its eight ids exists, and then has
 * the private constructor look each one up again and store it. The check runs first so that a
 * missing view fails with a NullPointerException naming its resource, instead of leaving null in a
 * field marked @NonNull. customSwitch is not a view of its own but the same object as notif.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;

/**
 * View binding of layout/fragment_ixla_lia_notifications.xml, the Teams reminder settings: the
 * master switch (also customSwitch, which gates the custom reminders), the 30 minute, one hour and
 * one day switches inside notifs, the custom reminder list and its add button.
 */
public final class IxlaLiaNotificationsBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView addCustonNotifBtn;
    @NonNull public final SwitchCompat notif;
    @NonNull public final SwitchCompat customSwitch;
    @NonNull public final SwitchCompat thirtyMinutesSwitch;
    @NonNull public final SwitchCompat oneHourSwitch;
    @NonNull public final SwitchCompat oneDaySwitch;
    @NonNull public final ConstraintLayout notifs;
    @NonNull public final RecyclerView rvCustomNotif;
    @NonNull public final Toolbar screenToolbar;

    /**
     * This constructor is reached only after inflate's id check, so each lookup finds a view; a
     * view of the wrong class throws ClassCastException on assignment.
     */
    private IxlaLiaNotificationsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.addCustonNotifBtn = rootView.findViewById(R.id.add_custon_notif_btn);
        this.notif = rootView.findViewById(R.id.notif);
        // This assignment copies the reference, so listeners and checked state set through
        // customSwitch act on the notif switch itself.
        this.customSwitch = this.notif;
        this.thirtyMinutesSwitch = rootView.findViewById(R.id.notif_30m);
        this.oneHourSwitch = rootView.findViewById(R.id.notif_1h);
        this.oneDaySwitch = rootView.findViewById(R.id.notif_1d);
        this.notifs = rootView.findViewById(R.id.notifs);
        this.rvCustomNotif = rootView.findViewById(R.id.rv_custom_notif);
        this.screenToolbar = rootView.findViewById(R.id.screen_toolbar);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IxlaLiaNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ixla_lia_notifications, parent, false);
        // The root is inflated detached and added only on request; passing attachToParent as true
        // needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The list holds the eight distinct ids. customSwitch needs no id because it reuses notif.
        for (int id : new int[]{R.id.add_custon_notif_btn, R.id.notif, R.id.notif_30m, R.id.notif_1h, R.id.notif_1d,
                R.id.notifs, R.id.rv_custom_notif, R.id.screen_toolbar}) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new IxlaLiaNotificationsBinding((ConstraintLayout) root);
    }
}
