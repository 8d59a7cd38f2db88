/*
 * LazyColumn content for the loading state. It emits three placeholder rows, each drawn by the
 * shared sectionItemLambda from LockersComposables, with no keys and a null content type.
 */
package lockers.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LockersListContentLambda extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public static final LockersListContentLambda INSTANCE = new LockersListContentLambda();

    public LockersListContentLambda() {
        super(1);
    }

    @Override
    public Unit invoke(LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        LockersComposables composables = LockersComposables.INSTANCE;
        // Read from the static holder, so all three rows and every recomposition use the same
        // lambda instance.
        Function4<LazyItemScope, Integer, Composer, Integer, Unit> lambda = LockersComposables.sectionItemLambda;
        // Three placeholder rows while loading
        lazyListScope.items(3, null, index -> null, lambda);
        return Unit.INSTANCE;
    }
}
