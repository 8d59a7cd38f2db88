/*
 * Renders one row of the lockers LazyColumn. For the given index it reads the locker from the
 * captured list, takes its formatted name, section name and status, and shows them in a LockerCard
 * followed by a spacer. The changed flags built from the scope, the index and the locker decide
 * whether the row body may be skipped. The card's click handler is kept in composition as a
 * LockerClickAction, so the same instance survives recompositions until the list callback or the
 * locker changes.
 */
package app.domain.lockers;

import com.valritro.uanlapp.domain.models.lockers.Locker;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.ui.widgets.ComposeCalls;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LockerItemContent extends Lambda implements Function4 {
    public final List $lockers;
    public final Function1 $onLockerClick;

    public LockerItemContent(List list, Function1 function1, int i) {
        super(4);
        this.$lockers = list;
        this.$onLockerClick = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyItemScope $this$items = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$items, "$this$items");
        Object composerMarker = ComposerKt.getInvocation();
        // When the caller supplies no flags under mask 14, the scope is tested here, giving 4 if
        // it changed and 2 if not. Otherwise the caller's flags are used as they are.
        if ((intValue2 & 14) == 0) {
            if (composer.changed($this$items)) {
                i = 4;
            } else {
                i = 2;
            }
            i |= intValue2;
        } else {
            i = intValue2;
        }
        // In the same way, the bits under 112 get 32 when the index changed and 16 when it did
        // not.
        if ((intValue2 & 112) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // Skips the item when neither the scope nor the index changed.
        if ((i & 731) != 146 || !composer.getSkipping()) {
            // List.get throws for an index outside the list, so the count passed to items must
            // equal this list's size.
            Locker locker = (Locker) this.$lockers.get(intValue);
            int itemChanged = i & 14;
            if ((itemChanged & 112) == 0) {
                // The locker's own change adds 32 or 16 to itemChanged, mirroring the index test
                // above.
                if (composer.changed(locker)) {
                    itemChanged |= 32;
                } else {
                    itemChanged |= 16;
                }
            }
            if ((itemChanged & 721) != 144 || !composer.getSkipping()) {
                String formattedName = locker.getLocker().getFormattedName();
                String name = locker.getLocker().getSection().getName();
                String status = locker.getStatus();
                composer.startReplaceableGroup(511388516);
                // The bitwise | makes both changed calls run every time, so each records its value
                // in this group. A short-circuit would leave the second one unrecorded whenever
                // the first is true.
                boolean changedInputs = composer.changed(this.$onLockerClick) | composer.changed(locker);
                Object remembered = composer.rememberedValue();
                remember: {
                    if (!changedInputs) {
                        if (remembered != Composer.Companion.getEmpty()) {
                            break remember;
                        }
                    }
                    // Reached on first composition or after either input changed. The new action
                    // captures the current locker and callback.
                    remembered = new LockerClickAction(this.$onLockerClick, locker);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                LockerCardKt.LockerCard(formattedName, name, status, (Function0) remembered, composer, 0);
                // Each card is followed by a spacer built from ComposeCalls.height with 8, which
                // separates consecutive rows.
                SpacerKt.Spacer(ComposeCalls.height(Modifier.Companion, 8), composer, 6);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
