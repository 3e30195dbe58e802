package unnamed;

/** The base of a closeable resource (kotlinx's CoroutineDispatcher, as ExecutorCoroutineDispatcher extends it). */
public abstract class BaseResource {
}
