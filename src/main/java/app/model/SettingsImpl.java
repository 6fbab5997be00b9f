/*
 * Defines an immutable settings value of nine fields, all of them required, together with a
 * builder that fills them one setter at a time. The builder keeps primitives in wrapper fields, so
 * null tells an unset field apart from a real zero or false. build adds a piece to missing for
 * every unset field and throws IllegalStateException if missing is non-empty. A built SettingsImpl
 * never holds a null host, mode or region, because their setters throw NullPointerException and
 * build checks them again.
 */
package app.model;

import app.model.Context.ReportRoot.Settings;
import app.model.Context.ReportRoot.Settings.SettingsBuilder;

final class SettingsImpl extends Settings {
  /**
   * The fields are final and set once through the private constructor, so only the builder creates
   * instances.
   */
  private final int priority;
  private final String host;
  private final int port;
  private final long timeout;
  private final long interval;
  private final boolean enabled;
  private final int retries;
  private final String mode;
  private final String region;

  private SettingsImpl(
        int priority
      , String host
      , int port
      , long timeout
      , long interval
      , boolean enabled
      , int retries
      , String mode
      , String region
  ) {
    this.priority = priority;
    this.host = host;
    this.port = port;
    this.timeout = timeout;
    this.interval = interval;
    this.enabled = enabled;
    this.retries = retries;
    this.mode = mode;
    this.region = region;
  }

  @Override
  public int getPriority() {
    return priority;
  }

  @Override
  public int getPort() {
    return port;
  }

  @Override
  public long getInterval() {
    return interval;
  }

  @Override
  public String getMode() {
    return mode;
  }

  @Override
  public String getHost() {
    return host;
  }

  @Override
  public String getRegion() {
    return region;
  }

  @Override
  public long getTimeout() {
    return timeout;
  }

  @Override
  public int getRetries() {
    return retries;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Accepts any Settings implementation and compares all nine values through its getters; strings
   * are compared with equals, while the numbers and the flag use ==.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof Settings) {
      Settings that = (Settings) o;
      return this.priority == that.getPriority()
          && this.host.equals(that.getHost())
          && this.port == that.getPort()
          && this.timeout == that.getTimeout()
          && this.interval == that.getInterval()
          && this.enabled == that.isEnabled()
          && this.retries == that.getRetries()
          && this.mode.equals(that.getMode())
          && this.region.equals(that.getRegion());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // int fields are XORed in directly; for example, priority 0 leaves h at 1000003 after this
    // step.
    h ^= this.priority;
    h *= 1000003;
    h ^= this.host.hashCode();
    h *= 1000003;
    h ^= this.port;
    h *= 1000003;
    // Each long is folded as its high 32 bits XOR its low 32 bits before the compound assignment
    // narrows the result to int, the same folding Long.hashCode uses.
    h ^= (this.timeout >>> 32) ^ this.timeout;
    h *= 1000003;
    h ^= (this.interval >>> 32) ^ this.interval;
    h *= 1000003;
    // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
    h ^= this.enabled ? 1231 : 1237;
    h *= 1000003;
    h ^= this.retries;
    h *= 1000003;
    h ^= this.mode.hashCode();
    h *= 1000003;
    h ^= this.region.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return (new StringBuilder(util.StringDecoder.decode("", "")))
        .append(this.priority)
        .append(util.StringDecoder.decode("", ""))
        .append(this.host)
        .append(util.StringDecoder.decode("", ""))
        .append(this.port)
        .append(util.StringDecoder.decode("", ""))
        .append(this.timeout)
        .append(util.StringDecoder.decode("", ""))
        .append(this.interval)
        .append(util.StringDecoder.decode("", ""))
        .append(this.enabled)
        .append(util.StringDecoder.decode("", ""))
        .append(this.retries)
        .append(util.StringDecoder.decode("", ""))
        .append(this.mode)
        .append(util.StringDecoder.decode("", ""))
        .append(this.region)
        .append(util.StringDecoder.decode("", "")).toString();
  }

  /**
   * Starts with all nine fields unset; nothing in this file prefills it from an existing Settings.
   */
  static final class SettingsImplBuilder extends SettingsBuilder {
    private Integer priority;
    private String host;
    private Integer port;
    private Long timeout;
    private Long interval;
    private Boolean enabled;
    private Integer retries;
    private String mode;
    private String region;

    /**
     * Checks every field instead of stopping at the first gap, so a single exception covers all
     * unset fields.
     */
    @Override
    public Settings build() {
      String missing = "";
      if (this.priority == null) {
        missing = (new StringBuilder(missing)).append(util.StringDecoder.decode("", "")).toString();
      }
      if (this.host == null) {
        missing = (new StringBuilder(missing)).append(util.StringDecoder.decode("", "")).toString();
      }
      if (this.port == null) {
        missing = (new StringBuilder(missing)).append(util.StringDecoder.decode("", "")).toString();
      }
      if (this.timeout == null) {
        missing = (new StringBuilder(missing)).append(util.StringDecoder.decode("", "")).toString();
      }
      if (this.interval == null) {
        missing = (new StringBuilder(missing)).append(util.StringDecoder.decode("", "")).toString();
      }
      if (this.enabled == null) {
        missing = (new StringBuilder(missing)).append(util.StringDecoder.decode("", "")).toString();
      }
      if (this.retries == null) {
        missing = (new StringBuilder(missing)).append(util.StringDecoder.decode("", "")).toString();
      }
      if (this.mode == null) {
        missing = (new StringBuilder(missing)).append(util.StringDecoder.decode("", "")).toString();
      }
      if (this.region == null) {
        missing = (new StringBuilder(missing)).append(util.StringDecoder.decode("", "")).toString();
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException((new StringBuilder(util.StringDecoder.decode("", "")))
            .append(missing).toString());
      }
      // The wrapper fields are unboxed into the constructor's primitive parameters here, so a null
      // that reached this call would raise NullPointerException rather than the message built
      // above.
      return new SettingsImpl(
          this.priority
          , this.host
          , this.port
          , this.timeout
          , this.interval
          , this.enabled
          , this.retries
          , this.mode
          , this.region);
    }

    /**
     * String setters reject null at once, so a null host, mode or region fails at the setter call
     * rather than at build.
     */
    @Override
    public SettingsBuilder setMode(String mode) {
      if (mode == null) {
        throw new NullPointerException(util.StringDecoder.decode("", ""));
      } 
      this.mode = mode;
      return this;
    }

    @Override
    public SettingsBuilder setHost(String host) {
      if (host == null) {
        throw new NullPointerException(util.StringDecoder.decode("", ""));
      } 
      this.host = host;
      return this;
    }

    @Override
    public SettingsBuilder setRegion(String region) {
      if (region == null) {
        throw new NullPointerException(util.StringDecoder.decode("", ""));
      } 
      this.region = region;
      return this;
    }

    /**
     * Primitive setters autobox into the wrapper field, which also marks that field as set for
     * build.
     */
    @Override
    public SettingsBuilder setPriority(int priority) {
      this.priority = priority;
      return this;
    }

    @Override
    public SettingsBuilder setPort(int port) {
      this.port = port;
      return this;
    }

    @Override
    public SettingsBuilder setInterval(long interval) {
      this.interval = interval;
      return this;
    }

    @Override
    public SettingsBuilder setTimeout(long timeout) {
      this.timeout = timeout;
      return this;
    }

    /**
     * Calling a setter again overwrites the earlier value; the builder neither tracks nor rejects
     * repeated calls.
     */
    @Override
    public SettingsBuilder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public SettingsBuilder setRetries(int retries) {
      this.retries = retries;
      return this;
    }
  }
}
