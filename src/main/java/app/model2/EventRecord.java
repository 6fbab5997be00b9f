/*
 * Declares an event record of seven values with a builder; EncoderConfig writes them in getter
 * order under the field names startTime through extra. setCount and setLabel are package-private,
 * so only code in app.model2 can set those two.
 */
package app.model2;

import java.util.List;

public abstract class EventRecord {

  public abstract long getStartTime();

  public abstract long getEndTime();

  public abstract EventSource getSource();

  public abstract Integer getCount();

  public abstract String getLabel();

  public abstract List<EventTag> getTags();

  public abstract EventExtra getExtra();

  public abstract static class Builder {

    public abstract Builder setSource(EventSource source);

    public abstract Builder setTags(List<EventTag> tags);

    abstract Builder setCount(Integer count);

    abstract Builder setLabel(String label);

    public abstract Builder setExtra(EventExtra extra);

    public abstract Builder setStartTime(long startTime);

    public abstract Builder setEndTime(long endTime);

    public abstract EventRecord build();
  }
}
