/*
 * Holds three strings that Gson fills from the JSON keys bibId, otrosCampos and url. Equality
 * covers all three fields, and only url has a getter.
 */
package library.catalog;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BibliographicUrl {
    @SerializedName("bibId")
    private String bibId;

    @SerializedName("otrosCampos")
    private String otrosCampos;

    @SerializedName("url")
    private String url;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BibliographicUrl)) {
            return false;
        }
        BibliographicUrl bibliographicUrl = (BibliographicUrl) obj;
        if (!Intrinsics.areEqual(this.bibId, bibliographicUrl.bibId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otrosCampos, bibliographicUrl.otrosCampos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, bibliographicUrl.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as (bibId·31 + otrosCampos)·31 + url, so it expects all three fields to be
        // non-null. For example, with "a", "b" and "c" (hashes 97, 98, 99): (97·31+98)·31+99 =
        // 3105·31+99 = 96354.
        return this.url.hashCode() + (this.bibId.hashCode() * 31 + this.otrosCampos.hashCode()) * 31;
    }

    @Override
    public String toString() {
        // Renders as UrlX(bibId=…, otrosCampos=…, url=…).
        StringBuilder builder = new StringBuilder("UrlX(bibId=");
        builder.append(this.bibId);
        builder.append(", otrosCampos=");
        builder.append(this.otrosCampos);
        builder.append(", url=");
        return builder.append(this.url).append(')').toString();
    }

    public final String getUrl() {
        return this.url;
    }
}
