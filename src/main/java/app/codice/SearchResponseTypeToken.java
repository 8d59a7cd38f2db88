package app.codice;

import codice.QuickSearchTypesList;

/**
 * Empty subclass that fixes QuickSearchTypesList as its superclass type argument.
 */
public final class SearchResponseTypeToken extends ad.a_2<QuickSearchTypesList> {
}
