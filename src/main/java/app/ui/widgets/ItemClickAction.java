/*
 * Click callback for one dropdown entry, stored per item in DropdownSelector's menu and rebuilt
 * when any of its three fields changes.
 */
package app.ui.widgets;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Reports the clicked item and closes the dropdown menu.
public final class ItemClickAction extends Lambda implements Function0 {
    public final Function1<String, Unit> onItemClick;
    public final String item;
    public final MutableState<Boolean> expandedState;

    public ItemClickAction(Function1<? super String, Unit> onItemClick, String item, MutableState<Boolean> expandedState) {
        super(0);
        this.onItemClick = (Function1<String, Unit>) onItemClick;
        this.item = item;
        this.expandedState = expandedState;
    }

    @Override
    public Object invoke() {
        // onItemClick runs first, while expanded is still true, and the menu is closed after it
        // returns.
        onItemClick.invoke(this.item);
        DropdownSelectorKt.setExpanded(this.expandedState, false);
        return Unit.INSTANCE;
    }
}
