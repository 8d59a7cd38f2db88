/*
 * Animates the toolbar's notification bell when the unread count is positive. It starts the
 * rotation on the bell image, writes the count into the unseen badge and starts the bell animator.
 * Failures, null bodies and a count of zero or less leave the bell as it is, so nothing here
 * clears an earlier badge.
 */
package app.ui.maintemp;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import app.api.Result;
import app.remote2.NotificationsCountResponse;

import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.ui.components.shakingbell.CircleView;
import com.valritro.uanlapp.ui.components.shakingbell.ShakingBell;
import com.valritro.uanlapp.ui.main.MainTempFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Muestra el campanita
 */
public final class NotificationBellObserver extends Lambda<Unit> implements Function1<Result<? extends NotificationsCountResponse>, Unit> {
    public final MainTempFragment fragment;

    public NotificationBellObserver(MainTempFragment mainTempFragment) {
        super(1);
        this.fragment = mainTempFragment;
    }

    @Override
    public final Unit invoke(Result<? extends NotificationsCountResponse> it) {
        if (!(it instanceof Result.Success)) {
            return Unit.INSTANCE;
        }
        NotificationsCountResponse notificationsCountResponse = (NotificationsCountResponse) ((Result.Success) it).value;
        // For a count of 3 the badge receives 3 and both animations start; a count of 0 skips the
        // whole block.
        if (notificationsCountResponse != null && notificationsCountResponse.getCount() > 0) {
            // The bell sits in the home screen's toolbar; the cast to Toolbar matches the
            // layout.
            ShakingBell bellIconButton = ((Toolbar) this.fragment.binding.mainToolbar).getBellIconButton();
            int notificationCount = notificationsCountResponse.getCount();
            ImageView view = bellIconButton.bellImage;
            // checkNotNull throws a NullPointerException when a bell view or the animator has not
            // been set up, before any animation call is made.
            Intrinsics.checkNotNull(view);
            view.startAnimation(bellIconButton.rotationAnimation);
            CircleView circleView = bellIconButton.cvUnseenCount;
            Intrinsics.checkNotNull(circleView);
            circleView.setMessageNum(notificationCount);
            ValueAnimator animator = bellIconButton.bellAnimator;
            Intrinsics.checkNotNull(animator);
            animator.start();
        }
        return Unit.INSTANCE;
    }
}
