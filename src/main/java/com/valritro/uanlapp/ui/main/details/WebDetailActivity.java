/*
 * Shows the citation details of a WebContent passed as a Serializable "CONTENT" extra: title,
 * author, year, DOI, publication place, site name, a clickable URL and access date, each placed in
 * its own view of activity_web_detail. BindingInflater builds the view binding lazily on the first
 * binding() call, which happens at setContentView in onCreate, and later calls reuse that binding.
 * With no extra, article stays null and every detail view keeps its inflated content. The
 * toolbar's start icon gets a ViewClickHandler in either case.
 */
package com.valritro.uanlapp.ui.main.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import base.BaseActivity;

import app.ui.binding.WebDetailBinding;

import com.shaun.htmlviewsunny.htmlview;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.dialog.ViewClickHandler;

import model2.WebContent;

public final class WebDetailActivity extends BaseActivity {
    /**
     * Set from the intent extra in onCreate, and left null when that extra is absent.
     */
    public WebContent article;
    public static final int DEFAULT_ZERO = 0;
    /**
     * Kotlin Lazy around BindingInflater: the layout is inflated on the first getValue() and
     * cached, so every binding() call returns the same object.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BindingInflater(this));


    public final WebDetailBinding binding() {
        return (WebDetailBinding) bindingLazy.getValue();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first binding() call is here, so inflation and any missing-view exception happen
        // before the content view is set.
        setContentView(binding().rootLayout);
        Serializable contentSerializable = getIntent().getSerializableExtra("CONTENT");
        if (contentSerializable != null) {
            // The cast requires the extra to be a WebContent; any other Serializable throws
            // ClassCastException here.
            article = (WebContent) contentSerializable;
        }
        if (article != null) {
            binding().articleName.setText(article == null ? null : article.getTitle());
            binding().author.setText(article == null ? null : article.getAuthor());
            // getYear() returns an int, which is boxed and turned into its decimal text; for
            // example, 5 becomes "5".
            binding().date.setText(String.valueOf(article == null ? null : Integer.valueOf(article.getYear())));
            binding().doi.setText(article == null ? null : article.getDoi());
            binding().place.setText(article == null ? null : article.getPublicationPlace());
            binding().siteName.setText(article == null ? null : article.getSiteName());
            // Wraps the URL in an anchor so the htmlview renders it as a link, using it both as
            // the target and as the visible text; a URL u becomes <a href="u">u</a>. The URL is
            // inserted exactly as returned.
            binding().url.setText(new StringBuilder("<a href=\"").append(article == null ? null : article.getUrl()).append("\">").append(article == null ? null : article.getUrl()).append("</a>").toString());
            binding().dateQuery.setText(article == null ? null : article.getAccessDate());
        }
        // Wired whether or not an article was supplied.
        binding().toolbar.getStartIconButton().setOnClickListener(new ViewClickHandler(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() runs after the default back handling.
        finish();
    }

    // Inflates activity_web_detail and binds its views; a missing view is reported by its resource name.
    static final class BindingInflater extends Lambda<WebDetailBinding> implements Function0<WebDetailBinding> {
        final WebDetailActivity activity;

        BindingInflater(WebDetailActivity activity) {
            // Arity 0, matching the no-argument Function0 this lambda implements.
            super(0);
            this.activity = activity;
        }

        @Override
        public WebDetailBinding invoke() {
            // Inflated without a parent or attachment; the root is cast to ConstraintLayout only
            // when the binding is built.
            View root = activity.getLayoutInflater().inflate(R.layout.activity_web_detail, null, false);
            // Before each of the twenty-one lookups, id is set to the view about to be fetched. A
            // failed lookup breaks out of the labelled block, so the exception names the first
            // missing view; for example, a missing doi_label stops the search after the nine views
            // before it.
            int id;
            missing:
            {
                id = R.id.article_name;
                TextView articleName = (TextView) ViewBindings.findChildViewById(root, R.id.article_name);
                if (articleName == null) {
                    break missing;
                }
                id = R.id.article_name_label;
                TextView articleNameLabel = (TextView) ViewBindings.findChildViewById(root, R.id.article_name_label);
                if (articleNameLabel == null) {
                    break missing;
                }
                id = R.id.autor;
                TextView autor = (TextView) ViewBindings.findChildViewById(root, R.id.autor);
                if (autor == null) {
                    break missing;
                }
                id = R.id.autor_label;
                TextView autorLabel = (TextView) ViewBindings.findChildViewById(root, R.id.autor_label);
                if (autorLabel == null) {
                    break missing;
                }
                id = R.id.date;
                TextView date = (TextView) ViewBindings.findChildViewById(root, R.id.date);
                if (date == null) {
                    break missing;
                }
                id = R.id.date_label;
                TextView dateLabel = (TextView) ViewBindings.findChildViewById(root, R.id.date_label);
                if (dateLabel == null) {
                    break missing;
                }
                id = R.id.date_query;
                TextView dateQuery = (TextView) ViewBindings.findChildViewById(root, R.id.date_query);
                if (dateQuery == null) {
                    break missing;
                }
                id = R.id.date_query_label;
                TextView dateQueryLabel = (TextView) ViewBindings.findChildViewById(root, R.id.date_query_label);
                if (dateQueryLabel == null) {
                    break missing;
                }
                id = R.id.doi;
                TextView doi = (TextView) ViewBindings.findChildViewById(root, R.id.doi);
                if (doi == null) {
                    break missing;
                }
                id = R.id.doi_label;
                TextView doiLabel = (TextView) ViewBindings.findChildViewById(root, R.id.doi_label);
                if (doiLabel == null) {
                    break missing;
                }
                // Guidelines are looked up and checked like any other view, and are passed to the
                // binding as well.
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
                id = R.id.place;
                TextView place = (TextView) ViewBindings.findChildViewById(root, R.id.place);
                if (place == null) {
                    break missing;
                }
                id = R.id.place_label;
                TextView placeLabel = (TextView) ViewBindings.findChildViewById(root, R.id.place_label);
                if (placeLabel == null) {
                    break missing;
                }
                id = R.id.screen_toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.screen_toolbar);
                if (toolbar == null) {
                    break missing;
                }
                id = R.id.site_name;
                TextView siteName = (TextView) ViewBindings.findChildViewById(root, R.id.site_name);
                if (siteName == null) {
                    break missing;
                }
                id = R.id.site_name_label;
                TextView siteNameLabel = (TextView) ViewBindings.findChildViewById(root, R.id.site_name_label);
                if (siteNameLabel == null) {
                    break missing;
                }
                id = R.id.title_article_detail;
                TextView titleArticleDetail = (TextView) ViewBindings.findChildViewById(root,
                        R.id.title_article_detail);
                if (titleArticleDetail == null) {
                    break missing;
                }
                id = R.id.title_resource_article;
                TextView titleResourceArticle = (TextView) ViewBindings.findChildViewById(root,
                        R.id.title_resource_article);
                if (titleResourceArticle == null) {
                    break missing;
                }
                id = R.id.url;
                // This view must be an htmlview in the layout, or the cast throws; it renders the
                // anchor markup built in onCreate.
                htmlview url = (htmlview) ViewBindings.findChildViewById(root, R.id.url);
                if (url == null) {
                    break missing;
                }
                id = R.id.url_label;
                TextView urlLabel = (TextView) ViewBindings.findChildViewById(root, R.id.url_label);
                if (urlLabel == null) {
                    break missing;
                }
                // Reached only when all twenty-one views were found. The argument order must match
                // WebDetailBinding's constructor, because many neighbouring parameters share the
                // TextView type and a swap would still compile.
                return new WebDetailBinding((ConstraintLayout) root,
                        articleName, articleNameLabel, autor, autorLabel, date,
                        dateLabel, dateQuery, dateQueryLabel, doi, doiLabel,
                        guidelineEnd, guidelineStart, place, placeLabel,
                        toolbar, siteName, siteNameLabel, titleArticleDetail, titleResourceArticle,
                        url, urlLabel);
            }
            // The message uses the id's full "package:type/name" resource name.
            String resName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
    }
}
