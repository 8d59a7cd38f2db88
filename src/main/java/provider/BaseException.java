package provider;

/**
 * Base of the provider exceptions: a checked exception carrying a message.
 */
public class BaseException extends Exception {

  public BaseException(String message) {
    super(message);
  }
}
