/*
 * Extends the library's ScanActivity: onCreate adds a full-screen container and a progress view
 * with fixed ids on top of the layout, then hands the progress view and a fragment to inherited
 * helpers. The u override packs scannerResults.b_5 into a result intent and finishes with
 * RESULT_OK, s finishes without a result, and t leaves errors unhandled.
 */
package com.valritro.uanlapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valritro.uanlapp.R;
import com.zynksoftware.documentscanner.ScanActivity;
import com.zynksoftware.documentscanner.ui.components.ProgressView;

import app.auth.g_2;

import vi.a_2;
import vi.b_2;

import xi.h_2;

// Clase que personaliza Document Scanner
public final class AppScanActivity extends ScanActivity {

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set first; the two views below are then added on top of it, each filling
        // the window.
        setContentView(R.layout.activity_app_scan);

        FrameLayout zdcContent = new FrameLayout(this);
        // Fixed ids let these views be found by id later.
        zdcContent.setId(R.id.zdcContent);
        ProgressView progresiveView = new ProgressView(this);
        progresiveView.setId(R.id.zdcProgressView);
        addContentView(zdcContent, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        addContentView(progresiveView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        g_2.l(progresiveView);
        q(new h_2(), "CameraScreenFragmentTag");
    }

    @Override
    public void u(@NonNull b_2 scannerResults) {
        Intent returnIntent = new Intent();
        // The caller reads the result under the extra key imageFromCamera.
        returnIntent.putExtra("imageFromCamera", scannerResults.b_5);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void s() {
        // Finishing without setResult returns RESULT_CANCELED to the caller.
        finish();
    }

    @Override
    public void t(@NonNull a_2 error) {

    }
}
