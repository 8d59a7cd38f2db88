/*
 * Function that ignores its argument and always returns null. SectionsLazyListLambda passes it to
 * SectionIndexLambda.
 */
package lockers.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SectionKeyLambda extends Lambda implements Function1 {
    public static final SectionKeyLambda INSTANCE = new SectionKeyLambda();

    public SectionKeyLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return null;
    }
}
