/*
 * Class with no fields or methods; TeacherHubToStudentsArgs takes one as its last constructor
 * argument.
 */
package app.schedule;

public class ObritraNavArgsBase {
}
