package com.valritro.uanlapp.ui.main.details;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The article detail screen that ViewClickHandler closes (its kind for this screen finishes the
 * activity). Nothing in the app opens it yet; it holds only what that handler reads.
 */
public final class ArticleDetailActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
}
