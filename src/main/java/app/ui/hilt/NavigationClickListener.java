package app.ui.hilt;

import android.view.View;

/**
 * One class serves two screens, chosen by kind. Kind 0 is used for the article screen and any
 * other value for the learning unit screen; both currently ignore the click.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public static final NavigationClickListener ARTICLE_CLICK = new NavigationClickListener(0);
    public static final NavigationClickListener LEARNING_UNIT_CLICK = new NavigationClickListener(1);

    public final int kind;

    public NavigationClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Clicks in the article detail screen have no action.
                return;
            default:
                // Clicks in the learning unit detail screen have no action.
                return;
        }
    }
}
