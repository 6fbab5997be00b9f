package app.model2;

/** One tag of an event record; no member of it is read. */
public abstract class EventTag {
}
