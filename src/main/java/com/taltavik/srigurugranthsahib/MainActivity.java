/*
 * Shows one page at a time out of 1430 pages of text, read from three asset text files in which
 * blank lines separate pages. The back and next arrows, the page box's Done action, a strip of
 * numbered page labels and the adapter's two button callbacks each settle on a page number, mostly
 * through pageInBox. Most of them write that number back to the box, clear textLines and call
 * showText. showText rebuilds every page, copies the chosen page into textLines and installs a new
 * CustomAdapter that carries the current textColor. onCreate also checks for an app update, starts
 * the in-app review flow and loads a banner ad and an interstitial ad. The menu sets the text
 * size, swaps the colour scheme and shares a store link.
 */
package com.taltavik.srigurugranthsahib;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements CustomAdapter.OnButtonClickListener {


    /**
     * Every navigation handler reads this box as the current page through pageInBox, which takes
     * empty text or a number out of range as the nearest page.
     */
    static EditText pageNumberBox;
    private ImageView backPage, nextPage;
    private ListView listView;
    /**
     * Lines of the page on screen, shared with each adapter that showText builds; navigation
     * clears it and readText refills it.
     */
    private ArrayList<String> textLines;
    private TextView textView3;
    AppUpdateManager manager;
    Task<AppUpdateInfo> task;
    private AdView mAdView;
    /**
     * Loop counter of numberBar, left at 1430 once the loop ends.
     */
    int pageIndex;
    int pageNumbers = 0;
    private LinearLayout linearLayout;
    /**
     * True while the blue background with white text is in use; menu item 2 flips it.
     */
    boolean darkMode = false;
    private ReviewManager reviewManager;
    CustomAdapter adapter;
    private InterstitialAd mInterstitialAd;
    /**
     * Start position of the text size seek bar, replaced when the size dialog's OK is pressed.
     */
    public static int currentTextSize = 20;
    /**
     * Read only when showText builds a new adapter, so a colour change shows after the next
     * showText call.
     */
    int textColor = Color.BLACK;
    private AppOpenAd appOpenAd;
    private boolean adLoaded = false;

    private boolean adloop = false;
    private boolean isShowingAd = false;

    /**
     * One inner list of lines per page, in file order, rebuilt from nothing on every showText
     * call.
     */
    ArrayList<ArrayList<String>> nestedArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        textView3 = findViewById(R.id.textView3);
        pageNumberBox = findViewById(R.id.pageNumberBox);
        // Done is the only action that the editor listener below reacts to.
        pageNumberBox.setImeOptions(EditorInfo.IME_ACTION_DONE);
        backPage = findViewById(R.id.backPage);
        nextPage = findViewById(R.id.nextPage);
        listView = findViewById(R.id.listView);
        textLines = new ArrayList<>();
        mAdView = findViewById(R.id.adView);
        // Creates the first adapter before any listener can call adapter.notifyDataSetChanged; the
        // page box text is not set here.
        showText(1);
        linearLayout = findViewById(R.id.linear_layout);

        backPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: box "1" gives 1, minus one gives 0, which is raised back to page 1.
                int pageNumber = pageInBox();

                pageNumber = pageNumber - 1;
                // Pages start at 1
                if (pageNumber < 1) {
                    pageNumber = 1;
                }

                // Writing the clamped number back keeps the box in range, so the parse on the next
                // line cannot fail.
                pageNumberBox.setText(String.valueOf(pageNumber));
                textLines.clear();
                // Page numbers start at 1 and list positions at 0, so page 5 scrolls to position
                // 4.
                listView.smoothScrollToPosition(Integer.parseInt(pageNumberBox.getText().toString()) - 1);

                showText(pageNumber);

                // Notifies the adapter that showText has just created.
                adapter.notifyDataSetChanged();
                pageNumberBox.clearFocus();

                // Closes the soft keyboard that editing the page box may have opened.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(pageNumberBox.getWindowToken(), 0);


            }
        });

        nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int pageNumber = pageInBox();

                pageNumber = pageNumber + 1;
                // 1430 is the last page: box "1430" gives 1431, which is lowered back to 1430.
                if (pageNumber > 1430) {
                    pageNumber = 1430;

                }
                pageNumberBox.setText(String.valueOf(pageNumber));
                textLines.clear();
                showText(pageNumber);
                adapter.notifyDataSetChanged();
                pageNumberBox.clearFocus();

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(pageNumberBox.getWindowToken(), 0);

            }
        });

        pageNumberBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        pageNumberBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the Done action loads a page; false for any other action lets the editor
                // handle it.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    textLines.clear();
                    // Normalises the box first, so "0" becomes "1" and "5000" becomes "1430"
                    // before it is parsed.
                    pageNumberBox.setText(String.valueOf(pageInBox()));
                    showText(Integer.parseInt(pageNumberBox.getText().toString()));
                    adapter.notifyDataSetChanged();
                    pageNumberBox.clearFocus();

                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(pageNumberBox.getWindowToken(), 0);

                    return true;
                }
                return false;
            }
        });


        numberBar();

        updateApp();
        autoRatingDialog();
        loadAdRequest();

    }

    /**
     * Adds one tappable label per page, "1" to "1430", to linearLayout, so that any page can be
     * opened directly.
     */
    private void numberBar() {
        for (pageIndex = 0; pageIndex < 1430; pageIndex++) {

            TextView textView = new TextView(this);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(20, 10, 20, 10);
            textView.setTextSize(20);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            // Load the selected page and underline its number
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    textLines.clear();
                    // The label text is always the number set at the end of this loop, so the
                    // parse succeeds.
                    showText(Integer.parseInt(textView.getText().toString()));
                    adapter.notifyDataSetChanged();
                    // Puts the tapped page into the box, so the arrows and menu redraws carry on
                    // from it.
                    pageNumberBox.setText(textView.getText().toString());

                    // Only sets the underline flag and never clears it, so every label tapped so
                    // far stays underlined.
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                }
            });
            // The loop index starts at 0, so index 0 is labelled "1" and index 1429 "1430".
            textView.setText(String.valueOf(pageIndex + 1));
            linearLayout.addView(textView);
        }
    }

    /**
     * Loads the banner first, then starts the Mobile Ads SDK; the interstitial is requested only
     * after initialisation completes.
     */
    private void loadAdRequest() {

        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // ad initialize
        MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                adLoaded = true;
                loadAds();
            }
        });

    }

    /**
     * Covers the screen with a progress dialog while an interstitial loads, and closes it when the
     * ad is shown or fails to load.
     */
    private void loadAds() {

        ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
        // Neither a touch outside nor the back key closes the dialog, so only the load callbacks
        // below remove it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Loading...");
        progressDialog.show();

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(MainActivity.this, getString(R.string.inAdKey), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // ad
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        super.onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        super.onAdFailedToShowFullScreenContent(adError);
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        super.onAdShowedFullScreenContent();
                    }
                });
                // ad show
                Handler handler = new Handler(Looper.myLooper());
                Runnable runnable = new Runnable() {
                    public void run() {
                        // The dialog is dismissed only here, so it stays open if no ad is held
                        // when the delay ends.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(MainActivity.this);
                            progressDialog.dismiss();
                        }
                    }

                };
                // Delay the posting of the runnable by a specific amount of time
                handler.postDelayed(runnable, 2000);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Shows a loaded app open ad if one is held and none is showing; otherwise it starts a load,
     * so a later call can show it.
     */
    private void showAppOpenAd() {
        if (appOpenAd != null && !isShowingAd) {
            isShowingAd = true;

            appOpenAd.show(this);
        } else {
            loadAppOpenAd();
        }
    }

    /**
     * Loads a portrait app open ad into appOpenAd; on failure appOpenAd keeps its previous value.
     */
    private void loadAppOpenAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.AppOpenAdLoadCallback callback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;

                // ad
                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }
                });

            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        };

        AppOpenAd.load(
                this, getString(R.string.openAdKey), adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                callback);


    }

    /**
     * Runs on every onCreate, so the review flow is requested on every launch of the activity.
     */
    private void autoRatingDialog() {
        reviewManager = ReviewManagerFactory.create(this);
        showRateApp();
    }

    /**
     * Asks the review manager for a ReviewInfo and starts the review flow only when that request
     * succeeds; a failed request does nothing.
     */
    public void showRateApp() {
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(MainActivity.this, reviewInfo);

                flow.addOnCompleteListener(task1 -> {
                    // The flow has finished; the result is ignored.
                });
            }
        });
    }

    /**
     * Starts the seek bar at currentTextSize; OK stores the new size and redraws the current page,
     * while Cancel keeps the old size.
     */
    private void showTextSizeDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_text_size, null);
        SeekBar seekBarTextSize = dialogView.findViewById(R.id.seekBarTextSize);
        seekBarTextSize.setProgress(currentTextSize);
        TextView seekBarTextView = dialogView.findViewById(R.id.seekBarTextView);

        new AlertDialog.Builder(this)
                .setView(dialogView)
                .setTitle("Set Text Size")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int textSize = seekBarTextSize.getProgress();
                        // Resizes the dialog's own label, which closes with the dialog.
                        seekBarTextView.setTextSize(textSize);
                        currentTextSize = textSize;

                        // Redraws through pageInBox, so an empty or out-of-range box still gives a
                        // valid page.
                        showText(pageInBox());
                    }
                })

                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Re-reads all three asset files on every call and splits them into pages at blank lines. The
     * second and third files also treat a line holding one space as blank. Runs of blank lines add
     * no empty pages. pageContent is not flushed between files, so the last lines of one file join
     * the first page of the next unless a blank line lies between them.
     */
    private void showText(int pageNumber) {

        nestedArrayList = new ArrayList<>();
        ArrayList<String> pageContent = new ArrayList<>();

        try {

            InputStream inputStream = getAssets().open("example.txt");
            InputStreamReader streamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(streamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {

                if (line.isEmpty()) {
                    // Add the inner ArrayList to the nested ArrayList
                    if (!pageContent.isEmpty()) {
                        // Adds a copy, because pageContent is cleared and reused for the next
                        // page.
                        nestedArrayList.add(new ArrayList<>(pageContent));
                        pageContent.clear();
                    }
                } else {
                    pageContent.add(line);
                }
            }

            bufferedReader.close();
            // 2nd file
            inputStream = getAssets().open("example2.txt");
            streamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(streamReader);
            while ((line = bufferedReader.readLine()) != null) {
                if (line.isEmpty() || line.equals(" ")) {
                    // Add the inner ArrayList to the nested ArrayList
                    if (!pageContent.isEmpty()) {
                        nestedArrayList.add(new ArrayList<>(pageContent));
                        pageContent.clear();
                    }
                } else {
                    pageContent.add(line);
                }
            }

            bufferedReader.close();
            // 3rd file
            inputStream = getAssets().open("example3.txt");
            streamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(streamReader);
            while ((line = bufferedReader.readLine()) != null) {
                if (line.isEmpty() || line.equals(" ")) {
                    // Add the inner ArrayList to the nested ArrayList
                    if (!pageContent.isEmpty()) {
                        nestedArrayList.add(new ArrayList<>(pageContent));
                        pageContent.clear();
                    }
                } else {
                    pageContent.add(line);
                }
            }

            // Add the last inner ArrayList to the nested ArrayList
            if (!pageContent.isEmpty()) {
                // Adds the final page when the third file does not end with a blank line.
                nestedArrayList.add(new ArrayList<>(pageContent));
            }

            bufferedReader.close();

            streamReader.close();
            inputStream.close();

        } catch (IOException e) {
            // Pages read before the failure are still used for the page lookup below.
            e.printStackTrace();
        }

        // Pages count from 1 and the list from 0, so page 1 is index 0.
        readText(pageNumber - 1);

        // A new adapter over textLines on every call, so the current textColor is applied.
        adapter = new CustomAdapter(MainActivity.this, textLines, textColor, this);
        listView.setAdapter(adapter);
    }

    /**
     * Copies page id into textLines and adds a "paragraphLine" entry after it. It also sets
     * textView3 to the page's lines, each followed by a newline. Example: lines "a" and "b" give
     * textLines [a, b, paragraphLine] and the text "a\nb\n". With no pages read, textLines stays
     * empty and textView3 keeps its text.
     */
    private void readText(int id) {

        textLines.clear();
        if (!nestedArrayList.isEmpty()) {

            ArrayList<String> innerList = nestedArrayList.get(id);

            StringBuilder stringBuilder = new StringBuilder();
            for (String string : innerList) {

                stringBuilder.append(string).append("\n");
                textLines.add(string);

            }
            textLines.add("paragraphLine");

            // Set the text to the TextView
            textView3.setText(stringBuilder);
        }

    }

    /**
     * The page in the page box, kept within 1 to 1430. Empty text counts as page 1, and a number
     * too long for an int as page 1430.
     */
    private int pageInBox() {
        try {
            // Example: "-5" parses to -5 and is raised to 1.
            return Math.max(1, Math.min(Integer.parseInt(pageNumberBox.getText().toString()), 1430));
        } catch (NumberFormatException e) {
            // Any non-empty text that fails to parse, such as a lone "-", also counts as page
            // 1430.
            return pageNumberBox.length() == 0 ? 1 : 1430;
        }
    }

    private void showText1() {
        ArrayList<ArrayList<String>> firstList = new ArrayList<>();
        ArrayList<String> temArray = new ArrayList<>();

        try {

            InputStream inputStream = getAssets().open("example.txt");
            InputStreamReader streamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(streamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {

                if (line.equals("")) {
                    // Add the inner ArrayList to the nested ArrayList
                    firstList.add(temArray);
                    temArray.clear();
                } else {
                    temArray.add(line);
                }
            }
            for (int i = 0; i < firstList.get(0).size(); i++) {
                temArray.add(firstList.get(0).get(i - 1));
            }

            Toast.makeText(MainActivity.this, "" + firstList.get(0), Toast.LENGTH_SHORT).show();

            bufferedReader.close();
            streamReader.close();
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }


        // Stored in a local, so the adapter field still refers to the adapter that showText built.
        CustomAdapter adapter = new CustomAdapter(MainActivity.this, textLines, textColor, this);
        listView.setAdapter(adapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item 1 opens the text size dialog, item 2 swaps colours and item 3 shares; any other
        // item goes to the superclass.
        int id = item.getItemId();
        switch (id) {

            case R.id.action_item1:
                showTextSizeDialog();
                return true;
            case R.id.action_item2:
                // Leaving the blue scheme restores a transparent background, black text and the
                // dark mode icon; the icon is changed only in this branch.
                if (darkMode) {
                    item.setIcon(R.drawable.baseline_dark_mode_24);

                    listView.setBackgroundColor(Color.TRANSPARENT);
                    textColor = Color.BLACK;
                    // Needed because textColor reaches the list only through the adapter that
                    // showText builds.
                    showText(pageInBox());
                    darkMode = false;

                } else {

                    listView.setBackgroundColor(getResources().getColor(R.color.blue));
                    textColor = Color.WHITE;
                    showText(pageInBox());
                    darkMode = true;
                }

                return true;

            case R.id.action_item3:
                share();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends a plain-text message with the app name and its store page, built from the package
     * name, through a chooser.
     */
    private void share() {
        String shareMessage = "Download " + getString(R.string.app_name) + " audio with multi language text "
                + "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Asks the update manager for update info and, only when an update is available, shows a
     * dialog that opens the store listing. A failed request has no listener and shows nothing.
     */
    private void updateApp() {

        manager = AppUpdateManagerFactory.create(this);
        task = manager.getAppUpdateInfo();
        // checking version update
        task.addOnSuccessListener(appUpdateInfo -> {

            AlertDialog.Builder builder;
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                builder = new AlertDialog.Builder(this);
                builder.setTitle("Update Available");
                builder.setMessage("Please update your app with new version contains new features.");
                // Not cancelable and with no other button, so the dialog can be closed only with
                // Update.
                builder.setCancelable(false);
                builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // intent redirect in playstore
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                            // Opens the store page in the app named by R.string.packageName; if no
                            // activity can handle it, the catch opens the web page instead.
                            intent.setPackage(getString(R.string.packageName));
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                            startActivity(intent);
                        }
                    }
                });
                builder.show();

            }

        });
    }

    /**
     * Does the same as the next arrow, but leaves the page box's focus and the keyboard as they
     * are.
     */
    @Override
    public void onFirstButtonClick(int position) {
        int pageNumber = pageInBox();

        pageNumber = pageNumber + 1;
        if (pageNumber > 1430) {
            pageNumber = 1430;

        }
        pageNumberBox.setText(String.valueOf(pageNumber));
        textLines.clear();
        showText(pageNumber);
        adapter.notifyDataSetChanged();
    }

    /**
     * Does the same as the back arrow, including the scroll, but leaves the page box's focus and
     * the keyboard as they are.
     */
    @Override
    public void onSecondButtonClick(int position) {
        int pageNumber = pageInBox();

        pageNumber = pageNumber - 1;
        // Pages start at 1
        if (pageNumber < 1) {
            pageNumber = 1;
        }

        pageNumberBox.setText(String.valueOf(pageNumber));
        textLines.clear();
        listView.smoothScrollToPosition(Integer.parseInt(pageNumberBox.getText().toString()) - 1);

        showText(pageNumber);

        adapter.notifyDataSetChanged();
    }
}
