package model.assignment;

/**
 * The JSON object under the key innerError of TeamsError. Nothing reads its fields yet, so it holds none.
 */
public final class InnerError {
}
