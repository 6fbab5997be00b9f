package internal;

/** A client that is told the attribution tag of the context it works for. */
public interface TaggableClient {
    void setAttributionTag(String attributionTag);
}
