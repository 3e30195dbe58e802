package unnamed;

/** Decodes the source of a decode request. */
public interface Decoder {
}
