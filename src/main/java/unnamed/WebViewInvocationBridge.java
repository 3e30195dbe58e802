/*
 * Queues method invocations and callback results for a web view bridge and keeps each instance
 * reachable by numeric id. Each constructor takes the next id from a shared counter and registers
 * the instance in a static map. getInstance looks instances up in that map and destroy removes
 * them. addInvocation appends a four-element entry, and invokeNext removes the oldest entry and
 * hands it to InvocationDispatcher, one per call. addCallback collects entries, and getCallbacks
 * returns that same list, not a copy.
 */
package unnamed;

import com.unity3d.splash.services.core.webview.bridge.WebViewCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class WebViewInvocationBridge {

    public static AtomicInteger idCounter;
    /**
     * Created lazily by the first constructor, so getInstance returns null for every id before any
     * instance exists.
     */
    public static Map instances;

    static {
        idCounter = new AtomicInteger(0);
    }

    public int id;
    public ArrayList pendingInvocations;
    public ArrayList pendingCallbacks;

    public WebViewInvocationBridge() {
        // Ids start at 0 and rise by one per instance, so the third bridge created gets id 2.
        id = idCounter.getAndIncrement();
        if (instances == null) {
            instances = new HashMap();
        }
        instances.put(id, this);
    }

    public static synchronized WebViewInvocationBridge getInstance(int id) {
        if (instances != null && instances.containsKey(id)) {
            return (WebViewInvocationBridge) instances.get(id);
        }
        return null;
    }

    public void addInvocation(String className, String methodName, Object[] parameters, WebViewCallback callback) {
        if (pendingInvocations == null) {
            pendingInvocations = new ArrayList();
        }
        // Each entry lists class name, method name, parameters and callback in that order, and
        // invokeNext reads them back by position.
        ArrayList invocationList = new ArrayList();
        invocationList.add(className);
        invocationList.add(methodName);
        invocationList.add(parameters);
        invocationList.add(callback);
        pendingInvocations.add(invocationList);
    }

    public int getId() {
        return id;
    }

    public ArrayList getCallbacks() {
        return pendingCallbacks;
    }

    public boolean invokeNext() {
        if (pendingInvocations != null && pendingInvocations.size() > 0) {
            ArrayList invocation = (ArrayList) pendingInvocations.remove(0);
            String className = (String) invocation.get(0);
            String methodName = (String) invocation.get(1);
            Object[] args = (Object[]) invocation.get(2);
            WebViewCallback callback = (WebViewCallback) invocation.get(3);
            try {
                InvocationDispatcher.invoke(className, methodName, args, callback);
            } catch (Exception e) {
                // A failing invocation is logged with its class, method and arguments and still
                // counts as handled.
                DiagnosticLog.error(String.format("Error handling invocation %s.%s(%s)", className, methodName, Arrays.toString(args)), e);
            }
            // True whenever an entry was consumed. False only when the queue is empty or was never
            // created, so a caller can loop until false.
            return true;
        }
        return false;
    }

    public void destroy() {
        instances.remove(getId());
        InvocationManager.getInstance().unregister(this);
    }

    public void addCallback(com.unity3d.splash.services.core.webview.bridge.a callbackResults, Enum status, Object... objects) {
        if (pendingCallbacks == null) {
            pendingCallbacks = new ArrayList();
        }
        // Each callback entry holds the results, the status and the varargs array, in that order.
        ArrayList invocationList = new ArrayList();
        invocationList.add(callbackResults);
        invocationList.add(status);
        invocationList.add(objects);
        pendingCallbacks.add(invocationList);
    }
}
