/*
 * Binds the catalogue record screen. inflate creates the layout and hands its root to bind, and
 * the private constructor resolves every child through required, which throws on the first id it
 * cannot find. A binding therefore exists only when all twenty-two child views were found, so
 * callers can read every field without null checks. Each section is reached through two fields,
 * its layout and its text view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.R;

/**
 * The catalogue record screen (fragment_search_result_detail): title and author, the optional
 * sections with their layouts, the digital and availability buttons, the loading shimmer and the
 * placeholder with its retry button.
 */
public final class SearchResultDetailBinding implements ViewBinding {

  /**
   * Public, so callers can read the root directly as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public final ShimmerFrameLayout searchDetailLoading;
  public final ScrollView mainLayout;
  public final TextView titleText;
  public final TextView authorText;
  public final LinearLayout uniformTitleLayout;
  public final TextView uniformTitleText;
  public final LinearLayout physicDescLayout;
  public final TextView physicDescText;
  public final LinearLayout clasificationLayout;
  public final TextView classificationText;
  public final LinearLayout imprintLayout;
  public final TextView imprintText;
  public final LinearLayout relatedLearningUnitsLayout;
  public final TextView relatedUnitsText;
  public final LinearLayout anotherAuthorsLayout;
  public final TextView otherAuthorsText;
  public final LinearLayout digitalLayout;
  public final TextView digitalButton;
  public final LinearLayout availabilityLayout;
  public final TextView availabilityButton;
  public final ConstraintLayout placeholder;
  public final TextView retryBtn;

  private SearchResultDetailBinding(View root) {
    // The root cast comes first, so a root that is not a ConstraintLayout throws
    // ClassCastException before any lookup runs.
    this.rootView = (ConstraintLayout) root;
    // Lookups run in field order, so an earlier missing id is reported before any later one. A
    // view with the right id but the wrong class fails its cast instead.
    this.searchDetailLoading = (ShimmerFrameLayout) required(root, R.id.search_detail_loading);
    this.mainLayout = (ScrollView) required(root, R.id.main_layout);
    this.titleText = (TextView) required(root, R.id.title_text);
    this.authorText = (TextView) required(root, R.id.author_text);
    this.uniformTitleLayout = (LinearLayout) required(root, R.id.uniform_title_layout);
    this.uniformTitleText = (TextView) required(root, R.id.uniform_title_text);
    this.physicDescLayout = (LinearLayout) required(root, R.id.physic_desc_layout);
    this.physicDescText = (TextView) required(root, R.id.physic_desc_text);
    this.clasificationLayout = (LinearLayout) required(root, R.id.clasification_layout);
    this.classificationText = (TextView) required(root, R.id.classification_text);
    this.imprintLayout = (LinearLayout) required(root, R.id.imprint_layout);
    this.imprintText = (TextView) required(root, R.id.imprint_text);
    this.relatedLearningUnitsLayout = (LinearLayout) required(root, R.id.related_learning_units_layout);
    this.relatedUnitsText = (TextView) required(root, R.id.related_units_text);
    this.anotherAuthorsLayout = (LinearLayout) required(root, R.id.another_authors_layout);
    this.otherAuthorsText = (TextView) required(root, R.id.other_authors_text);
    this.digitalLayout = (LinearLayout) required(root, R.id.digital_layout);
    this.digitalButton = (TextView) required(root, R.id.digital_button);
    this.availabilityLayout = (LinearLayout) required(root, R.id.availability_layout);
    this.availabilityButton = (TextView) required(root, R.id.availability_button);
    this.placeholder = (ConstraintLayout) required(root, R.id.placeholder);
    this.retryBtn = (TextView) required(root, R.id.retry_btn);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the screen's own ConstraintLayout. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_search_result_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultDetailBinding bind(@NonNull View rootView) {
    return new SearchResultDetailBinding(rootView);
  }

  private static View required(View rootView, int id) {
    // findChildViewById searches the root's descendants but not the root itself, and returns null
    // for a root that is not a ViewGroup.
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      // The message ends with the full resource name, in the form package:id/title_text, so the
      // exception names the missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return view;
  }
}
