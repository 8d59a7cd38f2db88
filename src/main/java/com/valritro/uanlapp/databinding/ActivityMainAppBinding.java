/*
 * Wraps the main app activity's layout in typed fields: a root FrameLayout, a logo image and the
 * fragment container that hosts navigation. Both inflate forms inflate the layout without
 * attaching it, add it to the parent only when asked, and pass the root to bind. bind looks up
 * each required child by id in turn and throws as soon as one is absent, so a returned binding
 * never holds a null view.
 */
package com.valritro.uanlapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valritro.uanlapp.R;

/** View binding of layout/activity_main_app.xml. */
public final class ActivityMainAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRecentAppsLogo;

  @NonNull
  public final FragmentContainerView mainAppNavHostFragment;

  private ActivityMainAppBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRecentAppsLogo,
      @NonNull FragmentContainerView mainAppNavHostFragment) {
    this.rootView = rootView;
    this.ivRecentAppsLogo = ivRecentAppsLogo;
    this.mainAppNavHostFragment = mainAppNavHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, which bind then casts to
    // FrameLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main_app, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAppBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that on failure it still names the view that was
    // missing. For example, if the logo is found but the container is not, id holds
    // main_app_nav_host_fragment when the error message is built.
    int id = R.id.ivRecentAppsLogo;
    ImageView ivRecentAppsLogo = ViewBindings.findChildViewById(rootView, id);
    if (ivRecentAppsLogo != null) {
      id = R.id.main_app_nav_host_fragment;
      FragmentContainerView mainAppNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainAppNavHostFragment != null) {
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new ActivityMainAppBinding((FrameLayout) rootView, ivRecentAppsLogo, mainAppNavHostFragment);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
