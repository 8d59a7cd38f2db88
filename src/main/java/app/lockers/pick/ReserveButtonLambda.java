/*
 * Composable content for the reserve button. It draws the reserve_locker_button string in the
 * theme's button text style, with padding on the modifier. One shared INSTANCE serves every use.
 */
package app.lockers.pick;

import androidx.activity.ModifierPadding;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.valritro.uanlapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import material.MaterialText;
import material.MaterialTypography;

public final class ReserveButtonLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ReserveButtonLambda INSTANCE = new ReserveButtonLambda();

    public ReserveButtonLambda() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the change flags and delegates to the typed overload.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the change bits report no new input and the composer allows skipping, the group
        // ends without redrawing.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The label is looked up through the composer, so a change of locale or configuration
        // recomposes it with the new text.
        String label = StringResources_androidKt.stringResource(R.string.reserve_locker_button, composer, 0);
        // The style is read from the LocalTypography composition local, so a different theme
        // higher in the tree changes the button text.
        TextStyle buttonStyle = composer.consume(MaterialTypography.LocalTypography).getButton();
        MaterialText.text(label, ModifierPadding.padding(Modifier.Companion, 0.0f, 2, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, buttonStyle, composer, 48, 0, 32764);
    }
}
