/*
 * Scroll listener that keeps an ImageCarousel's caption, page indicator and user scroll callback
 * in step with the item snapped into view. On every scroll it finds the snapped adapter index and
 * maps it through the adapter to an item position. It then updates the caption text, informs the
 * indicator and forwards the event with the item. When the scroll state changes, it resolves the
 * same position and reports the new state. It does this only when a callback is set and the
 * position is non-negative.
 */
package ui.carousel.listeners;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import adapters.CarouselAdapter;

import app.carousel.CarouselItem;

import com.google.gson.internal.SnapPositionUtils;
import com.valritro.uanlapp.ui.components.imagecarousel.ImageCarousel;

import indicators.PageIndicator;

import kotlin.jvm.internal.Intrinsics;

import ui.adapter.RecyclerItemListener;

public final class CarouselScrollListener extends RecyclerView.OnScrollListener {
    public final ImageCarousel carousel;

    public CarouselScrollListener(ImageCarousel imageSlider) {
        this.carousel = imageSlider;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ImageCarousel carousel = this.carousel;
        SnapHelper snapHelper = carousel.snapHelper;
        // -1 marks "no snap target" when the carousel has no snap helper.
        int snapPosition = snapHelper != null ? SnapPositionUtils.getSnapPosition(snapHelper, recyclerView.getLayoutManager()) : -1;
        CarouselAdapter adapter = carousel.adapter;
        // With no adapter the position stays -1, so the caption lookup below is skipped and item
        // remains null.
        int position = adapter != null ? adapter.getRealPosition(snapPosition) : -1;
        CarouselItem item = null;

        // The caption changes only when captions are enabled and a non-negative position was
        // found; otherwise the earlier caption text stays on screen.
        if (carousel.getShowCaption() && position >= 0) {
            CarouselAdapter captionAdapter = carousel.adapter;
            if (captionAdapter != null) {
                item = captionAdapter.getItem(position);
            }

            if (item != null) {
                TextView textView = carousel.tvCaption;
                if (textView != null) {
                    textView.setText(item.caption);
                } else {
                    // With captions enabled but tvCaption unset, this ends the scroll callback
                    // with Kotlin's uninitialized-property exception.
                    Intrinsics.throwUninitializedPropertyAccessException("tvCaption");
                    throw null;
                }
            }
        }

        PageIndicator indicator = carousel.indicator;
        if (indicator != null) {
            // Runs on every scroll, so the indicator can also receive -1.
            indicator.onPageSelected(position);
        }
        RecyclerItemListener onScrollListener = carousel.getOnScrollListener();
        if (onScrollListener != null) {
            // Passes the scroll deltas, the position and the item, which is null whenever the
            // caption branch did not look it up, for example when captions are hidden.
            onScrollListener.onItemLongClick(recyclerView, dx, dy, position, item);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Unlike onScrolled, nothing is resolved unless a callback is registered.
        RecyclerItemListener onScrollListener = this.carousel.getOnScrollListener();
        if (onScrollListener != null) {
            ImageCarousel carousel = this.carousel;

            SnapHelper snapHelper = carousel.snapHelper;
            int snapPosition = snapHelper != null ? SnapPositionUtils.getSnapPosition(snapHelper, recyclerView.getLayoutManager()) : -1;

            CarouselAdapter adapter = carousel.adapter;
            int position = adapter != null ? adapter.getRealPosition(snapPosition) : -1;
            // A negative position drops the event entirely, so the callback never sees -1 here.
            if (position >= 0) {
                CarouselAdapter itemAdapter = carousel.adapter;
                CarouselItem item = itemAdapter != null ? itemAdapter.getItem(position) : null;

                // The item can still be null if getItem finds nothing at this position.
                onScrollListener.onItemClick(recyclerView, newState, position, item);
            }
        }
    }
}
