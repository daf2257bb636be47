/*
 * Each test gets a fresh HTTPS server from serve, torn down in stop, so ANRequest's real
 * HttpURLConnection calls reach the handler below; the static listFails and slow steer its
 * answers. Request results arrive as callbacks posted to the main looper from other threads, so
 * waitFor idles that looper until a condition holds before the views are checked. The
 * DetailActivity tests skip the menu and launch the screen through open, while the last two tests
 * call formatFileSize and hari directly.
 */
package com.evritix.ModBussidPesawat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.adview.AppLovinAdView;
import com.evritix.ModBussidPesawat.activity.DetailActivity;
import com.evritix.ModBussidPesawat.activity.MenuActivity;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.unity3d.services.banners.BannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/** The app under Robolectric, with files.example served from this machine (src/test/hosts). */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The first mod has no gambar, zip or format, so the extras MenuActivity copies for it come
     * out as empty strings; the second points its zip at this server.
     */
    private static final String MODS = "[{\"id\":1,\"judul\":\"Boeing 737\",\"tgl\":\"2024-01-05\"},"
            + "{\"id\":2,\"judul\":\"ATR 72\",\"gambar\":\"\",\"zip\":\"https://files.example/files/b.zip\",\"format\":\"zip\",\"tgl\":\"2024-02-10\"}]";
    /**
     * Filled in serve with (byte) i, so a byte written at the wrong offset breaks
     * assertArrayEquals; its 150000 length is what shows as "150.0 kB".
     */
    private static final byte[] FILE = new byte[150000];
    /**
     * Volatile because the server thread reads what the test thread sets; a test that sets it must
     * reset it, or later list requests keep failing.
     */
    private static volatile boolean listFails;
    /**
     * A count of 0 lets await return at once; the back test swaps in a count of 1 to hold a
     * download, and counting it down leaves it open again for later tests.
     */
    private static volatile CountDownLatch slow = new CountDownLatch(0);
    private HttpsServer server;

    /**
     * Serves the mod list and, under /files/, FILE: its first 1000 bytes, then the rest once `slow` opens.
     * Under /files/unsized/ no length is sent; under /files/cut/ the connection closes after the first part.
     */
    @Before
    public void serve() throws Exception {
        // One PKCS12 store serves as both key and trust material, so the server presents its
        // certificate and the client trusts it. Setting the default factory makes every later
        // HttpsURLConnection, ANRequest's included, use this context.
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(new FileInputStream("src/test/files.example.p12"), password);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(keys);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        for (int i = 0; i < FILE.length; i++) {
            FILE[i] = (byte) i;
        }
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.startsWith("/files/") ? FILE : path.equals("/mods/main/pesawat_sriwijaya.json") && !listFails ? MODS.getBytes() : null;
            // In this server's API, -1 means no body and 0 means chunked with no length, so
            // /files/unsized/ reaches the client with getContentLengthLong() of -1.
            exchange.sendResponseHeaders(body == null ? 500 : 200, body == null ? -1 : path.startsWith("/files/unsized/") ? 0 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    // MODS is shorter than 1000 bytes, so the first write sends all of it and the
                    // second writes nothing; FILE sends 1000 bytes before any pause.
                    int part = Math.min(1000, body.length);
                    out.write(body, 0, part);
                    out.flush();
                    // The client was promised 150000 bytes and got 1000, so the download must end
                    // in an error, not a short file.
                    if (path.startsWith("/files/cut/")) {
                        throw new IOException("connection cut");
                    }
                    // The return value is ignored: after ten seconds the rest is sent even if the
                    // latch never opened.
                    slow.await(10, TimeUnit.SECONDS);
                    out.write(body, part, body.length - part);
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Polls up to 1000 times with 10 ms sleeps, about ten seconds. Idling the main looper each
     * round runs the callbacks that request threads posted, which is the only way their results
     * reach the views. The final assert fails the test on timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Launches DetailActivity with the six extras MenuActivity sends, with id fixed at "7", plus
     * val, which the back test varies between "0" and "1".
     */
    private static DetailActivity open(String judul, String zip, String val) {
        Intent intent = new Intent().setClassName("com.evritix.ModBussidPesawat", DetailActivity.class.getName())
                .putExtra("id", "7").putExtra("judul", judul).putExtra("gambar", "").putExtra("zip", zip)
                .putExtra("format", "zip").putExtra("tgl", "2024-01-05").putExtra("val", val);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    private static String text(DetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int heart(DetailActivity activity) {
        // Gives the resource id the heart's drawable was made from, so white and red can be
        // compared as R.drawable ids.
        return shadowOf(((ImageView) activity.findViewById(R.id.fa)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void menuListsTheServedModsAndOpensTheTappedOne() throws Exception {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ListView list = (ListView) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        // The adapter is set only in the list response callback, so its presence shows the fetch
        // has been handled.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Boeing 737", list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(1);
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals("0", started.getStringExtra("val"));
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, started).setup().get();
        assertEquals("ATR 72", text(detail, R.id.judul));
        assertEquals("2024-02-10", text(detail, R.id.tgl));
    }

    @Test
    public void menuSaysSoWhenTheListCannotBeLoaded() throws Exception {
        listFails = true;
        Robolectric.buildActivity(MenuActivity.class).setup();
        waitFor(() -> "Gagal memuat daftar mod".equals(ShadowToast.getTextOfLatestToast()));
        listFails = false;
    }

    @Test
    public void favouriteIsKeptAcrossOpeningsUntilTappedAgain() {
        // Favourite state lives in the database, so each new activity for the same id must show
        // what the last click left.
        DetailActivity detail = open("Boeing 737", "", "0");
        assertEquals(R.drawable.ic_favorite_putih, heart(detail));
        detail.findViewById(R.id.fa).performClick();
        assertEquals(R.drawable.ic_favorite_merah, heart(detail));
        detail = open("Boeing 737", "", "0");
        assertEquals(R.drawable.ic_favorite_merah, heart(detail));
        detail.findViewById(R.id.fa).performClick();
        assertEquals(R.drawable.ic_favorite_putih, heart(detail));
        assertEquals(R.drawable.ic_favorite_putih, heart(open("Boeing 737", "", "0")));
    }

    @Test
    public void downloadWritesTheServedFileAndNotifies() throws Exception {
        DetailActivity detail = open("Boeing 737", "https://files.example/files/a.zip", "0");
        detail.findViewById(R.id.dow).performClick();
        waitFor(() -> text(detail, R.id.dow).equals("Download Selesai"));
        File file = new File(Environment.getExternalStorageDirectory(), "Download/Mod Bussid Pesawat/Boeing 737.zip");
        assertArrayEquals(FILE, Files.readAllBytes(file.toPath()));
        // 150000 bytes in units of 1000 make 150.0 kB, shown the same as progress and total once
        // the download ends.
        assertEquals("150.0 kB", text(detail, R.id.txtProgressPercent));
        assertEquals("150.0 kB", text(detail, R.id.total));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.hasil).getVisibility());
        Notification notification = shadowOf(detail.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("notification_channel", notification.getChannelId());
        assertEquals(R.layout.notification, notification.contentView.getLayoutId());
        Robolectric.buildActivity(DetailActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup();
    }

    @Test
    public void downloadFailsOnATitleOutsideTheFolderOnAServerErrorAndOnACutConnection() throws Exception {
        // A judul of "../x" would place the file outside the download folder; the failure is
        // expected at once, with no waiting, and nothing written at Download/x.zip.
        DetailActivity climbing = open("../x", "https://files.example/files/a.zip", "0");
        climbing.findViewById(R.id.dow).performClick();
        assertEquals("Download Gagal", text(climbing, R.id.dow));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Download/x.zip").exists());
        DetailActivity failing = open("Boeing 737", "https://files.example/missing", "0");
        failing.findViewById(R.id.dow).performClick();
        waitFor(() -> text(failing, R.id.dow).equals("Download Gagal"));
        DetailActivity cut = open("Boeing 737", "https://files.example/files/cut/a.zip", "0");
        cut.findViewById(R.id.dow).performClick();
        waitFor(() -> text(cut, R.id.dow).equals("Download Gagal"));
        assertEquals(View.VISIBLE, cut.findViewById(R.id.unduh).getVisibility());
        // After a failure, a second tap must not report a running download, and back must close
        // the screen.
        cut.findViewById(R.id.dow).performClick();
        assertNotEquals("Sedang mendownload", ShadowToast.getTextOfLatestToast());
        cut.onBackPressed();
        assertTrue(cut.isFinishing());
    }

    @Test
    public void backGoesToTheMenuStaysWhileDownloadingAndOtherwiseFinishes() throws Exception {
        DetailActivity fromElsewhere = open("Boeing 737", "", "1");
        fromElsewhere.onBackPressed();
        assertEquals(MenuActivity.class.getName(), shadowOf(fromElsewhere).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromElsewhere.isFinishing());
        // Holds the server after the first 1000 bytes, and the unsized path sends no length, so
        // the download is still running when back is pressed.
        slow = new CountDownLatch(1);
        DetailActivity downloading = open("Boeing 737", "https://files.example/files/unsized/a.zip", "0");
        downloading.findViewById(R.id.dow).performClick();
        waitFor(() -> downloading.findViewById(R.id.unduh).getVisibility() == View.VISIBLE);
        downloading.onBackPressed();
        assertEquals("Sedang mendownload file", ShadowToast.getTextOfLatestToast());
        assertFalse(downloading.isFinishing());
        slow.countDown();
        waitFor(() -> text(downloading, R.id.dow).equals("Download Selesai"));
        downloading.onBackPressed();
        assertTrue(downloading.isFinishing());
    }

    @Test
    public void bannersFallBackFromAdMobToAppLovinToUnity() {
        DetailActivity detail = open("Boeing 737", "", "0");
        // Runs the posted AdMob failure, which puts an AppLovin banner into
        // banner_programmatic_layout, constrained to its bottom.
        shadowOf(Looper.getMainLooper()).idle();
        ConstraintLayout programmatic = detail.findViewById(R.id.banner_programmatic_layout);
        View appLovin = programmatic.getChildAt(0);
        assertEquals(R.id.banner_programmatic_layout, ((ConstraintLayout.LayoutParams) appLovin.getLayoutParams()).bottomToBottom);
        // The AppLovin view never reports a display failure by itself, so the test calls the
        // listener method directly to reach the Unity banner in R.id.Banner.
        detail.adFailedToDisplay(null, (AppLovinAdView) appLovin, null);
        assertTrue(((ViewGroup) detail.findViewById(R.id.Banner)).getChildAt(0) instanceof BannerView);
    }

    @Test
    public void formatFileSizeKeepsThreeDigitsBeforeThePoint() {
        assertEquals("", DetailActivity.formatFileSize(0));
        assertEquals("", DetailActivity.formatFileSize(-1));
        assertEquals("999 B", DetailActivity.formatFileSize(999));
        assertEquals("1.5 kB", DetailActivity.formatFileSize(1500));
        // 99998 bytes is 99.998 kB and rounds up to 100.0 kB, keeping three digits before the
        // point; 999949 rounds down to 999.9 kB and so does not become MB.
        assertEquals("100.0 kB", DetailActivity.formatFileSize(99998));
        assertEquals("123.5 kB", DetailActivity.formatFileSize(123456));
        assertEquals("999.9 kB", DetailActivity.formatFileSize(999949));
        assertEquals("5.0 MB", DetailActivity.formatFileSize(5000000));
        assertEquals("123.5 MB", DetailActivity.formatFileSize(123456789));
    }

    @Test
    public void hariNamesHowLongAgoADateWas() {
        // Called on a bare instance that Robolectric never created, so hari must work without the
        // activity's lifecycle.
        DetailActivity detail = new DetailActivity();
        // The expected strings all end in a space, and text that does not parse as a date gives
        // null rather than throwing.
        assertEquals("hari ini ", detail.hari(daysAgo(0)));
        assertEquals("3 hari lalu ", detail.hari(daysAgo(3)));
        assertEquals("2 minggu lalu ", detail.hari(daysAgo(14)));
        assertEquals("2 bulan lalu ", detail.hari(daysAgo(65)));
        assertEquals("2 tahun lalu ", detail.hari(daysAgo(800)));
        assertNull(detail.hari("kemarin"));
    }

    private static String daysAgo(int days) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)));
    }
}
