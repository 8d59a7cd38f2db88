package app.dispatch;

/**
 * Emitted on the ActionDispatcher when the agenda list is scrolled, so the week strip above it
 * collapses.
 */
public final class HideWeeksEvent {
}
