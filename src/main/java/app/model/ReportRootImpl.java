/*
 * Immutable holder for Context.ReportRoot: the constructor stores its eleven arguments in final
 * fields, and each getter returns one unchanged.
 */
package app.model;

final class ReportRootImpl extends Context.ReportRoot {

  private final String name;

  private final String version;

  private final long timestamp;

  private final String owner;

  private final double ratio;

  private final Descriptor source;

  private final AbstractTag build;

  private final AbstractRecord platform;

  private final Settings device;

  /**
   * Every ItemList comes from ItemList.from, which wraps a copy of its arguments in an
   * unmodifiable list, so callers of getHost cannot change this list.
   */
  private final ItemList<Record> host;

  private final int status;

  /**
   * name, version and owner are all strings, so swapping two of them compiles without error; the
   * nested values are kept by reference, not copied.
   */
  ReportRootImpl(String name, String version, long timestamp, String owner, double ratio, Descriptor source,
      AbstractTag build, AbstractRecord platform, Settings device, ItemList<Record> host, int status) {
    this.name = name;
    this.version = version;
    this.timestamp = timestamp;
    this.owner = owner;
    this.ratio = ratio;
    this.source = source;
    this.build = build;
    this.platform = platform;
    this.device = device;
    this.host = host;
    this.status = status;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public String getOwner() {
    return owner;
  }

  @Override
  public double getRatio() {
    return ratio;
  }

  @Override
  public Descriptor getSource() {
    return source;
  }

  @Override
  public AbstractTag getBuild() {
    return build;
  }

  @Override
  public AbstractRecord getPlatform() {
    return platform;
  }

  @Override
  public Settings getDevice() {
    return device;
  }

  @Override
  public ItemList<Record> getHost() {
    return host;
  }

  @Override
  public int getStatus() {
    return status;
  }
}
