package app.ixlalia;

import model.assignment.Assignment;

import java.util.List;

/**
 * Convenience token for deserializing List<Assignment> from JSON
 */
public final class AssignmentListTypeToken2 extends com.google.gson.reflect.TypeToken<List<? extends Assignment>> {}
