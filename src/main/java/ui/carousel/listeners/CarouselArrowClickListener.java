/*
 * Click handler for carousel arrows that moves an ImageCarousel by one item per click. The
 * direction fixed at construction picks which of the two helpers runs. Each helper reads the
 * carousel's current virtual position and writes back that value plus or minus one.
 */
package ui.carousel.listeners;

import android.view.View;

import com.valritro.uanlapp.ui.components.imagecarousel.ImageCarousel;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselArrowClickListener implements View.OnClickListener {
    /**
     * Only 0 means forward; every other value, including 1 or -1, takes the default branch and
     * moves backward.
     */
    public final int direction;
    public final ImageCarousel carousel;

    public CarouselArrowClickListener(ImageCarousel carousel, int direction) {
        this.direction = direction;
        this.carousel = carousel;
    }

    @Override
    public final void onClick(View view) {
        // 0 moves to the next item, any other value to the previous one
        switch (this.direction) {
            case 0:
                CarouselArrowClickListener.showNext(this.carousel, view);
                return;
            default:
                CarouselArrowClickListener.showPrevious(this.carousel, view);
                return;
        }
    }

    private static void showNext(ImageCarousel carousel, View view) {
        Intrinsics.checkNotNullParameter(carousel, "this$0");
        // Read then write, so a current virtual position of 4 becomes 5.
        carousel.setCurrentVirtualPosition(carousel.getCurrentVirtualPosition() + 1);
    }

    private static void showPrevious(ImageCarousel carousel, View view) {
        Intrinsics.checkNotNullParameter(carousel, "this$0");
        carousel.setCurrentVirtualPosition(carousel.getCurrentVirtualPosition() - 1);
    }
}
