/*
 * Bundles a descriptor, a body and a header into one immutable AbstractResult whose
 * package-private constructor rejects null for any part. equals and hashCode delegate to the
 * parts' own implementations, so two Results are equal exactly when all three parts compare equal.
 */
package app.model;

import util.StringDecoder;

final class Result extends AbstractResult {

  private final AbstractDescriptor descriptor;

  private final AbstractBody body;

  private final AbstractHeader header;

  Result(
      AbstractDescriptor descriptor,
      AbstractBody body,
      AbstractHeader header) {
    // Each part is checked in parameter order, so when several are null the descriptor check fails
    // first.
    if (descriptor == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }
    this.descriptor = descriptor;
    if (body == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }
    this.body = body;
    if (header == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }
    this.header = header;
  }

  @Override
  public boolean equals(Object that) {
    if (that == this) {
      return true;
    }
    if (!(that instanceof AbstractResult)) {
      return false;
    }
    AbstractResult o = (AbstractResult) that;
    return this.descriptor.equals(o.getDescriptor())
         && this.body.equals(o.getBody())
         && this.header.equals(o.getHeader());
  }

  @Override
  public int hashCode() {
    // Starting from 1, each part's hash is XORed in after multiplying by 1000003, in the order
    // that equals compares the parts.
    int h = 1;
    h *= 1000003;
    h ^= this.descriptor.hashCode();
    h *= 1000003;
    h ^= this.body.hashCode();
    h *= 1000003;
    h ^= this.header.hashCode();
    return h;
  }

  @Override
  public AbstractDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public AbstractHeader getHeader() {
    return header;
  }

  @Override
  public AbstractBody getBody() {
    return body;
  }

  @Override
  public String toString() {
    return StringDecoder.decode("", "") + descriptor
        + StringDecoder.decode("", "") + body
        + StringDecoder.decode("", "") + header
        + StringDecoder.decode("", "");
  }

}
