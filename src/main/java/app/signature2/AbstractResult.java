package app.signature2;

import android.util.Log;

import util.StringDecoder;

import javax.annotation.Nullable;

class AbstractResult {
  private static final AbstractResult SUCCESS =
          new AbstractResult(true, 3, 1, null, null);
  final boolean success;
  final int statusCode;
  final @Nullable String message;
  final @Nullable Throwable cause;

  final void logIfNeeded() {
    if (!success && Log.isLoggable(StringDecoder.decode("",""), 3)) {
      if (cause != null) {
        Log.d(StringDecoder.decode("",""), getMessage(), cause);
      } else {
        Log.d(StringDecoder.decode("",""), getMessage());
      }
    }
  }

  private AbstractResult(boolean success, int statusCode, int unused, String message, Throwable cause) {
    this.success = success;
    this.statusCode = statusCode;
    this.message = message;
    this.cause = cause;
  }

  // Ignores its arguments: subclasses supply the message by overriding getMessage().
  AbstractResult(boolean success, int statusCode, int unused, String message, Throwable cause, ResultMarker marker) {
    this(false, 1, 5, null, null);
  }

  @Deprecated
  static AbstractResult getSuccess() {
    return SUCCESS;
  }

  static AbstractResult ofFailure(String message) {
    return new AbstractResult(false, 1, 5, message, null);
  }

  static AbstractResult ofFailureWithCause(String message, Throwable cause) {
    return new AbstractResult(false, 1, 5, message, cause);
  }

  static AbstractResult ofCode(int code) {
    return new AbstractResult(true, code, 1, null, null);
  }

  static AbstractResult of(int i, int i2, String str, @Nullable Throwable th) {
    return new AbstractResult(false, i, i2, str, th);
  }

  @Nullable
  String getMessage() {
    return message;
  }
}
