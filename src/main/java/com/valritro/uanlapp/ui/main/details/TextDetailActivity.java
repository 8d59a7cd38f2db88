/*
 * Shows a block of text passed in the launching intent under the "CONTENT" extra, inside a layout
 * with a toolbar and an htmlview. BindingInflater builds the view binding lazily the first time
 * binding() is called, and that first call happens in onCreate's setContentView; every later
 * binding() call returns the same cached instance. onCreate then fills the htmlview only when
 * non-empty text arrived, and gives the toolbar's start icon a ViewClickHandler bound to this
 * activity.
 */
package com.valritro.uanlapp.ui.main.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import base.BaseActivity;

import binding.ToolbarHtmlLayoutBinding;

import com.shaun.htmlviewsunny.htmlview;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.dialog.ViewClickHandler;

public final class TextDetailActivity extends BaseActivity {
    /**
     * Set only from the intent extra in onCreate. It stays null when the extra is absent, and
     * onCreate then skips the htmlview.
     */
    public String contentText;
    public static final int DEFAULT_ZERO = 0;
    /**
     * Kotlin Lazy wrapping BindingInflater: the layout is inflated once, on the first getValue(),
     * and the result is cached for all later binding() calls.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BindingInflater(this));

    public final ToolbarHtmlLayoutBinding binding() {
        return (ToolbarHtmlLayoutBinding) bindingLazy.getValue();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first binding() call, so inflation happens here, and any missing-view
        // exception is thrown before a content view is set.
        setContentView(binding().rootLayout);
        String contentStringText = getIntent().getStringExtra("CONTENT");
        // A null extra leaves contentText as it was instead of overwriting it with null.
        if (contentStringText != null) {
            contentText = contentStringText;
        }
        // An empty string is treated like a missing one: in both cases setText is skipped and the
        // htmlview is left untouched.
        boolean isNullOrEmpty = contentText == null || contentText.length() == 0;
        if (!isNullOrEmpty) {
            binding().htmlView.setText(String.valueOf(contentText));
        }
        binding().toolbar.getStartIconButton().setOnClickListener(new ViewClickHandler(this));
    }

    @Override
    public void onBackPressed() {
        // finish() runs after the default back handling has completed.
        super.onBackPressed();
        finish();
    }

    // Inflates activity_text_detail and binds its views; a missing view is reported by its resource name.
    static final class BindingInflater extends Lambda<ToolbarHtmlLayoutBinding> implements Function0<ToolbarHtmlLayoutBinding> {
        final TextDetailActivity activity;

        BindingInflater(TextDetailActivity activity) {
            // Arity 0, matching the no-argument Function0 this lambda implements.
            super(0);
            this.activity = activity;
        }

        @Override
        public ToolbarHtmlLayoutBinding invoke() {
            // Inflated with no parent and not attached, so no container layout params apply; the
            // root is later cast to ConstraintLayout when the binding is built.
            View root = activity.getLayoutInflater().inflate(R.layout.activity_text_detail, null, false);
            // Each lookup first stores its id here, and a failed lookup breaks out of the labelled
            // block with id still naming that view. For example, if screen_toolbar is absent, both
            // guidelines are found, id becomes R.id.screen_toolbar, and the exception below names
            // that view.
            int id;
            missing:
            {
                id = R.id.elements_margin_guideline_end;
                Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(root,
                        R.id.elements_margin_guideline_end);
                if (guidelineEnd == null) {
                    break missing;
                }
                id = R.id.elements_margin_guideline_start;
                Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(root,
                        R.id.elements_margin_guideline_start);
                if (guidelineStart == null) {
                    break missing;
                }
                id = R.id.screen_toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.screen_toolbar);
                if (toolbar == null) {
                    break missing;
                }
                id = R.id.text;
                htmlview htmlView = (htmlview) ViewBindings.findChildViewById(root, R.id.text);
                if (htmlView == null) {
                    break missing;
                }
                id = R.id.title_resource_text;
                TextView titleResourceText = (TextView) ViewBindings.findChildViewById(root,
                        R.id.title_resource_text);
                if (titleResourceText == null) {
                    break missing;
                }
                id = R.id.title_text_detail;
                TextView titleTextDetail = (TextView) ViewBindings.findChildViewById(root, R.id.title_text_detail);
                if (titleTextDetail == null) {
                    break missing;
                }
                // Reached only when all six lookups found their views.
                return new ToolbarHtmlLayoutBinding((ConstraintLayout) root, guidelineEnd, guidelineStart, toolbar,
                        htmlView, titleResourceText, titleTextDetail);
            }
            // getResourceName returns the id's full "package:type/name" form, which is used in the
            // exception message.
            String resName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
    }
}
