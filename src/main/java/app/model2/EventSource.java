package app.model2;

/** Where an event record comes from (PairValue is the one kind in the tree). */
public abstract class EventSource {
}
