/*
 * Feeds a RecyclerView with a mixed list of radio stations and native ads from two ad libraries,
 * picking row layouts by a layout mode and a theme mode. getItemViewType maps each list object to
 * a type, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts
 * the object back and fills that holder. The list object is shared with callers through getItems,
 * so changes made there appear on the next bind. Each row also supplies a fast-scroll bubble label
 * through getSectionName.
 */
package apps.pandoutah.radio;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.pandoutah.radio.lgbt.R;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.AppUtils;
import unnamed.Station;

class RadioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter {
    /**
     * Must be an Activity: the constructor casts it to read the display size, and a plain Context
     * fails with ClassCastException.
     */
    private final Context context;
    /**
     * Holds Station objects and native ad objects in display order; the same list object is
     * returned by getItems.
     */
    private ArrayList<Object> items;
    /**
     * Modes 0 and 1 pick between two layout families, and themeMode 0 and 1 between two color
     * sets.
     */
    private int layoutMode;
    private int themeMode;
    /**
     * Measured once in the constructor and never re-read; used only to size ad media views.
     */
    private int screenWidth;

    /**
     * Twelve fallback tile colors, indexed by randomInt(0, 12), which yields 0 to 11.
     */
    private String[] colors = {
            "#d500f9",
            "#f44336",
            "#31b048",
            "#c51162",
            "#6200ee",
            "#03dac5",
            "#ffde03",
            "#0336ff",
            "#2196f3",
            "#ff9800",
            "#546e7a",
            "#69f0ae"
    };

    public RadioListAdapter(Context context, ArrayList<Object> data, int mode, int theme) {
        this.context = context;
        items = data;
        layoutMode = mode;
        themeMode = theme;

        // Reads the default display's pixel width through the Activity's window manager.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
    }

    /**
     * Empties the shared list in place without notifying the RecyclerView, so the caller must
     * refresh it.
     */
    public void clear() {
        if (items != null) {
            items.clear();
        }
    }

    @Override
    public String getSectionName(int position) {
        String name;
        Object item = items.get(position);

        if (item instanceof Station) {
            name = ((Station) item).name.trim();
            if (name.equals("")) {
                name = "N/A";
            } else {
                name = name.substring(0, 1);
            }
        } else {
            name = "Ad";
        }

        return name;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not one of the two ad classes becomes type 0 and is later cast to
        // Station.
        Object object = items.get(position);

        if (object instanceof com.google.android.gms.ads.nativead.NativeAd) {
            return 1;
        } else if (object instanceof NativeAd) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Each cast below relies on onCreateViewHolder having built the holder class that goes
        // with the same type.
        switch (getItemViewType(position)) {
            case 0: {
                Station station = (Station) items.get(position);
                bindStationRow(station, (RadioHolder) holder);
                break;
            }

            case 1: {
                com.google.android.gms.ads.nativead.NativeAd nativeAd = (com.google.android.gms.ads.nativead.NativeAd) items.get(position);
                bindAdMobNativeAd(nativeAd, ((NativeAdHolder) holder).getAdView());
                break;
            }

            case 2: {
                NativeAd nativeAd = (NativeAd) items.get(position);
                bindFacebookAd(nativeAd, (FacebookAdHolder) holder);
                break;
            }
        }
    }

    /**
     * Returns a value in [min, max).
     */
    private int randomInt(int min, int max) {
        int result;

        try {
            // For (0, 12), nextInt(12) gives 0 to 11, matching the twelve palette entries.
            result = new java.util.Random().nextInt(max - min) + min;
        } catch (Exception e) {
            // If max is not above min, nextInt throws IllegalArgumentException and the result
            // falls back to 1.
            result = 1;
        }

        return result;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;

        switch (viewType) {
            case 0: {
                // Three exact mode pairs are tested; every other pair, including layoutMode 1 with
                // themeMode 1, falls to the last layout.
                if (layoutMode == 0 && themeMode == 0) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_radio_row, parent, false);
                    holder = new RadioHolder(view);
                } else if (layoutMode == 1 && themeMode == 0) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_radio_row_list, parent, false);
                    holder = new RadioHolder(view);
                } else if (layoutMode == 0 && themeMode == 1) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_radio_row_white, parent, false);
                    holder = new RadioHolder(view);
                } else {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_radio_row_list_white, parent, false);
                    holder = new RadioHolder(view);
                }
                break;
            }

            case 1: {
                if (layoutMode == 0 && themeMode == 0) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_native_ad, parent, false);
                    // The second argument tells the holder which asset views to register: 0 for
                    // the media view, 1 for icon and body.
                    holder = new NativeAdHolder(view, 0);
                } else if (layoutMode == 1 && themeMode == 0) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_native_ad_list, parent, false);
                    holder = new NativeAdHolder(view, 1);
                } else if (layoutMode == 0 && themeMode == 1) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_native_ad_white, parent, false);
                    holder = new NativeAdHolder(view, 0);
                } else {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_native_ad_list_white, parent, false);
                    holder = new NativeAdHolder(view, 1);
                }
                break;
            }

            case 2: {
                if (layoutMode == 0 && themeMode == 0) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_native_ad_fb, parent, false);
                    holder = new FacebookAdHolder(view, 0);
                } else if (layoutMode == 1 && themeMode == 0) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_native_ad_list_fb, parent, false);
                    holder = new FacebookAdHolder(view, 1);
                } else if (layoutMode == 0 && themeMode == 1) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_native_ad_white_fb, parent, false);
                    holder = new FacebookAdHolder(view, 0);
                } else {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_native_ad_list_white_fb, parent, false);
                    holder = new FacebookAdHolder(view, 1);
                }
                break;
            }

            // getItemViewType only returns 0, 1 or 2, so this mirrors case 0 to give the final
            // holder a value on every path.
            default: {
                if (layoutMode == 0 && themeMode == 0) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_radio_row, parent, false);
                    holder = new RadioHolder(view);
                } else if (layoutMode == 1 && themeMode == 0) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_radio_row_list, parent, false);
                    holder = new RadioHolder(view);
                } else if (layoutMode == 0 && themeMode == 1) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_radio_row_white, parent, false);
                    holder = new RadioHolder(view);
                } else {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_radio_row_list_white, parent, false);
                    holder = new RadioHolder(view);
                }
                break;
            }
        }

        return holder;
    }

    /**
     * Returns the live list, not a copy; edits change what the adapter shows.
     */
    public ArrayList<Object> getItems() {
        return items;
    }

    /**
     * Shallow copy: a new list holding the same item objects, unaffected by later changes to the
     * adapter's list.
     */
    public ArrayList<Object> getItemsCopy() {
        ArrayList<Object> itemsCopy = new ArrayList<>();
        itemsCopy.addAll(items);
        return itemsCopy;
    }

    /**
     * Fills the Google native ad view: headline always, then body and icon in layoutMode 1 or a
     * sized media view otherwise, then the call to action.
     */
    private void bindAdMobNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView) {
        TextView headline = (TextView) adView.getHeadlineView();
        headline.setText(nativeAd.getHeadline());

        if (layoutMode == 1) {
            TextView body = (TextView) adView.getBodyView();
            body.setText(nativeAd.getBody());

            com.google.android.gms.ads.nativead.NativeAd.Image icon = nativeAd.getIcon();
            if (icon == null) {
                // INVISIBLE rather than GONE keeps the icon's space so the row keeps its layout.
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        } else {
            // For a 1080 px screen: (1080 − 100) / 4 − 35 = 210 px high, and the width is 210 × 4
            // / 3 = 280 px.
            int gridWidth = (screenWidth - 100) / 4 - 35;
            adView.getMediaView().getLayoutParams().height = gridWidth;
            adView.getMediaView().getLayoutParams().width = gridWidth * 4 / 3;
        }

        TextView callToAction = (TextView) adView.getCallToActionView();
        callToAction.setText(nativeAd.getCallToAction());

        // Called after the asset views are filled, so the ad is attached to its populated view.
        adView.setNativeAd(nativeAd);
    }

    private void bindFacebookAd(NativeAd nativeAd, FacebookAdHolder holder) {
        // Holders are recycled, so any ad registered on this layout by an earlier bind is released
        // first.
        nativeAd.unregisterView();

        holder.getHeadlineView().setText(nativeAd.getAdvertiserName());

        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, holder.getAdLayout());
        // Clearing the container keeps rebinds from stacking options views.
        holder.getAdChoicesContainer().removeAllViews();
        holder.getAdChoicesContainer().addView(adOptionsView, 0);

        if (layoutMode == 0) {
            // Same media sizing as the Google ad path, giving both ad kinds the same box in
            // layoutMode 0.
            int gridWidth = (screenWidth - 100) / 4 - 35;
            holder.getMediaView().getLayoutParams().height = gridWidth;
            holder.getMediaView().getLayoutParams().width = gridWidth * 4 / 3;
        }

        // Hidden with INVISIBLE when the ad has no call to action, keeping the row's spacing.
        holder.getCallToActionView().setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        holder.getCallToActionView().setText(nativeAd.getAdCallToAction());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(holder.getHeadlineView());
        clickableViews.add(holder.getCallToActionView());
        clickableViews.add(holder.getMediaView());

        // Only the headline, call to action and media view are passed as the ad's clickable views.
        nativeAd.registerViewForInteraction(holder.getAdLayout(), holder.getMediaView(), clickableViews);
    }

    private void bindStationRow(final Station station, final RadioHolder holder) {
        // The stored station URL marks the current station; if nothing is stored, equals returns
        // false and no row is highlighted.
        String currentUrl = AppUtils.readString(MyApplication.getContext(), "station_url");

        // background
        if (station.url.equals(currentUrl)) {
            // The current station gets a green background in either theme.
            if (layoutMode == 1) {
                holder.rowLayout.setBackgroundResource(R.drawable.btn_green_list);
            } else {
                holder.rowLayout.setBackgroundResource(R.drawable.btn_green);
            }
        } else {
            if (layoutMode == 0 && themeMode == 0) {
                holder.rowLayout.setBackgroundResource(R.drawable.btn_black_big);
            } else if (layoutMode == 1 && themeMode == 0) {
                holder.rowLayout.setBackgroundResource(R.drawable.btn_black_list);
            } else if (layoutMode == 0 && themeMode == 1) {
                holder.rowLayout.setBackgroundResource(R.drawable.btn_white_big);
            } else {
                holder.rowLayout.setBackgroundResource(R.drawable.btn_white_list);
            }
        }

        // layoutMode 0 shows either the logo or the name in the same spot, never both.
        if (layoutMode == 0) {
            holder.nameText.setText(station.name.trim());

            if (!station.logo.trim().equals("")) {
                // The name shows until the logo finishes loading, and stays if loading fails.
                holder.logoImage.setVisibility(View.INVISIBLE);
                holder.nameText.setVisibility(View.VISIBLE);

                Picasso.get().load(station.logo.trim())
                        .fit()
                        .centerInside()
                        .into(holder.logoImage, new Callback() {
                            @Override
                            public void onError(Exception e) {
                                holder.logoImage.setVisibility(View.INVISIBLE);
                                holder.nameText.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onSuccess() {
                                holder.logoImage.setVisibility(View.VISIBLE);
                                holder.nameText.setVisibility(View.INVISIBLE);
                            }
                        });
            } else {
                // Cancels any pending load left on this recycled holder, so a late image from
                // another station cannot land here.
                Picasso.get().cancelRequest(holder.logoImage);
                holder.nameText.setVisibility(View.VISIBLE);
                holder.logoImage.setVisibility(View.INVISIBLE);
            }
        } else {
            // layoutMode 1 shows name and category beside a logo, or a colored letter tile when
            // there is no logo.
            holder.nameText.setText(station.name.trim());
            holder.categoryText.setText(station.getCategory());

            if (!station.logo.trim().equals("")) {
                Picasso.get().load(station.logo.trim())
                        .fit()
                        .centerInside()
                        .into(holder.logoImage, new Callback() {
                            @Override
                            public void onError(Exception e) {
                                holder.logoLayout.setVisibility(View.VISIBLE);
                                holder.logoImage.setVisibility(View.INVISIBLE);

                                // A fresh random color on each failed load, so one station's tile
                                // color can change between binds.
                                int randomInt = randomInt(0, 12);
                                holder.logoLayout.setBackgroundColor(Color.parseColor(colors[randomInt]));

                                // Guards substring against a blank name; "radio one" gives the
                                // letter "R".
                                if (station.name.trim().length() > 0) {
                                    holder.logoText.setText(station.name.trim().substring(0, 1).toUpperCase());
                                }
                            }

                            @Override
                            public void onSuccess() {
                                holder.logoLayout.setVisibility(View.INVISIBLE);
                                holder.logoImage.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // Same cancel as above; this station has no logo, so the letter tile is shown
                // right away.
                Picasso.get().cancelRequest(holder.logoImage);
                holder.logoLayout.setVisibility(View.VISIBLE);
                holder.logoImage.setVisibility(View.INVISIBLE);

                int randomInt = randomInt(0, 12);
                holder.logoLayout.setBackgroundColor(Color.parseColor(colors[randomInt]));

                if (station.name.trim().length() > 0) {
                    holder.logoText.setText(station.name.trim().substring(0, 1).toUpperCase());
                }
            }
        }
    }

    /**
     * findViewById returns null for an id missing from the inflated layout, so each bind branch
     * must only touch the views its layout has.
     */
    private class RadioHolder extends RecyclerView.ViewHolder {
        private ImageView logoImage;
        private TextView nameText;
        private TextView categoryText;
        private RelativeLayout rowLayout;
        private LinearLayout logoLayout;
        private TextView logoText;

        RadioHolder(View itemView) {
            super(itemView);

            logoImage = itemView.findViewById(R.id.img_logo);
            nameText = itemView.findViewById(R.id.txt_name);
            categoryText = itemView.findViewById(R.id.txt_category);
            rowLayout = itemView.findViewById(R.id.layout_row);
            logoLayout = itemView.findViewById(R.id.layout_logo);
            logoText = itemView.findViewById(R.id.txt_logo);
        }
    }

    /**
     * Registers asset views with the NativeAdView so bindAdMobNativeAd can fetch them back through
     * its getters.
     */
    private class NativeAdHolder extends RecyclerView.ViewHolder {
        private NativeAdView adView;

        NativeAdHolder(View itemView, int layoutType) {
            super(itemView);

            adView = itemView.findViewById(R.id.ad_view);

            // Type 0 registers only the media view, type 1 only icon and body; bindAdMobNativeAd
            // reads the same split through layoutMode.
            if (layoutType == 0) {
                adView.setMediaView(adView.findViewById(R.id.ad_media));
            } else {
                adView.setIconView(adView.findViewById(R.id.ad_logo));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
            }

            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        }

        public NativeAdView getAdView() {
            return adView;
        }
    }

    /**
     * Caches the Facebook ad layout and its asset views found once per inflated row.
     */
    private class FacebookAdHolder extends RecyclerView.ViewHolder {
        private NativeAdLayout adLayout;
        private LinearLayout adChoicesContainer;
        private MediaView mediaView;
        private TextView headlineView;
        private TextView callToActionView;

        FacebookAdHolder(View itemView, int layoutType) {
            super(itemView);

            // The NativeAdLayout is the root passed to registerViewForInteraction; the asset views
            // are searched inside it.
            adLayout = itemView.findViewById(R.id.ad_view);

            adChoicesContainer = itemView.findViewById(R.id.ad_choices_container);
            mediaView = adLayout.findViewById(R.id.ad_media);
            headlineView = adLayout.findViewById(R.id.ad_headline);
            callToActionView = adLayout.findViewById(R.id.ad_call_to_action);
        }

        public TextView getCallToActionView() {
            return callToActionView;
        }

        public LinearLayout getAdChoicesContainer() {
            return adChoicesContainer;
        }

        public MediaView getMediaView() {
            return mediaView;
        }

        public TextView getHeadlineView() {
            return headlineView;
        }

        public NativeAdLayout getAdLayout() {
            return adLayout;
        }
    }
}
