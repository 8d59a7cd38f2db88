/*
 * Represents one notification with its text, image reference, topic and timestamps, built by Gson
 * from snake_case keys or by the constructor. Every field is final except read, which setRead can
 * change in place after construction. getCreatedAt turns the raw created_at string into a
 * LocalDateTime on each call, and getHasValidImageUrl tests the optional image URL. writeToParcel
 * and ParcelCreator share one field order to carry instances across Android components.
 */
package com.valritro.uanlapp.domain.models.shared;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Keep
public final class Notification implements Parcelable {
    public static final int $stable = 8;
    public static final Creator<Notification> CREATOR = new ParcelCreator();
    @SerializedName("created_at")
    private final String _createdAt;
    @SerializedName("description")
    private final String description;
    @SerializedName("id")
    private final String id;
    @SerializedName("image_name")
    private final String imageName;
    @SerializedName("image_url")
    private final String imageUrl;
    /**
     * This is the only mutable field. It is parcelled too, so a copy rebuilt from a parcel written
     * before setRead keeps the old value.
     */
    @SerializedName("read")
    private boolean read;
    @SerializedName("title")
    private final String title;
    @SerializedName("topic_id")
    private final int topicId;
    /**
     * Unlike _createdAt, this is never parsed here.
     */
    @SerializedName("updated_at")
    private final String updatedAt;

    /**
     * Six of the string parameters are null-checked before any field is assigned, and the int and
     * boolean need no check.
     */
    public Notification(String id, String title, String description, String imageName, int topicId, String _createdAt, String updatedAt, String imageUrl, boolean read) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        Intrinsics.checkNotNullParameter(_createdAt, "_createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageName = imageName;
        this.topicId = topicId;
        this._createdAt = _createdAt;
        this.updatedAt = updatedAt;
        this.imageUrl = imageUrl;
        this.read = read;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Re-parses on every call and returns a fresh value. Only the text before the first dot is
     * kept, so a value shaped yyyy-MM-ddTHH:mm:ss.SSS is read as yyyy-MM-ddTHH:mm:ss with the
     * matching pattern. A string with no dot is parsed whole, and text that does not fit the
     * pattern makes LocalDateTime.parse throw DateTimeParseException.
     */
    public final LocalDateTime getCreatedAt() {
        // Drop the fractional seconds before parsing the timestamp.
        LocalDateTime parse = LocalDateTime.parse((CharSequence) StringsKt.split(this._createdAt, new char[]{'.'}, false, 0).get(0), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        Intrinsics.checkNotNullExpressionValue(parse, "parse(_createdAt.split('\u2026\"yyyy-MM-dd'T'HH:mm:ss\"))");
        return parse;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns false when imageUrl is null or empty. imageUrl is the one string the constructor
     * takes without a Intrinsics.checkNotNullParameter call.
     */
    public final boolean getHasValidImageUrl() {
        String imageUrl = this.imageUrl;
        boolean hasValidUrl = false;
        if (imageUrl == null || imageUrl.length() <= 0) {
            return false;
        }
        String lowerCase = imageUrl.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (StringsKt.startsWith(lowerCase, "http", false)) {
            hasValidUrl = true;
        }
        return hasValidUrl;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageName() {
        return this.imageName;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final boolean getRead() {
        return this.read;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTopicId() {
        return this.topicId;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String get_createdAt() {
        return this._createdAt;
    }

    /**
     * This is the only mutator. It changes this instance alone, so parcelled copies keep their own
     * value.
     */
    public final void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeString(this.imageName);
        out.writeInt(this.topicId);
        out.writeString(this._createdAt);
        out.writeString(this.updatedAt);
        // writeString accepts null, so an absent imageUrl round-trips as null.
        out.writeString(this.imageUrl);
        out.writeInt(this.read ? 1 : 0);
    }

    public static final class ParcelCreator implements Creator<Notification> {
        @Override
        public Notification createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments are evaluated left to right, so the reads follow writeToParcel's
            // order. The last int becomes read, and any nonzero value counts as true.
            Notification notification = new Notification(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            return notification;
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    }
}
