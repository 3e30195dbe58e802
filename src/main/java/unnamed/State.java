package unnamed;

/** The state a DefaultStateCallable hands out. */
public class State {
}
