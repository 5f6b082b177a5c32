/*
 * Runs the main screen of a radio app. A background task downloads a JSON station list into
 * `stations` and builds the category menu in `categories`. Filters, searches and favourite views
 * each build a subset, pass it through `insertNativeAds` and hand it to `showList`, whose click
 * handlers either play a station on the static shared `ExoPlayer` or open a store page. The sleep
 * timer, recording and notification run in services started from here. The UI learns their
 * progress from broadcasts, and its receivers are registered in `onResume` and removed in
 * `onPause`. State shared with those services and across launches lives in preference keys read
 * and written through `AppUtils`, such as "record_is_running", "countdown_remaining" and
 * "number_click".
 */
package apps.pandoutah.radio;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.material.snackbar.Snackbar;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

import apps.pandoutah.radio.lgbt.R;
import unnamed.AdLoader;
import unnamed.AdRequest;
import unnamed.AdmobAdListener;
import unnamed.AdmobInterstitialAd;
import unnamed.AdsInitializer;
import unnamed.AppUtils;
import com.google.android.exoplayer2.ExoPlayer;
import unnamed.BannerAdSize;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import unnamed.FavouriteDatabase;
import unnamed.FullScreenAdCallback;
import unnamed.GridSpacingDecoration;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import unnamed.InitializationStatus;
import unnamed.InterstitialLoadCallback;
import unnamed.LoadAdError;
import com.google.android.exoplayer2.MediaItem;
import unnamed.NativeAdOptions;
import androidx.core.app.ActivityCompat;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import unnamed.Station;
import unnamed.StorageUtils;
import com.google.gson.reflect.TypeToken;

/**
 * The single screen holding the station list, player controls, sleep-timer dialog, recording
 * controls and all banner, native and interstitial ads; most UI work happens in anonymous
 * listeners created in onCreate and showList.
 */
public class MainActivity extends Activity {
    /**
     * Request codes passed to requestPermissions; onRequestPermissionsResult switches on them to
     * continue the action that asked for the permission.
     */
    private static final int REQUEST_RECORD_PERMISSIONS = 100;
    private static final int REQUEST_PHONE_PERMISSION = 101;
    private static final int REQUEST_READ_STORAGE = 102;

    /**
     * Static so playback outlives this activity: onDestroy keeps it while it is playing, and a new
     * instance picks it up again through getPlayer; releasePlayer nulls it so the next getPlayer
     * builds a fresh one.
     */
    private static ExoPlayer player;
    /** This activity's listener on the shared player, replaced on each play and removed at destroy. */
    private Player.Listener playerListener;
    /**
     * Static flag for whether a sleep countdown is running; set by the timer dialog, cleared by
     * cancelCountDown and by the finished broadcast, and read by updateClockIcon to pick the
     * yellow or plain clock.
     */
    static boolean sleepTimerActive;
    /**
     * True between onResume and onDestroy; exposed through isActivityResumed for code outside this
     * class.
     */
    private static boolean resumed = false;

    private int gridMode = 0;// 0: grid, 1: list
    private int nightMode = 0;// 0: day, 1: night
    /**
     * Set to 1 only after LoadFavouritesTask shows a non-empty favourites list;
     * FavouriteToggleTask uses it to decide whether removing a favourite must rebuild the visible
     * list, and every other list load resets it to 0.
     */
    private int favouritesMode;// 0: all, 1: favourites

    private FastScrollRecyclerView recyclerView;
    private RadioListAdapter adapter;
    /**
     * Loaded native ads, either gms NativeAd objects or Audience Network NativeAd objects;
     * insertNativeAds copies them into station lists, and the Audience Network path puts the same
     * object in here several times.
     */
    private ArrayList<Object> nativeAds = new ArrayList<>();
    /**
     * The full downloaded list; typed as Object because insertNativeAds mixes ad objects in among
     * the Station items, so code that needs stations filters with instanceof.
     */
    private ArrayList<Object> stations = new ArrayList<>();
    /**
     * Titles for the category popup; LoadStationsTask puts the "All (n stations)" entry and the
     * special "- ..." entries in front of the real categories.
     */
    private ArrayList<String> categories = new ArrayList<>();

    private TextView titleText;
    private ProgressBar progressBar;
    private TextView messageText;
    private EditText searchInput;
    private ImageView modeIcon;
    private ImageView privacyIcon;
    private ImageView favouriteIcon;
    private ImageView categoryIcon;
    private ImageView searchIcon;
    private ImageView backIcon;
    private ImageView clockIcon;
    private RelativeLayout titleLayout;
    private RelativeLayout searchLayout;
    private ImageView recordIcon;

    /**
     * Views of the sleep-timer dialog, looked up again each time showSleepTimerDialog runs;
     * countdownReceiver updates timerText only while it is non-null.
     */
    TextView timerText;
    RadioButton timer10Button;
    RadioButton timer20Button;
    RadioButton timer30Button;
    RadioButton timer60Button;
    Button timerOkButton;
    CustomToggleButton timerToggle;
    EditText timerInput;
    /**
     * Minutes chosen in the timer dialog, 60 by default; timerSet marks a choice that the OK
     * button must still turn into a running countdown.
     */
    int timerMinutes = 60;
    boolean timerSet = false;

    private AdView fanBannerAd;
    private com.google.android.gms.ads.AdView admobBannerAd;
    private InterstitialAd fanInterstitialAd;
    private AdmobInterstitialAd admobInterstitialAd;
    /**
     * Chooses which interstitial performWithAd shows; loadInterstitial sets it from "ad_type", and
     * the Audience Network error path switches it to true when falling back.
     */
    private boolean useAdmobInterstitial;
    /**
     * Set false when a load starts and true when an ad arrives, by either network; performWithAd
     * shows an interstitial only while this is true.
     */
    boolean interstitialLoaded = false;
    /**
     * False after onCreate; the first onResume only flips it to true, so ad reloading in onResume
     * happens just on later resumes.
     */
    boolean started;

    private Button playPauseButton;

    /**
     * Set once a call-state listener has been registered, either in onCreate or after
     * READ_PHONE_STATE is granted.
     */
    private boolean phoneListening = false;
    /**
     * Exactly one of these two is non-null: the TelephonyCallback form on API 31 and up, the
     * PhoneStateListener form below it.
     */
    private CallStateTelephonyCallback callStateCallback;
    private PhoneStateListener phoneStateListener;

    private AdLoader nativeAdLoader;

    /**
     * Builds the call listener for the running API level. Both forms apply the same rule: a
     * ringing call pauses a stream that is playing and ready and sets resumeAfterCall, and a
     * return to idle resumes only a ready, paused stream that was paused that way. The
     * resumeAfterCall field initializer runs before this body, so the flag starts false.
     */
    public MainActivity() {
        // TelephonyCallback exists only from API 31 (S); older devices get null here and use
        // phoneStateListener instead.
        callStateCallback = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new CallStateTelephonyCallback() {
                    @Override
                    public void onCallStateChanged(int state) {
                        try {
                            // Only a stream that is both set to play and in STATE_READY is paused,
                            // so a stream that is still buffering or already paused is left alone
                            // and resumeAfterCall stays false.
                            if (state == TelephonyManager.CALL_STATE_RINGING) {
                                if (player != null && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY) {
                                    player.setPlayWhenReady(false);
                                    updatePlayButton(false);
                                    resumeAfterCall = true;
                                }
                            } else {
                                if (state == TelephonyManager.CALL_STATE_IDLE) {
                                    if (player != null && !player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY) {
                                        // Without this flag, ending any call would start playback
                                        // the user had paused by hand before the call.
                                        if (resumeAfterCall) {
                                            player.setPlayWhenReady(true);
                                            updatePlayButton(true);
                                            resumeAfterCall = false;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                : null;

        // The deprecated PhoneStateListener covers devices below API 31, where TelephonyCallback
        // is not available.
        phoneStateListener = Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                ? new PhoneStateListener() {
                    @Override
                    public void onCallStateChanged(int state, String incomingNumber) {
                        try {
                            if (state == TelephonyManager.CALL_STATE_RINGING) {
                                if (player != null && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY) {
                                    player.setPlayWhenReady(false);
                                    updatePlayButton(false);
                                    resumeAfterCall = true;
                                }
                            } else {
                                if (state == TelephonyManager.CALL_STATE_IDLE) {
                                    if (player != null && !player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY) {
                                        if (resumeAfterCall) {
                                            player.setPlayWhenReady(true);
                                            updatePlayButton(true);
                                            resumeAfterCall = false;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                        // The callback body sits in a try block so that a player error cannot stop
                        // the base class call from running.
                        super.onCallStateChanged(state, incomingNumber);
                    }
                }
                : null;
    }

    /**
     * Starts an Audience Network interstitial load into fanInterstitialAd, which onCreate must
     * create first. The listener sets interstitialLoaded when the ad arrives and starts the next
     * load as soon as one is displayed, so a fresh ad is on its way before the next threshold
     * click.
     */
    private void loadFanInterstitial() {
        interstitialLoaded = false;

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                loadFanInterstitial();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // With "ad_type" 2 the Audience Network ad is tried first and AdMob serves as
                // fallback; with other values a failed load leaves interstitialLoaded false until
                // performWithAd calls loadInterstitial again.
                if (AppUtils.getInt(MainActivity.this, "ad_type") == 2) {
                    useAdmobInterstitial = true;
                    loadAdmobInterstitial();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialLoaded = true;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig = fanInterstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener).build();

        fanInterstitialAd.loadAd(interstitialLoadAdConfig);
    }

    /**
     * "ad_type" 0 selects AdMob. Any other value selects Audience Network, and value 2
     * additionally falls back to AdMob on error inside loadFanInterstitial.
     */
    private void loadInterstitial() {
        if (AppUtils.getInt(MainActivity.this, "ad_type") == 0) {
            useAdmobInterstitial = true;
            loadAdmobInterstitial();
        } else {
            useAdmobInterstitial = false;
            loadFanInterstitial();
        }
    }

    /**
     * Opens a mail composer addressed to the given address with a preset subject and body.
     * ACTION_SENDTO with a bare "mailto:" URI limits the choice to mail apps, and the
     * resolveActivity check shows a toast instead of letting startActivity throw when no such app
     * is installed.
     */
    private void sendFeedbackMail(String email) {

        Intent intent = new Intent(Intent.ACTION_SENDTO);

        String[] to = {email};

        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.feedback_mail_body));
        intent.putExtra(Intent.EXTRA_SUBJECT,
                getString(R.string.feedback_mail_title) + " - " + getString(R.string.app_name));

        PackageManager pm = MyApplication.getInstance().getPackageManager();
        ResolveInfo info = pm.resolveActivity(intent, 0);

        boolean isIntentSafe = info != null;
        if (isIntentSafe) {
            startActivity(intent);
        } else {
            this.showToast(getString(R.string.no_email_toast), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Rebuilds the RecyclerView for the given list in the current grid or list mode and installs
     * new click handlers that read from that same list. Callers pass the list they just filtered,
     * so positions in the handlers match the adapter. Any exception is swallowed and the old view
     * stays.
     */
    private void showList(final ArrayList<Object> stations) {
        try {
            // Each grid build adds a new GridSpacingDecoration; without clearing first, switching
            // modes or reloading lists would stack the spacing again and again.
            clearItemDecorations();

            if (gridMode == 0) {
                // Four columns. A station takes one span and a native ad takes three, so an ad
                // starting a row leaves room for one station beside it; with an ad at position 1,
                // row one holds a station and the ad.
                GridLayoutManager manager = new GridLayoutManager(this, 4);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // -1 is RecyclerView.NO_POSITION, reported for a view that is not bound to
                        // an adapter position.
                        if (position == -1) {
                            return 1;
                        } else if (stations.get(position) instanceof com.google.android.gms.ads.nativead.NativeAd
                                || stations.get(position) instanceof NativeAd) {
                            // Show the ad over 3 spans.
                            return 3;
                        } else {
                            return 1;
                        }
                    }
                });
                recyclerView.addItemDecoration(new GridSpacingDecoration(20, 4));
                recyclerView.setLayoutManager(manager);
                adapter = new RadioListAdapter(MainActivity.this, stations, gridMode, nightMode);
            } else {
                LinearLayoutManager manager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(manager);
                adapter = new RadioListAdapter(MainActivity.this, stations, gridMode, nightMode);
            }
            recyclerView.setAdapter(adapter);

            // Click handling is attached to the RecyclerView here, so it follows whichever list
            // was last passed to showList.
            ItemClickSupport.attach(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView recyclerView, int position, View v) {
                    if (position == -1)
                        return;
                    try {
                        Object obj = stations.get(position);
                        if (obj instanceof Station) {
                            Station item = (Station) obj;
                            // Type 1 items are app promotions whose url holds a package id; the
                            // market: URI opens the store app, and the https fallback runs only
                            // when no app handles market: links.
                            if (item.type == 1) {
                                try {
                                    Uri uri = Uri.parse("market://details?id=" + item.url);
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(goToMarket);
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=" + item.url)));
                                }
                            } else {
                                // "radio_click_enable" 0, also the default, plays at once; any
                                // other value routes the tap through performWithAd action 4 so it
                                // counts toward the interstitial threshold.
                                if (AppUtils.getIntOrDefault(MyApplication.getInstance(), "radio_click_enable", 0) == 0) {
                                    playStation(item);
                                } else {
                                    performWithAd(4, item);
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });
            ItemClickSupport.attach(recyclerView).setOnItemLongClickListener(new ItemClickSupport.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(RecyclerView recyclerView, int position, View v) {
                    if (position == -1)
                        return false;
                    try {
                        Object obj = stations.get(position);
                        if (obj instanceof Station) {
                            Station item = (Station) obj;
                            // Only type 0 items (ordinary streams) can be favourited; promotions
                            // and recordings ignore the long press, though the event is still
                            // reported as handled.
                            if (item.type == 0)
                                confirmFavourite(item);
                        }
                        return true;
                    } catch (Exception e) {

                    }
                    return false;
                }
            });
        } catch (Exception ex) {

        }
    }

    public static void setSleepTimerActive(boolean active) {
        sleepTimerActive = active;
    }

    /**
     * Shows every entry of categories in a popup and sets the title to the chosen text. "-
     * Records" needs storage access, so on API 23 and up it goes through requestReadStorage. Every
     * other entry loads through performWithAd action 3, which may show an interstitial first.
     */
    private void showCategoryMenu(View view) {
        PopupMenu popup = new PopupMenu(MainActivity.this, view);

        for (String opt : categories)
            popup.getMenu().add(opt);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                String text = item.getTitle().toString();
                int pos = item.getOrder();
                titleText.setText(text);

                if (text.equals("- Records")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestReadStorage();
                    } else {
                        new LoadStationListTask(text).execute();
                    }

                } else {
                    performWithAd(3, text);
                }

                return true;
            }

        });
        popup.show();
    }

    /**
     * Asks before pausing while a recording runs; stopping pauses the stream, resets the play and
     * record icons and stops the record service, while "no" leaves both running.
     */
    private void confirmStopRecording() {
        new AlertDialog.Builder(MainActivity.this).setTitle("Humm...")
                .setMessage(getString(R.string.main_activity_confirm_pause_recording_body))
                .setPositiveButton(getString(R.string.main_activity_stop_action),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                player.setPlayWhenReady(false);
                                updatePlayButton(false);
                                updateRecordIcon(false);
                                stopRecording();
                            }
                        }
                )
                .setNegativeButton(getString(R.string.main_activity_no_action),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        }
                )
                .show();
    }

    /**
     * Inflates the custom toast layout and shows it through a Toast built on the application
     * context; the caller passes the duration constant.
     */
    private void showToast(String message, int duration) {
        LayoutInflater inflater = this.getLayoutInflater();
        View customToastroot = inflater.inflate(R.layout.view_custom_toast, findViewById(R.id.layout_root));
        TextView txtMesg = customToastroot.findViewById(R.id.txt_message);
        txtMesg.setText(message);
        //This creates the toast object
        Toast customtoast = new Toast(MyApplication.getInstance());
        customtoast.setDuration(duration);//setting the duration of the toast
        customtoast.setView(customToastroot);
        customtoast.show();//finally displaying the toast
    }

    /**
     * Counts taps in the "number_click" preference and shows an interstitial once the count
     * reaches "interstitial_count" (default 3). With threshold 3, counts 0, 1 and 2 each add one
     * and act at once, and the fourth tap (count 3) shows the ad and resets the count. If no ad is
     * loaded at that point, a load is started, the count is kept and the action still runs, so the
     * next tap tries again.
     */
    private void performWithAd(final int action, final Object obj) {
        int count = AppUtils.getInt(MyApplication.getInstance(), "number_click");
        if (count >= AppUtils.getIntOrDefault(MyApplication.getInstance(), "interstitial_count", 3)) {
            if (interstitialLoaded) {
                if (useAdmobInterstitial) {
                    // For AdMob the action waits until the ad is dismissed; the callback also
                    // drops the used ad and loads the next one.
                    admobInterstitialAd.setFullScreenCallback(new FullScreenAdCallback() {
                        @Override
                        public void onAdDismissed() {
                            admobInterstitialAd = null;
                            applyAction(action, obj);
                            loadInterstitial();
                        }

                        @Override
                        public void onAdShowed() {
                            interstitialLoaded = true;
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdImpression() {
                        }
                    });
                    if (admobInterstitialAd != null) {
                        admobInterstitialAd.show(MainActivity.this);
                    }
                } else {
                    // For Audience Network the action runs first and the ad shows over the result;
                    // its listener starts the next load.
                    applyAction(action, obj);
                    fanInterstitialAd.show();
                }
                // Reset before returning so that the following taps count from zero again; the
                // direct applyAction below is skipped here because the ad path calls it itself.
                AppUtils.putInt(MyApplication.getInstance(), "number_click", 0);
                return;
            } else {
                // Threshold reached but nothing is loaded yet: request an ad and fall through so
                // the tap is not lost.
                loadInterstitial();
            }
        } else {
            AppUtils.putInt(MyApplication.getInstance(), "number_click", count + 1);
        }
        applyAction(action, obj);
    }

    private void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);

        }
    }

    private void showMessage(String message) {
        if (messageText != null) {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(message);
        }
    }

    /**
     * Runs the action that performWithAd was asked for: 1 flips grid and list, 2 flips day and
     * night, 3 loads a category by name and 4 plays a Station. The object argument is used only by
     * 3 and 4 and must then be a String or a Station respectively.
     */
    private void applyAction(int action, Object obj) {
        if (action == 1) {
            if (gridMode == 0) {
                gridMode = 1;

                modeIcon.setBackgroundResource(R.drawable.ic_grid);
            } else {
                gridMode = 0;

                modeIcon.setBackgroundResource(R.drawable.ic_list);
            }
        } else if (action == 2) {
            if (nightMode == 0) {
                nightMode = 1;

                privacyIcon.setBackgroundResource(R.drawable.ic_night);
            } else {
                nightMode = 0;

                privacyIcon.setBackgroundResource(R.drawable.ic_day);
            }

        } else if (action == 3) {
            String text = (String) obj;
            new LoadStationListTask(text).execute();

        } else if (action == 4) {
            Station item = (Station) obj;
            playStation(item);
        }

        if (action == 1 || action == 2) {
            // Uses the adapter's current items so the same filtered list comes back in the new
            // layout or colour mode instead of the full station list.
            showList(adapter.getItems());
        }
    }

    /**
     * Explains recording once: only the positive button stores "flag_record_alert_dialog", so
     * closing with the "OK" negative button lets the alert appear after the next recording start.
     */
    private void showRecordAlert() {
        boolean flag = AppUtils.getBoolean(MainActivity.this, "flag_record_alert_dialog");
        if (flag) return;

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.main_activity_record_alert_title))
                .setMessage(getString(R.string.main_activity_record_alert_body))
                .setPositiveButton(getString(R.string.main_activity_record_alert_ok_action), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        AppUtils.putBoolean(MainActivity.this, "flag_record_alert_dialog", true);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    /**
     * Prompts for a recording name in an EditText wrapped in a FrameLayout, because the margins in
     * the layout params only take effect inside such a parent. A non-empty name turns the record
     * icon red and starts a recording capped at 60 minutes.
     */
    private void showRecordNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        final EditText inputName = new EditText(MainActivity.this);
        inputName.requestFocus();
        FrameLayout container = new FrameLayout(MainActivity.this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dialog_margin);
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.dialog_margin);
        inputName.setLayoutParams(params);
        inputName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // Add the EditText to the container
        container.addView(inputName);

        builder.setTitle(getString(R.string.main_activity_enter_record_name));
        builder.setView(container);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                String output = inputName.getText().toString();
                if (output != null && !output.equals("")) {
                    dialog.dismiss();

                    updateRecordIcon(true);
                    // 60 is sent to RecordService as "record_countdown_minutes";
                    // recordCountdownReceiver reacts when the service reports it finished.
                    startRecording(60, output);
                    showRecordAlert();
                } else {
                    showToast(getString(R.string.main_activity_enter_record_name), Toast.LENGTH_SHORT);
                }
            }
        });
        builder.setNegativeButton(getString(R.string.main_activity_cancel_action),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }
        );
        builder.show();
    }

    /**
     * Static so it can run without an activity instance. Nulling the field is what makes getPlayer
     * build a new player later.
     */
    public static void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Stops playback but keeps the instance, so getPlayer keeps returning it.
     */
    public static void stopPlayer() {
        if (player != null) {
            player.stop();
        }
    }

    private void updateClockIcon() {
        if (clockIcon == null)
            return;
        int id = MainActivity.sleepTimerActive ? R.drawable.ic_clock_yellow : R.drawable.ic_clock;
        clockIcon.setBackgroundResource(id);
    }

    private void updatePlayButton(boolean playing) {
        if (playPauseButton == null)
            return;

        int id = playing ? R.drawable.ic_pause : R.drawable.ic_play;
        playPauseButton.setBackgroundResource(id);
    }

    /**
     * The drawable id is also stored as the view tag, and the record button's click handler reads
     * that tag to tell a running recording from an idle one; onCreate calls this before the
     * handler can run.
     */
    private void updateRecordIcon(boolean recording) {
        if (recordIcon == null)
            return;
        int id = recording ? R.drawable.ic_record_red : R.drawable.ic_record_white;
        recordIcon.setBackgroundResource(id);
        recordIcon.setTag(id);
    }

    /**
     * Loads the "- Records" list straight away when READ_EXTERNAL_STORAGE is held; otherwise asks
     * for it, and onRequestPermissionsResult loads the list once it is granted.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestReadStorage() {
        int perm = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (perm != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_READ_STORAGE
            );
        } else {
            new LoadStationListTask("- Records").execute();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestRecordPermissions() {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
        // granted; one denial gives -1 and two give -2.
        int perm = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                + ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        if (perm != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO},
                    REQUEST_RECORD_PERMISSIONS
            );

        } else {
            showRecordNameDialog();
        }
    }

    /**
     * Title and message depend on the current favourite value; confirming runs
     * FavouriteToggleTask, which flips it in the database and on the Station object.
     */
    private void confirmFavourite(final Station item) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getString(item.favourite == 0 ? R.string.add_to_favourite : R.string.remove_from_favourite));
        dialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                new FavouriteToggleTask(item).execute();
            }
        });
        dialog.setMessage(getString(item.favourite == 0 ? R.string.confirm_add_to_favourite : R.string.confirm_remove_from_favourite));
        dialog.show();
    }

    /**
     * Locks the controls that need a loaded list while LoadStationsTask runs; its onPostExecute
     * calls enableControls.
     */
    private void disableControls() {
        playPauseButton.setEnabled(false);
        favouriteIcon.setEnabled(false);
        categoryIcon.setEnabled(false);
        searchIcon.setEnabled(false);
    }

    private void enableControls() {
        playPauseButton.setEnabled(true);
        favouriteIcon.setEnabled(true);
        categoryIcon.setEnabled(true);
        searchIcon.setEnabled(true);
    }

    /**
     * Turns the screen width in pixels into density-independent pixels for the adaptive banner;
     * 1080 px at density 2.625 gives an ad width of 411 dp.
     */
    private BannerAdSize getBannerSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return BannerAdSize.getAdaptiveSize(this, adWidth);
    }

    private void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);

        }
    }

    private void hideMessage() {
        if (messageText != null) {
            messageText.setVisibility(View.GONE);
        }
    }

    /**
     * Inserts the loaded native ads into the given list in place and, when asked, shows that list
     * on the UI thread. Callers pass the list they are about to display, and several of them call
     * this from background threads. Returns without changes when ads are disabled by
     * "is_ads_disable", when there are no ads or stations, or when the list already carries ads.
     */
    private void insertNativeAds(ArrayList<Object> stations, boolean needShowList) {
        try {
            if (AppUtils.getBoolean(MyApplication.getInstance(), "is_ads_disable"))
                return;
            if (nativeAds.size() == 0 || stations.size() == 0)
                return;
            // A list counts as already holding ads if position 1 (where lists shorter than 10
            // items get their first ad) or position 5 (longer lists) is an ad. Such a list is left
            // alone, so calling this again on the same list does not add a second set.
            if (stations.size() > 1) {
                if (stations.get(1) instanceof com.google.android.gms.ads.nativead.NativeAd || stations.get(1) instanceof NativeAd)
                    return;
            }
            if (stations.size() > 5) {
                if (stations.get(5) instanceof com.google.android.gms.ads.nativead.NativeAd || stations.get(5) instanceof NativeAd)
                    return;
            }

            // With 60 stations and 3 ads, ads land at 5, 26 and 49 of the growing list, leaving 20
            // and then 22 stations between them; a list of 8 gets its first ad at 1.
            int offset = stations.size() < 10 ? 1 : 5;
            int step = 21;

            // The first ad goes at the offset, the next ones after 21 and 23 items in turn.
            for (Object ad : nativeAds) {
                // The test allows offset equal to the size, so an ad can be appended after the
                // last station; a one-station list gets its ad at the end. Ads that would fall
                // beyond the end are dropped.
                if (offset <= stations.size()) {
                    stations.add(offset, ad);
                    offset = offset + step;
                    if (step == 21) {
                        step = 23;
                    } else {
                        step = 21;
                    }
                } else {
                    break;
                }
            }

            // Ad loader callbacks call this from a worker thread, so showing the list is posted to
            // the UI thread, which owns the RecyclerView.
            if (needShowList) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showList(stations);
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Set when a ringing call pauses playback and cleared when the idle state resumes it, so only
     * playback paused by a call is restarted.
     */
    boolean resumeAfterCall = false;

    /**
     * Counts only Station entries, leaving out ads mixed into stations; the title uses this count
     * after search and back.
     */
    private int countStations() {
        int count = 0;
        for (Object obj : stations) {
            if (obj instanceof Station) {
                count++;
            }
        }
        return count;
    }

    public static boolean isActivityResumed() {
        return resumed;
    }

    private static void handleAdsCallback(InitializationStatus status) {
    }

    /**
     * Builds the favourites list in the background; LoadFavouritesTask shows either the list or a
     * hint dialog.
     */
    private void onFavouriteClick(View view) {
        new LoadFavouritesTask().execute();
    }

    /**
     * Requests "num_of_native_ad" AdMob native ads unless the package name, with its leading
     * prefix removed, appears in the "native_ad_enable_country" string. Each ad is appended to
     * nativeAds. Once the loader reports it is no longer loading, after the last success or after
     * a failure, the ads are inserted into a copy of the adapter items on a new thread and the
     * list is redisplayed.
     */
    private void loadAdmobNative() {

        String countryList = AppUtils.getString(MainActivity.this, "native_ad_enable_country");
        String thisPackage = getPackageName().replaceAll("apps.pandoutah.radio.", "").trim();

        if (countryList.contains(thisPackage)) return;

        // Cleared before loading so a reload replaces the old ads instead of adding to them.
        nativeAds.clear();

        String nativeId = AppUtils.getString(MainActivity.this, "admob_native");
        AdLoader.Builder builder = new AdLoader.Builder(MainActivity.this, nativeId);

        com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener onListener =
                new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd) {
                nativeAds.add(unifiedNativeAd);
                // Waiting until the loader is idle inserts the whole batch at once rather than
                // redrawing the list after every single ad.
                if (!nativeAdLoader.isLoading()) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            insertNativeAds(adapter.getItemsCopy(), true);
                        }
                    }).start();
                }
            }
        };

        builder.forNativeAd(onListener);

        AdmobAdListener listener = new AdmobAdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                Log.e("MainActivity", "The previous native ad failed to load. Attempting to load another.");
                // A failure still inserts whatever ads did arrive, once the loader has stopped.
                if (!nativeAdLoader.isLoading()) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            insertNativeAds(adapter.getItemsCopy(), true);
                        }
                    }).start();
                }
            }
        };

        builder.withAdListener(listener);

        NativeAdOptions options = new NativeAdOptions.Builder().setRequestMultipleImages(true).setAdChoicesPlacement(2).build();

        builder.withNativeAdOptions(options);

        nativeAdLoader = builder.build();

        // The same count is used by loadFanNative to decide how many list slots one ad fills.
        int numOfAds = AppUtils.getInt(MainActivity.this, "num_of_native_ad");
        nativeAdLoader.loadAds(new AdRequest.Builder().build(), numOfAds);
    }

    /**
     * Loads a single Audience Network native ad and, once it arrives, adds that same object
     * "num_of_native_ad" times, so all ad slots in the list share one ad. On error with "ad_type"
     * 2 it falls back to loadAdmobNative.
     */
    private void loadFanNative() {
        nativeAds.clear();

        final NativeAd nativeAd = new NativeAd(MainActivity.this, AppUtils.getString(MainActivity.this, "fan_native"));

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FBAudienceNetwork", "Native ad failed to load: " + adError.getErrorMessage());
                if (AppUtils.getInt(MainActivity.this, "ad_type") == 2) {
                    loadAdmobNative();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad other than the one created in this call.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }

                int numOfAds = AppUtils.getInt(MainActivity.this, "num_of_native_ad");
                for (int i = 0; i < numOfAds; i++) {
                    nativeAds.add(nativeAd);
                }

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        insertNativeAds(adapter.getItemsCopy(), true);
                    }
                }).start();

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Same "ad_type" split as loadBanner and loadInterstitial: 0 means AdMob, anything else means
     * Audience Network.
     */
    private void loadNativeAds() {
        if (AppUtils.getInt(MainActivity.this, "ad_type") == 0) {
            loadAdmobNative();
        } else {
            loadFanNative();
        }
    }

    /**
     * Shows the downloaded list and resets favouritesMode. A non-empty result also loads the
     * banner at once and native ads 10 seconds (10,000 ms) later. An empty result shows a server
     * error when the network is up and a no-network message otherwise.
     */
    private void onStationsLoaded(ArrayList<Object> result) {
        hideProgress();

        favouritesMode = 0;

        showList(result);
        if (result.size() > 0) {
            hideMessage();
            loadBanner();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadNativeAds();
                }
            }, 1000 * 10);
        } else {
            if (AppUtils.isNetworkAvailable(MyApplication.getInstance())) {
                showMessage(getString(R.string.server_error));
            } else {
                showMessage(getString(R.string.no_network_connection_message));
                this.showToast(getString(R.string.no_network_connection_toast), Toast.LENGTH_SHORT);
            }

        }
    }

    /**
     * Starts the given station on the shared player. Recordings (type 2) are refused while a
     * recording runs. Streams need a network, while local recordings do not. The station's name,
     * url and logo are saved to preferences, and the old listener from this activity is swapped
     * for a new one. Any exception shows a generic error toast.
     */
    private void playStation(Station item) {
        try {
            // "record_is_running" is written by startRecording and stopRecording; playing a saved
            // recording during a live recording is blocked here.
            if (AppUtils.getBoolean(MainActivity.this, "record_is_running") && item.type == 2) {
                this.showToast(getString(R.string.finish_recording_before_play_radio), Toast.LENGTH_SHORT);
                return;
            }
            if (item.type != 2) {
                if (!AppUtils.isNetworkAvailable(MyApplication.getInstance())) {
                    this.showToast(getString(R.string.no_network_connection_message), Toast.LENGTH_SHORT);
                    return;
                }
            }

            titleText.setText(item.name); // update the title

            // save current station info
            AppUtils.putString(MyApplication.getInstance(), "station_name", item.name);
            AppUtils.putString(MyApplication.getInstance(), "station_url", item.url);
            AppUtils.putString(MyApplication.getInstance(), "station_logo", item.logo);

            adapter.notifyDataSetChanged(); // refresh the list for the current playing item

            String mediaUrl = item.url;
            Uri uri = Uri.parse(mediaUrl);
            // Both sources are built from the same URI, and only the one chosen by the ".m3u8"
            // test below is set on the player.
            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this);
            // A progressive source for plain streams and an HLS source for .m3u8 playlists
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));

            HlsMediaSource hls = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(
                    MediaItem.fromUri(uri));

            // Makes sure the static player exists before listeners and sources are attached to it.
            getPlayer();

            // Only one listener from this activity may stay on the shared player; otherwise each
            // play would add another copy of the UI callbacks.
            if (playerListener != null) {
                player.removeListener(playerListener);
            }
            player.addListener(playerListener = new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    Player.Listener.super.onPlaybackStateChanged(playbackState);

                    // Buffering shows the loading spinner. Ready marks playback as running and
                    // starts the foreground notification. Every other state resets the button to
                    // play.
                    if (playbackState == Player.STATE_BUFFERING) {
                        showProgress();
                    } else {
                        if (playbackState == Player.STATE_READY) {
                            hideProgress();
                            updatePlayButton(true);
                            startNotification();
                            return;
                        }
                        hideProgress();
                    }

                    updatePlayButton(false);
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    Player.Listener.super.onPlayerError(error);
                    hideProgress();
                    updatePlayButton(false);
                    if (!AppUtils.isNetworkAvailable(MyApplication.getInstance())) {
                        MainActivity.this.showToast(getString(R.string.no_network_connection_toast), Toast.LENGTH_SHORT);
                    } else {
                        MainActivity.this.showToast(MainActivity.this.getString(R.string.radio_offline_message), Toast.LENGTH_SHORT);
                    }
                }
            });

            // A URL containing ".m3u8" anywhere is treated as an HLS playlist; every other URL,
            // including content URIs of recordings, goes through the progressive source.
            if (mediaUrl.contains(".m3u8")) {
                player.setMediaSource(hls);
            } else {
                player.setMediaSource(mediaSource);
            }

            // prepare() starts loading the source; with playWhenReady set, playback begins once
            // the listener sees STATE_READY, which also starts the foreground notification.
            player.prepare();
            player.setPlayWhenReady(true);

        } catch (Exception ex) {
            this.showToast(getString(R.string.unknown_error_message), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Removes from index 0 until none are left, because every removal shifts the remaining
     * decorations down.
     */
    private void clearItemDecorations() {
        if (recyclerView == null)
            return;
        while (recyclerView.getItemDecorationCount() > 0)
            recyclerView.removeItemDecorationAt(0);
    }

    /**
     * Loads the AdMob banner into the shared container; on success it hides the Audience Network
     * banner and shows this one, and a failure leaves both as they were.
     */
    private void loadAdmobBanner() {
        admobBannerAd.setAdListener(new AdmobAdListener() {
            @Override
            public void onAdLoaded() {
                fanBannerAd.setVisibility(View.GONE);
                admobBannerAd.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {

            }
        });
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        admobBannerAd.loadAd(adRequest);
    }

    /**
     * Loads an AdMob interstitial into admobInterstitialAd and sets interstitialLoaded when it
     * arrives; a failure only nulls the field, so performWithAd keeps seeing no loaded ad.
     */
    private void loadAdmobInterstitial() {
        interstitialLoaded = false;
        AdRequest adRequest = new AdRequest.Builder().build();
        AdmobInterstitialAd.load(this, AppUtils.getString(MainActivity.this, "admob_interstitial"), adRequest,
                new InterstitialLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        admobInterstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(AdmobInterstitialAd interstitialAd) {
                        admobInterstitialAd = interstitialAd;
                        interstitialLoaded = true;
                        Log.i("FBAudienceNetwork", "onAdLoaded");
                    }
                });
    }

    /**
     * Picks the banner network from "ad_type" like loadInterstitial; the Audience Network path may
     * still end in loadAdmobBanner on error.
     */
    private void loadBanner() {
        if (AppUtils.getInt(MainActivity.this, "ad_type") == 0) {
            loadAdmobBanner();
        } else {
            loadFanBanner();
        }
    }

    /**
     * Loads the Audience Network banner; success hides the AdMob view and shows this one, and an
     * error falls back to AdMob only when "ad_type" is 2.
     */
    private void loadFanBanner() {
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                if (AppUtils.getInt(MainActivity.this, "ad_type") == 2) {
                    loadAdmobBanner();
                }

            }

            @Override
            public void onAdLoaded(Ad ad) {
                admobBannerAd.setVisibility(View.GONE);
                fanBannerAd.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        fanBannerAd.loadAd(fanBannerAd.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /**
     * Shows the non-cancelable sleep-timer dialog and binds its views into the timer fields. The
     * preset buttons and the toggle only change the pending choice and its label. The OK button
     * then either cancels the countdown or starts one, and the dialog closes only through OK.
     */
    public void showSleepTimerDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.view_timer);

        timer10Button = dialog.findViewById(R.id.rab10);
        timer20Button = dialog.findViewById(R.id.rab20);
        timer30Button = dialog.findViewById(R.id.rab30);
        timer60Button = dialog.findViewById(R.id.rab60);
        timerOkButton = dialog.findViewById(R.id.btn_ok);
        timerToggle = dialog.findViewById(R.id.tog_timer);
        timerText = dialog.findViewById(R.id.txt_time);
        timerInput = dialog.findViewById(R.id.edt_edit);

        if (MainActivity.sleepTimerActive) {
            timerToggle.setChecked(true, false);

            // Reads the minutes value stored in "countdown_remaining" when the countdown was
            // started and formats it as hours and minutes: 5 gives "00:05'", 45 gives "00:45'" and
            // 75 gives "01:15'".
            int timeLeft = AppUtils.getInt(MyApplication.getInstance(), "countdown_remaining");
            String tmp = "";
            if (timeLeft < 10) {
                tmp = "00:0";
            } else if (timeLeft >= 10 && timeLeft < 60) {
                tmp = "00:";
            } else {
                int hour = timeLeft / 60;
                timeLeft = timeLeft % 60;
                if (timeLeft < 10) {
                    tmp = "0" + hour + ":0";
                } else {
                    tmp = "0" + hour + ":";
                }
            }
            tmp = tmp + timeLeft + "'";
            timerText.setText(tmp);
        } else {
            timerToggle.setChecked(false, false);
            timerText.setText("");
        }


        timerOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A typed number overrides the presets; it must be between 10 and 300 minutes, and
                // any other value or non-number shows a toast and leaves the dialog open.
                if (timerInput.getText().toString() != null && !timerInput.getText().toString().equals("")) {
                    try {
                        int mi = Integer.valueOf(timerInput.getText().toString());
                        if (mi >= 10 && mi <= 300) {
                            MainActivity.sleepTimerActive = true;
                            timerSet = true;
                            timerMinutes = mi;
                        } else {
                            MainActivity.this.showToast(getString(R.string.sleep_timer_duration_toast), Toast.LENGTH_SHORT);
                            return;
                        }
                    } catch (Exception e) {
                        MainActivity.this.showToast(getString(R.string.sleep_timer_duration_toast), Toast.LENGTH_SHORT);
                        return;
                    }
                }
                // Three outcomes: the timer was turned off, so the service is cancelled; a new
                // duration was chosen, so the service starts with it; or a timer already runs and
                // nothing changed, so the dialog just closes.
                if (!MainActivity.sleepTimerActive) {
                    MainActivity.this.showToast(getString(R.string.sleep_timer_off_toast), Toast.LENGTH_SHORT);
                    timerSet = false;
                    timerMinutes = 0;
                    cancelCountDown();
                    timerText.setText("");

                    updateClockIcon();
                } else if (timerSet) {
                    MainActivity.this.showToast(getString(R.string.sleep_timer_on_toast), Toast.LENGTH_SHORT);
                    // Saved first so that reopening the dialog while the countdown runs can show
                    // the chosen duration.
                    AppUtils.putInt(MyApplication.getInstance(), "countdown_remaining", timerMinutes);
                    startCountDown(timerMinutes);
                    timerSet = false;

                    updateClockIcon();
                }

                dialog.dismiss();
            }
        });
        timerToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                // Switching on selects 60 minutes by default. Switching off only clears the flag
                // and the selection, and the countdown service keeps running until OK calls
                // cancelCountDown.
                if (checked) {
                    MainActivity.sleepTimerActive = true;
                    timerSet = true;
                    timerMinutes = 60;
                    timer10Button.setChecked(false);
                    timer20Button.setChecked(false);
                    timer30Button.setChecked(false);
                    timer60Button.setChecked(true);
                    // Preset labels show one minute less than the chosen time: 60 minutes shows
                    // "00:59'", 10 shows "00:09'".
                    timerText.setText("00:59'");
                } else {
                    MainActivity.sleepTimerActive = false;
                    timer10Button.setChecked(false);
                    timer20Button.setChecked(false);
                    timer30Button.setChecked(false);
                    timer60Button.setChecked(false);
                    timerText.setText("");
                }
            }
        });
        // Each preset radio clears the other three and turns the toggle on; the 10, 20, 30 and 60
        // handlers differ only in the minutes and the label.
        timer10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.sleepTimerActive = true;
                timerSet = true;
                timerMinutes = 10;
                timer20Button.setChecked(false);
                timer30Button.setChecked(false);
                timer60Button.setChecked(false);

                timerToggle.setChecked(true, false);
                timerText.setText("00:09'");
            }
        });
        timer20Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.sleepTimerActive = true;
                timerSet = true;
                timerMinutes = 20;
                timer10Button.setChecked(false);
                timer30Button.setChecked(false);
                timer60Button.setChecked(false);

                timerToggle.setChecked(true, false);
                timerText.setText("00:19'");
            }
        });
        timer30Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.sleepTimerActive = true;
                timerSet = true;
                timerMinutes = 30;
                timer20Button.setChecked(false);
                timer10Button.setChecked(false);
                timer60Button.setChecked(false);

                timerToggle.setChecked(true, false);
                timerText.setText("00:29'");
            }
        });
        timer60Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.sleepTimerActive = true;
                timerSet = true;
                timerMinutes = 60;
                timer20Button.setChecked(false);
                timer30Button.setChecked(false);
                timer10Button.setChecked(false);

                timerToggle.setChecked(true, false);
                timerText.setText("00:59'");
            }
        });

        dialog.show();
    }

    /**
     * CountDownService receives the duration in minutes under "countdown_minutes" and reports
     * progress through the "apps.pandoutah.radio.countdown_br" broadcast that countdownReceiver
     * handles.
     */
    public void startCountDown(int minutes) {
        Intent serviceIntent = new Intent(this, CountDownService.class);
        serviceIntent.putExtra("countdown_minutes", minutes);
        startService(serviceIntent);
    }

    /**
     * Sends the start-foreground action to NotificationService; playStation's listener calls this
     * each time playback reaches STATE_READY.
     */
    public void startNotification() {
        Intent serviceIntent = new Intent(this, NotificationService.class);
        serviceIntent.setAction("apps.pandoutah.radio.action.startforeground");
        startService(serviceIntent);
    }

    /**
     * The preference flag is set before the service starts, so playStation and the play button see
     * a running recording right away.
     */
    public void startRecording(int minutes, String name) {
        AppUtils.putBoolean(MainActivity.this, "record_is_running", true);

        Intent serviceIntent = new Intent(this, RecordService.class);
        serviceIntent.putExtra("record_countdown_minutes", minutes);
        serviceIntent.putExtra("record_file_name", name);
        startService(serviceIntent);

        this.showToast(getString(R.string.start_recording_toast), Toast.LENGTH_SHORT);
    }

    /**
     * Stops the countdown service and clears every piece of timer state, including the stored
     * remaining minutes; it is called when the timer is switched off, when it finishes and from
     * onDestroy.
     */
    public void cancelCountDown() {
        Intent serviceIntent = new Intent(this, CountDownService.class);
        stopService(serviceIntent);

        MainActivity.setSleepTimerActive(false);

        timerSet = false;
        timerMinutes = 0;
        AppUtils.putInt(MyApplication.getInstance(), "countdown_remaining", 0);
    }

    /**
     * Sends a stop action through startService instead of calling stopService, so
     * NotificationService itself handles leaving the foreground.
     */
    public void stopNotification() {
        Intent serviceIntent = new Intent(this, NotificationService.class);
        serviceIntent.setAction("apps.pandoutah.radio.action.stopforeground");
        startService(serviceIntent);
    }

    public void stopRecording() {
        AppUtils.putBoolean(MainActivity.this, "record_is_running", false);

        Intent serviceIntent = new Intent(this, RecordService.class);
        stopService(serviceIntent);

        this.showToast(getString(R.string.stop_recording_toast), Toast.LENGTH_SHORT);
    }

    /**
     * Builds the player lazily on the application context, so the static instance does not hold on
     * to an activity that has been destroyed.
     */
    public ExoPlayer getPlayer() {
        if (player == null) {
            player = new ExoPlayer.Builder(getApplicationContext()).build();
        }
        return player;
    }

    /**
     * Cuts a name at its first ".mp3": "show.mp3" gives "show". Without ".mp3", indexOf returns -1
     * and substring throws, so the catch falls through to the whole name, trimmed.
     */
    public String stripExtension(String str) {
        try {
            int pos = str.indexOf(".mp3");
            return str.substring(0, pos).trim();
        } catch (Exception e) {

        }
        return str.trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Joins the TelephonyCallback base class and its call-state interface into one type, so a
     * single anonymous object can be passed to registerTelephonyCallback.
     */
    private abstract static class CallStateTelephonyCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    }

    /**
     * Continues the action that asked for a permission. An empty grantResults array means the
     * request was interrupted, and then nothing happens. A denial shows a snackbar that asks again
     * when the system still allows a rationale, and otherwise one that opens the app's settings
     * page.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean storagePermissionsGranted;
        boolean audioPermissionsGranted;
        Snackbar snackbar;

        switch (requestCode) {
            case REQUEST_RECORD_PERMISSIONS:
                if (grantResults.length > 0) {
                    // Results come back in the order of the request array: index 0 is
                    // WRITE_EXTERNAL_STORAGE, index 1 is RECORD_AUDIO.
                    storagePermissionsGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    audioPermissionsGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (storagePermissionsGranted && audioPermissionsGranted) {
                        showRecordNameDialog();
                    } else {
                        // When neither permission may show a rationale any more, asking again
                        // would not show a dialog, so the snackbar leads to the app's settings
                        // screen instead.
                        if (!(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                                && !(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO))) {
                            snackbar = Snackbar.make(findViewById(android.R.id.content),
                                    getString(R.string.main_activity_snackbar_message_2), Snackbar.LENGTH_LONG)
                                    .setAction(getString(R.string.snackbar_action_setting), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                                            intent.setData(Uri.parse("package:" + getPackageName()));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                            startActivity(intent);
                                        }
                                    });
                        } else {
                            snackbar = Snackbar.make(findViewById(android.R.id.content),
                                    getString(R.string.main_activity_snackbar_message_1), Snackbar.LENGTH_LONG)
                                    .setAction(getString(R.string.snackbar_action_enable), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                            Manifest.permission.RECORD_AUDIO},
                                                    REQUEST_RECORD_PERMISSIONS);
                                        }
                                    });
                        }

                        snackbar.show();
                    }
                }

                break;
            case REQUEST_PHONE_PERMISSION:
                if (grantResults.length > 0) {
                    boolean readPhonePermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (readPhonePermissionGranted) {
                        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                        // This request is only made on API 31 and up in onCreate; below that, the
                        // listener is registered there without a runtime check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            telephonyManager.registerTelephonyCallback(getMainExecutor(), callStateCallback);
                        }
                        phoneListening = true;
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                            snackbar = Snackbar.make(findViewById(android.R.id.content),
                                    getString(R.string.main_activity_snackbar_message_3), Snackbar.LENGTH_LONG)
                                    .setAction(getString(R.string.snackbar_action_enable), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
                                                    REQUEST_PHONE_PERMISSION);
                                        }
                                    });
                            snackbar.show();
                        }
                    }
                }

                break;
            case REQUEST_READ_STORAGE:
                if (grantResults.length > 0) {
                    boolean readStoragePermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (readStoragePermissionGranted) {
                        new LoadStationListTask("- Records").execute();
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            snackbar = Snackbar.make(findViewById(android.R.id.content),
                                    getString(R.string.main_activity_snackbar_message_4), Snackbar.LENGTH_LONG)
                                    .setAction(getString(R.string.snackbar_action_enable), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                                    REQUEST_READ_STORAGE);
                                        }
                                    });
                        } else {
                            snackbar = Snackbar.make(findViewById(android.R.id.content),
                                    getString(R.string.main_activity_snackbar_message_5), Snackbar.LENGTH_LONG)
                                    .setAction(getString(R.string.snackbar_action_setting), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                                            intent.setData(Uri.parse("package:" + getPackageName()));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                            startActivity(intent);
                                        }
                                    });
                        }
                        snackbar.show();
                    }
                }

                break;
        }
    }

    /**
     * Handles RecordService broadcasts; only the finished flag is acted on, resetting the record
     * icon and showing the maximum-time toast.
     */
    private BroadcastReceiver recordCountdownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getExtras() != null) {
                int elapsed = intent.getIntExtra("record_countdown_elapsed", 0);
                boolean finished = intent.getBooleanExtra("record_countdown_finished", false);
                if (finished) {
                    updateRecordIcon(false);
                    MainActivity.this.showToast(getString(R.string.main_activity_maximum_time_toast), Toast.LENGTH_SHORT);
                }

            }
        }
    };

    /**
     * Handles countdown broadcasts. A finished countdown clears all timer state and shows the play
     * icon; otherwise the remaining milliseconds become whole minutes for the dialog label. For
     * example, 4,500,000 ms gives 75 minutes and "01:15'", and 540,000 ms gives 9 and "00:09'".
     */
    private BroadcastReceiver countdownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getExtras() != null) {
                long millisUntilFinished = intent.getLongExtra("countdown_remaining", 0);
                boolean finished = intent.getBooleanExtra("countdown_finished", false);
                if (finished) {
                    MainActivity.sleepTimerActive = false;
                    timerSet = false;
                    timerMinutes = 0;
                    cancelCountDown();
                    updatePlayButton(false);

                    updateClockIcon();
                } else {
                    if (timerText != null) {
                        int timeLeft = (int) (millisUntilFinished / 1000 / 60);

                        String tmp = "";
                        if (timeLeft < 10) {
                            tmp = "00:0";
                        } else if (timeLeft >= 10 && timeLeft < 60) {
                            tmp = "00:";
                        } else {
                            int hour = timeLeft / 60;
                            timeLeft = timeLeft % 60;
                            if (timeLeft < 10) {
                                tmp = "0" + hour + ":0";
                            } else {
                                tmp = "0" + hour + ":";
                            }
                        }
                        tmp = tmp + timeLeft + "'";
                        timerText.setText(tmp);
                    }
                }

            }
        }
    };

    /**
     * Wires every view and listener. It then starts the first interstitial load, places both
     * banner views in the container chosen by "banner_position", registers call-state listening
     * and finally starts LoadStationsTask. Listeners that use the station list check for a loaded
     * adapter first, since the list arrives later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AudienceNetworkAds.initialize(this);

        // Initialises the AdMob side; the completion callback does nothing, so loading does not
        // wait for it.
        AdsInitializer.initialize(this, MainActivity::handleAdsCallback);

        started = false;
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        titleText = findViewById(R.id.txt_title);
        titleText.setSelected(true);
        String name = AppUtils.getString(MyApplication.getInstance(), "station_name");
        // Shows the last played station saved by playStation, or the app name on first run.
        if (name != null) {
            titleText.setText(name);
        } else {
            titleText.setText(getString(R.string.app_name));
        }

        favouriteIcon = findViewById(R.id.img_favourite);
        favouriteIcon.setOnClickListener((view1) -> {
            onFavouriteClick(view1);
        });

        progressBar = findViewById(R.id.prg_loading);
        messageText = findViewById(R.id.txt_message);

        searchLayout = findViewById(R.id.layout_search);
        titleLayout = findViewById(R.id.layout_title);
        searchInput = findViewById(R.id.edt_search);
        // Filters the full list on every keystroke by a lowercase, trimmed substring match on
        // station names. An empty query returns to the full stations list, which insertNativeAds
        // leaves alone if it already holds ads. Ads are inserted into the new result before it is
        // shown.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter == null || stations.size() <= 0)
                    return;

                String query = searchInput.getText().toString().trim().toLowerCase();
                ArrayList<Object> result;
                if (query.equals("")) {
                    result = stations;

                    favouritesMode = 0;
                    insertNativeAds(result, false);
                } else {
                    result = new ArrayList<>();
                    for (Object obj : stations) {
                        if (obj instanceof Station) {
                            Station item = (Station) obj;
                            if (item.name.toLowerCase().contains(query)) {
                                result.add(obj);
                            }
                        }
                    }
                    favouritesMode = 0;
                    insertNativeAds(result, false);
                }
                showList(result);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        LinearLayout modeLayout = findViewById(R.id.layout_mode);
        modeIcon = findViewById(R.id.img_mode);
        modeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Grid and colour toggles need a loaded list, since applyAction redraws from the
                // adapter's items.
                if (adapter == null || stations.size() == 0)
                    return;
                performWithAd(1, null);
            }
        });
        LinearLayout privacyLayout = findViewById(R.id.layout_privacy);
        privacyIcon = findViewById(R.id.img_privacy);
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (adapter == null || stations.size() == 0)
                    return;
                performWithAd(2, null);
            }
        });

        // Leaves search mode: shows the title and header icons again, hides the keyboard and
        // returns to the full list with its station count.
        ImageView closeIcon = findViewById(R.id.img_close);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchLayout.setVisibility(View.GONE);
                titleLayout.setVisibility(View.VISIBLE);

                backIcon.setVisibility(View.GONE);
                clockIcon.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(View.VISIBLE);
                favouriteIcon.setVisibility(View.VISIBLE);
                categoryIcon.setVisibility(View.VISIBLE);
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);

                // Only the stations are counted: the native ads held in stations are not.
                titleText.setText("All" + " (" + countStations() + " stations)");

                favouritesMode = 0;
                insertNativeAds(stations, false);
                showList(stations);
            }
        });

        clockIcon = findViewById(R.id.img_clock);
        updateClockIcon();
        clockIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSleepTimerDialog();
            }
        });

        searchIcon = findViewById(R.id.img_search);
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchLayout.setVisibility(View.VISIBLE);
                titleLayout.setVisibility(View.GONE);
                searchInput.requestFocus();
                searchInput.setText("");
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        categoryIcon = findViewById(R.id.img_category);
        categoryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCategoryMenu(view);
            }
        });

        backIcon = findViewById(R.id.img_back);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                titleText.setText("All" + " (" + countStations() + " stations)");

                searchLayout.setVisibility(View.GONE);
                titleLayout.setVisibility(View.VISIBLE);

                backIcon.setVisibility(View.GONE);
                clockIcon.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(View.VISIBLE);
                favouriteIcon.setVisibility(View.VISIBLE);
                categoryIcon.setVisibility(View.VISIBLE);

                favouritesMode = 0;
                insertNativeAds(stations, false);
                showList(stations);
            }
        });


        playPauseButton = findViewById(R.id.btn_play_pause);
        // The static player may still be playing from an earlier instance, so the button icon is
        // set from its current state.
        getPlayer();
        if (player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY) {
            updatePlayButton(true);
        } else {
            updatePlayButton(false);
        }
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player == null)
                    return;
                // While playing, pausing must first confirm stopping a running recording. A paused
                // stream resumes only when ready. In any other state a tap does nothing.
                if (player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY) {
                    if (AppUtils.getBoolean(MainActivity.this, "record_is_running")) {
                        confirmStopRecording();
                    } else {
                        player.setPlayWhenReady(false);
                        updatePlayButton(false);
                    }
                } else if (player.getPlaybackState() == Player.STATE_READY) {
                    player.setPlayWhenReady(true);
                    updatePlayButton(true);
                }
            }
        });

        // The seek bar maps one to one onto the music stream's volume steps. Changes are applied
        // with flags 0, so no system volume panel appears.
        SeekBar volumeSeekbar = findViewById(R.id.sb_volume);
        try {
            final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            volumeSeekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekbar, int progresValue, boolean fromUser) {
                    try {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progresValue, 0);
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar arg0) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar arg0) {
                }
            });
        } catch (Exception ex) {

        }

        // The record button reads its state from the icon tag set by updateRecordIcon. Starting
        // needs a stream that is playing and ready, plus storage and audio permissions on API 23
        // and up. Stopping needs no check.
        LinearLayout recordLayout = findViewById(R.id.layout_record);
        recordIcon = findViewById(R.id.img_record);
        updateRecordIcon(AppUtils.getBoolean(MainActivity.this, "record_is_running"));
        recordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int imgId = (int) recordIcon.getTag();
                if (imgId == R.drawable.ic_record_white) {
                    if (player != null && player.getPlayWhenReady()
                            && player.getPlaybackState() == Player.STATE_READY) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestRecordPermissions();
                        } else {
                            showRecordNameDialog();
                        }
                    } else {
                        MainActivity.this.showToast(getString(R.string.main_activity_before_start_recording_toast), Toast.LENGTH_SHORT);
                    }
                } else {
                    updateRecordIcon(false);
                    stopRecording();
                }
            }
        });

        LinearLayout rateLayout = findViewById(R.id.layout_rate);
        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(MainActivity.this, view);

                popup.getMenu().add("Rate & Review");
                popup.getMenu().add("Contact Us");
                popup.getMenu().add("Share");
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        String text = item.getTitle().toString();

                        // Menu items are matched by their displayed titles, so these strings must
                        // stay equal to the ones added above.
                        if (text.equals("Rate & Review")) {
                            try {
                                Uri uri = Uri.parse("market://details?id=" + MyApplication.getInstance().getPackageName());
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=" + MyApplication.getInstance().getPackageName())));
                            }
                        } else if (text.equals("Share")) {
                            Intent source = new Intent(Intent.ACTION_SEND);
                            source.setType("text/plain");

                            source.putExtra(Intent.EXTRA_SUBJECT,
                                    "Download " + getString(R.string.app_name) + " - Simple, Easy, Beautiful");
                            source.putExtra(Intent.EXTRA_TEXT,
                                    "https://play.google.com/store/apps/details?id=" + MyApplication.getInstance().getPackageName());

                            startActivity(Intent.createChooser(source, "Share this App via"));
                        } else if (text.equals("Contact Us")) {
                            sendFeedbackMail("support@radio-app.example");
                        }

                        return true;
                    }
                });
                popup.show();
            }
        });

        LinearLayout layoutPractice = findViewById(R.id.layout_ad_hint);
        TextView txtPractice = findViewById(R.id.txt_5);

        // Must exist before loadInterstitial, because the Audience Network load builds its config
        // from this object.
        fanInterstitialAd = new InterstitialAd(MainActivity.this, AppUtils.getString(MainActivity.this, "fan_interstitial"));
        loadInterstitial();

        // Values 0 to 3 pick one of four containers; 4 picks one of them at random, and any other
        // value falls to the bottom container.
        int adPosition = AppUtils.getInt(MainActivity.this, "banner_position");
        if (adPosition == 4) {
            adPosition = new Random().nextInt(4);
        }

        int id = 0;
        if (adPosition == 0) {
            id = R.id.ad_view_container_top;
        } else if (adPosition == 1) {
            id = R.id.ad_view_container_under_top;
        } else if (adPosition == 2) {
            id = R.id.ad_view_container_upper_bottom;
        } else {
            id = R.id.ad_view_container_bottom;
        }
        FrameLayout adContainer = findViewById(id);

        // Both banners sit hidden in the same container, and each loader shows its own view and
        // hides the other once an ad arrives.
        admobBannerAd = new com.google.android.gms.ads.AdView(this);
        admobBannerAd.setAdUnitId(AppUtils.getString(MainActivity.this, "admob_banner"));
        admobBannerAd.setVisibility(View.GONE);
        BannerAdSize adSize = getBannerSize();
        admobBannerAd.setAdSize(adSize);
        adContainer.addView(admobBannerAd);

        fanBannerAd = new AdView(this, AppUtils.getString(MainActivity.this, "fan_banner"), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(fanBannerAd);
        fanBannerAd.setVisibility(View.GONE);

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // From API 31 the call-state callback needs READ_PHONE_STATE at runtime; if it is missing,
        // registration waits for the REQUEST_PHONE_PERMISSION result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                telephonyManager.registerTelephonyCallback(getMainExecutor(), callStateCallback);
                phoneListening = true;
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PHONE_PERMISSION);
            }
        } else {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            phoneListening = true;
        }
        // Started last so that showProgress, disableControls and the list view are already set up
        // when the task's callbacks run.
        new LoadStationsTask().execute();
    }

    /**
     * Frees lists, ads and the adapter and detaches this activity's player listener. The player,
     * notification and sleep timer are torn down only when nothing is playing, so a stream that is
     * playing and ready continues after the activity is gone.
     */
    @Override
    public void onDestroy() {
        resumed = false;
        if (stations != null)
            stations.clear();
        if (nativeAds != null)
            nativeAds.clear();
        if (categories != null)
            categories.clear();
        if (admobBannerAd != null) {
            admobBannerAd.destroy();
        }
        if (fanBannerAd != null) {
            fanBannerAd.destroy();
        }
        if (fanInterstitialAd != null) {
            fanInterstitialAd.destroy();
        }
        if (adapter != null) {
            adapter.clear();
        }
        if (player != null && playerListener != null) {
            player.removeListener(playerListener);
        }
        // "Playing" means playWhenReady with STATE_READY; a buffering or paused stream counts as
        // not playing and is released.
        if (player == null || !(player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY)) {

            try {
                MainActivity.releasePlayer();
                stopNotification();
                cancelCountDown();
            } catch (Exception e) {

            }
        }
        super.onDestroy();
    }

    /**
     * Undoes the receiver registration made in onResume, so broadcasts that arrive while paused
     * are not delivered here.
     */
    @Override
    public void onPause() {
        unregisterReceiver(countdownReceiver);
        unregisterReceiver(recordCountdownReceiver);
        admobBannerAd.pause();
        super.onPause();
    }

    /**
     * Registers both broadcast receivers and resumes the AdMob banner. On resumes after the first,
     * it reloads a banner that is not showing and native ads when none are held, using the network
     * chosen by "ad_type".
     */
    @Override
    public void onResume() {
        resumed = true;

        updateClockIcon();
        registerReceiver(countdownReceiver, new IntentFilter("apps.pandoutah.radio.countdown_br"));
        registerReceiver(recordCountdownReceiver, new IntentFilter("apps.pandoutah.radio.record_countdown_br"));
        admobBannerAd.resume();

        if (adapter != null && started) {
            if (AppUtils.getInt(MainActivity.this, "ad_type") == 0) {
                if (!admobBannerAd.isLoading() && admobBannerAd.getVisibility() != View.VISIBLE) {
                    loadAdmobBanner();
                }

                if (nativeAds.size() == 0) {
                    // A loader that is still busy from an earlier request is left to finish
                    // instead of starting a second one.
                    if (nativeAdLoader == null || !nativeAdLoader.isLoading()) {
                        loadAdmobNative();
                    }
                }
            } else {
                if (fanBannerAd.getVisibility() != View.VISIBLE) {
                    loadFanBanner();
                }

                if (nativeAds.size() == 0) {
                    loadFanNative();
                }
            }
        } else {
            started = true;
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Downloads and parses the station list in the background, replacing stations. While scanning,
     * it marks favourites by matching urls from the favourite database and collects distinct
     * categories. Any exception leaves whatever list was parsed so far, or the previous list. The
     * "All" entry is added even when loading fails.
     */
    class LoadStationsTask extends AsyncTask<Void, Void, ArrayList<Object>> {
        @Override
        protected ArrayList<Object> doInBackground(Void... voids) {
            try {
                String resp = AppUtils.fetchText("https://stations.example/radio_json_187/lgbt.txt");
                if (resp != null) {
                    Gson gson = new GsonBuilder().create();
                    stations = (ArrayList<Object>) gson.fromJson(resp, new TypeToken<ArrayList<Station>>() {

                    }.getType());

                    FavouriteDatabase db = FavouriteDatabase.getInstance(MyApplication.getInstance());
                    db.open();
                    ArrayList<String> favourites = db.getFavouriteUrls();
                    db.close();

                    String category;
                    boolean isNullCategory = false;
                    int nullCount = 0;
                    // Categories keep the order in which they first appear in the feed; duplicates
                    // are skipped with contains.
                    for (Object obj : stations) {
                        if (obj instanceof Station) {
                            Station item = (Station) obj;
                            category = item.getCategory();
                            if (category.equals("N/A")) {
                                isNullCategory = true;
                                ++nullCount;
                            } else if (!categories.contains(category)) {
                                categories.add(category);
                            }

                            if (favourites.contains(item.url)) {
                                item.favourite = 1;
                            }
                        }
                    }
                    // "N/A" becomes a menu entry only when some but not all stations lack a
                    // category: 3 of 10 adds it, 10 of 10 does not.
                    if (isNullCategory && nullCount != stations.size()) {
                        categories.add(0, "N/A");
                    }
                }
            } catch (Exception e) {

            }
            // Each add(0, …) pushes earlier ones down, so the menu starts "All (n stations)", "-
            // Sort A-Z", "- Has logo", "- Records", then "N/A" if present and the feed's
            // categories.
            if (stations.size() > 0) {
                categories.add(0, "- Records");
                categories.add(0, "- Has logo");
                categories.add(0, "- Sort A-Z");
            }
            // The station count subtracts nativeAds.size(), which matters only if ads are already
            // held; on a first load with 120 stations it reads "All (120 stations)".
            categories.add(0, "All" + " (" + (stations.size() - nativeAds.size()) + " stations)");
            return stations;
        }

        @Override
        protected void onPostExecute(ArrayList<Object> result) {
            enableControls();
            // Controls are enabled before the list is shown, whether or not the load succeeded.
            onStationsLoaded(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            showProgress();

            disableControls();
        }
    }

    /**
     * Sorts by trimmed name with String.compareTo, which is case-sensitive, so "Zeta" sorts before
     * "alpha"; the casts require that only Station objects are sorted.
     */
    public class StationNameComparator implements Comparator<Object> {
        @Override
        public int compare(Object left, Object right) {
            Station a = (Station) left;
            Station b = (Station) right;
            return a.name.trim().compareTo(b.name.trim());
        }
    }

    /**
     * Builds the list for one category-menu entry in the background, matching the entry by its
     * text, and inserts native ads into whatever result it builds. The "All" entry returns the
     * shared stations list itself rather than a copy.
     */
    class LoadStationListTask extends AsyncTask<Void, Void, ArrayList<Object>> {

        String category;

        public LoadStationListTask(String category) {
            this.category = category;
        }

        @Override
        protected ArrayList<Object> doInBackground(Void... params) {
            ArrayList<Object> result = new ArrayList<>();
            // Matched by prefix and suffix because the title carries a station count that changes
            // with each load.
            if (category.contains("All" + " (") && category.contains("stations)")) {
                result = stations;

            } else if (category.equals("- Has logo")) {
                for (Object obj : stations) {
                    if (obj instanceof Station) {
                        Station item = (Station) obj;
                        if (!item.logo.trim().equals("")) {
                            result.add(item);
                        }
                    }
                }
            } else if (category.equals("- Sort A-Z")) {
                for (Object obj : stations) {
                    if (obj instanceof Station) {
                        Station item = (Station) obj;
                        result.add(item);
                    }
                }
                Collections.sort(result, new StationNameComparator());
            } else if (category.equals("- Records")) {

                if (StorageUtils.isExternalStorageAvailable()) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // Before API 29 recordings are read straight from the PURecord folder on
                        // external storage; mkdir creates it if absent, and each file's absolute
                        // path becomes the playable url.
                        final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PURecord/";
                        File directory = new File(path);
                        directory.mkdir();
                        File[] files = directory.listFiles();
                        if (files != null) {
                            for (int i = 0; i < files.length; i++) {
                                Station item = new Station();
                                String name = files[i].getName();
                                item.name = stripExtension(name);
                                item.type = 2;
                                item.url = files[i].getAbsolutePath();
                                item.category = "Record";
                                result.add(item);
                            }
                        }
                    } else {
                        // Find the records through MediaStore by their relative path
                        final String[] projection = new String[]{
                                MediaStore.Audio.Media.DISPLAY_NAME,
                                MediaStore.Audio.Media.RELATIVE_PATH,
                                MediaStore.Audio.Media._ID
                        };
                        // From API 29 the MediaStore audio table is searched for rows whose
                        // relative path contains "PURecord", and each row's content URI is built
                        // from its _ID.
                        final String selection = MediaStore.Audio.Media.RELATIVE_PATH + " like ? ";

                        final String[] selectionArgs = new String[]{
                                "%PURecord%"
                        };

                        Cursor cursor = MainActivity.this.getContentResolver().query(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                projection,
                                selection,
                                selectionArgs,
                                null
                        );

                        if (cursor != null) {

                            int idColumn =
                                    cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
                            while (cursor.moveToNext()) {
                                Station item = new Station();
                                // Column 0 is DISPLAY_NAME because of the projection order above.
                                String formatName = cursor.getString(0);
                                String fileName = stripExtension(formatName);
                                item.name = fileName;
                                item.type = 2;

                                String id = cursor.getString(idColumn);
                                item.url = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
                                        .toString();
                                item.category = "Record";
                                result.add(item);
                            }
                            cursor.close();
                        }
                    }
                } else {
                    // Toasts must be shown from the UI thread, and doInBackground runs on a worker
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast(getString(R.string.storage_not_available_toast), Toast.LENGTH_SHORT);
                        }
                    });
                }
            } else {
                // Any other menu text is a real category and is matched exactly against
                // getCategory().
                for (Object obj : stations) {
                    if (obj instanceof Station) {
                        Station item = (Station) obj;
                        if (item.getCategory().equals(category)) {
                            result.add(item);
                        }
                    }
                }
            }

            insertNativeAds(result, false);

            return result;
        }

        @Override
        protected void onPostExecute(ArrayList<Object> result) {
            hideProgress();

            favouritesMode = 0;
            showList(result);
        }

        @Override
        protected void onPreExecute() {
            showProgress();
        }
    }

    /**
     * Collects the stations marked favourite into a new list with ads inserted. An empty result
     * leaves the current list and shows a hint dialog, while a non-empty one switches the header
     * into favourites mode with a back button.
     */
    class LoadFavouritesTask extends AsyncTask<Void, Void, ArrayList<Object>> {
        @Override
        protected ArrayList<Object> doInBackground(Void... voids) {

            ArrayList<Object> result = new ArrayList<>();
            for (Object obj : stations) {
                if (obj instanceof Station) {
                    Station item = (Station) obj;
                    if (item.favourite == 1)
                        result.add(item);
                }
            }

            insertNativeAds(result, false);

            return result;
        }

        @Override
        protected void onPostExecute(ArrayList<Object> result) {
            hideProgress();
            if (result.size() == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle(getString(R.string.favourite_title));
                builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                });
                builder.setMessage(getString(R.string.favourite_hint));
                builder.show();
            } else {
                titleText.setText(getString(R.string.favourite_title));
                categoryIcon.setVisibility(View.GONE);
                backIcon.setVisibility(View.VISIBLE);

                favouritesMode = 1;
                showList(result);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }
    }

    /**
     * Flips a station's favourite state in the database and on the Station object. The result is
     * the new value, 1 for added and 0 for removed. When a favourite is removed while the
     * favourites list is showing, the list is rebuilt without it.
     */
    class FavouriteToggleTask extends AsyncTask<Void, Void, Integer> {
        private Station station;
        private ArrayList<Object> favouriteStations;

        public FavouriteToggleTask(Station station) {
            this.station = station;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            FavouriteDatabase db = FavouriteDatabase.getInstance(MyApplication.getInstance());
            db.open();

            int value = station.favourite;
            String link = station.url;
            int nvalue = value == 0 ? 1 : 0;
            // A new favourite is added by url and a removed one deleted, and updateFavourite then
            // writes the new value for the same url in both cases.
            if (value == 0) {
                // toggle on
                db.addFavourite(link);
            } else {
                // toggle off
                db.removeFavourite(link);
            }

            db.updateFavourite(station.url, nvalue);
            db.close();

            station.favourite = nvalue;
            // Only a removal in favourites mode changes what is on screen; adding a favourite does
            // not rebuild the list.
            if (nvalue == 0 && favouritesMode == 1) {
                favouriteStations = new ArrayList<>();

                for (Object obj : stations) {
                    if (obj instanceof Station) {
                        Station item = (Station) obj;
                        if (item.favourite == 1) {
                            favouriteStations.add(item);
                        }
                    }
                }

                insertNativeAds(favouriteStations, false);
            }

            return nvalue;
        }

        @Override
        protected void onPostExecute(Integer wasLoved) {
            hideProgress();
            if (wasLoved == 0) {
                MainActivity.this.showToast(getString(R.string.removed_from_favourite_toast), Toast.LENGTH_SHORT);

                // favouriteStations was filled in doInBackground under the same favouritesMode
                // check, so it is set whenever this branch uses it, unless the mode changed in
                // between.
                if (favouritesMode == 1) {
                    showList(favouriteStations);
                }
            } else {
                MainActivity.this.showToast(getString(R.string.added_to_favourite_toast), Toast.LENGTH_SHORT);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }
    }
}
