/*
 * Defines the messages the teacher groups screen can receive: the Empty singleton, and Error,
 * which carries a UiText. Error compares by its text, so two errors with equal texts are equal and
 * hash alike.
 */
package ci;

import app.ui.UiText;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObritraTeacherGroupsUiMessage
{
    public static final class Empty
            extends ObritraTeacherGroupsUiMessage
    {
        public static final Empty INSTANCE = new Empty();

        public Empty()
        {
            // Both subclasses call the marker constructor with null. The marker is ignored, and
            // the no-argument constructor does nothing either.
            super((DefaultConstructorMarker) null);
        }
    }
    
    public static final class Error
            extends ObritraTeacherGroupsUiMessage
    {
        public final UiText uiText;

        public Error (UiText pp)
        {
            super((DefaultConstructorMarker) null);
            this.uiText = pp;
        }

        @Override
        public boolean equals (Object other)
        {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error o = (Error) other;
            // Intrinsics.areEqual treats two null texts as equal and otherwise delegates to
            // equals.
            if (!Intrinsics.areEqual(this.uiText, o.uiText)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode () {
            return this.uiText.hashCode();
        }
        
        @Override
        public String toString () {
            return "Error(uiText=" + this.uiText + ')';
        }
    }

    public ObritraTeacherGroupsUiMessage (DefaultConstructorMarker ee) {}

    public ObritraTeacherGroupsUiMessage () {}
}
