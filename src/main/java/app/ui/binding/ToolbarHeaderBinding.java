/*
 * Binding shared by several header-style layouts. Each constructor sets variant (0, 1, 4 or 5) and
 * stores the root plus two child views as titleView and actionView, whose widget types differ by
 * variant. getRoot sends variants 0 to 5 and 7 through getRootLayout, which casts to
 * ConstraintLayout, and sends 6 or any other value through a LinearLayout cast. Every constructor
 * here stores a ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.valritro.uanlapp.ui.components.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarHeaderBinding implements ViewBinding {

    /**
     * Set only by the constructors, to 0, 1, 4 or 5.
     */
    public final int variant;

    public final Object rootLayout;

    /**
     * Holds the title TextView in variant 5, the header title TextView in variant 4, a
     * ConstraintLayout in variant 1 and a FragmentContainerView in variant 0.
     */
    public final Object titleView;

    /**
     * Holds a LinearLayout in variant 5, the header info TextView in variant 4, an ImageView in
     * variant 1 and a Toolbar in variant 0.
     */
    public final Object actionView;

    public ToolbarHeaderBinding(ConstraintLayout rootLayout, TextView titleView,
            LinearLayout actionView) {
        this.variant = 5;

        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.actionView = actionView;
    }

    /**
     * Every case and the fall-through return the same cast, so the result does not depend on
     * variant. It throws ClassCastException if the root is not a ConstraintLayout.
     */
    public ConstraintLayout getRootLayout() {
        switch (variant) {
            case 0: return ((ConstraintLayout) rootLayout);
            case 1: return ((ConstraintLayout) rootLayout);
            case 2: return ((ConstraintLayout) rootLayout);
            case 3: return ((ConstraintLayout) rootLayout);
            case 4: return ((ConstraintLayout) rootLayout);
            case 5: return ((ConstraintLayout) rootLayout);
        }
        return ((ConstraintLayout) rootLayout);
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0: return getRootLayout();
            case 1: return getRootLayout();
            case 2: return getRootLayout();
            case 3: return getRootLayout();
            case 4: return getRootLayout();
            case 5: return getRootLayout();
            case 7: return getRootLayout();
            // Variant 6 and any value not listed take this branch, which expects a LinearLayout
            // root.
            case 6:
            default: {
                // these variants have a LinearLayout root
                LinearLayout layout;
                switch (variant) {
                    case 6:
                        layout = (LinearLayout) rootLayout;
                        break;
                    default:
                        layout = (LinearLayout) rootLayout;
                        break;
                }
                return layout;
            }
        }
    }

    public ToolbarHeaderBinding(ConstraintLayout rootLayout,
            TextView headerTitle, TextView headerInfo) {
        this.variant = 4;

        this.rootLayout = rootLayout;
        this.titleView = headerTitle;
        this.actionView = headerInfo;
    }

    public ToolbarHeaderBinding(ConstraintLayout rootView, ConstraintLayout eliminarLayout,
            ImageView editarIcon) {
        this.variant = 1;

        this.rootLayout = rootView;

        this.titleView = eliminarLayout;
        this.actionView = editarIcon;
    }

    public ToolbarHeaderBinding(ConstraintLayout rootLayout, FragmentContainerView titleView, Toolbar actionText) {
        this.variant = 0;

        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.actionView = actionText;
    }

    /**
     * Variant 4 from li_notification_day: the day header of the notifications list.
     */
    public static ToolbarHeaderBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.valritro.uanlapp.R.layout.li_notification_day, parent, false);
        if (attachToParent) parent.addView(root);
        // findViewById returns null when an id is missing from the layout, which leaves that field
        // null. The root cast requires the layout's top element to be a ConstraintLayout.
        return new ToolbarHeaderBinding((ConstraintLayout) root,
                (TextView) root.findViewById(com.valritro.uanlapp.R.id.notif_day_title),
                (TextView) root.findViewById(com.valritro.uanlapp.R.id.notif_day_info));
    }
}
