/*
 * Styles a filled button can take; filledPrimary is the only one.
 */
package app.ui.button;

public enum ButtonVariant {
    filledPrimary
}
