/*
 * Two singleton markers for the auth navigation state: Unauthenticated and Authenticated each hold
 * one shared INSTANCE. The base constructor ignores its marker argument, so the states are told
 * apart by type.
 */
package app.ui.maintemp;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AuthNavigation {
    public AuthNavigation(DefaultConstructorMarker marker) {}

    public static final class Unauthenticated extends AuthNavigation {
        public static final AuthNavigation.Unauthenticated INSTANCE = new AuthNavigation.Unauthenticated();

        public Unauthenticated() {
            super(null);
        }
    }

    public static final class Authenticated extends AuthNavigation {
        public static final AuthNavigation.Authenticated INSTANCE = new AuthNavigation.Authenticated();

        public Authenticated() {
            super(null);
        }
    }
}
