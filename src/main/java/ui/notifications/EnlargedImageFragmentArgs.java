/*
 * Reads and holds the enlarged-image screen's single required argument, an image URL string.
 * fromBundle validates the Bundle and fills the arguments map; getImageUrl, equals, hashCode and
 * toString all read from that map.
 */
package ui.notifications;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EnlargedImageFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so getImageUrl returns null; only fromBundle fills it.
     */
    public EnlargedImageFragmentArgs() {}

    @SuppressWarnings({"MissingJavadoc", "unchecked", "ConstantConditions"})
    public static EnlargedImageFragmentArgs fromBundle(Bundle bundle) {
        EnlargedImageFragmentArgs __args = new EnlargedImageFragmentArgs();
        // Sets the Bundle's class loader to this class's loader before any value is read, so
        // unparcelled app classes can be resolved.
        bundle.setClassLoader(EnlargedImageFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null are both rejected with IllegalArgumentException, so
        // an instance returned from fromBundle always has a non-null URL.
        if (bundle.containsKey("imageUrl")) {
            String imageUrl;
            imageUrl = bundle.getString("imageUrl");
            if (imageUrl == null) {
                throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("imageUrl", imageUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
        }
        return __args;
    }

    @SuppressWarnings({"ConstantConditions", "MissingJavadoc"})
    public String getImageUrl() {
        return (String) arguments.get("imageUrl");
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
        EnlargedImageFragmentArgs that = (EnlargedImageFragmentArgs) object;
        if (arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
            return false;
        }
        return getImageUrl() != null ? getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() == null;
    }

    @SuppressWarnings({"MissingJavadoc", "ConstantConditions"})
    @Override
    public int hashCode() {
        // For example, imageUrl "a" gives 31*1 + 97 = 128, while an empty map gives 31.
        int result = 1;
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        return result;
    }

    @SuppressWarnings({"MissingJavadoc", "ConstantConditions"})
    @Override
    public String toString() {
        return new StringBuilder("NotificationDetailEnlargedImageFragmentArgs{imageUrl=").append(getImageUrl()).append("}").toString();
    }
}
