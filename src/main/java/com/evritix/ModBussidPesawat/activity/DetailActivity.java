/*
 * Shows one mod's detail screen from intent extras, downloads its file into a folder under the
 * external Download directory, and keeps a favorite flag in the local Helper database. onCreate
 * reads the extras, wires the image, favorite toggle and download button, and starts a banner
 * chain that moves from AdMob to AppLovin to Unity as each one fails. A tap on the download button
 * calls unduh, whose progress, completion and error callbacks update the views and set pro_load
 * and total_pro. onBackPressed reads those two fields and refuses to leave while a download is
 * still running.
 */
package com.evritix.ModBussidPesawat.activity;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.view.ViewCompat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evritix.ModBussidPesawat.R;
import com.evritix.ModBussidPesawat.db.Helper;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.io.File;
import java.io.IOException;
import java.text.CharacterIterator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.text.StringCharacterIterator;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import maes.tech.intentanim.CustomIntent;

/**
 * Implements the AppLovin listener interfaces so the activity itself can be passed as every
 * listener to both the fallback banner and the rewarded ad; most of these callbacks have empty
 * bodies.
 */
public class DetailActivity extends AppCompatActivity implements AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdViewEventListener, AppLovinAdClickListener, AppLovinAdVideoPlaybackListener, AppLovinAdRewardListener {
    private static final int PERMISSION_REQUEST_CODE = 1000;
    private TextView Progress;
    BannerView bottomBanner;
    RelativeLayout bottomBannerView;
    private Helper db;
    private TextView dow;
    private ImageView fa;
    /**
     * Mirrors the database row for idx, so the heart icon and the toggle agree without a database
     * query on each tap.
     */
    private boolean favorite;
    private String gambar;
    private TextView has;
    private RelativeLayout hasil;
    private String idx;
    /**
     * Created and preloaded in onCreate so that it may already be ready when a download completes;
     * if it is not ready, completion falls back to a Unity rewarded video.
     */
    private AppLovinIncentivizedInterstitial incentivizedInterstitial;
    private TextView judul;
    private String nama;
    /**
     * Created only by a download tap. The first progress callback, an error, or a rejected file
     * name dismisses it.
     */
    ProgressDialog progressDialog;
    private String tgl;
    /**
     * Holds the label that hari builds when a favorite is added; it is stored through inserta
     * rather than the raw date.
     */
    private String tgl_f;
    private TextView tgl_t;
    private TextView total;
    /**
     * Total size reported by the last progress callback. Completion overwrites it with pro_load so
     * that onBackPressed sees the two as equal.
     */
    private String total_pro;
    private LinearLayout unduh;
    /**
     * Chooses the back behaviour: "1" sends the user to MenuActivity, and any other value uses the
     * normal back stack.
     */
    private String val;
    private String format;
    private String zip;
    /**
     * Null until the first progress callback and again after a failed download, so null means no
     * download is running. Otherwise it holds the last byte count as a string. Back navigation
     * compares it to total_pro, which completion sets to it, to tell a running download from a
     * finished one.
     */
    private String pro_load = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView. Requesting a window feature after content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_detail);
        // Both permission checks can fire on the same launch; each passes its own request code.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            Log.d("permission", "permission denied to WRITE_EXTERNAL_STORAGE - requesting it");
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
        // Every field below comes from the launching intent, so any screen that starts this
        // activity must supply these extras.
        setTitle(getIntent().getStringExtra("judul"));
        this.idx = getIntent().getStringExtra("id");
        this.nama = getIntent().getStringExtra("judul");
        this.gambar = getIntent().getStringExtra("gambar");
        this.zip = getIntent().getStringExtra("zip");
        this.format = getIntent().getStringExtra("format");
        this.tgl = getIntent().getStringExtra("tgl");
        this.val = getIntent().getStringExtra("val");
        RoundedImageView gambar1 = findViewById(R.id.gambar);
        this.dow = findViewById(R.id.dow);
        this.unduh = findViewById(R.id.unduh);
        this.hasil = findViewById(R.id.hasil);
        this.fa = findViewById(R.id.fa);
        this.judul = findViewById(R.id.judul);
        this.tgl_t = findViewById(R.id.tgl);
        this.has = findViewById(R.id.has);
        this.Progress = findViewById(R.id.txtProgressPercent);
        this.total = findViewById(R.id.total);
        this.has.setSelected(true);
        this.judul.setText(this.nama);
        this.tgl_t.setText(this.tgl);
        // The AdMob banner is built in code and placed in the linieradview container rather than
        // declared in the layout.
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        ((LinearLayout) findViewById(R.id.linieradview)).addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            // Falls back to an AppLovin banner when the AdMob banner fails
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                DetailActivity.this.banner_applovin();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        // The reward id comes from a string resource, and preloading here gives the ad the whole
        // download time to load.
        this.incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(getString(R.string.reward_applovin), AppLovinSdk.getInstance(this));
        this.incentivizedInterstitial.preload(this);
        this.dow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null pro_load means no download is running, so a tap only starts a new one
                // when the previous one has finished with an error or never began.
                if (DetailActivity.this.pro_load == null) {
                    DetailActivity.this.progressDialog = ProgressDialog.show(DetailActivity.this, "Memuat data", "Silahkan tunggu...", true);
                    DetailActivity.this.unduh();
                    return;
                }
                Toast.makeText(DetailActivity.this, "Sedang mendownload", Toast.LENGTH_SHORT).show();
            }
        });
        Glide.with(getApplicationContext()).load(getIntent().getStringExtra("gambar")).into(gambar1);
        this.db = new Helper(this);
        this.db.open();
        // idx must parse as an integer, because Integer.valueOf throws on anything else before the
        // screen finishes setting up.
        this.favorite = this.db.isFavorite(Integer.valueOf(this.idx));
        if (this.favorite) {
            this.fa.setImageResource(R.drawable.ic_favorite_merah);
        } else {
            this.fa.setImageResource(R.drawable.ic_favorite_putih);
        }
        this.fa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a favorite deletes it by the string id, while adding one inserts the
                // full set of mod fields along with a date label.
                if (DetailActivity.this.favorite) {
                    DetailActivity.this.fa.setImageResource(R.drawable.ic_favorite_putih);
                    DetailActivity.this.db.deleteById(DetailActivity.this.idx);
                    DetailActivity.this.favorite = false;
                    return;
                }
                // Today's date is formatted and then passed through hari. Because the parsed date
                // is midnight today, days comes out as 0 and the stored label is "hari ini ".
                DetailActivity.this.tgl_f = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                DetailActivity.this.tgl_f = DetailActivity.this.hari(DetailActivity.this.tgl_f);
                DetailActivity.this.fa.setImageResource(R.drawable.ic_favorite_merah);
                DetailActivity.this.favorite = true;
                DetailActivity.this.db.inserta(DetailActivity.this.idx, DetailActivity.this.nama, DetailActivity.this.gambar, DetailActivity.this.zip, DetailActivity.this.format, DetailActivity.this.tgl_f);
            }
        });
        // The same folder path is rebuilt in unduh, so both must stay identical or the download
        // would land somewhere other than the folder created here.
        File myDirectory = new File(Environment.getExternalStorageDirectory(), "/Download/" + getString(R.string.app_name));
        if (!myDirectory.exists()) {
            myDirectory.mkdirs();
            Log.e("directory", "folder Created");
            // Both branches end onCreate here; the return only skips the "already exists" log
            // line.
            return;
        }
        Log.e("directory", "folder already exists");
    }

    public void banner_applovin() {
        // Fallback banner shown only after the AdMob banner fails. The activity registers itself
        // for load, display, view and click events.
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, getString(R.string.banner_applovin), this);
        adView.setAdLoadListener(this);
        adView.setAdDisplayListener(this);
        adView.setAdViewEventListener(this);
        adView.setAdClickListener(this);
        // ConstraintSet refers to views by id, so the banner needs a unique id before the set is
        // cloned from the parent.
        adView.setId(ViewCompat.generateViewId());
        ConstraintLayout parentView = findViewById(R.id.banner_programmatic_layout);
        // The height is 50 dp converted to pixels, matching the standard banner height; the width
        // fills the parent.
        parentView.addView(adView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(this, 50)));
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(parentView);
        // Pins the banner's bottom edge to the parent's bottom edge.
        constraintSet.connect(adView.getId(), ConstraintSet.BOTTOM, R.id.banner_programmatic_layout, ConstraintSet.BOTTOM, 0);
        constraintSet.applyTo(parentView);
        // Starts the request. A display failure then arrives in adFailedToDisplay.
        adView.loadNextAd();
    }

    @Override
    public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode code) {
        // Display failure of the AppLovin banner moves the chain to Unity. Load failures reach
        // failedToReceiveAd, which does nothing.
        banner_unity();
    }

    public void banner_unity() {
        // The banner is 320 by 50 and goes into the Banner container; the placement id is passed
        // as it stands.
        this.bottomBanner = new BannerView(this, "bannerid", new UnityBannerSize(320, 50));
        this.bottomBannerView = findViewById(R.id.Banner);
        this.bottomBannerView.addView(this.bottomBanner);
        this.bottomBanner.load();
    }

    public void unduh() {
        File folder = new File(Environment.getExternalStorageDirectory(), "/Download/" + getString(R.string.app_name));
        // The target name is nama plus "." plus format, so a title containing path parts decides
        // where the file would go; isInsideFolder rejects such names before any request is made.
        String fileName = this.nama + "." + this.format;
        if (!isInsideFolder(folder, fileName)) {
            this.progressDialog.dismiss();
            this.dow.setText("Download Gagal");
            Log.d("Gagal", "Nama file tidak valid: " + fileName);
            return;
        }
        // Saves the zip URL straight into the folder under fileName. Progress and completion
        // callbacks arrive through the two listeners chained below.
        AndroidNetworking.download(this.zip, String.valueOf(folder), fileName).setTag("download").setPriority(Priority.MEDIUM).build().setDownloadProgressListener(new DownloadProgressListener() {
            @Override
            public void onProgress(long bytesDownloaded, long totalBytes) {
                // Setting pro_load on each callback also marks the download as running for the
                // button and for back navigation.
                DetailActivity.this.pro_load = String.valueOf(bytesDownloaded);
                DetailActivity.this.total_pro = String.valueOf(totalBytes);
                DetailActivity.this.unduh.setVisibility(View.VISIBLE);
                DetailActivity.this.dow.setText("Mendownload...");
                // Called on every progress callback; only the first call has a visible effect.
                DetailActivity.this.progressDialog.dismiss();
                // A total of -1 or 0, for example when the server sends no length, is shown as an
                // empty string by formatFileSize.
                DetailActivity.this.Progress.setText(DetailActivity.formatFileSize(bytesDownloaded));
                DetailActivity.this.total.setText(DetailActivity.formatFileSize(totalBytes));
            }
        }).startDownload(new DownloadListener() {
            @Override
            public void onDownloadComplete() {
                // Shows at most one rewarded ad: AppLovin first, otherwise Unity if its placement
                // is ready, otherwise none.
                if (DetailActivity.this.incentivizedInterstitial.isAdReadyToDisplay()) {
                    DetailActivity.this.incentivizedInterstitial.show(DetailActivity.this, DetailActivity.this, DetailActivity.this, DetailActivity.this, DetailActivity.this);
                } else if (UnityAds.isReady("rewardedVideo")) {
                    UnityAds.show(DetailActivity.this, "rewardedVideo");
                }
                DetailActivity.this.hasil.setVisibility(View.VISIBLE);
                DetailActivity.this.unduh.setVisibility(View.GONE);
                DetailActivity.this.dow.setText("Download Selesai");
                // Marks the download as finished even when the server sent no length (total -1).
                DetailActivity.this.total_pro = DetailActivity.this.pro_load;
                // Removing the listener makes later taps on the button do nothing, so a finished
                // file is not downloaded again on this screen.
                DetailActivity.this.dow.setOnClickListener(null);
                DetailActivity.this.has.setText("Cek file nya di folder * Download/" + DetailActivity.this.getString(R.string.app_name) + " *");
                // The title reuses the judul extra rather than nama; both come from the same
                // intent value.
                DetailActivity.this.showNotification("Download Mod " + DetailActivity.this.getIntent().getStringExtra("judul") + " Selesai", "Cek file nya di folder * Download/" + DetailActivity.this.getString(R.string.app_name) + " *");
            }

            @Override
            public void onError(ANError anError) {
                DetailActivity.this.progressDialog.dismiss();
                // No download is running any more, so a new tap and back navigation are allowed.
                DetailActivity.this.pro_load = null;
                DetailActivity.this.dow.setText("Download Gagal");
                Log.d("Gagal", String.valueOf(anError));
            }
        });
    }

    /**
     * Resolves both paths canonically, so ".." and links are followed. For example, a name
     * "../x.zip" resolves into the parent folder and fails the prefix test. The added separator
     * stops a sibling folder such as "…/AppX" from matching the base "…/App".
     */
    private static boolean isInsideFolder(File folder, String fileName) {
        try {
            String base = folder.getCanonicalPath();
            String target = new File(folder, fileName).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            // An unresolvable path counts as outside, so unduh reports a failure instead of
            // downloading.
            return false;
        }
    }

    /**
     * Uses decimal units of 1000. Worked example: 1,234,567 passes the loop once, leaving 1234
     * with unit 'M', and prints "1.2 MB"; 5000 skips the loop and prints "5.0 kB".
     */
    public static String formatFileSize(long fileSize) {
        if (fileSize <= 0) {
            return "";
        }
        if (fileSize < 1000) {
            return fileSize + " B";
        }
        CharacterIterator ci = new StringCharacterIterator("kMGTPE");
        // Each division by 1000 moves the iterator one unit along "kMGTPE". The loop stops once
        // the value is below 999950, so the printed number, that value divided by 1000 with one
        // decimal, is at most "999.9" in its unit.
        while (fileSize >= 999950) {
            fileSize /= 1000;
            ci.next();
        }
        // The iterator starts on 'k', so a value that never enters the loop is shown in kB after
        // the division by 1000.
        return String.format(Locale.getDefault(), "%.1f %cB", fileSize / 1000.0d, ci.current());
    }

    // Turns a yyyy-MM-dd date into a relative "time ago" label
    public String hari(String date) {
        // Takes a yyyy-MM-dd date and returns a label, or null when the text does not parse.
        String x = null;
        long months = 0;
        long weeks = 0;
        try {
            Date past = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            Objects.requireNonNull(past);
            Date now = new Date();
            long timeMilliseconds = now.getTime() - past.getTime();
            // toDays truncates, so 23 hours gives 0. A date in the future gives a negative count,
            // which also falls into the "hari ini " branch.
            long days = TimeUnit.MILLISECONDS.toDays(timeMilliseconds);
            if (days >= 7) {
                // Worked examples: 400 days gives "1 tahun lalu ", 45 days gives "1 bulan lalu ",
                // 10 days gives "1 minggu lalu ", and 3 days gives "3 hari lalu ". Each label
                // keeps its trailing space.
                if (days > 360) {
                    months = days / 360;
                    x = months + " tahun lalu ";
                } else if (days > 30) {
                    months = days / 30;
                    x = months + " bulan lalu ";
                } else {
                    weeks = days / 7;
                    x = weeks + " minggu lalu ";
                }
            } else if (days < 1) {
                x = "hari ini ";
            } else {
                x = days + " hari lalu ";
            }
            return x;
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("ConvTimeE", e.getMessage());
            return null;
        }
    }

    /**
     * Fills the custom notification layout with the given title and message and a check icon.
     */
    private RemoteViews getCustomDesign(String title, String message) {
        RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification);
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setTextViewText(R.id.message, message);
        remoteViews.setImageViewResource(R.id.icon, R.drawable.ic_baseline_done_24);
        return remoteViews;
    }

    public void showNotification(String title, String message) {
        // Carries this mod's extras, which onCreate needs when the tap opens a new screen.
        Intent intent = new Intent(this, DetailActivity.class).putExtras(getIntent());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT lets the pending intent fire only once. CLEAR_TOP
        // reuses an existing DetailActivity in the task instead of stacking another.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "notification_channel").setSmallIcon(R.drawable.ic_baseline_done_24).setAutoCancel(true).setSound(Settings.System.DEFAULT_NOTIFICATION_URI).setVibrate(new long[]{1000, 1000, 1000, 1000, 1000}).setOnlyAlertOnce(true).setContentIntent(pendingIntent).setContent(getCustomDesign(title, message));
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later the channel must exist before notify, and its id must match the
            // one given to the builder.
            notificationManager.createNotificationChannel(new NotificationChannel("notification_channel", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // A fixed id of 0 means each completed download replaces the previous notification instead
        // of adding one.
        notificationManager.notify(0, builder.build());
    }

    @Override
    public void onBackPressed() {
        // Both branches share the same rule: leaving is allowed when no download has started or
        // failed (pro_load is null) or when pro_load equals total_pro. For example, "500" against
        // "1000" is refused with a toast.
        if (this.val.equals("1")) {
            if (this.pro_load == null) {
                // This path opens MenuActivity with a fade and finishes, instead of returning to
                // whatever screen launched this activity.
                startActivity(new Intent(getBaseContext(), MenuActivity.class));
                CustomIntent.customType(this, "fadein-to-fadeout");
                finish();
                return;
            } else if (this.pro_load.equals(this.total_pro)) {
                startActivity(new Intent(getBaseContext(), MenuActivity.class));
                CustomIntent.customType(this, "fadein-to-fadeout");
                finish();
            } else {
                Toast.makeText(this, "Sedang mendownload file", Toast.LENGTH_SHORT).show();
            }
        } else if (this.pro_load == null) {
            super.onBackPressed();
        } else if (this.pro_load.equals(this.total_pro)) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "Sedang mendownload file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Load results of the AppLovin banner are ignored; only adFailedToDisplay changes which banner
     * is shown.
     */
    @Override
    public void adReceived(AppLovinAd appLovinAd) {
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
    }

    @Override
    public void adHidden(AppLovinAd ad) {
    }

    @Override
    public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
    }

    @Override
    public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
    }

    @Override
    public void adLeftApplication(AppLovinAd ad, AppLovinAdView adView) {
    }

    @Override
    public void adClicked(AppLovinAd ad) {
    }

    @Override
    public void videoPlaybackBegan(AppLovinAd ad) {
    }

    @Override
    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
    }

    /**
     * The reward callbacks below are all empty, so watching the rewarded ad after a download
     * grants nothing here.
     */
    @Override
    public void userOverQuota(AppLovinAd ad, Map response) {
    }

    @Override
    public void userRewardRejected(AppLovinAd ad, Map response) {
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map response) {
    }

    @Override
    public void validationRequestFailed(AppLovinAd ad, int responseCode) {
    }

    /**
     * Declining the ad has no effect on the already finished download or on the views.
     */
    @Override
    public void userDeclinedToViewAd(AppLovinAd ad) {
    }
}
