package app.remote.content;

import text.AppendUtils;

import xc.c_2;

import hashing.HashHelper;

import builders.StringBuilderFactory;

import yk.j_2;

/**
 * All fields are private with no setters, and id has no getter; only equals, hashCode and toString
 * read it.
 */
public final class Card {
    @c_2("identificador")
    private String id;

    @c_2("tag")
    private String tag;

    @c_2("titulo")
    private String title;

    @c_2("url")
    private String url;

    @c_2("urlImage")
    private String imageUrl;

    public final String getTag() {

        return this.tag;
    }

    @Override
    public String toString() {
        return AppendUtils.append(StringBuilderFactory.create("Card(identificador=").append(this.id).append(", tag=").append(this.tag).append(", titulo=").append(this.title).append(", url=").append(this.url).append(", urlImage="), this.imageUrl, ')');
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
        if (!j_2.a(this.id, object.id)) return false;
        if (!j_2.a(this.tag, object.tag)) return false;
        if (!j_2.a(this.title, object.title)) return false;
        if (!j_2.a(this.url, object.url)) return false;
        if (!j_2.a(this.imageUrl, object.imageUrl)) return false;
        return true;
    }

    public int hashCode() {
        // id and imageUrl are dereferenced directly, so hashCode throws NullPointerException if
        // either is null. Fields are folded in the same order that equals compares them.
        int n = this.id.hashCode();
        int n2 = HashHelper.mix(this.tag, n * 31, 31);
        n2 = HashHelper.mix(this.title, n2, 31);
        n2 = HashHelper.mix(this.url, n2, 31);
        return n2 + this.imageUrl.hashCode();
    }
}
