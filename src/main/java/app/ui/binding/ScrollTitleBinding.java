/*
 * Binding for a ScrollView layout holding three texts, of which only the date text is kept. The
 * subtitle and title views given to the constructor are discarded, and getRoot returns the
 * ScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ScrollTitleBinding implements ViewBinding {
    public final ScrollView rootView;

    public final TextView dateView;

    public ScrollTitleBinding(ScrollView rootView, TextView dateView,
            TextView subtitleView, TextView titleView) {
        this.rootView = rootView;
        this.dateView = dateView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
