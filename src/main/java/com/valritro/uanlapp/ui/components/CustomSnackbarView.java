/*
 * Inflates a snackbar content layout into this ConstraintLayout and exposes its root, icon and
 * message views so callers can fill them before showing. As a Material ContentViewCallback it
 * receives the snackbar's content animation hooks but leaves them empty.
 */
package com.valritro.uanlapp.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valritro.uanlapp.R;

import com.google.android.material.snackbar.ContentViewCallback;

public final class CustomSnackbarView extends ConstraintLayout implements ContentViewCallback {
    public ConstraintLayout root;
    public ImageView icon;
    public TextView message;

    public CustomSnackbarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The layout is inflated straight into this view, so the three lookups below search this
        // view's own children and must come after the inflate.
        View.inflate(context, R.layout.view_snackbar, this);
        setClipToPadding(false);
        root = findViewById(R.id.sb_root);
        icon = findViewById(R.id.sb_icon);
        message = findViewById(R.id.sb_message);
    }

    /**
     * Both hooks are empty, so the content itself is never animated in or out.
     */
    @Override
    public void animateContentIn(int delay, int duration) { }

    @Override
    public void animateContentOut(int delay, int duration) { }

    public final ImageView getIcon() {
        return icon;
    }

    public final TextView getMessage() {
        return message;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }

    public final void setIcon(ImageView icon) {
        this.icon = icon;
    }

    public final void setMessage(TextView message) {
        this.message = message;
    }

    public final void setRoot(ConstraintLayout root) {
        this.root = root;
    }
}
