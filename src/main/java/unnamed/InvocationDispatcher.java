package unnamed;

import com.unity3d.splash.services.core.webview.bridge.WebViewCallback;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/** Calls the static method that a web-view invocation names, with its parameters and then its callback (Unity Ads' web-view bridge). */
public final class InvocationDispatcher {
    private InvocationDispatcher() {
    }

    public static void invoke(String className, String methodName, Object[] parameters, WebViewCallback callback) throws Exception {
        Object[] args = Arrays.copyOf(parameters, parameters.length + 1);
        args[parameters.length] = callback;
        for (Method method : Class.forName(className).getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == args.length && Modifier.isStatic(method.getModifiers())) {
                method.invoke(null, args);
                return;
            }
        }
        throw new NoSuchMethodException(className + "." + methodName);
    }
}
