/*
 * Holds an immutable set of six descriptor values (name, path, kind, MIME type, size and options)
 * as a concrete AbstractDescriptor. The package-private constructor rejects a null for any
 * reference argument, so the getters, equals and hashCode can dereference fields without null
 * checks. Equality and hashing cover all six values. equals reads the other side through its
 * getters, so it can match any AbstractDescriptor, not only another Descriptor2.
 */
package app.model;

import util.StringDecoder;

final class Descriptor2 extends AbstractDescriptor {

  private final String name;

  private final String path;

  private final String kind;

  private final String mimeType;

  private final int size;

  private final config.Options options;

  Descriptor2(
      String name,
      String path,
      String kind,
      String mimeType,
      int size,
      config.Options options) {
    // Checks run in parameter order, so when several arguments are null the first of them decides
    // which exception is thrown. size is a primitive and takes any int, negative values included.
    if (name == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }
    this.name = name;
    if (path == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }
    this.path = path;
    if (kind == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }
    this.kind = kind;
    if (mimeType == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }
    this.mimeType = mimeType;
    this.size = size;
    if (options == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }
    this.options = options;
  }

  @Override
  public boolean equals(Object that) {
    if (that == this) {
      return true;
    }
    // A null argument fails this test and yields false.
    if (!(that instanceof AbstractDescriptor)) {
      return false;
    }
    AbstractDescriptor o = (AbstractDescriptor) that;
    return this.name.equals(o.getName())
         && this.path.equals(o.getPath())
         && this.kind.equals(o.getKind())
         && this.mimeType.equals(o.getMimeType())
         && this.size == o.getSize()
         && this.options.equals(o.getOptions());
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, in the same order that
    // equals compares the fields, so equal descriptors share a hash.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.path.hashCode();
    h *= 1000003;
    h ^= this.kind.hashCode();
    h *= 1000003;
    h ^= this.mimeType.hashCode();
    h *= 1000003;
    h ^= this.size;
    h *= 1000003;
    h ^= this.options.hashCode();
    return h;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getSize() {
    return size;
  }

  @Override
  public config.Options getOptions() {
    return options;
  }

  @Override
  public String getMimeType() {
    return mimeType;
  }

  @Override
  public String getPath() {
    return path;
  }

  @Override
  public String getKind() {
    return kind;
  }

  @Override
  public String toString() {
    return StringDecoder.decode("", "") + name
        + StringDecoder.decode("", "") + path
        + StringDecoder.decode("", "") + kind
        + StringDecoder.decode("", "") + mimeType
        + StringDecoder.decode("", "") + size
        + StringDecoder.decode("", "") + options
        + StringDecoder.decode("", "");
  }

}
