/*
 * Gson TypeToken that captures QuickSearchTypesList as a type for deserialization.
 */
package app.codice;

import com.google.gson.reflect.TypeToken;
import codice.QuickSearchTypesList;

public final class SearchResponseTypeToken extends TypeToken<QuickSearchTypesList> {
}
