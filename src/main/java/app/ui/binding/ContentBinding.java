/*
 * Holds the views of whichever of four layouts was bound. Each factory fills only that layout's
 * fields and passes null for the rest, so callers may read only the fields of the layout they
 * created. The public constructor serves the web sign-in screen, inflate builds the pre-auth
 * screen, and bind picks one of the two row layouts by checking for tv_price. The factories look
 * up every view through required, so a layout missing a view fails at bind time instead of at
 * first use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valritro.uanlapp.R;

/**
 * Shared by four layouts: the transport web sign-in screen (fragment_zaldarix_auth), its pre-auth
 * screen (fragment_zaldarix_pre_auth), the active deposit reference row
 * (li_zaldarix_active_deposit_reference) and the teacher-group student row
 * (li_nexus_teacher_learning_unit_group_student). The fields of the other layouts stay null.
 */
public final class ContentBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  // fragment_zaldarix_auth
  public final LinearLayout toolbar;
  public final TextView tvWebViewUrl;
  public final View viewProgressBar;
  public final View viewToolbarDecoration;
  public final View wbAuth;

  // fragment_zaldarix_auth and fragment_zaldarix_pre_auth
  public final View vibClose;

  // fragment_zaldarix_pre_auth
  public final View btnContinue;
  public final LinearLayout llHelp;

  // li_nexus_teacher_learning_unit_group_student
  public final TextView studentName;
  public final TextView studentEnrollment;
  public final View commitmentIconContainer;
  public final ImageView ivStudentCompromise;

  // li_zaldarix_active_deposit_reference
  public final TextView tvDateDay;
  public final TextView tvDateHour;
  public final TextView tvPrice;

  /**
   * Arguments are stored as given, but their order (vibClose fourth, after tvWebViewUrl) differs
   * from the field order, so positional calls must follow this list.
   */
  private ContentBinding(View rootView, LinearLayout toolbar, TextView tvWebViewUrl, View vibClose,
      View viewProgressBar, View viewToolbarDecoration, View wbAuth, View btnContinue,
      LinearLayout llHelp, TextView studentName, TextView studentEnrollment,
      View commitmentIconContainer, ImageView ivStudentCompromise, TextView tvDateDay,
      TextView tvDateHour, TextView tvPrice) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvWebViewUrl = tvWebViewUrl;
    this.vibClose = vibClose;
    this.viewProgressBar = viewProgressBar;
    this.viewToolbarDecoration = viewToolbarDecoration;
    this.wbAuth = wbAuth;
    this.btnContinue = btnContinue;
    this.llHelp = llHelp;
    this.studentName = studentName;
    this.studentEnrollment = studentEnrollment;
    this.commitmentIconContainer = commitmentIconContainer;
    this.ivStudentCompromise = ivStudentCompromise;
    this.tvDateDay = tvDateDay;
    this.tvDateHour = tvDateHour;
    this.tvPrice = tvPrice;
  }

  /**
   * The web sign-in screen.
   */
  public ContentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout toolbar,
      @NonNull TextView tvWebViewUrl, @NonNull View vibClose, @NonNull View viewProgressBar,
      @NonNull View viewToolbarDecoration, @NonNull View wbAuth) {
    // The nine nulls fill the pre-auth, student-row and deposit-row slots.
    this(rootView, toolbar, tvWebViewUrl, vibClose, viewProgressBar, viewToolbarDecoration, wbAuth,
        null, null, null, null, null, null, null, null, null);
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // The cast holds for the sign-in screen, whose constructor demands a ConstraintLayout root; a
    // root of another type throws ClassCastException here.
    return (ConstraintLayout) rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the pre-auth screen.
   */
  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and then adding by hand returns the layout's own root rather than the
    // parent; passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zaldarix_pre_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // vib_close goes in the fourth slot, and btn_continue and ll_help go in the eighth and ninth;
    // all other slots stay null.
    return new ContentBinding(root, null, null, required(root, R.id.vib_close), null, null, null,
        required(root, R.id.btn_continue), (LinearLayout) required(root, R.id.ll_help), null, null,
        null, null, null, null, null);
  }

  /**
   * Binds a row: the active deposit reference row when it holds tv_price, otherwise the group
   * student row.
   */
  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    // The presence of tv_price alone decides the row kind, so a deposit row that lacks its date
    // views fails in required and does not fall through to the student branch.
    if (ViewBindings.findChildViewById(rootView, R.id.tv_price) != null) {
      return new ContentBinding(rootView, null, null, null, null, null, null, null, null, null, null,
          null, null, (TextView) required(rootView, R.id.tv_date_day),
          (TextView) required(rootView, R.id.tv_date_hour),
          (TextView) required(rootView, R.id.tv_price));
    }
    return new ContentBinding(rootView, null, null, null, null, null, null, null, null,
        (TextView) required(rootView, R.id.student_name),
        (TextView) required(rootView, R.id.student_enrollment),
        required(rootView, R.id.commitment_icon_container),
        (ImageView) required(rootView, R.id.iv_student_compromise), null, null, null);
  }

  /**
   * The lookup is limited to rootView's subtree; on a miss, the exception message ends with the
   * id's full resource name in package:type/entry form.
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
