/*
 * Checked exception carrying only an integer status code, with no message.
 */
package app.signature2;

public final class StatusException extends Exception {
  public final int statusCode;

  public StatusException(int statusCode) {
    this.statusCode = statusCode;
  }
}
