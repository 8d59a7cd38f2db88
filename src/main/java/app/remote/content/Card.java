/*
 * Carries one banner card that Gson reads from the JSON keys identificador, tag, titulo, url and
 * urlImage. Getters expose every field except id, and equals, hashCode and toString cover all five
 * fields.
 */
package app.remote.content;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;



public final class Card {
    @SerializedName("identificador")
    private String id;

    @SerializedName("tag")
    private String tag;

    @SerializedName("titulo")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("urlImage")
    private String imageUrl;

    public final String getTag() {

        return this.tag;
    }

    @Override
    public String toString() {
        // Each field is labelled with its JSON key rather than its Java name, for example
        // Card(identificador=..., tag=...).
        return new StringBuilder("Card(identificador=").append(this.id).append(", tag=").append(this.tag).append(", titulo=").append(this.title).append(", url=").append(this.url).append(", urlImage=").append(this.imageUrl).append(')').toString();
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this ==  other) return true;
        if (!(other instanceof Card)) return false;
        Card object = (Card)other;
        // Fields are compared with null-safe equality in declaration order, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.id, object.id)) return false;
        if (!Intrinsics.areEqual(this.tag, object.tag)) return false;
        if (!Intrinsics.areEqual(this.title, object.title)) return false;
        if (!Intrinsics.areEqual(this.url, object.url)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, object.imageUrl)) return false;
        return true;
    }

    public int hashCode() {
        int n = this.id.hashCode();
        // Each step multiplies the running value by 31 before adding the next field's hash.
        // Objects.hashCode gives 0 for a null tag, title or url.
        int n2 = (n * 31 + Objects.hashCode(this.tag)) * 31;
        n2 = (n2 + Objects.hashCode(this.title)) * 31;
        n2 = (n2 + Objects.hashCode(this.url)) * 31;
        return n2 + this.imageUrl.hashCode();
    }
}
