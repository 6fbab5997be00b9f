/*
 * Holds one non-null token as an immutable AbstractTag, created only through the nested
 * TagBuilder. The builder rejects null in setToken and throws IllegalStateException from build
 * while no token has been set.
 */
package app.model;

import app.model.Context.ReportRoot.AbstractTag;
import util.StringDecoder;

final class Tag extends AbstractTag {

  private final String token;

  @Override
  public boolean equals(Object that) {
    if (that == this) {
      return true;
    }
    if (!(that instanceof AbstractTag)) {
      return false;
    }
    AbstractTag o = (AbstractTag) that;
    // Comparison goes through getToken, so any AbstractTag with an equal token matches, whatever
    // its concrete class.
    return this.token.equals(o.getToken());
  }

  private Tag(
      String token) {
    this.token = token;
  }

  @Override
  public String getToken() {
    return token;
  }

  @Override
  public int hashCode() {
    // For token "a" (hash 97) this yields 1000003 XOR 97, which is 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.token.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return StringDecoder.decode("", "") + token
        + StringDecoder.decode("", "");
  }

  static final class TagBuilder extends AbstractTagBuilder {
    private String token;
    @Override
    public AbstractTag build() {
      String missing = "";
      if (this.token == null) {
        missing += StringDecoder.decode("", "");
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException(StringDecoder.decode("", "")
            + missing);
      }
      return new Tag(
          this.token);
    }

    @Override
    public AbstractTagBuilder setToken(String token) {
      if (token == null) {
        throw new NullPointerException(StringDecoder.decode("", ""));
      }
      this.token = token;
      return this;
    }

  }

}
