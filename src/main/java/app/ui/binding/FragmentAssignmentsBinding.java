/*
 * Binds every view of the assignments layout at once: inflate inflates fragment_assignments and
 * hands the root to bind, which fetches all ten views through required and passes them to the
 * private constructor. Unlike the shared bindings, no field here is left null; a layout missing
 * any id fails at bind time with a NullPointerException that names the id. Several field names
 * differ from their ids: switchControl is img_user, iconView is icon_user and confirmLayout is
 * user_name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.CircleImageView;
import com.valritro.uanlapp.ui.components.Toolbar;

/**
 * The Teams assignments list (fragment_assignments): the signed-in account (photo, or an icon
 * without one, and user name), the reminders switch, sign-out, and the list with its loading
 * shimmer and placeholder.
 */
public final class FragmentAssignmentsBinding implements ViewBinding {

  /**
   * The root is private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  public final ShimmerFrameLayout assignmentsLoading;
  public final RecyclerView rvAssignments;
  public final ConstraintLayout placeholder;
  public final TextView retryBtn;
  /** The signed-in user's photo. */
  public final CircleImageView switchControl;
  /** Shown instead of the photo while there is none. */
  public final ImageView iconView;
  /** The signed-in account's user name. */
  public final TextView confirmLayout;
  public final Toolbar screenToolbar;
  public final TextView btnSignOut;
  /** Assignment reminders on or off. */
  public final SwitchCompat swNotif;

  private FragmentAssignmentsBinding(@NonNull ConstraintLayout rootView, ShimmerFrameLayout assignmentsLoading,
      RecyclerView rvAssignments, ConstraintLayout placeholder, TextView retryBtn, CircleImageView switchControl,
      ImageView iconView, TextView confirmLayout, Toolbar screenToolbar, TextView btnSignOut, SwitchCompat swNotif) {
    this.rootView = rootView;
    this.assignmentsLoading = assignmentsLoading;
    this.rvAssignments = rvAssignments;
    this.placeholder = placeholder;
    this.retryBtn = retryBtn;
    this.switchControl = switchControl;
    this.iconView = iconView;
    this.confirmLayout = confirmLayout;
    this.screenToolbar = screenToolbar;
    this.btnSignOut = btnSignOut;
    this.swNotif = swNotif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and added by hand, so bind always receives the layout's own
    // root; passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assignments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not affect binding, because each lookup searches only under root.
    return bind(root);
  }

  @NonNull
  public static FragmentAssignmentsBinding bind(@NonNull View root) {
    // The casts fix the view types: a view that has the right id but a different class, or a root
    // that is not a ConstraintLayout, throws ClassCastException here.
    return new FragmentAssignmentsBinding((ConstraintLayout) root,
        (ShimmerFrameLayout) required(root, R.id.assignments_loading),
        (RecyclerView) required(root, R.id.rv_assignments),
        (ConstraintLayout) required(root, R.id.placeholder),
        (TextView) required(root, R.id.retry_btn),
        (CircleImageView) required(root, R.id.img_user),
        (ImageView) required(root, R.id.icon_user),
        (TextView) required(root, R.id.user_name),
        (Toolbar) required(root, R.id.screen_toolbar),
        (TextView) required(root, R.id.btn_sign_out),
        (SwitchCompat) required(root, R.id.sw_notif));
  }

  /**
   * A missing id raises a NullPointerException whose message ends with the id's full resource
   * name, so the layout at fault can be read off the crash.
   */
  private static View required(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return view;
  }
}
