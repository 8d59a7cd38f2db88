package app.obritra.data;

/**
 * What the teacher hub's view model holds: the repositories of the records (Obritra) screens.
 * ObritraHubRepositories is the one the view-model component builds.
 */
public interface ObritraRepository {
}
