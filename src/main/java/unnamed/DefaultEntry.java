/*
 * KeyedEntry whose only constructor passes null to the superclass constructor.
 */
package unnamed;

public final class DefaultEntry extends KeyedEntry {
    public DefaultEntry() {
        super(null);
    }
}
