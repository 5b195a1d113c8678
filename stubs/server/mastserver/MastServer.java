/*
 * MAST server stand-in. This is NOT the company server: it is a small working replacement for it,
 * used on machines where the real one can't be reached (the app's start and its tests). It serves
 * the endpoints of the app's RestService over HTTPS on a loopback port, computing every answer
 * from its data file (mast-data.json beside this folder) and from what the app sent before.
 */
package mastserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The stand-in for the company server: a plain HTTPS server (JDK {@code HttpsServer} and
 * Jackson) on 127.0.0.1. API calls go to {@value #API_PATH}{@code <Endpoint>}, image uploads to
 * {@value #IMAGE_PATH}{@code UploadOutletImages}; stored files are served at
 * {@value #FILE_PATH}{@code <path>}. Its certificate ({@code server.p12}) is signed
 * by the CA the app ships as the asset {@code mast_sabmiller_in.cer}, for the host localhost.
 * <p>
 * Files are found in the folder named by the system property {@code mast.server.dir}, by default
 * {@code stubs/server} under the working directory.
 */
public final class MastServer {

    /** Path prefix of the API endpoints; the app's base URL ends here. */
    public static final String API_PATH = "/MASTV2_Prod/MAST.svc/";
    /** Path prefix of the image upload endpoint; the image client's base URL ends here. */
    public static final String IMAGE_PATH = "/MASTImage_API/Fileupload/uploadoutletImages/";
    /** Path prefix under which the stored files (payee attachments) are served. */
    public static final String FILE_PATH = "/MASTFiles/";
    /** The system property that tells the app where its server is. */
    public static final String SERVER_PROPERTY = "mast.server";

    private static final String KEYSTORE_PASSWORD = "changeit";
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final Map<String, Deque<Integer>> FAILURES = new HashMap<>();

    private static HttpsServer server;
    private static volatile MastBackend backend;

    private MastServer() {
    }

    /**
     * Starts the server once (later calls only return its port): binds 127.0.0.1 on a free port,
     * loads the data file and sets the system property {@code mast.server} to
     * {@code https://localhost:<port>}.
     *
     * @return the port the server listens on
     */
    public static synchronized int start() {
        if (server == null) {
            try {
                backend = new MastBackend(dir().resolve("mast-data.json"));
                HttpsServer https = HttpsServer.create(
                        new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
                https.createContext(API_PATH, exchange -> handle(exchange, API_PATH));
                https.createContext(IMAGE_PATH, exchange -> handle(exchange, IMAGE_PATH));
                https.createContext(FILE_PATH, MastServer::serveFile);
                https.setExecutor(Executors.newFixedThreadPool(4, runnable -> {
                    Thread thread = new Thread(runnable, "mast-server");
                    thread.setDaemon(true);
                    return thread;
                }));
                https.start();
                server = https;
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("MAST server stand-in could not start", e);
            }
        }
        int port = server.getAddress().getPort();
        System.setProperty(SERVER_PROPERTY, "https://localhost:" + port);
        return port;
    }

    /**
     * Reloads the data file and forgets everything the app sent: submissions, complaints,
     * payees, devices, uploaded images, injected failures. Starts the server if needed.
     */
    public static synchronized void reset() {
        if (server == null) {
            start();
        } else {
            MastBackend old = backend;
            backend = new MastBackend(dir().resolve("mast-data.json"));
            old.close();
        }
        synchronized (FAILURES) {
            FAILURES.clear();
        }
    }

    /**
     * Makes the next call of an endpoint answer the given HTTP status with an error body in the
     * shape of that endpoint's model.
     *
     * @param endpoint   endpoint name as in RestService, e.g. "GetTodaysMJPplan"
     * @param httpStatus the HTTP status to answer, e.g. 500
     */
    public static void failNext(String endpoint, int httpStatus) {
        synchronized (FAILURES) {
            FAILURES.computeIfAbsent(endpoint, key -> new ArrayDeque<>()).add(httpStatus);
        }
    }

    /**
     * What the app sent to an endpoint since the last reset, oldest first: the JSON body, the
     * query parameters of a GET as an object, or for an upload its path, file name and size.
     *
     * @param endpoint endpoint name as in RestService
     * @return the requests received, as JSON trees
     */
    public static List<JsonNode> received(String endpoint) {
        return backend == null ? List.of() : backend.received(endpoint);
    }

    /**
     * The data the server answers from, as loaded at the last reset; a test may change it, for
     * example the app versions, before the app asks.
     *
     * @return the live data tree
     */
    public static JsonNode data() {
        return backend.data();
    }

    /**
     * Runs the server on its own until the process is stopped.
     *
     * @param args not used
     */
    public static void main(String[] args) {
        start();
        System.out.println("MAST server stand-in at " + System.getProperty(SERVER_PROPERTY) + API_PATH);
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static Path dir() {
        return Paths.get(System.getProperty("mast.server.dir", "stubs/server")).toAbsolutePath();
    }

    private static SSLContext sslContext() throws IOException {
        try (InputStream in = Files.newInputStream(dir().resolve("server.p12"))) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, KEYSTORE_PASSWORD.toCharArray());
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, KEYSTORE_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            // Sets up the JDK's TLS tables now, with the JDK's own providers: Robolectric later puts
            // Conscrypt first, which can't build some of the JDK's curve parameters.
            context.createSSLEngine();
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("server.p12 could not be read", e);
        }
    }

    private static void handle(HttpExchange exchange, String prefix) throws IOException {
        MastBackend.Reply reply;
        String endpoint = exchange.getRequestURI().getPath().substring(prefix.length());
        try {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            Integer failure;
            synchronized (FAILURES) {
                Deque<Integer> queue = FAILURES.get(endpoint);
                failure = queue == null ? null : queue.poll();
            }
            MastBackend current = backend;
            if (failure != null) {
                reply = current.failure(endpoint, failure);
            } else {
                reply = current.dispatch(endpoint, exchange.getRequestMethod(), query,
                        exchange.getRequestHeaders(), body);
            }
        } catch (RuntimeException e) {
            reply = backend.failure(endpoint, 500);
        }
        byte[] out = JSON.writeValueAsBytes(reply.body);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static void serveFile(HttpExchange exchange) throws IOException {
        byte[] content = backend.file(exchange.getRequestURI().getPath().substring(FILE_PATH.length()));
        exchange.sendResponseHeaders(content == null ? 404 : 200, content == null ? -1 : content.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            if (content != null) {
                stream.write(content);
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> result = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                result.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return result;
    }
}
