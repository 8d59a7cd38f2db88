/*
 * Empty class with no fields or methods, so it holds no behavior.
 */
package app.nexus;

public class EmptyPlaceholder {
}
