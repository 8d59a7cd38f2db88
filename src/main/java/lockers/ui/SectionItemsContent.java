/*
 * Composes one row of the sections list. For the row's index it looks up the section and renders a
 * LockerCard with its name, public flag, available locker count, blacklist flag and a click
 * action, then adds a spacer of 8 below. It follows Compose's change-tracking protocol so an
 * unchanged row can be skipped. It also remembers the click action, so recompositions reuse it
 * until the callback or the section changes.
 */
package lockers.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valritro.uanlapp.domain.models.lockers.Section;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.SpacerKt;
import app.ui.widgets.ComposeCalls;

public final class SectionItemsContent extends Lambda implements Function4 {
    public final List<Section> sections;

    public final Function1<Section, Unit> onSectionClick;

    public SectionItemsContent(List<Section> list, Function1<? super Section, Unit> kFunction1, int i) {
        super(4);
        this.sections = list;
        this.onSectionClick = (Function1<Section, Unit>) kFunction1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        int dirty = changed;
        // When the caller's flags leave a parameter's state unknown, the composer is asked whether
        // it changed, and the answer is folded into dirty.
        if ((changed & 14) == 0) {
            dirty |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(intValue) ? 32 : 16;
        }
        if ((dirty & 731) != 146 || !composer.getSkipping()) {
            // The lazy list counts rows with sections.size(), so the index is within the list
            // captured at construction.
            Section section = (Section) sections.get(intValue);
            int sectionDirty = dirty & 14;
            if ((((sectionDirty & 112) == 0 ? sectionDirty | (composer.changed(section) ? 32 : 16) : sectionDirty) & 721) != 144 || !composer.getSkipping()) {
                String name = section.getName();
                boolean is_public = section.is_public();
                int available_lockers_count = section.getAvailable_lockers_count();
                // Remembers the click action, recreated when the callback or section changes
                composer.startReplaceableGroup(511388516);
                boolean firstInGroup = composer.changed(this.onSectionClick) | composer.changed(section);
                Function1<Section, Unit> function1 = this.onSectionClick;
                Object nextSlot = composer.rememberedValue();
                // A new action is built when the callback or section differs from the last
                // composition, or when nothing is remembered yet. Otherwise the stored action is
                // reused, so LockerCard receives the same lambda.
                if (firstInGroup || nextSlot == Composer.Companion.getEmpty()) {
                    SectionClickAction sectionClickAction = new SectionClickAction(function1, section);
                    composer.updateRememberedValue(sectionClickAction);
                    nextSlot = sectionClickAction;
                }
                composer.endReplaceableGroup();
                LockerCardKt.LockerCard(name, is_public, available_lockers_count, (Function0) nextSlot, section.is_user_in_blacklist(), composer, 0);
                // A spacer of 8 after each card separates consecutive cards.
                SpacerKt.Spacer(ComposeCalls.height(Modifier.Companion, 8), composer, 6);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
