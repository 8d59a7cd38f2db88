/*
 * A single resource entry: a name, a type, a position, an optional Drawable icon and eight
 * optional content slots. Four of the slots are strings (external resource, HTML, file and text)
 * and four are nested records (book, article, web and SCORM), each mapped to a Spanish JSON key.
 * equals and hashCode cover all twelve fields in one fixed order. The constructor requires a name
 * and uses a bitmask to force chosen optional arguments to null. Unlike the content records it
 * holds, this class does not implement Serializable.
 */
package model2;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ResourceItem {
    /**
     * The icon takes part in equals and hashCode through the Drawable's own equals and hashCode
     * methods.
     */
    @SerializedName("Icon")
    private final Drawable icon;

    @SerializedName("Nombre")
    private final String name;

    @SerializedName("Tipo")
    private final String type;

    /**
     * The position is stored as given and is never range-checked. It is compared as an int in
     * equals.
     */
    @SerializedName("Posicion")
    private final int position;

    @SerializedName("ContenidoRecursoExterno")
    private final String externalResourceContent;

    @SerializedName("ContenidoHTML")
    private final String htmlContent;

    @SerializedName("ContenidoArchivo")
    private final String fileContent;

    @SerializedName("ContenidoLibro")
    private final BookContent bookContent;

    @SerializedName("ContenidoTexto")
    private final String textContent;

    @SerializedName("ContenidoArticulo")
    private final ArticleContent articleContent;

    @SerializedName("ContenidoWeb")
    private final WebContent webContent;

    @SerializedName("ContenidoSCORM")
    private final ScormContent scormContent;

    public final String getFileContent() {
        return this.fileContent;
    }

    public final ArticleContent getArticleContent() {
        return this.articleContent;
    }

    public final String getHtmlContent() {
        return this.htmlContent;
    }

    public final BookContent getBookContent() {
        return this.bookContent;
    }

    public final String getExternalResourceContent() {
        return this.externalResourceContent;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof ResourceItem)) {
            return false;
        } else {
            // Compares the fields in declaration order, using Intrinsics.areEqual for every
            // reference so that two nulls match. The nested content records are compared through
            // their own field-by-field equals.
            ResourceItem other = (ResourceItem)o;
            if(!Intrinsics.areEqual(this.icon, other.icon)) {
                return false;
            } else if(!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if(!Intrinsics.areEqual(this.type, other.type)) {
                return false;
            } else if(this.position != other.position) {
                return false;
            } else if(!Intrinsics.areEqual(this.externalResourceContent, other.externalResourceContent)) {
                return false;
            } else if(!Intrinsics.areEqual(this.htmlContent, other.htmlContent)) {
                return false;
            } else if(!Intrinsics.areEqual(this.fileContent, other.fileContent)) {
                return false;
            } else if(!Intrinsics.areEqual(this.bookContent, other.bookContent)) {
                return false;
            } else if(!Intrinsics.areEqual(this.textContent, other.textContent)) {
                return false;
            } else if(!Intrinsics.areEqual(this.articleContent, other.articleContent)) {
                return false;
            } else if(!Intrinsics.areEqual(this.webContent, other.webContent)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.scormContent, other.scormContent);
            }
        }
    }

    public final ScormContent getScormContent() {
        return this.scormContent;
    }

    public final String getTextContent() {
        return this.textContent;
    }

    public final WebContent getWebContent() {
        return this.webContent;
    }

    @Override
    public int hashCode() {
        // The hash accumulates as (result + fieldHash) * 31, and a null slot just multiplies,
        // which is the same as adding 0. For example, a null icon, name "a" (hash 97), a null type
        // and position 2 give (0 + 97) * 31 = 3007, then 3007 * 31 = 93217, then (93217 + 2) * 31
        // = 2889789. The later multiplications wrap around in int arithmetic.
        int scormHash = 0;
        int result;
        if(this.icon == null) {
            result = 0;
        } else {
            result = this.icon.hashCode();
        }

        result *= 31;
        // Name is dereferenced and is null-checked in the constructor. Type is not checked, so a
        // null type contributes 0.
        result = ((result + this.name.hashCode()) * 31 + (this.type == null ? 0 : this.type.hashCode())) * 31;
        // The position is added and then multiplied by 31, so the next optional slot starts in a
        // fresh position of the sequence.
        result = (result + Integer.hashCode(this.position)) * 31;
        // Each optional slot follows the same two-way step: if present, its hash is added before
        // the multiply; if absent, the result is multiplied alone.
        if(this.externalResourceContent == null) {
            result *= 31;
        } else {
            result = (result + this.externalResourceContent.hashCode()) * 31;
        }

        if(this.htmlContent == null) {
            result *= 31;
        } else {
            result = (result + this.htmlContent.hashCode()) * 31;
        }

        if(this.fileContent == null) {
            result *= 31;
        } else {
            result = (result + this.fileContent.hashCode()) * 31;
        }

        if(this.bookContent == null) {
            result *= 31;
        } else {
            result = (result + this.bookContent.hashCode()) * 31;
        }

        if(this.textContent == null) {
            result *= 31;
        } else {
            result = (result + this.textContent.hashCode()) * 31;
        }

        if(this.articleContent == null) {
            result *= 31;
        } else {
            result = (result + this.articleContent.hashCode()) * 31;
        }

        if(this.webContent == null) {
            result *= 31;
        } else {
            result = (result + this.webContent.hashCode()) * 31;
        }

        // The SCORM hash is added last with no trailing multiply. This closes the sequence the
        // same way the final field does in the other classes' hashCode.
        if(this.scormContent != null) {
            scormHash = this.scormContent.hashCode();
        }

        return result + scormHash;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // The labels are the SerializedName keys under the wrapper name "RecursoItem", and nested
        // records print through their own toString.
        return "RecursoItem(Icon=" + this.icon + ", Nombre=" + this.name + ", Tipo=" + this.type + ", Posicion=" + this.position + ", ContenidoRecursoExterno=" + this.externalResourceContent + ", ContenidoHTML=" + this.htmlContent + ", ContenidoArchivo=" + this.fileContent + ", ContenidoLibro=" + this.bookContent + ", ContenidoTexto=" + this.textContent + ", ContenidoArticulo=" + this.articleContent + ", ContenidoWeb=" + this.webContent + ", ContenidoSCORM=" + this.scormContent + ')';
    }

    /**
     * Bit 0x1 nulls icon, and bits 0x10 through 0x800 null the eight content slots in declaration
     * order. Bits 0x2, 0x4 and 0x8 are never read, so name, type and position always keep the
     * passed value. For example, a mask of 0x30 drops externalResourceContent and htmlContent,
     * while a mask of 0 keeps every argument.
     */
    public ResourceItem(
        Drawable icon,
        String name,
        String type,
        int position,
        String externalResourceContent,
        String htmlContent,
        String fileContent,
        BookContent bookContent,
        String textContent,
        ArticleContent articleContent,
        WebContent webContent,
        ScormContent scormContent,
        int defaultsMask
    ) {
        // A null name throws NullPointerException naming "Nombre" before any field is assigned.
        // The type may still be null.
        Intrinsics.checkNotNullParameter(name, "Nombre");
        // Each set bit of defaultsMask replaces the matching argument with null
        this.icon = (defaultsMask & 1) != 0 ? null : icon;
        this.name = name;
        this.type = type;
        this.position = position;
        this.externalResourceContent = (defaultsMask & 0x10) != 0 ? null : externalResourceContent;
        this.htmlContent = (defaultsMask & 0x20) != 0 ? null : htmlContent;
        this.fileContent = (defaultsMask & 0x40) != 0 ? null : fileContent;
        this.bookContent = (defaultsMask & 0x80) != 0 ? null : bookContent;
        this.textContent = (defaultsMask & 0x100) != 0 ? null : textContent;
        this.articleContent = (defaultsMask & 0x200) != 0 ? null : articleContent;
        this.webContent = (defaultsMask & 0x400) != 0 ? null : webContent;
        this.scormContent = (defaultsMask & 0x800) != 0 ? null : scormContent;
    }
}
