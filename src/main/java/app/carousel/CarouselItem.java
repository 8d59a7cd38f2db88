/*
 * Immutable value for one carousel slide, with equality, hashing and text form computed over all
 * six fields in the same order. Two items are equal exactly when every field matches.
 */
package app.carousel;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Representa un slide individual dentro del carrusel.
 * Cada slide puede contener una imagen (desde recurso local o URL remota)
 * y un subtítulo opcional.
 */
public final class CarouselItem {

    /**
     * Neither constructor sets imageDrawable or headers to anything but null.
     */
    public final String imageUrl;
    public final Integer imageDrawable;
    public final Map<String, String> headers;

    public final String caption;

    public final String subtitleTop;
    public final String subtitleBottom;

    public CarouselItem(String imageUrl, String caption, String top, String bottom){
        this.imageUrl = imageUrl;
        this.imageDrawable = null;
        this.caption = caption;
        this.headers = null;
        this.subtitleTop = top;
        this.subtitleBottom = bottom;
    }

    /**
     * Every field is null, so all no-arg items are equal to each other and hash to 0.
     */
    public CarouselItem(){
        this.imageUrl = null;
        this.imageDrawable = null;
        this.caption = null;
        this.headers = null;
        this.subtitleTop = null;
        this.subtitleBottom = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CarouselItem)) {
            return false;
        }
        CarouselItem other = (CarouselItem) o;
        // Intrinsics.areEqual counts two nulls as equal, so each field is compared without risk of
        // a NullPointerException.
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageDrawable, other.imageDrawable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, other.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, other.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitleTop, other.subtitleTop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitleBottom, other.subtitleBottom)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null adds 0 before the next multiply by 31. With only caption "a" (hash 97) set: 0,
        // 0, (0+97)*31=3007, 3007*31=93217, 93217*31=2889727, plus 0 gives 2889727.
        int result = (this.imageUrl == null ? 0 : this.imageUrl.hashCode()) * 31;
        result = (result + (this.imageDrawable == null ? 0 : this.imageDrawable.hashCode())) * 31;
        result = (result + (this.caption == null ? 0 : this.caption.hashCode())) * 31;
        result = (result + (this.headers == null ? 0 : this.headers.hashCode())) * 31;
        result = (result + (this.subtitleTop == null ? 0 : this.subtitleTop.hashCode())) * 31;
        return result + (this.subtitleBottom != null ? this.subtitleBottom.hashCode() : 0);
    }

    @Override
    public String toString() {
        // A null field prints as null, e.g. CarouselItem(imageUrl=null, imageDrawable=null, ...,
        // subtitleBottom=null).
        return new StringBuilder("CarouselItem(imageUrl=").append(this.imageUrl)
                .append(", imageDrawable=").append(this.imageDrawable)
                .append(", caption=").append(this.caption).append(", headers=").append(this.headers)
                .append(", subtitleTop=").append(this.subtitleTop)
                .append(", subtitleBottom=")
                .append(this.subtitleBottom)
                .append(')')
                .toString();
    }
}
