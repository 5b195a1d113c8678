package dranero.com.mast;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Part of the host: Retrofit hands its callbacks to the main thread only when it finds itself
 * on Android's VM, which it tells by the VM name. Before the app is created, Retrofit is set up
 * while the host names its VM as a device would.
 */
public class AndroidCallbacks implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
