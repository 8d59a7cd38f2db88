package model.assignment;

/**
 * The JSON object under the key assignTo of AssignmentDetailResponse. Nothing reads its fields yet, so it holds none.
 */
public final class AssignTo {
}
