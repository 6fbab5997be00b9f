/*
 * Holds the outcome of a verification: a success flag, a status code, and an optional message and
 * cause, built through static factories over one private constructor. ofFailure and
 * ofFailureWithCause fix the status at 1, of takes any status but always marks a failure, ofCode
 * marks a success, and getSuccess returns one shared instance with status 3. logIfNeeded writes
 * failures to the debug log, with the cause's stack when one is set.
 */
package app.signature2;

import android.util.Log;

import util.StringDecoder;

import javax.annotation.Nullable;

class VerificationResult {
  /**
   * A single shared instance, so every getSuccess caller receives the same object.
   */
  private static final VerificationResult SUCCESS =
          new VerificationResult(true, 3, 1, null, null);
  final boolean success;
  final int statusCode;
  final @Nullable String message;
  final @Nullable Throwable cause;

  /**
   * Successes are never logged, and failures only when DEBUG is enabled for the tag. The text
   * comes from getMessage, so a subclass's override is what gets logged.
   */
  final void logIfNeeded() {
    if (!success && Log.isLoggable(StringDecoder.decode("",""), Log.DEBUG)) {
      if (cause != null) {
        Log.d(StringDecoder.decode("",""), getMessage(), cause);
      } else {
        Log.d(StringDecoder.decode("",""), getMessage());
      }
    }
  }

  private VerificationResult(boolean success, int statusCode, int unused, String message, Throwable cause) {
    this.success = success;
    this.statusCode = statusCode;
    this.message = message;
    this.cause = cause;
  }

  // Ignores its arguments: subclasses supply the message by overriding getMessage().
  VerificationResult(boolean success, int statusCode, int unused, String message, Throwable cause, ResultMarker marker) {
    this(false, 1, 5, null, null);
  }

  @Deprecated
  static VerificationResult getSuccess() {
    return SUCCESS;
  }

  static VerificationResult ofFailure(String message) {
    return new VerificationResult(false, 1, 5, message, null);
  }

  static VerificationResult ofFailureWithCause(String message, Throwable cause) {
    return new VerificationResult(false, 1, 5, message, cause);
  }

  static VerificationResult ofCode(int code) {
    return new VerificationResult(true, code, 1, null, null);
  }

  /**
   * Builds a failure even though the caller picks the status code, unlike ofFailure, which fixes
   * it at 1.
   */
  static VerificationResult of(int statusCode, int errorCode, String message, @Nullable Throwable cause) {
    return new VerificationResult(false, statusCode, errorCode, message, cause);
  }

  @Nullable
  String getMessage() {
    return message;
  }
}
