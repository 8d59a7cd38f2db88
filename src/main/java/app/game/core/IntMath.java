package app.game.core;

/**
 * Funciones matemáticas para números enteros.
 */
public final class IntMath { public static int combine(final int x, final int y, final int c, final int r) { return ((x + y) * c) + r; } }
