/*
 * Entry point the fragment base casts its component to for member injection.
 */
package eventlog;

import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.detail.EventsFragment;

public interface EventsFragmentInjector {
    void injectFragment(EventsFragment fragment);
}
