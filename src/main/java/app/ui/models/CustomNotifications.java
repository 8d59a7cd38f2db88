/*
 * Describes a notification setting made of an active flag, an origin code and a lead time split
 * into minutes, hours and days, each serialized by Gson under the matching key. Only active can
 * change after construction, through setActive. Equality, hashing and text form cover all five
 * fields.
 */
package app.ui.models;

import java.io.Serializable;



import com.google.gson.annotations.SerializedName;

public final class CustomNotifications implements Serializable {
    @SerializedName("active")
    private boolean active;

    @SerializedName("origin")
    private final int origin;

    @SerializedName("minutes")
    private final long minutes;

    @SerializedName("hours")
    private final long hours;

    @SerializedName("days")
    private final long days;

    public final boolean isActive() {
        return this.active;
    }

    public final long getDays() {
        return this.days;
    }

    public final long getHours() {
        return this.hours;
    }

    public final long getMinutes() {
        return this.minutes;
    }

    public final int getOrigin() {
        return this.origin;
    }

    @Override
    public boolean equals(Object object) {
        if (this ==  object) return true;
        if (!(object instanceof CustomNotifications)) return false;
        CustomNotifications customNotifications = (CustomNotifications)object;
        if (this.active != customNotifications.active) return false;
        if (this.origin != customNotifications.origin) return false;
        if (this.minutes != customNotifications.minutes) return false;
        if (this.hours != customNotifications.hours) return false;
        if (this.days != customNotifications.days) return false;
        return true;
    }

    /**
     * active is the only mutable field, so toggling it changes equals and hashCode results. An
     * instance stored as a hash-set element or map key is then looked up under a different hash.
     */
    public final void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public int hashCode() {
        boolean bl = this.active;
        // A true flag starts the hash at 1 and a false flag at 0. The following if leaves that
        // value unchanged.
        int n = bl ? 1 : 0;
        if (bl) {
            n = 1;
        }
        // Each later field is added and the sum multiplied by 31. Long.hashCode folds a 64-bit
        // value into an int by XORing its high and low halves.
        n = (n * 31 + Integer.hashCode(this.origin)) * 31;
        n = (n + Long.hashCode(this.minutes)) * 31;
        n = (n + Long.hashCode(this.hours)) * 31;
        return n + Long.hashCode(this.days);
    }

    @Override
    public String toString() {
        return new StringBuilder("CustomNotifications(active=").append(this.active).append(", origin=").append(this.origin).append(", minutes=").append(this.minutes).append(", hours=").append(this.hours).append(", days=").append(this.days).append(')').toString();
    }

    /**
     * For example, defaults = 12 sets bits 4 and 8, so minutes and hours become 0 and days keeps
     * the passed value. With defaults = 0 all three are kept.
     */
    public CustomNotifications(boolean active, int origin, long minutes, long hours, long days, int defaults) {
        // Los bits 4, 8 y 16 de defaults ponen en cero minutos, horas y días.
        long minutesValue = (defaults & 4) != 0 ? 0L : minutes;
        long hoursValue = (defaults & 8) != 0 ? 0L : hours;
        long daysValue = (defaults & 0x10) != 0 ? 0L : days;
        this.active = active;
        this.origin = origin;
        this.minutes = minutesValue;
        this.hours = hoursValue;
        this.days = daysValue;
    }

    /**
     * Stores every argument exactly as given, with no zeroing.
     */
    public CustomNotifications(boolean active, int origin, long minutes, long hours, long days) {

        this.active = active;
        this.origin = origin;
        this.minutes = minutes;
        this.hours = hours;
        this.days = days;
    }

}
