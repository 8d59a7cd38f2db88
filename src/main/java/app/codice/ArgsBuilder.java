/*
 * Empty class; ToCodiceDirections accepts one as a constructor argument.
 */
package app.codice;

public class ArgsBuilder {}
