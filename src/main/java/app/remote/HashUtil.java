package app.remote;

import http.RequestBody;

public final class HashUtil {
  /**
   * Returns (body hash + hashCode) * multiplier; e.g. (7 + 3) * 31 = 310.
   */
  public static int combine(RequestBody requestBody, int hashCode, int multiplier) {
    return (requestBody.hashCode() + hashCode) * multiplier;
  }
}
