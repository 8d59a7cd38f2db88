/*
 * Gson TypeToken that captures the generic type List of LibraryFine subtypes for deserialization.
 */
package app.codice;

import com.google.gson.reflect.TypeToken;
import library.catalog.LibraryFine;

import java.util.List;

public final class ListEntryTypeToken extends TypeToken<List<? extends LibraryFine>> {
}
