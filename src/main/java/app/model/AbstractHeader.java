package app.model;

/** The header part of a Result; no field of it is read. */
abstract class AbstractHeader {
}
