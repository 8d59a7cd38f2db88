/*
 * Carries the navigation action from the notification list to the detail screen, together with its
 * four arguments. The constructor checks the values and stores them in the arguments map, and the
 * getters cast them back out. getArguments copies them into a Bundle under the same keys that
 * NotificationDetailFragmentArgs.fromBundle reads on the other side. equals, hashCode and toString
 * are all driven by that map, so two instances holding the same argument values compare equal.
 */
package ui.notifications;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.shared.Notification;

import java.io.Serializable;
import java.util.HashMap;

public class ActionNotificationsToDetail implements NavDirections {
    /**
     * Keyed by argument name. The map is raw and public, so anything stored under a key must match
     * the type its getter casts to, or that getter throws ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The trailing DefaultConstructorMarker is never read. notification, TITLE and DESC must be
     * non-null, or an IllegalArgumentException is thrown before the later values are stored;
     * URLIMAGE accepts null.
     */
    public ActionNotificationsToDetail(Notification notification, String TITLE, String DESC, String URLIMAGE, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        if (notification == null) {
            throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
        }
        arguments.put("notification", notification);
        if (TITLE == null) {
            throw new IllegalArgumentException("Argument \"TITLE\" is marked as non-null but was passed a null value.");
        }
        arguments.put("TITLE", TITLE);
        if (DESC == null) {
            throw new IllegalArgumentException("Argument \"DESC\" is marked as non-null but was passed a null value.");
        }
        arguments.put("DESC", DESC);
        // URLIMAGE is stored even when null, so the key always exists and getArguments always
        // emits it. That satisfies the required-key check in
        // NotificationDetailFragmentArgs.fromBundle.
        arguments.put("URLIMAGE", URLIMAGE);
    }

    @SuppressWarnings({"MissingJavadoc", "ConstantConditions"})
    public String getDesc() {
        return (String) arguments.get("DESC");
    }

    @SuppressWarnings({"MissingJavadoc", "ConstantConditions"})
    public Notification getNotification() {
        return (Notification) arguments.get("notification");
    }

    @SuppressWarnings({"MissingJavadoc", "ConstantConditions"})
    public String getTitle() {
        return (String) arguments.get("TITLE");
    }

    @SuppressWarnings({"MissingJavadoc", "ConstantConditions"})
    public String getUrlImage() {
        return (String) arguments.get("URLIMAGE");
    }

    @Override
    @SuppressWarnings("MissingJavadoc")
    public int getActionId() {
        return R.id.action_notificationsFragment_to_notificationDetailFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings({"MissingJavadoc", "ConstantConditions"})
    public Bundle getArguments() {
        // Only keys present in the map are copied; an instance built by the constructor has all
        // four, so the Bundle gets all four.
        Bundle __result = new Bundle();
        if (arguments.containsKey("notification")) {
            Notification notification = (Notification) arguments.get("notification");
            // The notification is written as a Parcelable when its class implements Parcelable; a
            // null value also takes this branch, since casting null succeeds for any type.
            // Otherwise Serializable is used, and a type that is neither throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Notification.class) || notification == null) {
                __result.putParcelable("notification", (Parcelable) Parcelable.class.cast(notification));
            } else if (Serializable.class.isAssignableFrom(Notification.class)) {
                __result.putSerializable("notification", (Serializable) Serializable.class.cast(notification));
            } else {
                throw new UnsupportedOperationException(Notification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("TITLE")) {
            String TITLE = (String) arguments.get("TITLE");
            __result.putString("TITLE", TITLE);
        }
        if (arguments.containsKey("DESC")) {
            String DESC = (String) arguments.get("DESC");
            __result.putString("DESC", DESC);
        }
        if (arguments.containsKey("URLIMAGE")) {
            String URLIMAGE = (String) arguments.get("URLIMAGE");
            __result.putString("URLIMAGE", URLIMAGE);
        }
        return __result;
    }

    @SuppressWarnings({"MissingJavadoc", "ConstantConditions"})
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNotificationsToDetail that = (ActionNotificationsToDetail) object;
        // Each argument is checked twice: first whether both maps contain the key, then whether
        // the values match by null-safe equals. The action id is left out because it is the same
        // for every instance.
        if (arguments.containsKey("notification") != that.arguments.containsKey("notification")) {
            return false;
        }
        if (getNotification() != null ? !getNotification().equals(that.getNotification()) : that.getNotification() != null) {
            return false;
        }
        if (arguments.containsKey("TITLE") != that.arguments.containsKey("TITLE")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("DESC") != that.arguments.containsKey("DESC")) {
            return false;
        }
        if (getDesc() != null ? !getDesc().equals(that.getDesc()) : that.getDesc() != null) {
            return false;
        }
        if (arguments.containsKey("URLIMAGE") != that.arguments.containsKey("URLIMAGE")) {
            return false;
        }
        return getUrlImage() != null ? getUrlImage().equals(that.getUrlImage()) : that.getUrlImage() == null;
    }

    @SuppressWarnings({"MissingJavadoc", "ConstantConditions"})
    @Override
    public int hashCode() {
        // Folds the four values and the action id with multiplier 31, with null counting as 0:
        // ((((31+n)*31+t)*31+d)*31+u)*31+actionId, wrapping on int overflow.
        int result = 1;
        result = 31 * result + (getNotification() != null ? getNotification().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
        result = 31 * result + (getUrlImage() != null ? getUrlImage().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @SuppressWarnings({"MissingJavadoc", "ConstantConditions"})
    @Override
    public String toString() {
        // The output lists the action id, then every argument; a null URLIMAGE prints as
        // URLIMAGE=null.
        return new StringBuilder("ActionNotificationsFragmentToNotificationDetailFragment(actionId=").append(getActionId())
                .append("){")
                .append("notification=")
                .append(getNotification())
                .append(", TITLE=").append(getTitle())
                .append(", DESC=").append(getDesc())
                .append(", URLIMAGE=")
                .append(getUrlImage())
                .append("}")
                .toString();
    }
}
