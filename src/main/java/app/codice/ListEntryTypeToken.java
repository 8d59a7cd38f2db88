package app.codice;

import library.catalog.LibraryFine;

import java.util.List;

/**
 * Empty subclass that fixes a List of LibraryFine as its superclass type argument.
 */
public final class ListEntryTypeToken extends ad.a_2<List<? extends LibraryFine>> {
}
