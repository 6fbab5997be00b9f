package app.model2;

/** The extra part of an event record; no member of it is read. */
public abstract class EventExtra {
}
