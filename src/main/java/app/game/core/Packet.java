package app.game.core;

/**
 * Paquete con un código y su array de bytes.
 */
public final class Packet { public Packet(int c, byte[] d) { code = c; data = d; } public final int code; public final byte[] data; }
