package app.signature2;

final class ResultTypes {
  // Maps a zero-based index to its one-based result type (five types), falling back to 1.
  static int index2by5(int i) {
    return i >= 0 && i < 5 ? i + 1 : 1;
  }
}
