package dream.villa.text.photo.collage;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.adsserver.AdsServer;
import stubs.mediastore.MediaStoreProvider;

/** The host's set-up shared by the start and the tests, and a bounded wait on the main looper. */
public final class TestSupport {

    private static AdsServer server;

    private TestSupport() {
    }

    /**
     * Sets up the host as a device would be: storage mounted and the media store stand-in
     * registered, and the ads stand-in started once, with the MakSekure stand-in pointed at it.
     */
    public static synchronized AdsServer setUpHost() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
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
