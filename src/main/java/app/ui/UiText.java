/*
 * Holds user-facing text either as a literal string or as an Android string resource id, so it can
 * be built without a Context and resolved later. asString turns either kind into a String with the
 * Context it is given, and both kinds compare by value.
 */
package app.ui;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiText {

    /**
     * Literal text, returned as is by asString.
     */
    public static final class DynamicString extends UiText {

        public final String value;

        public DynamicString(String value) {
            super(null);
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof DynamicString) {
                return Intrinsics.areEqual(this.value, ((DynamicString) obj).value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "DynamicString(value=" + this.value + ')';
        }
    }

    /**
     * Text held as a resource id and looked up only when asString runs, so it follows the given
     * Context's resources.
     */
    public static final class ResourceString extends UiText {

        public final int id;

        public ResourceString(int id) {
            super(null);
            this.id = id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ResourceString) {
                // Two instances with the same id are equal and hash alike, whatever Context they
                // later resolve in.
                return this.id == ((ResourceString) obj).id;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.id);
        }

        @Override
        public String toString() {
            return "StringResource(id=" + this.id + ')';
        }
    }

    /**
     * The marker is never read; both subclasses pass null.
     */
    public UiText(DefaultConstructorMarker marker) {
    }

    public final String asString(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String text;
        if (this instanceof DynamicString) {
            text = ((DynamicString) this).value;
        } else {
            // Only the two subclasses above are expected; any other subclass makes asString throw
            // NoWhenBranchMatchedException.
            if (!(this instanceof ResourceString)) {
                throw new NoWhenBranchMatchedException();
            }
            text = context.getString(((ResourceString) this).id);
            Intrinsics.checkNotNullExpressionValue(text, "context.getString(id)");
        }
        return text;
    }
}
