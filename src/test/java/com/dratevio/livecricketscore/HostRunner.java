/*
 * A Robolectric runner that starts the local stub backend once for each test class. Before each
 * test it loads Retrofit's platform class while java.vm.name reads "Dalvik", so Retrofit picks its
 * Android platform and delivers callbacks on the main thread. The real name is put back straight
 * after.
 */
package com.dratevio.livecricketscore;

import backend.StubServer;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric, doing the host's part: the local backend is started, and Retrofit sees Android's VM
 * name as on a device, so it delivers its callbacks on the main thread (before the app starts).
 */
public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        StubServer.start();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        // OkHttp's Platform is initialised first, under the real VM name, so only Retrofit sees
        // the changed property.
        Class.forName("okhttp3.internal.platform.Platform", true, loader);
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Retrofit picks its platform once, when the class is initialised, so loading it now
            // fixes the choice for the whole test.
            Class.forName("retrofit2.Platform", true, loader);
        } finally {
            // Restored in finally, so the real name returns even if class loading throws.
            System.setProperty("java.vm.name", vm);
        }
        // The standard setup, which creates the application, runs only after Retrofit's platform
        // is fixed.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
