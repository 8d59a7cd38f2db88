/*
 * Gson type token for a List of Loan, preserving the element type.
 */
package app.codice;

import com.google.gson.reflect.TypeToken;

import library.catalog.Loan;

import java.util.List;

public final class LoanListTypeToken extends TypeToken<List<? extends Loan>> {
}
