/*
 * Provider-package exception that passes only a message to its base class.
 */
package provider;

public class ProviderException extends BaseException {

  public ProviderException(String message) {
    super(message);
  }
}
