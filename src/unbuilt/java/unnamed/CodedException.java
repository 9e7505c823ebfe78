/*
 * Unchecked exception that keeps a numeric code, with a message of code, colon, space and message,
 * or the bare code when message is null; code 404 with "gone" gives "404: gone".
 */
package unnamed;

public final class CodedException extends RuntimeException {
  public final int code;

  public CodedException(int code, String message, RemoteApiException cause) {
    super(messageFor(code, message), cause);
    this.code = code;
  }

  private static String messageFor(int code, String message) {
    if (message != null) {
      int length = message.length();
      StringBuilder sizer = new StringBuilder(String.valueOf(code).length() + 2 + length);
      sizer.append(code);
      sizer.append(": ");
      sizer.append(message);
      return sizer.toString();
    }
    return String.valueOf(code);
  }
}
