package unnamed;

/** Holds the colour a drawable is configured with. */
public interface DrawableConfig {
    int getColor();
}
