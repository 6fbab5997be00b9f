package app.signature2;

final class ResultTypes {
  // Maps a zero-based index to its one-based result type (five types), falling back to 1.
  static int forIndex(int i) {
    return i >= 0 && i < 5 ? i + 1 : 1;
  }
}
