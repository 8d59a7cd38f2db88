/*
 * Adds a RequestBody's hash to a running hash, then multiplies the sum.
 */
package app.remote;

import okhttp3.RequestBody;

public final class HashUtil {
  public static int combine(RequestBody requestBody, int hashCode, int multiplier) {
    return (requestBody.hashCode() + hashCode) * multiplier;
  }
}
