package unnamed;

/** A list item that tells a multi-type adapter its view type. */
public interface MultiTypeItem {
    int getItemType();
}
