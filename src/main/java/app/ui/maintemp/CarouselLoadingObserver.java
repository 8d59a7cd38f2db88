/*
 * Shows the carousel shimmer while the loading flag is true and hides it when false, through
 * ShimmerLoadingBinder on the fragment's binding.
 */
package app.ui.maintemp;

import com.valritro.uanlapp.ui.main.MainTempFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Muestra el shimmer mientras carga el carrusel
 */
public final class CarouselLoadingObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MainTempFragment fragment;

    public CarouselLoadingObserver(MainTempFragment mainTempFragment) {
        super(1);
        this.fragment = mainTempFragment;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        // The same view is passed twice, once for the null check and once to toggle. A null flag
        // fails the check named "it".
        ShimmerLoadingBinder.setShimmerLoading(this.fragment.binding.carouselLoading, "binding.carouselLoading", bool, "it", this.fragment.binding.carouselLoading);

        return Unit.INSTANCE;
    }
}
