package com.valritro.uanlapp.ui.components.imagecarousel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import adapters.CarouselAdapter;

import app.carousel.CarouselItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.internal.SnapPositionUtils;
import com.valritro.uanlapp.ui.components.circleindicator.CircleIndicatorRecyclerView;

import indicators.PageIndicator;

import java.util.ArrayList;
import java.util.List;

import listeners.CarouselAdapterDelegate;

import ui.adapter.RecyclerItemListener;
import ui.carousel.listeners.CarouselScrollListener;
import ui.layout.HeaderMapProvider;

/**
 * Stand-in for the image-carousel library's view, which is not served here. It shows the
 * CarouselItems given to setData in a horizontal RecyclerView, one page at a time (a pager snap),
 * each page made by the listener given to setCarouselListener (or a plain image without one).
 * The app's CarouselScrollListener keeps the caption and the indicator on the snapped page. The
 * caption line is hidden unless captions are shown (off here: the app's item layout carries its
 * own texts). It observes the lifecycle it is added to, which it needs for nothing further.
 */
public class ImageCarousel extends FrameLayout implements DefaultLifecycleObserver {
    public final RecyclerView recyclerView;
    public SnapHelper snapHelper;
    public CarouselAdapter adapter;
    public TextView tvCaption;
    public PageIndicator indicator;

    private boolean showCaption;
    private RecyclerItemListener onScrollListener;
    private CarouselAdapterDelegate carouselListener;
    private List<CarouselItem> data = new ArrayList<>();

    public ImageCarousel(Context context) {
        this(context, null);
    }

    public ImageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new CarouselScrollListener(this));

        tvCaption = new TextView(context);
        tvCaption.setTextColor(Color.WHITE);
        tvCaption.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        tvCaption.setPadding(padding, padding / 2, padding, padding / 2);
        tvCaption.setVisibility(View.GONE);
        addView(tvCaption, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public boolean getShowCaption() {
        return showCaption;
    }

    public RecyclerItemListener getOnScrollListener() {
        return onScrollListener;
    }

    /** The listener that creates and binds each page; the pages already shown are made again. */
    public void setCarouselListener(CarouselAdapterDelegate listener) {
        carouselListener = listener;
        if (adapter != null) {
            adapter = new CarouselAdapter(data, carouselListener);
            recyclerView.setAdapter(adapter);
        }
    }

    /** Replaces the pages with these items and shows the first. */
    public void setData(List<CarouselItem> items) {
        List<CarouselItem> old = data;
        data = new ArrayList<>(items);
        if (carouselListener != null) {
            for (int i = old.size() - 1; i >= 0; i--) {
                carouselListener.onItemRemoved(i, old.get(i));
            }
        }
        adapter = new CarouselAdapter(data, carouselListener);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(0);
        if (carouselListener != null) {
            for (int i = 0; i < data.size(); i++) {
                carouselListener.onItemInserted(i, data.get(i));
            }
        }
        if (indicator != null) {
            indicator.createIndicators(data.size(), 0);
        }
        showCaptionOf(0);
    }

    /** Attaches the indicator, which then follows the shown page. */
    public void setIndicator(CircleIndicatorRecyclerView indicator) {
        this.indicator = indicator;
        int current = getCurrentVirtualPosition();
        indicator.createIndicators(data.size(), current < 0 ? 0 : current);
    }

    /** The page shown now, or -1 when there is none. */
    public int getCurrentVirtualPosition() {
        int position = SnapPositionUtils.getSnapPosition(snapHelper, recyclerView.getLayoutManager());
        return adapter != null ? adapter.getRealPosition(position) : -1;
    }

    /** Scrolls to a page; a position outside the pages is ignored. */
    public void setCurrentVirtualPosition(int position) {
        if (adapter != null && adapter.getRealPosition(position) >= 0) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    private void showCaptionOf(int position) {
        CarouselItem item = adapter != null ? adapter.getItem(position) : null;
        tvCaption.setVisibility(showCaption && item != null ? View.VISIBLE : View.GONE);
        tvCaption.setText(item != null ? item.caption : null);
    }

    /**
     * Loads a page's image with Glide: the drawable resource when it has one, else its URL (with
     * its headers, when given); the placeholder (0 for none) shows while loading and on failure.
     */
    public static void setImage(ImageView view, CarouselItem item, int placeholder) {
        RequestManager glide = Glide.with(view);
        RequestBuilder<Drawable> request;
        if (item.imageDrawable != null) {
            request = glide.load(item.imageDrawable);
        } else if (item.imageUrl != null && item.headers != null) {
            request = glide.load(new GlideUrl(item.imageUrl, new HeaderMapProvider(item)));
        } else {
            request = glide.load(item.imageUrl);
        }
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(view);
    }
}
