/*
 * Zero-argument wrapper that ScreenContent remembers as the FilledButton's click handler. Invoking
 * it calls the captured navigate function and returns Unit.
 */
package app.domain.lockers;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NavigateAction extends Lambda implements Function0 {
    public final Function0<Unit> $navigate;

    public NavigateAction(Function0<Unit> function0) {
        super(0);
        this.$navigate = function0;
    }

    @Override
    public Object invoke() {
        this.$navigate.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
