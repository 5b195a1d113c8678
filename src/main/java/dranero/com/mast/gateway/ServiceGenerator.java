/*
 * Builds Retrofit service proxies whose OkHttp clients trust only a certificate bundled in the
 * app's assets, accept only the API host name, log through LogbackUtils and apply per-call
 * timeouts. Most factory methods first replace the shared static httpClientBuilder with a fresh
 * pinned builder and may add a header interceptor (an encrypted credential string or a fixed
 * KeySign header). They then build a client and add timeouts plus a BASIC logging interceptor on a
 * copy. createServiceHeader builds on whatever httpClientBuilder the latest factory call left
 * behind, so its result depends on call order; before any such call it gets a plain builder
 * without the pinned trust.
 */
package dranero.com.mast.gateway;

import dranero.com.mast.conf.Config;
import dranero.com.mast.util.LogbackUtils;
import dranero.com.mast.util.SharedStorage;

import android.content.Context;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Base64;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class ServiceGenerator {
    public static final String API_BASE_URL = Config.apiHostName() + "/";
    public static final String IMAGE_UPLOAD_API = Config.IMAGE_UPLOAD_API + "/";

    /**
     * Shared and mutable, and replaced by the factory methods. It holds the last pinned builder
     * and, after the credential variant of createService, that call's header interceptor, which
     * later copies inherit.
     */
    private static OkHttpClient.Builder httpClientBuilder =
            new OkHttpClient.Builder();

    /**
     * Timeout in seconds used by the credential variant of createService and by
     * createServiceHeader; the other factories take their timeout as an argument.
     */
    private static long timeoutSeconds = 180L;

    /**
     * Shared base for createServiceSubmit. Calling client() on it replaces the client for later
     * builds, while proxies already created keep the Retrofit they were built from.
     */
    private static Retrofit.Builder apiRetrofitBuilder =
            new Retrofit.Builder()
                    .baseUrl(API_BASE_URL)
                    .addConverterFactory(
                            JacksonConverterFactory.create());

    /**
     * Follows the same pattern for createImageServiceSubmit, pointed at the image upload base URL
     * instead of the API base URL.
     */
    private static Retrofit.Builder imageRetrofitBuilder =
            new Retrofit.Builder()
                    .baseUrl(IMAGE_UPLOAD_API)
                    .addConverterFactory(
                            JacksonConverterFactory.create());
    private static Context appContext;

    /**
     * Routes OkHttp's log lines to LogbackUtils.saveServiceLog instead of Logcat. Callers set the
     * level to BASIC, which records the request line and the response status but no headers or
     * bodies.
     */
    private static HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogbackUtils.saveServiceLog(message, false);
            }
        });

        return logger;
    }

    /**
     * Any failure, such as a missing asset or an unparsable certificate, is rethrown as a
     * RuntimeException, so the calling factory method throws instead of returning a proxy.
     */
    private static OkHttpClient.Builder buildSslClientBuilder(Context context) {

        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = context.getResources().getAssets().open("mast_sabmiller_in.cer");
            Certificate ca;
            try {
                ca = cf.generateCertificate(caInput);
            } finally {
                if (caInput != null) {
                    caInput.close();
                }
            }

            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null creates an empty in-memory store, so the bundled certificate
            // becomes the only trusted CA.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // OkHttp needs the exact X509TrustManager that backs the socket factory, so any result
            // other than a single such manager is rejected.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

            // Create an SSLContext that uses our TrustManager
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);

            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.retryOnConnectionFailure(true);
            builder.sslSocketFactory(sslSocketFactory, trustManager);
            // Returns true only when the connecting host equals, ignoring case, the host part
            // parsed from Config.apiHostName(). A connection to any other host, including an image
            // upload host with a different name, fails the TLS handshake.
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    boolean isAllowed = false;

                    if (hostname.equalsIgnoreCase(Uri.parse(Config.apiHostName()).getHost())) {
                        isAllowed = true;
                    }
                    return isAllowed;
                }
            });

            return builder;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the EncyptString header value: the user id, the password and, when available, the
     * device id, joined by colons. The result is AES-CBC encrypted and Base64-encoded without line
     * breaks so it fits on one header line. Returns null if any cipher step throws.
     */
    private static String encryptCredentials(String userID, String password, Context context) {

        String iMEINumber = null;
        try {
            // getDeviceId throws SecurityException without the phone-state permission. The id then
            // stays null, is stored as null in SharedStorage, and the credential string has only
            // two fields.
            iMEINumber = ((TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        SharedStorage.setIMEINO(context, iMEINumber);

        String key = "YOUR_AES_KEY_16B";
        String derivedKey = "YOUR_AES_IV_16B_";
        String strToEncrypt;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            final byte[] keyBytes = key.getBytes();
            // The key string's bytes are used directly, so the string must be 16, 24 or 32 bytes
            // long for AES; otherwise init throws and the method returns null.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            // use the first 16 bytes for the IV
            byte[] derivedKeyBytes = new byte[16];
            byte[] derivedKeyOriginalBytes = derivedKey.getBytes();
            // Copies at most 16 bytes and leaves the rest zero. A 10-byte string gives 10 copied
            // bytes followed by 6 zeros, and a 20-byte string contributes only its first 16 bytes.
            int copyLength = derivedKeyOriginalBytes.length > 16 ? 16 : derivedKeyOriginalBytes.length;
            System.arraycopy(derivedKeyOriginalBytes, 0, derivedKeyBytes, 0, copyLength);
            final IvParameterSpec iv = new IvParameterSpec(derivedKeyBytes);

            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);

            // Example: user "u1", password "p" and device id "123" give the plaintext "u1:p:123";
            // without a device id it is "u1:p".
            String authString = (userID) + ":" + (password);
            if (iMEINumber != null) {
                authString = authString + ":" + (iMEINumber);
            }

            final byte[] encryptedBytes = cipher.doFinal(authString.getBytes("UTF8"));
            strToEncrypt = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
            return strToEncrypt;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setContext(Context context) {
        appContext = context;
    }

    /**
     * Rebuilds the pinned builder and adds the credential header only when both userId and
     * password are non-null. Otherwise it reuses the shared builder as is, which after an earlier
     * credential call still carries that call's header.
     */
    public static <S> S createService(Class<S> serviceClass, String userId, String password, final Context context) {

        if (userId != null && password != null) {
            // Encrypted once here and captured by the interceptor, so every request from this
            // proxy carries the same header value.
            final String encrypted = encryptCredentials(userId, password, context);
            httpClientBuilder = buildSslClientBuilder(context);
            httpClientBuilder.addInterceptor(new Interceptor() {

                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    return chain.proceed(chain.request().newBuilder()
                            .header("EncyptString", encrypted)
                            .build());
                }
            });
        }

        new OkHttpClient();

        OkHttpClient client = httpClientBuilder
                .build()
                ;

        HttpLoggingInterceptor loggingInterceptor = createLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // newBuilder copies the built client's configuration, including the header interceptor,
        // and appends the logging interceptor after it, so logging sees the request with the
        // header already set.
        client = client.newBuilder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();

        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(API_BASE_URL)
                        .addConverterFactory(
                                JacksonConverterFactory.create())
                        .client(client)
                        .build();

        return retrofit.create(serviceClass);
    }

    /**
     * Builds the pinned client with the caller's timeout in seconds and no extra header, then
     * attaches it to the shared apiRetrofitBuilder.
     */
    public static <S> S createServiceSubmit(Class<S> serviceClass, int timeout, Context context) {

        httpClientBuilder = buildSslClientBuilder(context);


        OkHttpClient httpClient = new OkHttpClient();

        HttpLoggingInterceptor loggingInterceptor = createLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        httpClient = httpClientBuilder
                .retryOnConnectionFailure(true)
                .build();

        httpClient = httpClient.newBuilder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();

        Retrofit retrofit = apiRetrofitBuilder
                .client(httpClient)
                .build();

        return retrofit.create(serviceClass);
    }

    /**
     * Works like createServiceSubmit but adds a fixed KeySign header to every request and targets
     * the image upload base URL through imageRetrofitBuilder.
     */
    public static <S> S createImageServiceSubmit(Class<S> serviceClass, int timeout, Context context) {

        httpClientBuilder = buildSslClientBuilder(context);
        httpClientBuilder.addInterceptor(new Interceptor() {

            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                return chain.proceed(chain.request().newBuilder()
                        .header("KeySign", "YOUR_KEY_SIGN")
                        .build());
            }
        });


        OkHttpClient httpClient = new OkHttpClient();

        HttpLoggingInterceptor loggingInterceptor = createLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        httpClient = httpClientBuilder
                .retryOnConnectionFailure(true)
                .build();

        httpClient = httpClient.newBuilder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();

        Retrofit retrofit = imageRetrofitBuilder
                .client(httpClient)
                .build();

        return retrofit.create(serviceClass);
    }

    /**
     * Uses the same client setup as createServiceSubmit but creates its own Retrofit.Builder, so
     * the shared apiRetrofitBuilder is left untouched.
     */
    public static <S> S createService(Class<S> serviceClass, int timeout, Context context) {

        httpClientBuilder = buildSslClientBuilder(context);

        OkHttpClient httpClient = new OkHttpClient();

        HttpLoggingInterceptor loggingInterceptor = createLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        httpClient = httpClientBuilder
                .retryOnConnectionFailure(true)
                .build();

        httpClient = httpClient.newBuilder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();

        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(API_BASE_URL)
                        .addConverterFactory(
                                JacksonConverterFactory.create())
                        .client(httpClient)
                        .build();

        return retrofit.create(serviceClass);
    }

    /**
     * Copies the current shared builder by building it and calling newBuilder, so the multipart
     * interceptor added here does not leak into httpClientBuilder. The copy inherits whatever
     * trust settings and interceptors that builder held, and it uses the 180-second default
     * timeout.
     */
    public static <S> S createServiceHeader(Class<S> serviceClass) {

        OkHttpClient.Builder headerBuilder = httpClientBuilder.build().newBuilder();
        headerBuilder.addInterceptor(new Interceptor() {

            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                return chain.proceed(chain.request().newBuilder()
                        .header("Content-Type", "multipart/form-data")
                        .build());
            }
        });

        new OkHttpClient();

        OkHttpClient httpClient = headerBuilder
                .retryOnConnectionFailure(true)
                .build();

        HttpLoggingInterceptor loggingInterceptor = createLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        httpClient = httpClient.newBuilder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();

        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(API_BASE_URL)
                .addConverterFactory(
                        JacksonConverterFactory.create())
                .client(httpClient)
                .build();

        return retrofit.create(serviceClass);
    }
}
