package app.model2;

public abstract class PairValue extends EventSource {

  public abstract First getFirst();

  public abstract Second getSecond();

  /** The first part of a pair; no member of it is read. */
  public abstract static class First {
  }

  /** The second part of a pair; no member of it is read. */
  public abstract static class Second {
  }

  public abstract static class Builder {

    public abstract Builder setFirst(First first);

    public abstract Builder setSecond(Second second);

    public abstract PairValue build();
  }
}
