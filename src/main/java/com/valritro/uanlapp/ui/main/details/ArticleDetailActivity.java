/*
 * Fills an article detail screen from one serializable extra. onCreate inflates the layout, reads
 * CONTENT, copies each field into its TextView and wires the toolbar's start button.
 */
package com.valritro.uanlapp.ui.main.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;

import java.io.Serializable;

import app.ui.dialog.ViewClickHandler;
import base.BaseActivity;
import model2.ArticleContent;

/**
 * Shows the fields of an ArticleContent (a journal article among a task's resources) passed as
 * the "CONTENT" serializable extra. The toolbar's back (ViewClickHandler 15) finishes it.
 */
public final class ArticleDetailActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Stays null when the extra is missing.
     */
    public ArticleContent article;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root's layout params come from setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_article_detail, null, false);
        setContentView(root);
        Serializable content = getIntent().getSerializableExtra("CONTENT");
        if (content != null) {
            // The cast throws ClassCastException if the extra is some other Serializable type.
            article = (ArticleContent) content;
        }
        // With no extra the labels keep whatever text the layout gives them, and only the back
        // button is wired.
        if (article != null) {
            ((TextView) root.findViewById(R.id.article_title)).setText(article.getTitle());
            ((TextView) root.findViewById(R.id.article_author)).setText(article.getAuthor());
            ((TextView) root.findViewById(R.id.article_date)).setText(String.valueOf(article.getYear()));
            ((TextView) root.findViewById(R.id.article_publication)).setText(article.getPublication());
            ((TextView) root.findViewById(R.id.article_numbering)).setText(article.getNumbering());
            ((TextView) root.findViewById(R.id.article_pages)).setText(article.getPages());
            ((TextView) root.findViewById(R.id.article_place)).setText(article.getPublicationPlace());
            ((TextView) root.findViewById(R.id.article_doi)).setText(article.getDoi());
        }
        ((Toolbar) root.findViewById(R.id.screen_toolbar)).getStartIconButton().setOnClickListener(new ViewClickHandler(this));
    }
}
