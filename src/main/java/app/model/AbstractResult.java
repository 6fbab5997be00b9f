/*
 * Abstract result exposing a descriptor, body and header that subclasses supply.
 */
package app.model;

abstract class AbstractResult {

  public abstract AbstractDescriptor getDescriptor();

  public abstract AbstractBody getBody();

  public abstract AbstractHeader getHeader();
}
