/*
 * Empty class used as the second constructor parameter type of VirtualCredentialProfileAction.
 */
package app.nexus2;

public class DefaultArgsMarker {
}
