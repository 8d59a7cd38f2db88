package app.di;

import java.net.URI;

/**
 * The one setting that points the app's backends elsewhere: the system property
 * {@code uanlapp.backend}, a server's base URL such as {@code http://127.0.0.1:8080/}. When it is
 * set, each base URL goes to that server with its original host as the first path segment; unset,
 * the URLs stay as written.
 */
public final class BackendUrls {
  private BackendUrls() {
  }

  public static String resolve(String url) {
    String backend = System.getProperty("uanlapp.backend");
    if (backend == null || backend.isEmpty()) {
      return url;
    }
    URI uri = URI.create(url);
    String base = backend.endsWith("/") ? backend : backend + "/";
    return base + uri.getHost() + uri.getRawPath();
  }
}
