package app.nexus;

/**
 * Marker type taken as an extra parameter by the
 * {@link TeacherLearningUnitDetailToLogBookArgs} constructor.
 */
public class EmptyArgs {
}
