package dranero.com.mast;

import mastserver.MastServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs the app under Robolectric against the server stand-in, which is started once per JVM before
 * the app is created and is shared with the test: its classes stay outside the sandbox.
 */
public class MastTestRunner extends RobolectricTestRunner {

    public MastTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        MastServer.start();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("mastserver")
                .doNotAcquirePackage("com.fasterxml.jackson")
                .build();
    }
}
