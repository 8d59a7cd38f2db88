package model.assignment;

/**
 * The JSON object under the key createdBy of AssignmentDetailResponse and ClassResponse. Nothing reads its fields yet, so it holds none.
 */
public final class CreatedBy {
}
