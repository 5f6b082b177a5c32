/*
 * Splash screen that loads a remote JSON config on a background thread, stores ad settings from it
 * in preferences through AppUtils, then either blocks the user with a force-update dialog or opens
 * MainActivity. The only value passed from doInBackground to onPostExecute is the force_update
 * string; every other setting reaches the rest of the app through the saved preferences.
 */
package apps.pandoutah.radio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import apps.pandoutah.radio.lgbt.R;

import org.json.JSONObject;

import unnamed.AppUtils;

public class WelcomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_welcome);

        // This layout stays up until the task's onPostExecute picks the next screen.
        new ConfigLoadTask().execute();
    }

    /**
     * doInBackground runs off the main thread for the network fetch; onPostExecute runs on the
     * main thread and may show dialogs or start activities.
     */
    class ConfigLoadTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Stays "NO" if the fetch or parsing fails, so the app then proceeds to MainActivity.
            String forceUpdate = "NO";

            try {
                String url = "https://storage.example/app-config/config/ad.txt";
                String result = AppUtils.fetchText(url);

                // A null result skips parsing, leaving whatever values earlier runs stored.
                if (result != null) {
                    JSONObject data = new JSONObject(result);

                    // optInt returns the fallback when a key is missing or not numeric; with no
                    // interstitial_count key, 3 is saved.
                    int adClickEnable = data.optInt("radio_click_enable", 0);
                    AppUtils.saveInt(MyApplication.getContext(), "radio_click_enable", adClickEnable);

                    int interstitialCount = data.optInt("interstitial_count", 3);
                    AppUtils.saveInt(MyApplication.getContext(), "interstitial_count", interstitialCount);

                    int ad_num = data.optInt("num_of_native_ad", 3);
                    AppUtils.saveInt(MyApplication.getContext(), "num_of_native_ad", ad_num);

                    forceUpdate = data.optString("force_update", "NO");

                    int banner_pos = data.optInt("banner_position", 2);
                    AppUtils.saveInt(MyApplication.getContext(), "banner_position", banner_pos);

                    int adType = data.optInt("ad_type", 0);
                    AppUtils.saveInt(MyApplication.getContext(), "ad_type", adType);

                    // Missing ID keys fall back to the IDs bundled in string resources.
                    AppUtils.saveString(MyApplication.getContext(), "admob_app", data.optString("admob_app", getString(R.string.admob_app_id)));
                    AppUtils.saveString(MyApplication.getContext(), "admob_banner", data.optString("admob_banner", getString(R.string.admob_banner_id)));
                    AppUtils.saveString(MyApplication.getContext(), "admob_interstitial", data.optString("admob_interstitial", getString(R.string.admob_interstitial_id)));
                    AppUtils.saveString(MyApplication.getContext(), "admob_native", data.optString("admob_native", getString(R.string.admob_native_id)));

                    AppUtils.saveString(MyApplication.getContext(), "fan_banner", data.optString("fan_banner", getString(R.string.fan_banner_id)));
                    AppUtils.saveString(MyApplication.getContext(), "fan_interstitial", data.optString("fan_interstitial", getString(R.string.fan_interstitial_id)));
                    AppUtils.saveString(MyApplication.getContext(), "fan_native", data.optString("fan_native", getString(R.string.fan_native_id)));

                    AppUtils.saveString(MyApplication.getContext(), "native_ad_enable_country", data.optString("native_ad_enable_country", ""));
                }
            } catch (Exception e) {
            }

            // Any exception above is swallowed, so keys saved before the failure stay written
            // while the rest keep older values.
            return forceUpdate;
        }

        @Override
        protected void onPostExecute(String forceUpdate) {
            // Case-insensitive: "Yes" or "YES" triggers the dialog; any other value continues
            // normally.
            if (forceUpdate.toLowerCase().equals("yes")) {
                new AlertDialog.Builder(WelcomeActivity.this)
                        .setTitle(getString(R.string.welcome_force_update_title))
                        .setMessage(getString(R.string.welcome_force_update_body))
                        .setPositiveButton(getString(R.string.welcome_force_update_action), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // Tries the store app first; ActivityNotFoundException when no
                                    // app handles that URI falls back to the store's web page.
                                    Uri uri = Uri.parse("market://details?id=" + MyApplication.getContext().getPackageName());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + MyApplication.getContext().getPackageName())));
                                }
                                // The splash closes after either intent, so the outdated app does
                                // not continue.
                                finish();
                            }
                        })
                        .setNegativeButton(getString(R.string.dialog_exit_action), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // With setCancelable(false), back and outside taps cannot dismiss
                                // the dialog; only its two buttons close it.
                                dialog.cancel();
                                finish();
                            }
                        })
                        .setCancelable(false)
                        .show();
            } else {
                Intent mainIntent = new Intent(WelcomeActivity.this, MainActivity.class);
                startActivity(mainIntent);
                // Finishing keeps the back button in MainActivity from returning to this splash.
                finish();
            }
        }
    }
}
