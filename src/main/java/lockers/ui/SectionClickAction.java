/*
 * Binds one section to the section-click callback, so a card can take a no-argument onClick;
 * invoking it passes the captured section to the callback. SectionItemsContent remembers one per
 * row and builds a new one when either captured value changes.
 */
package lockers.ui;

import com.valritro.uanlapp.domain.models.lockers.Section;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SectionClickAction extends Lambda implements Function0 {
    public final Function1<Section, Unit> onSectionClick;

    public final Section section;

    public SectionClickAction(Function1<? super Section, Unit> kFunction1, Section section) {
        super(0);
        this.onSectionClick = (Function1<Section, Unit>) kFunction1;
        this.section = section;
    }

    @Override
    public Object invoke() {
        onSectionClick.invoke(section);
        return Unit.INSTANCE;
    }
}
