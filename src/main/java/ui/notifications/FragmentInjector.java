/*
 * Component contract that injects dependencies into a NotificationsFragment instance.
 */
package ui.notifications;

import com.valritro.uanlapp.ui.main.notifications.NotificationsFragment;

public interface FragmentInjector {
    void injectNotificationsFragment(NotificationsFragment fragment);
}
