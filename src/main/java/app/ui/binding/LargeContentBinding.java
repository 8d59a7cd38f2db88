/*
 * One binding class serves two layouts that share a ConstraintLayout root and a RecyclerView list.
 * The constructor used sets variant and maps that layout's views onto shared field names, so one
 * field holds different widgets depending on the variant. actionView and errorView are typed
 * Object because their widget types differ between the two layouts. The guidelines and some other
 * views are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.ui.components.PrimaryButton;
import com.valritro.uanlapp.ui.components.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class LargeContentBinding implements ViewBinding {
    /**
     * Set to 0 by the toolbar constructor and to 1 by the placeholder constructor; no other value
     * is produced.
     */
    public final int variant;

    public final ConstraintLayout rootLayout;

    public final RecyclerView bodyView;

    /**
     * Holds the loading indicator ConstraintLayout in variant 1 and the PrimaryButton in variant
     * 0, so callers must cast according to variant.
     */
    public final Object actionView;

    /**
     * Holds the placeholder ImageView in variant 1 and the header Toolbar in variant 0.
     */
    public final Object errorView;

    public final TextView titleView;

    public final TextView messageView;

    public final TextView dateView;

    public final TextView docsView;

    /**
     * Placeholder layout (variant 1): stores the list, the loading indicator, the placeholder
     * image and four placeholder texts. The reload button and all guidelines are dropped.
     */
    public LargeContentBinding(ConstraintLayout rootView,
            Guideline guidelineLeftMargin, Guideline guidelineRightMargin,
            Guideline guidelineTopMargin, Guideline guidelineBottomMargin,
            Guideline guidelineOffsetHorizontal,
            Guideline guidelineOffsetVertical,
            RecyclerView listRecyclerView,
            ConstraintLayout loadingIndicatorView,
            ImageView placeholderImageView,
            ImageButton reloadImageButton,
            TextView placeholderTitleView,
            TextView placeholderSubtitleView,
            TextView placeholderTextView,
            TextView extraPlaceholderTextView) {
        this.variant = 1;

        this.rootLayout = rootView;

        this.bodyView = listRecyclerView;
        this.actionView = loadingIndicatorView;
        this.errorView = placeholderImageView;
        this.titleView = placeholderTitleView;
        this.messageView = placeholderSubtitleView;
        this.dateView = placeholderTextView;
        this.docsView = extraPlaceholderTextView;
    }

    /**
     * Both variants keep a ConstraintLayout root, so every path returns the same field.
     */
    public ConstraintLayout getRootLayout() {
        switch (variant) {
            case 0: return rootLayout;
        }
        return rootLayout;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0: return getRootLayout();
        }
        return getRootLayout();
    }

    /**
     * Toolbar layout (variant 0): titleView, messageView and dateView get the title, subtitle and
     * date texts, and docsView gets tvTitle. The date LinearLayout and the guidelines are not
     * stored.
     */
    public LargeContentBinding(ConstraintLayout rootLayout,
            Guideline guidelineLeftMargin, Guideline guidelineRightMargin,
            PrimaryButton actionButton,
            Guideline guidelineTopMargin, Guideline guidelineBottomMargin,
            TextView titleTextView,
            RecyclerView recyclerView,
            Toolbar headerToolbar, TextView subtitleTextView,
            LinearLayout layoutDate, TextView textViewDate,
            Guideline guidelineOffsetHorizontal, Guideline guidelineOffsetVertical,
            TextView tvTitle) {
        this.variant = 0;

        this.rootLayout = rootLayout;

        this.actionView = actionButton;
        this.titleView = titleTextView;
        this.bodyView = recyclerView;
        this.errorView = headerToolbar;
        this.messageView = subtitleTextView;
        this.dateView = textViewDate;
        this.docsView = tvTitle;
    }
}
