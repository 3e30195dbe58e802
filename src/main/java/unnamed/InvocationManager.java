package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Keeps the web-view invocation bridges in use (Unity Ads' web-view app). */
public final class InvocationManager {
    private static final InvocationManager INSTANCE = new InvocationManager();
    private final Set<WebViewInvocationBridge> bridges = Collections.synchronizedSet(new HashSet<>());

    public static InvocationManager getInstance() {
        return INSTANCE;
    }

    public void unregister(WebViewInvocationBridge bridge) {
        bridges.remove(bridge);
    }
}
