/*
 * Rebuilds the detail screen's four arguments from the Bundle that
 * ActionNotificationsToDetail.getArguments produced, using the same keys. fromBundle checks each
 * key in a fixed order (notification, TITLE, DESC, then URLIMAGE) and throws at the first one that
 * is missing or invalid. Accepted values go into the arguments map, which the getters, equals,
 * hashCode and toString then read.
 */
package ui.notifications;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.valritro.uanlapp.domain.models.shared.Notification;

import java.io.Serializable;
import java.util.HashMap;

public class NotificationDetailFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; it is empty after the public constructor, so every getter
     * returns null until fromBundle fills it.
     */
    public final HashMap arguments = new HashMap();

    public NotificationDetailFragmentArgs() {}

    @SuppressWarnings({"MissingJavadoc", "unchecked", "ConstantConditions"})
    public static NotificationDetailFragmentArgs fromBundle(Bundle bundle) {
        NotificationDetailFragmentArgs __args = new NotificationDetailFragmentArgs();
        // Setting the class loader first lets the Bundle unparcel a Notification, whose class
        // comes from the app rather than the platform.
        bundle.setClassLoader(NotificationDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("notification")) {
            Notification notification;
            // The type check runs before any read: Notification must be Parcelable or
            // Serializable, or UnsupportedOperationException is thrown even when the key exists.
            // The value is read with the untyped get and then cast, so a value of another type
            // throws ClassCastException.
            if (Parcelable.class.isAssignableFrom(Notification.class) || Serializable.class.isAssignableFrom(Notification.class)) {
                notification = (Notification) bundle.get("notification");
            } else {
                throw new UnsupportedOperationException(Notification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key present with a null value is rejected like a missing key, with
            // IllegalArgumentException in both cases.
            if (notification == null) {
                throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("notification", notification);
        } else {
            throw new IllegalArgumentException("Required argument \"notification\" is missing and does not have an android:defaultValue");
        }
        // TITLE and DESC follow the same rule: the key must exist and the string must be non-null.
        if (bundle.containsKey("TITLE")) {
            String TITLE;
            TITLE = bundle.getString("TITLE");
            if (TITLE == null) {
                throw new IllegalArgumentException("Argument \"TITLE\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("TITLE", TITLE);
        } else {
            throw new IllegalArgumentException("Required argument \"TITLE\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("DESC")) {
            String DESC;
            DESC = bundle.getString("DESC");
            if (DESC == null) {
                throw new IllegalArgumentException("Argument \"DESC\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("DESC", DESC);
        } else {
            throw new IllegalArgumentException("Required argument \"DESC\" is missing and does not have an android:defaultValue");
        }
        // URLIMAGE differs: the key is required but a null value is accepted. This matches
        // ActionNotificationsToDetail, which always puts the key even when its value is null.
        if (bundle.containsKey("URLIMAGE")) {
            String URLIMAGE;
            URLIMAGE = bundle.getString("URLIMAGE");
            __args.arguments.put("URLIMAGE", URLIMAGE);
        } else {
            throw new IllegalArgumentException("Required argument \"URLIMAGE\" is missing and does not have an android:defaultValue");
        }
        return __args;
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

    @SuppressWarnings({"MissingJavadoc", "ConstantConditions"})
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NotificationDetailFragmentArgs that = (NotificationDetailFragmentArgs) object;
        // Each argument is compared first by key presence and then by null-safe equals, in the
        // same order that fromBundle reads them.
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
        // Same 31-multiplier fold as the sender, but without an action id:
        // ((((31+n)*31+t)*31+d)*31+u), with null counting as 0.
        int result = 1;
        result = 31 * result + (getNotification() != null ? getNotification().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
        result = 31 * result + (getUrlImage() != null ? getUrlImage().hashCode() : 0);
        return result;
    }

    @SuppressWarnings({"MissingJavadoc", "ConstantConditions"})
    @Override
    public String toString() {
        // Prints every argument, with a null URLIMAGE shown as URLIMAGE=null.
        return new StringBuilder("NotificationDetailFragmentArgs{notification=").append(getNotification())
                .append(", TITLE=").append(getTitle())
                .append(", DESC=").append(getDesc())
                .append(", URLIMAGE=").append(getUrlImage())
                .append("}").toString();
    }
}
