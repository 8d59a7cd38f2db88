/*
 * Contract for handing a CourseFragment to whatever implements it.
 */
package app.ui.dialog;

public interface CourseClickListener {
    void injectCourseFragment(CourseFragment course);
}
