package listeners;

import ui.adapter.AdapterDelegate;

/**
 * Stand-in for the image-carousel library, which is not served here: the base of the listener
 * that ImageCarousel.setCarouselListener takes. The app extends it to create and bind its own item
 * layout; insert and remove notifications do nothing unless overridden.
 */
public abstract class CarouselAdapterDelegate implements AdapterDelegate {

    @Override
    public void onItemInserted(int position, app.carousel.CarouselItem container) {
    }

    @Override
    public void onItemRemoved(int position, app.carousel.CarouselItem container) {
    }
}
