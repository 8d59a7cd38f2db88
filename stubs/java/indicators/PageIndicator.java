package indicators;

/**
 * Stand-in for the image-carousel library, which is not served here: the page indicator that
 * ImageCarousel and its scroll listener keep in step with the shown page.
 */
public interface PageIndicator {

    /** Shows {@code count} pages with {@code currentPosition} selected. */
    void createIndicators(int count, int currentPosition);

    /** The page now shown; a position outside the pages (such as -1) leaves the indicator as it is. */
    void onPageSelected(int position);
}
