/*
 * Declares six read-only getters, among them an int size and a config.Options value.
 */
package app.model;

abstract class AbstractDescriptor {

  public abstract String getName();

  public abstract String getPath();

  public abstract String getKind();

  public abstract String getMimeType();

  public abstract int getSize();

  public abstract config.Options getOptions();
}
