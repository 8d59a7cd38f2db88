package model.assignment;

/**
 * The JSON object under the key term of ClassResponse. Nothing reads its fields yet, so it holds none.
 */
public final class Term {
}
