/*
 * One binding type serves several unrelated layouts. Each entry point fills only the fields of the
 * layout it binds and leaves the rest null, so a caller must read only the fields of its own
 * layout. The two public constructors take views the caller already found. bind inspects an
 * existing view and picks the study plan row when it holds a flag, otherwise the access history
 * screen. inflate builds the teacher groups list and inflateCommitments the commitments screen.
 * All lookups go through required, which throws on the first missing id, while the constructors
 * themselves check nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shaun.htmlviewsunny.htmlview;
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

  /**
   * The root of whichever layout was bound. Every path sets it, and getRoot returns it.
   */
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
  /**
   * bind fills this from recycler_view and inflate from rv_classes, so the access history and
   * teacher groups screens share this field. swipeRefresh is shared the same way.
   */
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefresh;
  /**
   * Only the sixteen-argument constructor sets it. Every other path goes through the
   * fifteen-argument one, which supplies null, so only bind's access history branch and inflate
   * give it a value.
   */
  public final View shimmer;

  // fragment_zaldarix_preview_deposit_reference
  public final View btnGenerateCode;
  public final TextView tvAmount;
  public final TextView tvCreatedAt;
  public final TextView tvExpiresAt;

  /**
   * Delegates with shimmer null, so no layout bound through this constructor has a shimmer.
   */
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
    // Only the three text view slots are filled. Every other argument is null, shimmer included.
    this(rootView, tvOpportunity, tvStudentEnrollment, tvStudentName, null, null, null, null, null,
        null, null, null, null, null, null);
  }

  /**
   * The deposit reference preview.
   */
  public StudentEnrollmentCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnGenerateCode, @NonNull Toolbar toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvCreatedAt, @NonNull TextView tvExpiresAt) {
    // Fills toolbar, btnGenerateCode and the preview's three text views; every other slot is null.
    this(rootView, null, null, null, null, null, null, toolbar, null, null, null, btnGenerateCode,
        tvAmount, tvCreatedAt, tvExpiresAt);
  }

  // fragment_accept_learning_unit_commitments (with toolbar); set by inflate
  public View btnAcceptCommitment;
  /**
   * Public and not final because they are assigned after construction. They stay null for every
   * binding not made by inflateCommitments.
   */
  public htmlview htmlviewCommitmentDescription;
  public ScrollView svCommitments;

  /**
   * Inflates the learning unit's commitments screen: its toolbar, the description in a scroll
   * view and the accept button (the commitments screen calls it under its own name, since the
   * teacher groups screen inflates this binding too).
   */
  @NonNull
  public static StudentEnrollmentCellBinding inflateCommitments(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accept_learning_unit_commitments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The toolbar is looked up while the constructor arguments are evaluated, so a missing toolbar
    // throws before any binding exists.
    StudentEnrollmentCellBinding binding = new StudentEnrollmentCellBinding(root, null, null, null,
        null, null, null, (Toolbar) required(root, R.id.toolbar), null, null, null, null, null, null,
        null);
    // The three remaining views are set after construction, in this order. If, say, sv_commitments
    // is missing, the first two are found, the third throws, and no binding is returned.
    binding.btnAcceptCommitment = required(root, R.id.btn_accept_commitment);
    binding.htmlviewCommitmentDescription = (htmlview) required(root, R.id.htmlview_commitment_description);
    binding.svCommitments = (ScrollView) required(root, R.id.sv_commitments);
    return binding;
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
    // This probe returns null instead of throwing, so a root without a flag falls through to the
    // access history branch. For example, a study plan row with flag, key_view and
    // description_view gives a binding with those three set. A root lacking flag must hold
    // toolbar, placeholder, recycler_view, swipe_refresh and shimmer, or the first absent one
    // throws.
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

  /**
   * Inflates the teacher's groups list (fragment_obritra_teacher_groups): its placeholder, list,
   * swipe-refresh layout and loading shimmer.
   */
  @NonNull
  public static StudentEnrollmentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_obritra_teacher_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The teacher groups list has no toolbar slot filled, so toolbar stays null, while its
    // placeholder and shimmer go into the same fields as the access history's.
    return new StudentEnrollmentCellBinding(root, null, null, null, null, null, null, null,
        (Placeholder) required(root, R.id.placeholder), (RecyclerView) required(root, R.id.rv_classes),
        (SwipeRefreshLayout) required(root, R.id.srl_classes), null, null, null, null,
        required(root, R.id.shimmer));
  }

  /**
   * Searches the root's descendants, not the root itself. When the view is absent, it throws
   * NullPointerException naming the full resource name, such as package:id/toolbar.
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
