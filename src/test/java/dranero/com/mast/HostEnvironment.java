package dranero.com.mast;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Part of the host, set up before the app is created in each test:
 * <ul>
 * <li>Retrofit hands its callbacks to the main thread only when it finds itself on Android's VM,
 * which it tells by the VM name, so Retrofit is set up while the host names its VM as a device
 * would.</li>
 * <li>The external storage is one folder for the whole run, emptied before each test, as a
 * device's stays put: the app keeps its picture folders in static fields, which outlive a test.</li>
 * </ul>
 */
public class HostEnvironment implements TestEnvironmentLifecyclePlugin {

    private static final Path SDCARD = Paths.get("target", "sdcard").toAbsolutePath();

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
        delete(SDCARD.toFile());
        SDCARD.toFile().mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(SDCARD);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
