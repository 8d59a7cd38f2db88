// Stand-in for the document scanner library's internal scan activity (the scanner is not served
// here): the activity that holds the page being processed.
package com.zynksoftware.documentscanner.ui.scan;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

public abstract class InternalScanActivity extends AppCompatActivity {
    /** Log tag. */
    public static final String D = "InternalScanActivity";

    /** The page as taken. */
    public Bitmap k;

    /** The page after a filter; null until one is applied. */
    public Bitmap n;
}
