package dranero.com.mast.gateway;

import dranero.com.mast.conf.Config;
import dranero.com.mast.util.LogbackUtils;
import dranero.com.mast.util.SharedStorage;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Base64;

import c.ac;
import c.u;
import c.x;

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

    private static x.a_2 httpClientBuilder =
            new x.a_2();

    private static long timeoutSeconds = 180L;

    private static Retrofit.Builder apiRetrofitBuilder =
            new Retrofit.Builder()
                    .baseUrl(API_BASE_URL)
                    .addConverterFactory(
                            JacksonConverterFactory.create());

    private static Retrofit.Builder imageRetrofitBuilder =
            new Retrofit.Builder()
                    .baseUrl(IMAGE_UPLOAD_API)
                    .addConverterFactory(
                            JacksonConverterFactory.create());
    private static Context appContext;

    private static c.b.a_2 createLoggingInterceptor() {
        c.b.a_2 logger = new c.b.a_2(new c.b.a_2.b_2() {
            @Override
            public void a(String message) {
                LogbackUtils.saveServiceLog(message, false);
            }
        });

        return logger;
    }

    private static x.a_2 buildSslClientBuilder(Context context) {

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
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

            // Create an SSLContext that uses our TrustManager
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);

            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            x.a_2 builder = new x.a_2();
            builder.a(true);
            builder.a(sslSocketFactory, trustManager);
            builder.a(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    boolean isAllowed = false;

                    if (hostname.equalsIgnoreCase("api.example")) {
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

    private static String encryptCredentials(String userID, String password, Context context) {

        String iMEINumber = ((TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE)).getDeviceId();

        SharedStorage.setIMEINO(context, iMEINumber);

        String key = "YOUR_AES_KEY_16B";
        String derivedKey = "YOUR_AES_IV_16B_";
        String strToEncrypt;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            final byte[] keyBytes = key.getBytes();
            final SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            // use the first 16 bytes for the IV
            byte[] derivedKeyBytes = new byte[16];
            byte[] derivedKeyOriginalBytes = derivedKey.getBytes();
            int copyLength = derivedKeyOriginalBytes.length > 16 ? 16 : derivedKeyOriginalBytes.length;
            System.arraycopy(derivedKeyOriginalBytes, 0, derivedKeyBytes, 0, copyLength);
            final IvParameterSpec iv = new IvParameterSpec(derivedKeyBytes);

            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);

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

    public static <S> S createService(Class<S> serviceClass, String userId, String password, final Context context) {

        if (userId != null && password != null) {
            final String encrypted = encryptCredentials(userId, password, context);
            httpClientBuilder = buildSslClientBuilder(context);
            httpClientBuilder.a(new u() {

                @Override
                public ac a(u.a_2 chain) throws IOException {
                    return chain.a(chain.a().e()
                            .a("EncyptString", encrypted)
                            .a());
                }
            });
        }

        new x();

        x client = httpClientBuilder
                .a()
                ;

        c.b.a_2 loggingInterceptor = createLoggingInterceptor();
        loggingInterceptor.a(c.b.a_2.a_3.BASIC);

        client = client.y()
                .a(timeoutSeconds, TimeUnit.SECONDS)
                .b(timeoutSeconds, TimeUnit.SECONDS)
                .c(timeoutSeconds, TimeUnit.SECONDS)
                .a(loggingInterceptor)
                .a();

        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(API_BASE_URL)
                        .addConverterFactory(
                                JacksonConverterFactory.create())
                        .client(client)
                        .build();

        return retrofit.create(serviceClass);
    }

    public static <S> S createServiceSubmit(Class<S> serviceClass, int timeout, Context context) {

        httpClientBuilder = buildSslClientBuilder(context);


        x httpClient = new x();

        c.b.a_2 loggingInterceptor = createLoggingInterceptor();
        loggingInterceptor.a(c.b.a_2.a_3.BASIC);

        httpClient = httpClientBuilder
                .a(true)
                .a();

        httpClient = httpClient.y()
                .a(timeout, TimeUnit.SECONDS)
                .b(timeout, TimeUnit.SECONDS)
                .c(timeout, TimeUnit.SECONDS)
                .a(loggingInterceptor)
                .a();

        Retrofit retrofit = apiRetrofitBuilder
                .client(httpClient)
                .build();

        return retrofit.create(serviceClass);
    }

    public static <S> S createImageServiceSubmit(Class<S> serviceClass, int timeout, Context context) {

        httpClientBuilder = buildSslClientBuilder(context);
        httpClientBuilder.a(new u() {

            @Override
            public ac a(u.a_2 chain) throws IOException {
                return chain.a(chain.a().e()
                        .a("KeySign", "YOUR_KEY_SIGN")
                        .a());
            }
        });


        x httpClient = new x();

        c.b.a_2 loggingInterceptor = createLoggingInterceptor();
        loggingInterceptor.a(c.b.a_2.a_3.BASIC);

        httpClient = httpClientBuilder
                .a(true)
                .a();

        httpClient = httpClient.y()
                .a(timeout, TimeUnit.SECONDS)
                .b(timeout, TimeUnit.SECONDS)
                .c(timeout, TimeUnit.SECONDS)
                .a(loggingInterceptor)
                .a();

        Retrofit retrofit = imageRetrofitBuilder
                .client(httpClient)
                .build();

        return retrofit.create(serviceClass);
    }

    public static <S> S createService(Class<S> serviceClass, int timeout, Context context) {

        httpClientBuilder = buildSslClientBuilder(context);

        x httpClient = new x();

        c.b.a_2 loggingInterceptor = createLoggingInterceptor();
        loggingInterceptor.a(c.b.a_2.a_3.BASIC);

        httpClient = httpClientBuilder
                .a(true)
                .a();

        httpClient = httpClient.y()
                .a(timeout, TimeUnit.SECONDS)
                .b(timeout, TimeUnit.SECONDS)
                .c(timeout, TimeUnit.SECONDS)
                .a(loggingInterceptor)
                .a();

        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(API_BASE_URL)
                        .addConverterFactory(
                                JacksonConverterFactory.create())
                        .client(httpClient)
                        .build();

        return retrofit.create(serviceClass);
    }

    public static <S> S createServiceHeader(Class<S> serviceClass) {


        httpClientBuilder.a(new u() {

            @Override
            public ac a(u.a_2 chain) throws IOException {
                return chain.a(chain.a().e()
                        .a("Content-Type", "multipart/form-data")
                        .a());
            }
        });

        new x();

        x httpClient = httpClientBuilder
                .a(true)
                .a();

        c.b.a_2 loggingInterceptor = createLoggingInterceptor();
        loggingInterceptor.a(c.b.a_2.a_3.BASIC);

        httpClient = httpClient.y()
                .a(timeoutSeconds, TimeUnit.SECONDS)
                .b(timeoutSeconds, TimeUnit.SECONDS)
                .c(timeoutSeconds, TimeUnit.SECONDS)
                .a(loggingInterceptor)
                .a();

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
