/*
 * Binding for a scrolling layout with an image and several texts. Only the root, one content text,
 * the image and one inner title are kept, under generic names; the guidelines and the remaining
 * texts are dropped. getRoot returns the ScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class ScrollImageBinding implements ViewBinding {
    public final ScrollView rootView;

    public final TextView titleView;

    public final ImageView imageView;

    public final TextView subtitleView;

    public ScrollImageBinding(ScrollView rootView, TextView textWelcomeStageFourContent,
            TextView textWelcomeStageFourInnerInfoContent, Guideline endGuideline,
            Guideline startGuideline, ImageView imgWelcomeStageFour,
            TextView textWelcomeStageFourInnerTitle,
            TextView textWelcomeStageFourTitle) {
        this.rootView = rootView;
        // titleView receives the content text, not either of the title texts.
        this.titleView = textWelcomeStageFourContent;
        this.imageView = imgWelcomeStageFour;
        this.subtitleView = textWelcomeStageFourInnerTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
