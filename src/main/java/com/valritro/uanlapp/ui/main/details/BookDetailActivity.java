/*
 * Fills a book detail screen from one serializable extra. onCreate inflates the layout, reads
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
import model2.BookContent;

/**
 * Shows the fields of a BookContent (a book among a task's resources) passed as the "CONTENT"
 * serializable extra. The toolbar's back (ViewClickHandler 16) finishes it.
 */
public final class BookDetailActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Stays null when the extra is missing.
     */
    public BookContent book;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root's layout params come from setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_book_detail, null, false);
        setContentView(root);
        Serializable content = getIntent().getSerializableExtra("CONTENT");
        if (content != null) {
            // The cast throws ClassCastException if the extra is some other Serializable type.
            book = (BookContent) content;
        }
        // With no extra the labels keep whatever text the layout gives them, and only the back
        // button is wired.
        if (book != null) {
            ((TextView) root.findViewById(R.id.book_title)).setText(book.getTitle());
            ((TextView) root.findViewById(R.id.book_author)).setText(book.getAuthor());
            ((TextView) root.findViewById(R.id.book_year)).setText(String.valueOf(book.getYear()));
            ((TextView) root.findViewById(R.id.book_edition)).setText(book.getEdition());
            ((TextView) root.findViewById(R.id.book_publisher)).setText(book.getPublisher());
            ((TextView) root.findViewById(R.id.book_place)).setText(book.getPublicationPlace());
            ((TextView) root.findViewById(R.id.book_isbn)).setText(book.getIsbn());
            ((TextView) root.findViewById(R.id.book_doi)).setText(book.getDoi());
        }
        ((Toolbar) root.findViewById(R.id.screen_toolbar)).getStartIconButton().setOnClickListener(new ViewClickHandler(this));
    }
}
