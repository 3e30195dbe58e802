package unnamed;

/** A value that tells its type by a numeric code. */
public abstract class TypeCodeBase {
    public abstract int getTypeCode();
}
