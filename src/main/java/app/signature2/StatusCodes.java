package app.signature2;

final class StatusCodes {
  // Maps a zero-based index to its one-based status code (six codes), falling back to 1.
  static int forIndex(int i) {
    return i >= 0 && i < 6 ? i + 1 : 1;
  }
}
