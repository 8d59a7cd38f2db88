/*
 * Turns a banners result into carousel state on MainTempFragment's binding. A success with cards
 * rebuilds fragment.menusView, gives it to the carousel and attaches the circle indicator. A
 * success with no cards shows the placeholder without the retry button, and a failure shows both.
 * Any other value, including null, changes nothing.
 */
package app.ui.maintemp;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.Result;
import app.carousel.CarouselItem;
import app.remote.content.BannersResponse;
import app.remote.content.Card;
import app.ui.ObritraHtmlUtils;

import com.valritro.uanlapp.ui.components.circleindicator.CircleIndicatorRecyclerView;
import com.valritro.uanlapp.ui.components.imagecarousel.ImageCarousel;
import com.valritro.uanlapp.ui.main.MainTempFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Llena el carrusel de banners o muestra el placeholder
 */
public final class CarouselDataObserver extends Lambda<Unit> implements Function1<Result<? extends BannersResponse>, Unit> {
    public final MainTempFragment fragment;

    public CarouselDataObserver(MainTempFragment mainTempFragment) {
        super(1);
        this.fragment = mainTempFragment;
    }

    @Override
    public final Unit invoke(Result<? extends BannersResponse> result) {
        if (result instanceof Result.Success) {
            List<Card> cards = ((BannersResponse) ((Result.Success) result).value).getCards();
            // A fresh list is made on each success, so repeated results replace the carousel items
            // instead of adding to the earlier ones.
            this.fragment.menusView = new ArrayList<>();
            List<Card> list = cards;
            // A null card list and an empty one are handled alike: the placeholder is shown, but
            // no retry is offered.
            if (list == null || list.isEmpty()) {
                ConstraintLayout placeholderBanners = this.fragment.binding.placeholderBanners;
                Intrinsics.checkNotNullExpressionValue(placeholderBanners, "binding.placeholderBanners");
                ObritraHtmlUtils.setViewVisible(placeholderBanners, true);
                TextView retryBtn = this.fragment.binding.retryBtn;
                Intrinsics.checkNotNullExpressionValue(retryBtn, "binding.retryBtn");
                ObritraHtmlUtils.setViewVisible(retryBtn, false);
            } else {
                // One CarouselItem is made per card, in card order, from image URL, link URL, tag
                // and title; three cards give three slides.
                for (Card card : cards) {
                    this.fragment.menusView.add(new CarouselItem(card.getImageUrl(), card.getUrl(), card.getTag(), card.getTitle()));
                }
                // Nothing in this branch hides a placeholder left by an earlier result;
                // ToolbarClickListener's default case hides it before calling setupCarousel again.
                this.fragment.binding.carousel.setData(this.fragment.menusView);

                ImageCarousel bellView = this.fragment.binding.carousel;
                CircleIndicatorRecyclerView customIndicator = this.fragment.binding.customIndicator;
                Intrinsics.checkNotNullExpressionValue(customIndicator, "binding.customIndicator");
                bellView.setIndicator(customIndicator);
            }
        } else if (result instanceof Result.Failure) {
            ConstraintLayout placeholderBanners2 = this.fragment.binding.placeholderBanners;
            Intrinsics.checkNotNullExpressionValue(placeholderBanners2, "binding.placeholderBanners");
            ObritraHtmlUtils.setViewVisible(placeholderBanners2, true);
            TextView retryBtn2 = this.fragment.binding.retryBtn;
            Intrinsics.checkNotNullExpressionValue(retryBtn2, "binding.retryBtn");
            ObritraHtmlUtils.setViewVisible(retryBtn2, true);
        }
        return Unit.INSTANCE;
    }
}
