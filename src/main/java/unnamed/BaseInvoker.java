package unnamed;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

/** Gson's instance allocator when a method call makes the instances: invoke makes one. */
public abstract class BaseInvoker extends UnsafeAllocator {
    public abstract Object invoke(Class type) throws IllegalAccessException, InvocationTargetException;

    @Override
    public Object newInstance(Class type) throws Exception {
        return invoke(type);
    }

    /** Refuses interfaces and abstract classes, which have no instances. */
    public static void verifyClass(Class type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + type.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + type.getName());
        }
    }
}
