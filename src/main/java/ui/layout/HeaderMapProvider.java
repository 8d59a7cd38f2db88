/*
 * Gives Glide the request headers of one CarouselItem, returning the item's headers map as it
 * stands at each call. A null item makes getHeaders throw.
 */
package ui.layout;

import app.carousel.CarouselItem;

import com.bumptech.glide.load.model.Headers;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderMapProvider implements Headers {
    public final CarouselItem item;

    public HeaderMapProvider(CarouselItem carouselItem) {
        this.item = carouselItem;
    }

    @Override
    public final Map getHeaders() {
        CarouselItem carouselItem = this.item;
        Intrinsics.checkNotNullParameter(carouselItem, "$item");
        Map headers = carouselItem.headers;
        return headers;
    }
}
