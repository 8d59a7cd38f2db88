/*
 * Gson type token for a List of LibraryCopies, preserving the element type.
 */
package app.codice;

import com.google.gson.reflect.TypeToken;

import library.catalog.LibraryCopies;

import java.util.List;

public final class CodiceListTypeToken extends TypeToken<List<? extends LibraryCopies>> {
}
