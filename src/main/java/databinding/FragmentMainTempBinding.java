/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes seven child views: an
 * ImageCarousel, its ShimmerFrameLayout, an indicator, a Toolbar, a placeholder ConstraintLayout,
 * a retry TextView and a RecyclerView. inflate creates the view detached, attaches it when asked
 * and delegates to bind. bind looks the children up one at a time and constructs the binding only
 * when all seven are present. The fields are final, so a binding stays tied to the view tree it
 * was made from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.ui.components.circleindicator.CircleIndicatorRecyclerView;
import com.valritro.uanlapp.ui.components.imagecarousel.ImageCarousel;

/**
 * View binding of layout/fragment_main_temp.xml: the home screen's toolbar, banner carousel with
 * its indicator, loading shimmer and placeholder, and the grid of tiles.
 */
public final class FragmentMainTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageCarousel carousel;

  @NonNull
  public final ShimmerFrameLayout carouselLoading;

  @NonNull
  public final CircleIndicatorRecyclerView customIndicator;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ConstraintLayout placeholderBanners;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final RecyclerView rvMainOptions;

  private FragmentMainTempBinding(@NonNull ConstraintLayout rootView, @NonNull ImageCarousel carousel,
      @NonNull ShimmerFrameLayout carouselLoading, @NonNull CircleIndicatorRecyclerView customIndicator,
      @NonNull Toolbar mainToolbar, @NonNull ConstraintLayout placeholderBanners, @NonNull TextView retryBtn,
      @NonNull RecyclerView rvMainOptions) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.carouselLoading = carouselLoading;
    this.customIndicator = customIndicator;
    this.mainToolbar = mainToolbar;
    this.placeholderBanners = placeholderBanners;
    this.retryBtn = retryBtn;
    this.rvMainOptions = rvMainOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching happens below, so passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTempBinding bind(@NonNull View rootView) {
    // The lookups are nested in a fixed order, and the first absent view ends the chain while id
    // still names it. Example: if carousel, carousel_loading and custom_indicator are found but
    // main_toolbar is missing, the exception names main_toolbar, and the remaining three lookups
    // never run.
    int id = R.id.carousel;
    ImageCarousel carousel = ViewBindings.findChildViewById(rootView, id);
    if (carousel != null) {
      id = R.id.carousel_loading;
      ShimmerFrameLayout carouselLoading = ViewBindings.findChildViewById(rootView, id);
      if (carouselLoading != null) {
        id = R.id.custom_indicator;
        CircleIndicatorRecyclerView customIndicator = ViewBindings.findChildViewById(rootView, id);
        if (customIndicator != null) {
          id = R.id.main_toolbar;
          Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
          if (mainToolbar != null) {
            id = R.id.placeholder_banners;
            ConstraintLayout placeholderBanners = ViewBindings.findChildViewById(rootView, id);
            if (placeholderBanners != null) {
              id = R.id.retry_btn;
              TextView retryBtn = ViewBindings.findChildViewById(rootView, id);
              if (retryBtn != null) {
                id = R.id.rv_main_options;
                RecyclerView rvMainOptions = ViewBindings.findChildViewById(rootView, id);
                if (rvMainOptions != null) {
                  // Runs only after all seven lookups succeeded; the cast still throws
                  // ClassCastException if the root is not a ConstraintLayout.
                  return new FragmentMainTempBinding((ConstraintLayout) rootView, carousel, carouselLoading,
                      customIndicator, mainToolbar, placeholderBanners, retryBtn, rvMainOptions);
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup failed. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
