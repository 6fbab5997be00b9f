/*
 * Immutable holder for Context.Application: the constructor stores its eight arguments in final
 * fields, and each getter returns one of them unchanged.
 */
package app.model;

final class ApplicationImpl extends Context.Application {

  private final int processId;

  private final String packageName;

  private final int launchCount;

  private final int flags;

  private final long startTime;

  private final long duration;

  private final long uptime;

  private final String label;

  /**
   * Takes its arguments in the order Context.Application declares its getters, with no checks, so
   * null strings reach getPackageName and getLabel as given. launchCount and flags are adjacent
   * ints, and startTime, duration and uptime are adjacent longs, so swapping two of them still
   * compiles.
   */
  ApplicationImpl(int processId, String packageName, int launchCount, int flags, long startTime, long duration,
      long uptime, String label) {
    this.processId = processId;
    this.packageName = packageName;
    this.launchCount = launchCount;
    this.flags = flags;
    this.startTime = startTime;
    this.duration = duration;
    this.uptime = uptime;
    this.label = label;
  }

  @Override
  public int getProcessId() {
    return processId;
  }

  @Override
  public String getPackageName() {
    return packageName;
  }

  @Override
  public int getLaunchCount() {
    return launchCount;
  }

  @Override
  public int getFlags() {
    return flags;
  }

  @Override
  public long getStartTime() {
    return startTime;
  }

  @Override
  public long getDuration() {
    return duration;
  }

  @Override
  public long getUptime() {
    return uptime;
  }

  @Override
  public String getLabel() {
    return label;
  }
}
