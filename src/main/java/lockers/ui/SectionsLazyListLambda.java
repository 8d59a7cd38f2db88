/*
 * LazyColumn content for the loaded sections. It emits one row per section, with no keys,
 * SectionIndexLambda as the content type, and a tracked composable lambda wrapping
 * SectionItemsContent to draw each row.
 */
package lockers.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.domain.lockers.SectionsState;

import com.valritro.uanlapp.domain.models.lockers.Section;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionsLazyListLambda extends Lambda implements Function1 {
    public final SectionsState state;
    public final Function1<Section, Unit> onSectionClick;

    public final int selectedIndex;

    public SectionsLazyListLambda(SectionsState sectionsState, Function1<? super Section, Unit> kFunction1, int i) {
        super(1);
        this.state = sectionsState;
        this.onSectionClick = (Function1<Section, Unit>) kFunction1;
        this.selectedIndex = i;
    }

    @Override
    public Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The state has to be SectionsState.Success when this runs; any other state throws
        // ClassCastException here.
        List<Section> list = ((SectionsState.Success) state).sections;
        Function1<Section, Unit> function1 = onSectionClick;
        int i = selectedIndex;
        lazyListScope.items(
                list.size(),
                null,
                new SectionIndexLambda(SectionKeyLambda.INSTANCE, list),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new SectionItemsContent(list, function1, i))
        );
        return Unit.INSTANCE;
    }
}
