package dream.villa.text.photo.collage;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.adsserver.AdsServer;

/** The ads service stand-in shared by the tests, and a bounded wait on the main looper. */
public final class TestSupport {

    private static AdsServer server;

    private TestSupport() {
    }

    /** Starts the ads stand-in once and points the MakSekure stand-in at it. */
    public static synchronized AdsServer adsServer() throws Exception {
        if (server == null) {
            server = new AdsServer(Paths.get("stubs/server/data"), 0);
            System.setProperty("ads.service.url", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
