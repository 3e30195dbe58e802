package unnamed;

/**
 * Combines both callback interfaces so one object can be passed where either is expected.
 */
public interface CombinedHandler extends BaseCallback, ImageCallback {
}
