package dranero.com.mast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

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
 * <li>Plain {@code HttpsURLConnection}s (the image loader's) trust the company CA that the app
 * ships as an asset, as a device trusts the company server, so they reach the server stand-in.</li>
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
        trustCompanyCa();
    }

    private static void trustCompanyCa() {
        try (InputStream in = Files.newInputStream(Paths.get("src", "main", "assets", "mast_sabmiller_in.cer"))) {
            KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
            store.load(null, null);
            store.setCertificateEntry("ca", CertificateFactory.getInstance("X.509").generateCertificate(in));
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(store);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trust.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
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
