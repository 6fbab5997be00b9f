/*
 * Immutable holder for the root Context: the constructor stores its eight arguments in final
 * fields, and each getter returns one unchanged, with no null checks.
 */
package app.model;

final class ContextImpl extends Context {

  private final String name;

  private final String version;

  private final int sequence;

  private final String platform;

  private final String arch;

  private final String locale;

  private final Context.ReportRoot source;

  private final Context.Pair region;

  /**
   * source and region are kept by reference, so getSource and getRegion return the very objects
   * passed in. name, version, platform, arch and locale are all strings, so a swapped pair still
   * compiles.
   */
  ContextImpl(String name, String version, int sequence, String platform, String arch, String locale,
      Context.ReportRoot source, Context.Pair region) {
    this.name = name;
    this.version = version;
    this.sequence = sequence;
    this.platform = platform;
    this.arch = arch;
    this.locale = locale;
    this.source = source;
    this.region = region;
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
  public int getSequence() {
    return sequence;
  }

  @Override
  public String getPlatform() {
    return platform;
  }

  @Override
  public String getArch() {
    return arch;
  }

  @Override
  public String getLocale() {
    return locale;
  }

  @Override
  public Context.ReportRoot getSource() {
    return source;
  }

  @Override
  public Context.Pair getRegion() {
    return region;
  }
}
