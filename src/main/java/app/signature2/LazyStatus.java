/*
 * VerificationResult whose message is computed by the Callable on every getMessage call rather
 * than cached; any exception the Callable throws is rethrown wrapped in RuntimeException.
 */
package app.signature2;

import java.util.concurrent.Callable;

final class LazyStatus extends VerificationResult {

  private final Callable callable;

  @Override
  final String getMessage() {
    try {
      return (String) this.callable.call();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  LazyStatus(Callable callable, StatusMarker unused) {
    super(false, 1, 5, null, null, null);
    this.callable = callable;
  }
}
