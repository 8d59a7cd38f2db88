/*
 * Paging state: the page number starting at 1, the loaded items, and a nullable total count.
 */
package ui.notifications;

import java.util.List;

public final class PageState<T> {
    public int page = 1;

    public List<? extends T> items;

    public Integer totalCount;
}
