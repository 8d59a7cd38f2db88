package app.ixlalia;

import model.assignment.Assignment;

import java.util.List;

/**
 * Convenience token for deserializing List<Assignment> from JSON
 */
public final class AssignmentListTypeToken2 extends ad.a_2<List<? extends Assignment>> {}
