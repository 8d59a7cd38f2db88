/*
 * Custom layout that inflates a transport card into itself, looks up its eight required child
 * views and wraps them in a binding. Construction fails with a NullPointerException at the first
 * missing view. Three XML attributes are then read. The name and price go into two text views, and
 * the subway flag chooses which of two icons shows and how the price background is tinted.
 * setPrice can later replace the text of the binding's titleText view.
 */
package com.valritro.uanlapp.ui.components.transport_type_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.HomeBinding;

import com.valritro.uanlapp.R;

import app.ui.ObritraHtmlUtils;

import kotlin.jvm.internal.Intrinsics;


public final class TransportTypeView extends ConstraintLayout {

    /**
     * Set once in the constructor after every lookup has succeeded, so a constructed view always
     * has a complete binding.
     */
    public final HomeBinding binding;

    public TransportTypeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this view as the root attaches the layout's children directly under it,
        // which is why each lookup below searches this view itself.
        LayoutInflater.from(context).inflate(R.layout.li_zaldarix_home_transport_type, this);
        // The lookups run in a fixed order and each result is checked for null. The first id not
        // found throws, with the id's resource name appended to the message, so later ids are
        // never looked up.
        final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.cv);
        if (constraintLayout == null) {
            String str = "Missing required view with ID: ";
            throw new NullPointerException(str.concat(getResources().getResourceName(R.id.cv)));
        }
        final Guideline guideline = (Guideline) ViewBindings.findChildViewById(this, R.id.gl_image_vertical_end);
        if (guideline == null) {
            String str2 = "Missing required view with ID: ";
            throw new NullPointerException(str2.concat(getResources().getResourceName(R.id.gl_image_vertical_end)));
        }
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.iv_subway_type);
        if (imageView == null) {
            String str3 = "Missing required view with ID: ";
            throw new NullPointerException(str3.concat(getResources().getResourceName(R.id.iv_subway_type)));
        }
        final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(this, R.id.iv_transmetro_type);
        if (imageView2 == null) {
            String str4 = "Missing required view with ID: ";
            throw new NullPointerException(str4.concat(getResources().getResourceName(R.id.iv_transmetro_type)));
        }
        final TextView textView = (TextView) ViewBindings.findChildViewById(this, R.id.tv_price);
        if (textView == null) {
            String str5 = "Missing required view with ID: ";
            throw new NullPointerException(str5.concat(getResources().getResourceName(R.id.tv_price)));
        }
        final TextView textView2 = (TextView) ViewBindings.findChildViewById(this, R.id.tv_transport_type);
        if (textView2 == null) {
            String str6 = "Missing required view with ID: ";
            throw new NullPointerException(str6.concat(getResources().getResourceName(R.id.tv_transport_type)));
        }
        final View view = ViewBindings.findChildViewById(this, R.id.view_image_bg);
        if (view == null) {
            String str7 = "Missing required view with ID: ";
            throw new NullPointerException(str7.concat(getResources().getResourceName(R.id.view_image_bg)));
        }
        final View view2 = ViewBindings.findChildViewById(this, R.id.view_price_bg);
        if (view2 == null) {
            String str8 = "Missing required view with ID: ";
            throw new NullPointerException(str8.concat(getResources().getResourceName(R.id.view_price_bg)));
        }
        // The root comes first, followed by the views in the order they were found; the binding
        // constructor relies on that argument order.
        this.binding = new HomeBinding(this, constraintLayout, guideline, imageView, imageView2, textView, textView2, view, view2);
        // Only the attributes declared in the TransportTypeView styleable are read. The array is
        // recycled before any value is applied, so it is never touched after recycle.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TransportTypeView);
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "context.obtainStyledAttr…leable.TransportTypeView)");
        // The transport-type attribute fills the transport-type text and the price attribute the price text; either
        // may be null when the attribute is absent.
        CharSequence text = typedArrayObtainStyledAttributes.getText(R.styleable.TransportTypeView_transportTypeName);
        CharSequence text2 = typedArrayObtainStyledAttributes.getText(R.styleable.TransportTypeView_transportPrice);
        // An absent isSubway attribute defaults to false, which selects the Transmetro icon and
        // colour.
        boolean z = typedArrayObtainStyledAttributes.getBoolean(R.styleable.TransportTypeView_isSubway, false);
        typedArrayObtainStyledAttributes.recycle();
        // The price text view receives the price attribute, and the transport-type view gets the
        // name just after.
        textView.setText(text2);
        textView2.setText(text);
        // The boolean attribute picks the subway icon and badge colour over the Transmetro ones
        if (z) {
            ObritraHtmlUtils.setViewVisible(imageView2, false);
            ObritraHtmlUtils.setViewVisible(imageView, true);
            // SRC_ATOP paints the colour only over the pixels the background already draws, so its
            // shape is kept and it is tinted.
            view2.getBackground().setColorFilter(Color.parseColor("#edba3b"), PorterDuff.Mode.SRC_ATOP);
        } else {
            ObritraHtmlUtils.setViewVisible(imageView2, true);
            ObritraHtmlUtils.setViewVisible(imageView, false);
            view2.getBackground().setColorFilter(Color.parseColor("#00bf5f"), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Rejects a null price, then writes it into the binding's titleText view, which is cast to
     * TextView.
     */
    public final void setPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "price");
        ((TextView) this.binding.titleText).setText(price);
    }
}
