package p0;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import app.ui.widgets.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Thin class under the name that the first commit's pick-locker screen calls Compose's
 * ClickableKt by: c is Modifier.clickable with an interaction source, in its $default form (a set
 * bit takes the default: 4 enabled, 8 onClickLabel, 16 role), through the ComposeCalls bridge.
 */
public final class ClickableKt {
    private ClickableKt() {
    }

    public static Modifier c(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled,
            String onClickLabel, Role role, Function0<Unit> onClick, int mask) {
        return ComposeCalls.clickable(modifier, interactionSource, indication, (mask & 4) != 0 || enabled,
                (mask & 8) != 0 ? null : onClickLabel, (mask & 16) != 0 ? null : role, onClick);
    }
}
