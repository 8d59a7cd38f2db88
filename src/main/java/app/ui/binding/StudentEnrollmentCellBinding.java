package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.ui.components.placeholder.Placeholder;

/**
 * Shared by four layouts: the teacher-group student row (li_obritra_teacher_group_student), the
 * study plan row (li_study_plan), the transport access history (fragment_zaldarix_access_history)
 * and the deposit reference preview (fragment_zaldarix_preview_deposit_reference). The fields of
 * the other layouts stay null.
 */
public final class StudentEnrollmentCellBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  // li_obritra_teacher_group_student
  public final TextView tvOpportunity;
  public final TextView tvStudentEnrollment;
  public final TextView tvStudentName;

  // li_study_plan; keyText and descriptionText are the same views as keyView and descriptionView
  public final ImageView flag;
  public final TextView keyView;
  public final TextView descriptionView;
  public final TextView keyText;
  public final TextView descriptionText;

  // fragment_zaldarix_access_history and fragment_zaldarix_preview_deposit_reference
  public final Toolbar toolbar;

  // fragment_zaldarix_access_history
  public final Placeholder placeholder;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefresh;
  public final View shimmer;

  // fragment_zaldarix_preview_deposit_reference
  public final View btnGenerateCode;
  public final TextView tvAmount;
  public final TextView tvCreatedAt;
  public final TextView tvExpiresAt;

  private StudentEnrollmentCellBinding(View rootView, TextView tvOpportunity,
      TextView tvStudentEnrollment, TextView tvStudentName, ImageView flag, TextView keyView,
      TextView descriptionView, Toolbar toolbar, Placeholder placeholder,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, View btnGenerateCode,
      TextView tvAmount, TextView tvCreatedAt, TextView tvExpiresAt) {
    this(rootView, tvOpportunity, tvStudentEnrollment, tvStudentName, flag, keyView,
        descriptionView, toolbar, placeholder, recyclerView, swipeRefresh, btnGenerateCode,
        tvAmount, tvCreatedAt, tvExpiresAt, null);
  }

  private StudentEnrollmentCellBinding(View rootView, TextView tvOpportunity,
      TextView tvStudentEnrollment, TextView tvStudentName, ImageView flag, TextView keyView,
      TextView descriptionView, Toolbar toolbar, Placeholder placeholder,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, View btnGenerateCode,
      TextView tvAmount, TextView tvCreatedAt, TextView tvExpiresAt, View shimmer) {
    this.shimmer = shimmer;
    this.rootView = rootView;
    this.tvOpportunity = tvOpportunity;
    this.tvStudentEnrollment = tvStudentEnrollment;
    this.tvStudentName = tvStudentName;
    this.flag = flag;
    this.keyView = keyView;
    this.descriptionView = descriptionView;
    this.keyText = keyView;
    this.descriptionText = descriptionView;
    this.toolbar = toolbar;
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.btnGenerateCode = btnGenerateCode;
    this.tvAmount = tvAmount;
    this.tvCreatedAt = tvCreatedAt;
    this.tvExpiresAt = tvExpiresAt;
  }

  /**
   * The teacher-group student row; the two guidelines are not kept.
   */
  public StudentEnrollmentCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glStudentEnrollmentCellEnd, @NonNull Guideline glStudentEnrollmentCellStart,
      @NonNull TextView tvOpportunity, @NonNull TextView tvStudentEnrollment,
      @NonNull TextView tvStudentName) {
    this(rootView, tvOpportunity, tvStudentEnrollment, tvStudentName, null, null, null, null, null,
        null, null, null, null, null, null);
  }

  /**
   * The deposit reference preview.
   */
  public StudentEnrollmentCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnGenerateCode, @NonNull Toolbar toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvCreatedAt, @NonNull TextView tvExpiresAt) {
    this(rootView, null, null, null, null, null, null, toolbar, null, null, null, btnGenerateCode,
        tvAmount, tvCreatedAt, tvExpiresAt);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds a study plan row when the view holds a flag, otherwise the access history screen.
   */
  @NonNull
  public static StudentEnrollmentCellBinding bind(@NonNull View rootView) {
    if (ViewBindings.findChildViewById(rootView, R.id.flag) != null) {
      return new StudentEnrollmentCellBinding(rootView, null, null, null,
          (ImageView) required(rootView, R.id.flag), (TextView) required(rootView, R.id.key_view),
          (TextView) required(rootView, R.id.description_view), null, null, null, null, null, null,
          null, null);
    }
    return new StudentEnrollmentCellBinding(rootView, null, null, null, null, null, null,
        (Toolbar) required(rootView, R.id.toolbar), (Placeholder) required(rootView, R.id.placeholder),
        (RecyclerView) required(rootView, R.id.recycler_view),
        (SwipeRefreshLayout) required(rootView, R.id.swipe_refresh), null, null, null, null,
        required(rootView, R.id.shimmer));
  }

  private static View required(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return view;
  }
}
