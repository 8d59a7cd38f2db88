/*
 * Holds the views of one inflated layout as final fields and gives the ConstraintLayout root to
 * ViewBinding callers through getRoot. The constructor only stores its arguments, so whoever
 * builds the binding must first find every view in the inflated hierarchy; nothing here looks up
 * views or checks them. Eight value views each have a matching label field, two title views have
 * none, and the binding also keeps two Guidelines and a Toolbar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.shaun.htmlviewsunny.htmlview;
import com.valritro.uanlapp.ui.components.Toolbar;

/**
 * The views of activity_web_detail (WebDetailActivity): the fields of a web article with their
 * labels, under a toolbar; the URL is an HTML view so that its link shows.
 */
public final class WebDetailBinding implements ViewBinding {

  /**
   * Returned by getRoot as the binding's single root view.
   */
  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final TextView articleName;
  @NonNull public final TextView articleNameLabel;
  @NonNull public final TextView author;
  @NonNull public final TextView authorLabel;
  @NonNull public final TextView date;
  @NonNull public final TextView dateLabel;
  @NonNull public final TextView dateQuery;
  @NonNull public final TextView dateQueryLabel;
  @NonNull public final TextView doi;
  @NonNull public final TextView doiLabel;
  @NonNull public final Guideline elementsMarginGuidelineEnd;
  @NonNull public final Guideline elementsMarginGuidelineStart;
  @NonNull public final TextView place;
  @NonNull public final TextView placeLabel;
  @NonNull public final Toolbar toolbar;
  @NonNull public final TextView siteName;
  @NonNull public final TextView siteNameLabel;
  @NonNull public final TextView titleArticleDetail;
  @NonNull public final TextView titleResourceArticle;
  /**
   * Typed as htmlview rather than TextView, unlike its urlLabel and every other value field.
   */
  @NonNull public final htmlview url;
  @NonNull public final TextView urlLabel;

  /**
   * Each argument lands in the field of the same position. Many arguments share the TextView type,
   * so swapping two of them still compiles but binds the wrong views; callers must keep this exact
   * order.
   */
  public WebDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView articleName,
      @NonNull TextView articleNameLabel,
      @NonNull TextView author,
      @NonNull TextView authorLabel,
      @NonNull TextView date,
      @NonNull TextView dateLabel,
      @NonNull TextView dateQuery,
      @NonNull TextView dateQueryLabel,
      @NonNull TextView doi,
      @NonNull TextView doiLabel,
      @NonNull Guideline elementsMarginGuidelineEnd,
      @NonNull Guideline elementsMarginGuidelineStart,
      @NonNull TextView place,
      @NonNull TextView placeLabel,
      @NonNull Toolbar toolbar,
      @NonNull TextView siteName,
      @NonNull TextView siteNameLabel,
      @NonNull TextView titleArticleDetail,
      @NonNull TextView titleResourceArticle,
      @NonNull htmlview url,
      @NonNull TextView urlLabel) {
    this.rootLayout = rootLayout;
    this.articleName = articleName;
    this.articleNameLabel = articleNameLabel;
    this.author = author;
    this.authorLabel = authorLabel;
    this.date = date;
    this.dateLabel = dateLabel;
    this.dateQuery = dateQuery;
    this.dateQueryLabel = dateQueryLabel;
    this.doi = doi;
    this.doiLabel = doiLabel;
    this.elementsMarginGuidelineEnd = elementsMarginGuidelineEnd;
    this.elementsMarginGuidelineStart = elementsMarginGuidelineStart;
    this.place = place;
    this.placeLabel = placeLabel;
    this.toolbar = toolbar;
    this.siteName = siteName;
    this.siteNameLabel = siteNameLabel;
    this.titleArticleDetail = titleArticleDetail;
    this.titleResourceArticle = titleResourceArticle;
    this.url = url;
    this.urlLabel = urlLabel;
  }

  /**
   * Meets the ViewBinding contract by returning the stored rootLayout, the same instance on every
   * call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
