package app.model;

/** The body part of a Result; no field of it is read. */
abstract class AbstractBody {
}
