/*
 * Stand-in for the app's backend (rental-manager API, mobile web services, config, and later the other
 * services the app calls): a small HTTPS server with in-memory state, run in-process by the tests or on
 * its own by main. The app's hosts reach it through the JVM's hosts file and trust store that
 * stubs/backend/prepare.sh makes; nothing in the app is changed.
 *
 * One file per API area registers its routes in ROUTES below (ConfigApi, SignInApi, UsersApi, ...).
 * A test calls start() before and stop() after (each start() begins with fresh state), makes its user
 * through the app's own sign-up or RegisterUser, and changes the config with ConfigApi.setFeature.
 * System properties: backend.port (443), backend.keystore (target/backend/backend.p12),
 * backend.keystore.password (changeit), backend.data (stubs/backend/data).
 */
package stub.backend;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    /** Each API file's route registration, in the order routes are tried. */
    private static final List<Consumer<Router>> ROUTES = List.of(
            ConfigApi::register,
            SignInApi::register,
            UsersApi::register,
            ConversationApi::register,
            NotificationsApi::register,
            ApplicationsApi::register,
            LeasesApi::register,
            ListingApi::register,
            PropertiesApi::register,
            PaymentsApi::register,
            TwoFactorApi::register,
            DevToolsApi::register,
            DocumentsApi::register,
            RentalProtectionContentApi::register,
            PhotosApi::register);

    private static HttpsServer server;
    private static ExecutorService executor;

    private Backend() {
    }

    /** Starts the server once with fresh state; a second call while it runs only resets the state. */
    public static synchronized void start() throws Exception {
        State.reset();
        if (server != null) {
            return;
        }
        int port = Integer.getInteger("backend.port", 443);
        String keystore = System.getProperty("backend.keystore", "target/backend/backend.p12");
        char[] password = System.getProperty("backend.keystore.password", "changeit").toCharArray();

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        // The first provider's TLS: under Robolectric that is Conscrypt, and the JDK's own TLS then fails.
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        Router router = new Router();
        for (Consumer<Router> api : ROUTES) {
            api.accept(router);
        }

        // The address the hosts file gives localhost: the one the app's hosts reach (prepare.sh).
        HttpsServer created = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), port), 0);
        created.setHttpsConfigurator(new HttpsConfigurator(ssl));
        created.createContext("/", router);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "backend");
            thread.setDaemon(true);
            return thread;
        });
        created.setExecutor(executor);
        created.start();
        server = created;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("backend listening on https://localhost:" + server.getAddress().getPort());
    }
}
