/*
 * Pairs a date-time with a list of notifications. Both fields are public and can be reassigned,
 * and equals is not overridden.
 */
package app.ui.models;

import com.valritro.uanlapp.domain.models.shared.Notification;

import java.time.LocalDateTime;

import java.util.List;

public final class DatedNotifications {

    public LocalDateTime date;

    public List<Notification> notifications;

    public DatedNotifications(LocalDateTime date, List<Notification> notifications) {

        this.date = date;
        this.notifications = notifications;
    }

}
