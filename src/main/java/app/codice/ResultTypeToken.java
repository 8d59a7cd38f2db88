/*
 * Gson type token for QuickSearchTypesList; CodiceClickListener decodes the stored search types
 * with it.
 */
package app.codice;

import com.google.gson.reflect.TypeToken;

import codice.QuickSearchTypesList;

public final class ResultTypeToken extends TypeToken<QuickSearchTypesList> {
}
