package app.signature2;

final class ValueMapper {
  // Maps a zero-based index to its one-based value, falling back to 1.
  static int mapValue(int i) {
    int[] values = {1, 2, 3};
    for (int index = 0; index < 3; index++) {
      int value = values[index];
      int ordinal = value - 1;
      if (value == 0) {
        throw null;
      } else if (ordinal == i) {
        return value;
      }
    }
    return 1;
  }
}
