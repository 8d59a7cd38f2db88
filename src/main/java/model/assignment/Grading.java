package model.assignment;

/**
 * The JSON object under the key grading of AssignmentDetailResponse. Nothing reads its fields yet, so it holds none.
 */
public final class Grading {
}
