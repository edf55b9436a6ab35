/*
 * Plays channels from a downloaded playlist in an ExoPlayer view, or passes the chosen stream to
 * an external player app, depending on StartActivity.isAllowed. onCreate sets up the views and
 * starts FetchPlaylistTask, which fetches and parses the playlist off the main thread.
 * setupChannelList then either runs LoadChannelsTask, which selects the first link, or builds an
 * empty list; stopPlayback and SwitchChannelTask both end in initializePlayer, which builds a new
 * player. PlayerEventListener rebuilds the player when a stream ends, falls behind the live window
 * or fails after it was ready. The lifecycle methods release the player, and onResume builds it
 * again from the shared streamUrl, streamType, userAgent and channelGroups.
 */
package com.dravitro.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.dravitro.app.Apps;
import com.dravitro.app.adapter.TvListAdapter;
import com.dravitro.app.config.ApiConfig;
import com.dravitro.app.dialog.AnimationDialog;
import com.dravitro.app.dialog.NoConnectionDialog;
import com.dravitro.app.dialog.WaitDialog;
import com.dravitro.app.manager.ConfigManager;
import com.dravitro.app.model.AppParseObject;
import com.dravitro.app.tv.ChannelList;
import com.dravitro.app.playlist.ChannelParser;
import com.dravitro.foot.app.loifs.R;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlaybackPreparer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Formatter;
import java.util.Locale;

/**
 * An activity that plays media.
 */
public class PlayerActivity2 extends AppCompatActivity implements View.OnClickListener, PlaybackPreparer, PlayerControlView.VisibilityListener {

    /**
     * Address of the playlist. onCreate reads it from the app configuration and passes it to
     * FetchPlaylistTask.
     */
    String playlistUrl;
    /**
     * Response body of the playlist request. FetchPlaylistTask sets it and hands it to
     * ChannelParser.
     */
    InputStream inputStream;
    /**
     * Parsed playlist. It starts empty, so the size checks in setupChannelList, initializePlayer
     * and onRestart work before the fetch finishes. Groups are indexed by selectedGroup and each
     * group's links by selectedChild, and element 0 of a link is the URL that is played.
     */
    ChannelList channelGroups = new ChannelList();
    TvListAdapter channelAdapter;
    /**
     * Group of the link being played. Because the field is static, its value is shared by every
     * instance of this activity and is still set when onRestart reads it. LoadChannelsTask sets it
     * to 0, and onLinkClick sets it to the tapped position.
     */
    public static int selectedGroup;
    public static int selectedChild;
    /**
     * Starts at -1 and is set to 1 by the background step of LoadChannelsTask or
     * SwitchChannelTask. onLinkClick puts it back to -1 just before starting SwitchChannelTask.
     * onPlayerError shows the no-connection dialog while it is -1.
     */
    private int channelIndex = -1;
    RecyclerView show_tvs;
    TextView on_air;
    Toolbar toolbar;
    View mViewNeedOffset;
    ProgressBar loadingBar;
    SimpleExoPlayer player;
    public WaitDialog loadingDialog;
    AppParseObject appConfig;
    /**
     * Set to 0 by each reset step and to 1 once the player reaches STATE_READY. onPlayerError uses
     * it to tell a stream that played and then failed, which is reloaded, from one that never
     * became ready.
     */
    private int playerReady = 0;
    // The URI of the stream to play.
    String streamUrl;
    /**
     * Chooses the source factory in buildMediaSource: 1 DASH, 2 SmoothStreaming, 3 HLS, 4
     * progressive. onCreate takes it from the "typestre" extra, and onPlayerError can flip it
     * between 3 and 4.
     */
    private int streamType = 0;
    /**
     * Process-wide cookie store. Once onCreate installs it as the default CookieHandler,
     * HttpURLConnection requests share it, both the playlist fetch and the player's HTTP data
     * sources. ACCEPT_ORIGINAL_SERVER keeps only cookies set by the server that was contacted.
     */
    private static final CookieManager cookieManager;
    public PackageManager packageManager;

    /**
     * User agent sent by the HTTP data sources and passed to the external player. LoadChannelsTask
     * and SwitchChannelTask set it from the selected group before each player build.
     */
    String userAgent;
    public AnimationDialog progressDialog;
    /**
     * True while playerView sits inside fullscreenDialog. onClick and the dialog's back handler
     * read it to decide whether to enter or exit.
     */
    private boolean fullscreenFlag = false;
    private Dialog fullscreenDialog;  // Dialog box


    static {
        cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    private PlayerView playerView;
    private MediaSource mediaSource;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private TrackGroupArray lastTrackGroups;
    private FrameworkMediaDrm drmSessionManager;
    private AdsLoader adsLoader;
    private boolean startAutoPlay;
    private int startWindow;
    private long startPosition;

    /**
     * Builds the screen and restores or resets the saved play state. It then shows the loading
     * animation and starts the playlist fetch; the player itself is built later, from the fetch's
     * callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CookieHandler currentHandler = CookieHandler.getDefault();
        // Installs the shared cookie manager only when a different handler is the default, so
        // later onCreate calls keep the same handler.
        if (currentHandler != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        setContentView(R.layout.activity_player2);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        final FrameLayout frameLayout = findViewById(R.id.frame_layout_main); // LinearLayout

        // Initialize the Progress Bar
        loadingBar = findViewById(R.id.loading);
        // Initialize the playerView.
        playerView = findViewById(R.id.player_view);
        // Controller visibility changes are sent to onVisibilityChange. PlayerErrorMessageProvider
        // supplies the text the view shows for a playback error.
        playerView.setControllerVisibilityListener(this);
        playerView.setErrorMessageProvider(new PlayerErrorMessageProvider());
        playerView.requestFocus();

        // Get custom UI controls
        ImageView playerPlay  = findViewById(R.id.exo_play);             // Custom play button
        ImageView playerPause = findViewById(R.id.exo_pause);            // Custom pause button
        currentTimeView       = findViewById(R.id.tv_player_current_time);  // Elapsed time
        DefaultTimeBar progressBar   = findViewById(R.id.exo_progress);  // Progress bar
        endTimeView        = findViewById (R.id.tv_player_end_time);    // Total bar time

        settingsButton          = findViewById(R.id.img_setting);
        // The fullscreen button is found inside playerView, so it moves together with the view
        // into and out of the fullscreen dialog.
        fullscreenButton        = playerView.findViewById(R.id.img_full_screen_enter_exit);

        fullscreenButton.setOnClickListener(this);

        categoryLayout      = findViewById(R.id.allcat);

        settingsButton.setOnClickListener(this);

        packageManager = getApplicationContext().getPackageManager();

        // The category list is shown only in the in-app playback mode, isAllowed 0.
        if (StartActivity.isAllowed==0){
            categoryLayout.setVisibility(View.VISIBLE);
        }

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra must hold a decimal string. The parsed number becomes the starting
            // streamType, and buildMediaSource accepts only 1 to 4.
            streamType = Integer.parseInt((String) extras.get("typestre"));
        }

        // A recreated activity restores the track selector parameters and play state that
        // onSaveInstanceState wrote under the same four keys. A fresh start uses default
        // parameters and an unset window and position.
        if(savedInstanceState!=null) {
            trackSelectorParameters = savedInstanceState.getParcelable("track_selector_parameters");
            startAutoPlay = savedInstanceState.getBoolean("auto_play");
            startWindow = savedInstanceState.getInt("window");
            startPosition = savedInstanceState.getLong("position");
        } else {
            trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder().build();
            resetPlayerPosition();
        }

        // Update timer
        startProgressUpdates();

        ButterKnife.bind(this);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().
                permitAll().build();
        // With the permit-all thread policy, StrictMode applies no penalties to disk or network
        // work on the main thread.
        StrictMode.setThreadPolicy(policy);

        // Load the app configuration
        appConfig       = ConfigManager.getInstance().getConfig();
        // The configuration must already be loaded by ConfigManager, because its playlist address
        // is used a few lines below.
        playlistUrl     = appConfig.getPlaylistUrl();

        if (savedInstanceState != null) {
            savedInstanceState.getInt("resumeWindow");
            savedInstanceState.getLong("resumePosition");
            // getBoolean returns false when the key is absent, and the activity then starts
            // outside fullscreen.
            fullscreenFlag       = savedInstanceState.getBoolean("playerFullscreen");
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // FullScreen player
        createFullscreenDialog();

        // Player wait loading dialog
        loadingDialog = new WaitDialog(this);
        // loading start
        progressDialog = new AnimationDialog(this);
        // The animation stays up until LoadChannelsTask.onPreExecute or the empty-list branch of
        // setupChannelList dismisses it. FetchPlaylistTask reaches setupChannelList even when its
        // download fails.
        progressDialog.show();
        try {
            // Returns at once. Download, parsing and list setup happen in FetchPlaylistTask and
            // its callbacks.
            loadPlaylist(playlistUrl);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the single PlayerView instance from its layout parent into the full-screen dialog and
     * locks the screen to landscape. A view can have only one parent, so it must be removed before
     * addContentView takes it.
     */
    private void enterFullscreen(){
        // remove PlayerView from Frameout and add it to the dialog
        ((ViewGroup) playerView.getParent()).removeView(playerView);
        fullscreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        fullscreenFlag = true;  // set full screen flag
        fullscreenDialog.show();    // show full screen dialog
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);    // set to landscape
    }

    /**
     * Releases the ads loader once, nulls it so a second call does nothing, and clears any views
     * it put on the player's overlay frame.
     */
    private void releaseAds() {
        if (adsLoader != null) {
            adsLoader.release();
            adsLoader = null;
            playerView.getOverlayFrameLayout().removeAllViews();
        }
    }

    private void releaseDrm() {
        if (drmSessionManager != null) {
            drmSessionManager.release();
        }
    }

    /**
     * Saves the track parameters and play state before release, because the player is nulled
     * afterwards and onSaveInstanceState and the next build read those saved values. With
     * trackSelector nulled, onClick skips the track dialog until a new player exists.
     */
    private void releasePlayer() {
        if (player != null) {
            updateTrackSelectorParameters();
            savePlayerState();
            player.release();
            player = null;
            mediaSource = null;
            trackSelector = null;
        }
        releaseDrm();
    }

    /**
     * Created on the main thread in startProgressUpdates, so its callbacks run on the main looper
     * and may update views.
     */
    private Handler progressHandler;
    // String formater
    private StringBuilder formatBuilder;
    /**
     * Recreated on every formatTime call together with formatBuilder.
     */
    private Formatter formatter;

    private TextView currentTimeView;

    private TextView endTimeView;

    private ImageView settingsButton;

    private ImageView fullscreenButton;
    private RelativeLayout categoryLayout;
    /**
     * SwitchChannelTask writes the old player's window index and position here before it releases
     * that player.
     */
    private int currentWindow;
    private long contentPosition;

    /**
     * onRestart sets this to 1. After that, onBackPressed also opens MainActivity with CLEAR_TOP
     * when a player exists.
     */
    private int returnToMain = 0;

    private void startProgressUpdates() {

        // Set up Progress bar update
        progressHandler = new Handler();
        // This starts once from onCreate, before the playlist has made a player, so the chain
        // goes on while there is none and shows the times whenever a player exists.
        progressHandler.post(new Runnable() {
            @Override
            public void run() {
                if (player != null) {
                    // Update timer bars
                    currentTimeView.setText(formatTime((int) player.getCurrentPosition()));
                    endTimeView.setText(formatTime((int) player.getDuration()));
                }
                // The update repeats every 1,000 ms.
                progressHandler.postDelayed(this, 1000);
            }
        });
    }

    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        // Only source errors are inspected. The cause chain is walked to any depth, so
        // a BehindLiveWindowException wrapped inside other exceptions still counts.
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }


    /**
     * initializePlayer shows this in the external-player mode when ApiConfig.playerPackage is not
     * installed. The dialog cannot be cancelled, so only its two buttons close it; the positive
     * button opens the store page for that package.
     */
    private void showInstallPlayerDialog(){
        // get dialog_addpl.xml view
        LayoutInflater li       = LayoutInflater.from(this);
        View promptsView        = li.inflate(R.layout.dialog_addpl, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // set dialog_addpl.xml to alertdialog builder
        alertDialogBuilder.setView(promptsView);
        // set cancelable dialog to true or false
        alertDialogBuilder.setCancelable(false);

        // Add the buttons
        alertDialogBuilder.setPositiveButton(this.getString(R.string.DownS), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User clicked OK button
                openStore(ApiConfig.playerPackage);
            }
        });

        alertDialogBuilder.setNegativeButton(this.getString(R.string.Cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void showToastResource(int messageId) {
        showToast(getString(messageId));
    }

    /**
     * Uses the application context and the long duration.
     */
    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    private void disableEmptyRenderers() {
        if (player == null) {
            return;
        }
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo   = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return;
        }
        // Each renderer index that has track groups is passed to player.getRendererType(i). The method
        // returns early when there is no player or no mapped track info yet.
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (mappedTrackInfo.getTrackGroups(i).length != 0) {
                player.getRendererType(i);
            }
        }
    }

    /**
     * Does nothing without a player. The stored position is clamped to 0 or more, so it is never
     * negative.
     */
    private void savePlayerState() {
        if (player != null) {
            startAutoPlay = player.getPlayWhenReady();
            startWindow = player.getCurrentWindowIndex();
            startPosition = Math.max(0, player.getContentPosition());
        }
    }

    /**
     * Copies any change made in the track selection dialog, so the next DefaultTrackSelector built
     * in initializePlayer starts with it.
     */
    private void updateTrackSelectorParameters() {
        if (trackSelector != null) {
            trackSelectorParameters = trackSelector.getParameters();
        }
    }

    /**
     * Forwards to the three-argument version with a null extension.
     */
    private MediaSource buildMediaSource(Uri uri, int streamType) {
        return buildMediaSource(uri, null, streamType);
    }

    /**
     * Builds a new factory on every call, so it uses the current userAgent. Timeouts are the
     * library defaults, and the final true allows redirects between http and https.
     */
    private DefaultHttpDataSourceFactory buildHttpDataSourceFactory() {
        return new DefaultHttpDataSourceFactory(
                userAgent,
                null /* listener */,
                DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS,
                true
        );
    }

    /**
     * DefaultDataSourceFactory sends network URIs to the HTTP factory and also serves local file,
     * asset and content URIs. streamType then selects the parser. For example, 3 gives an HLS
     * source, while 0 or 5 throws IllegalStateException.
     */
    private MediaSource buildMediaSource(Uri uri, String overrideExtension, int streamType) {
        DefaultHttpDataSourceFactory httpDataSourceFactory = buildHttpDataSourceFactory();
        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(this, null, httpDataSourceFactory);
        if (streamType==1) {
            return new DashMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(uri);

        } else if (streamType==2) {
            return new SsMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(uri);
        } else if (streamType==3) {
            HlsMediaSource.Factory factory = new HlsMediaSource.Factory(mediaDataSourceFactory);
            // Chunkless preparation lets HLS prepare from the formats declared in the playlist,
            // without first loading media segments, when the playlist declares them.
            factory.setAllowChunklessPreparation(true);
            return factory.createMediaSource(uri);
        } else if (streamType == 4) {
            return new ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(uri);
        } else {
            throw new IllegalStateException("Unsupported type:");
        }
    }

    /**openStore
     *
     * id here is the package id of the app which is required to open it in play store
     */
    private void openStore(String id) {
        // Tries the store app's market scheme first; if no activity handles it, the same details
        // page opens on the web. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
        // from the application context.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + id));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(intent);
        }
    }

    private void loadPlaylist(String url) throws IOException {
        // Execution is asynchronous: doInBackground runs on a worker thread and onPostExecute on
        // the main thread.
        new FetchPlaylistTask().execute(url);
    }

    /**
     * Runs when the playlist has at least one group. It selects the first link of the first group,
     * builds the player and builds the channel list.
     */
    private class LoadChannelsTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Replaces the startup animation with the wait dialog in the in-app mode. The wait
            // dialog stays until STATE_READY or an error dismisses it.
            progressDialog.dismiss();
            if (!loadingDialog.isShowing()) {
                if (StartActivity.isAllowed==0){
                    loadingDialog.show();
                }
            }

        }

        @Override
        protected Void doInBackground(Void... params) {
           try {
               // Sets channelIndex to 1 and playerReady to 0, so onPostExecute takes the playlist
               // branch and a failure before ready takes the type-toggle path.
               resetStreamState();
           } catch (IOException e) {
               e.printStackTrace();
           }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            if (channelIndex==-1){
                streamUrl           = "http://example.com/";
            } else{
                // Link 0 of group 0, element 0, is the first URL. The selection is reset to 0 and
                // 0 so that later reloads in the listener read the same link.
                streamUrl           = channelGroups.getGroups().get(0).getLinks().get(0).get(0);
                selectedGroup       = 0;
                selectedChild       = 0;
                // Every occurrence of "lola" in the URL is replaced with MainActivity.token. Each
                // place that reads a link from the playlist applies the same rule.
                if (streamUrl.contains("lola")){
                    streamUrl = streamUrl.replace("lola", MainActivity.token);
                }
            }
            // userAgent and streamUrl must be set before stopPlayback, because initializePlayer
            // builds the HTTP source from both.
            userAgent = channelGroups.getGroups().get(0).getUserAgent();
            on_air.setText(channelGroups.getGroups().get(0).getName());
            if (StartActivity.isAllowed==0){
                // Only the in-app mode builds the player here; the external mode launches nothing
                // at this point.
                stopPlayback();
            }
            // Set up the channel list.
            channelAdapter  = new TvListAdapter(channelGroups, PlayerActivity2.this);
            show_tvs.setAdapter(channelAdapter); // Set adapter
            show_tvs.setLayoutManager(new LinearLayoutManager(PlayerActivity2.this));
            LinearLayoutManager	layoutManager	= new LinearLayoutManager(PlayerActivity2.this, RecyclerView.VERTICAL, false);
            // This second layout manager replaces the one set two lines above.
            show_tvs.setLayoutManager(layoutManager);
            channelAdapter.setClickListener(new TvListAdapter.OnTvClickListener() {
                @Override
                public void onItemClick(int position) {
                }

                @Override
                public void onLinkClick(int pos, int childPos) {
                    // The -1 written here lasts until SwitchChannelTask's background step sets
                    // channelIndex to 1, so the tapped link is what onPostExecute plays.
                    channelIndex            = -1;
                    selectedGroup     = pos;
                    selectedChild        = childPos;

                    new SwitchChannelTask().execute((Void[]) null);
                }

                @Override
                public void onShareClick(int position) {
                    try {
                        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        String shareBody = getString(R.string.Download) + ApiConfig.shareLink;
                        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                        startActivity(Intent.createChooser(intent, "Share Image"));
                    } catch(Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (SecurityException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Downloads and parses the playlist whose address is in params[0]. The result replaces
     * channelGroups before onPostExecute runs on the main thread.
     */
    private class FetchPlaylistTask extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... params) {
            // Each step catches its own exception. A step that leaves url, urlConnection or
            // inputStream null ends the task, and the channel list stays empty.
            URL url             = null;
            try {
                url             = new URL(params[0]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            }
            HttpURLConnection           urlConnection = null;
            try {
                urlConnection = (HttpURLConnection) url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            try {
                // A failure to set the method or to connect is only logged. getInputStream below
                // tries the connection again, and its failure ends the task.
                urlConnection.setRequestMethod("GET");
            } catch (ProtocolException e) {
                e.printStackTrace();
            }
            urlConnection.setDoInput(true);
            try {
                urlConnection.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // getInputStream also throws for HTTP error statuses, so a 404 response ends the
                // task here with the list still empty.
                inputStream = urlConnection.getInputStream();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            ChannelParser parser = new ChannelParser();

            try {
                // If the parser throws FileNotFoundException, channelGroups keeps its earlier
                // value.
                channelGroups = parser.parse(inputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Every path in doInBackground returns normally, so this runs after a failed fetch as
            // well.
            setupChannelList();
        }
    }
    private void setupChannelList() {
        // channelGroups stays empty if the fetch failed in FetchPlaylistTask. An empty list takes
        // the else branch, which builds the adapter directly without loading a stream URL.
        if (channelGroups.getGroups().size()!=0) {
            new LoadChannelsTask().execute((Void[]) null);
        } else{
            progressDialog.dismiss();
            // stopPlayback still builds a player for the view, and initializePlayer skips the
            // media source because the list is empty.
            stopPlayback();
            // The adapter and listener match LoadChannelsTask's, so search and taps behave the
            // same on an empty list.
            channelAdapter         = new TvListAdapter(channelGroups, PlayerActivity2.this);
            show_tvs.setAdapter(channelAdapter); // Set channelAdapter
            show_tvs.setLayoutManager(new LinearLayoutManager(PlayerActivity2.this));
            LinearLayoutManager	layoutManager	= new LinearLayoutManager(PlayerActivity2.this, RecyclerView.VERTICAL, false);
            show_tvs.setLayoutManager(layoutManager);
            channelAdapter.setClickListener(new TvListAdapter.OnTvClickListener() {
                @Override
                public void onItemClick(int position) {
                }

                @Override
                public void onLinkClick(int pos, int childPos) {
                    channelIndex            = -1;
                    selectedGroup     = pos;
                    selectedChild        = childPos;

                    new SwitchChannelTask().execute((Void[]) null);
                }

                @Override
                public void onShareClick(int position) {
                    try {
                        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        String shareBody = getString(R.string.Download) + ApiConfig.shareLink;
                        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                        startActivity(Intent.createChooser(intent, "Share Image"));
                    } catch(Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (SecurityException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, and uses the hours form only when hours
     * is above 0. For example, 3,725,000 ms gives 3725 s, which becomes "1:02:05", and 65,000 ms
     * gives "01:05". Hours do not wrap, so 100 hours gives "100:00:00".
     */
    private String formatTime(int elapsedMilli) {
        formatBuilder    = new StringBuilder();
        formatter        = new Formatter(formatBuilder, Locale.getDefault());

        final long totalSecs    = elapsedMilli / 1000;
        final long secs         = totalSecs % 60;
        final long mins         = (totalSecs / 60) % 60;
        final long hours        = totalSecs / 3600;

        formatBuilder.setLength(0);

        return hours > 0
                ? formatter.format("%d:%02d:%02d", hours, mins, secs).toString()
                : formatter.format("%02d:%02d", mins, secs).toString();
    }

    /**
     * SwitchChannelTask calls this on its worker thread. It makes onPostExecute read the selected
     * link, and an error before the new stream is ready takes the type-toggle path.
     */
    private void resetPlaybackState() throws IOException {
        playerReady     = 0;
        channelIndex    = 1;
    }

    /**
     * Called after releasePlayer, so the state that release saved is overwritten before the next
     * build.
     */
    private void resetPlayerPosition() {
        startAutoPlay           = true;
        startWindow             = C.INDEX_UNSET;
        // With the unset window, an unset time is the reset position that the player receives.
        startPosition           = C.TIME_UNSET;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The player view handles the key first, for media keys and its controls; keys it does not
        // handle go to the activity.
        return playerView.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Before the playlist loads, channelAdapter is null and typing filters nothing.
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.cast, menu);
        MenuItem mSearchMenuItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView    = (SearchView) mSearchMenuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener(){

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filter as you type
                if(channelAdapter!=null){
                    channelAdapter.getFilter().filter(newText);
                }

                // Returning false leaves the SearchView's own handling of the text in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String text) {
                return false;
            }
        });
        return true;
    }

    /**
     * LoadChannelsTask calls this on its worker thread; its assignments match resetPlaybackState.
     */
    private void resetStreamState() throws IOException {
        playerReady     = 0;
        channelIndex    = 1;
    }

    /**
     * Reverses enterFullscreen. The view goes back to frame_layout_main, added as its last child
     * so it is drawn above its siblings; then the flag is cleared, the dialog closed and the
     * screen locked to portrait.
     */
    private void exitFullscreen(){
        ((ViewGroup) playerView.getParent()).removeView(playerView);
        ((FrameLayout) findViewById(R.id.frame_layout_main)).addView(playerView);

        fullscreenFlag = false;
        fullscreenDialog.dismiss();
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * initializePlayer registers a new instance on each player it builds, and its callbacks run on
     * the main thread. The overrides that only call the interface default add no behaviour.
     */
    private class PlayerEventListener implements Player.EventListener {

        @Override
        public void onSeekProcessed() {
            Player.EventListener.super.onSeekProcessed();
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            Player.EventListener.super.onRepeatModeChanged(repeatMode);
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int state) {
            // In this callback, buffering shows the loading bar and ready hides it and marks the
            // player ready. Ended reloads the selected link from position zero, so an ended
            // stream restarts on its own.
            if (state==Player.STATE_BUFFERING) {
                loadingBar.setVisibility(View.VISIBLE);
            } else if(state==Player.STATE_READY) {
                loadingBar.setVisibility(View.GONE);
                if (StartActivity.isAllowed==0){
                    loadingDialog.dismiss();
                }
                playerReady = 1;
            }else if(state == Player.STATE_ENDED){
                // Rereads the selected link, so a stream that ends plays again from its link
                // without user action.
                streamUrl             = channelGroups.getGroups().get(selectedGroup).getLinks().get(selectedChild).get(0);
                if (streamUrl.contains("lola")){
                    streamUrl = streamUrl.replace("lola",MainActivity.token);
                }
                // The order matters: release saves the ended position, the reset overwrites it,
                // and the build creates a new player for streamUrl.
                releasePlayer();
                resetPlayerPosition();
                initializePlayer();
            }
            disableEmptyRenderers();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            // State is saved here only when the player still holds an error at the discontinuity.
            if (player.getPlayerError() != null) {
                savePlayerState();

            }
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            // A stream that fell behind its live window keeps the same URL and is rebuilt from a
            // reset position, with no dialog.
            if (isBehindLiveWindow(e)) {
                releasePlayer();
                resetPlayerPosition();
                initializePlayer();
            } else {
                if (channelIndex == -1) {
                    if (StartActivity.isAllowed==0){
                        loadingDialog.dismiss();
                    }
                    final Dialog dialogNoNet = new NoConnectionDialog(PlayerActivity2.this,
                            PlayerActivity2.this.getString(R.string.chnotwork));
                    dialogNoNet.show();

                } else if(playerReady==1) {
                    streamUrl             = channelGroups.getGroups().get(selectedGroup).getLinks().get(selectedChild).get(0);
                    if (streamUrl.contains("lola")){
                        streamUrl = streamUrl.replace("lola", MainActivity.token);
                    }
                    releasePlayer();
                    resetPlayerPosition();
                    initializePlayer();
                } else{
                    // This is reached when playerReady is still 0, meaning the stream never
                    // reached the ready state. If the error message mentions exoplayer2, the type flips
                    // between 3 and 4 and the source is built again; any other type is left
                    // unchanged. Repeated failures keep toggling 4 -> 3 -> 4, with no retry limit.
                    if (e.getMessage().contains("exoplayer2")){
                        // Retry with the other stream type
                        if (streamType==4){
                            streamType=3;
                        } else if (streamType==3){
                            streamType=4;
                        }
                        // The same player is prepared again with the new source and is not
                        // released.
                        mediaSource = buildMediaSource(Uri.parse(
                                streamUrl), streamType);
                        player.prepare(mediaSource);
                        disableEmptyRenderers();
                    } else{
                        if (StartActivity.isAllowed==0){
                            loadingDialog.dismiss();
                        }
                        final Dialog dialogNoNet = new NoConnectionDialog(PlayerActivity2.this,
                                PlayerActivity2.this.getString(R.string.chnotwork));
                        dialogNoNet.show();
                    }
                }
            }
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            disableEmptyRenderers();

            // Compares by reference. initializePlayer clears lastTrackGroups, so the first tracks
            // of each new player are checked, and each unsupported type shows its toast once per
            // change of track groups.
            if (trackGroups != lastTrackGroups) {
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (mappedTrackInfo != null) {
                    if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO)
                            == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                        showToastResource(R.string.error_unsupported_video);
                    }
                    if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO)
                            == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                        showToastResource(R.string.error_unsupported_audio);
                    }
                }
                lastTrackGroups = trackGroups;
            }
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
        }
    }

    /**
     * Turns playback errors into the text the player view shows. Only decoder-initialisation
     * failures get a specific message; every other error uses the generic string.
     */
    private class PlayerErrorMessageProvider implements ErrorMessageProvider<ExoPlaybackException> {

        @Override
        @SuppressLint("StringFormatInvalid")
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
            String errorString = getString(R.string.error_generic);
            if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                Exception cause = e.getRendererException();
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) cause;
                    // Without codecInfo, no decoder could be chosen. The message then says whether
                    // the decoder query failed, a secure decoder was needed or no decoder exists
                    // for the MIME type. With codecInfo, the named decoder was found but could not
                    // be created.
                    if (decoderInitializationException.codecInfo == null) {
                        if (decoderInitializationException.getCause()
                                instanceof MediaCodecUtil.DecoderQueryException) {
                            errorString = getString(R.string.error_querying_decoders);
                        } else if (decoderInitializationException.secureDecoderRequired) {
                            errorString = getString(R.string.error_no_secure_decoder,
                                    decoderInitializationException.mimeType);
                        } else {
                            errorString =
                                    getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                        }
                    } else {
                        errorString = getString(R.string.error_instantiating_decoder,
                                decoderInitializationException.codecInfo.name);
                    }
                }
            }
            // The first value of the pair is 0 for every message.
            return Pair.create(0, errorString);
        }
    }

    /**
     * A full-screen themed Dialog that holds playerView while fullscreen. On back it runs
     * exitFullscreen first, which already dismisses the dialog, and then the default Dialog back
     * handling.
     */
    private void createFullscreenDialog() {
        fullscreenDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen){
            @Override
            public void onBackPressed() {
                if(fullscreenFlag){
                    exitFullscreen();
                }
                super.onBackPressed();
            }
        };

    }

    /**
     * Releases whatever player the view holds, closes the fullscreen dialog and builds a new
     * player through initializePlayer. It does not go through releasePlayer, so no play state or
     * track parameters are saved here.
     */
    private void stopPlayback() {
        if (playerView!=null){
            if (playerView.getPlayer() != null) {
                playerView.getPlayer().getCurrentWindowIndex();
                Math.max(0, playerView.getPlayer().getContentPosition());
                playerView.getPlayer().release();
            }
        }
        if (fullscreenDialog!=null) {
            fullscreenDialog.dismiss();
        }
        initializePlayer();
    }

    /**
     * Each call builds a new track selector with the saved trackSelectorParameters and clears
     * lastTrackGroups. What happens next depends on StartActivity.isAllowed: 0 builds an in-app
     * player for streamUrl, and 1 hands streamUrl to the external player.
     */
    private void initializePlayer() {

        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        ((Apps)this.getApplication()).isDebugMode();
        // EXTENSION_RENDERER_MODE_PREFER puts extension renderers ahead of the platform ones when
        // both can play a track.
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        trackSelector.setParameters(trackSelectorParameters);
        lastTrackGroups                 = null;
        // 100 × 128 × 1024 = 13,107,200 bytes, passed as the size of each allocation; true trims
        // memory when the allocator is reset.
        DefaultAllocator allocator = new DefaultAllocator(true, 100 * 128 * 1024);
        // Buffer durations are in milliseconds: 15,000 and then the library's defaults. The true
        // argument is passed as given.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(15 * 1000, DefaultLoadControl.DEFAULT_MAX_BUFFER_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS).setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES).setPrioritizeTimeOverSizeThresholds(true).build();
        if (StartActivity.isAllowed==0){
            player = new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
            player.addListener(new PlayerEventListener());
            // startAutoPlay is true after resetPlayerPosition or the value saved from the last
            // player.
            player.setPlayWhenReady(startAutoPlay);
            player.addAnalyticsListener(new EventLogger(trackSelector));
            // setPlaybackPreparer(this) makes the view's play control call preparePlayback when
            // the player is idle.
            playerView.setPlayer(player);
            playerView.setPlaybackPreparer(this);
            if (channelGroups.getGroups().size()!=0){
                // The source plays streamUrl; streamType selects which factory in buildMediaSource
                // parses it.
                mediaSource = buildMediaSource(Uri.parse(streamUrl), streamType);
                player.prepare(mediaSource);
                disableEmptyRenderers();
            }
        }  else if(StartActivity.isAllowed==1){
            // External mode: without the player package the install dialog is shown, and with it
            // the stream is sent only once streamUrl is set.
            if (!isPackageInstalled(ApiConfig.playerPackage, packageManager)) {
                showInstallPlayerDialog();
            } else if (streamUrl != null) {
                if (streamUrl.contains("?wmsAuthSign")){
                    // For a signed URL, the text before "wmsAuthSign" is used as a prefix to
                    // search StartActivity.streamUrls. Every entry that contains it replaces
                    // streamUrl in turn, so the last match in the list wins.
                    String s = streamUrl.split("wmsAuthSign")[0];
                    for (int i=0; i<StartActivity.streamUrls.size(); i++){
                        if (StartActivity.streamUrls.get(i).contains(s)){
                            streamUrl = StartActivity.streamUrls.get(i);
                        }
                    }
                }
                Intent i = new Intent(Intent.ACTION_SEND);
                // The target is an explicit component: package ApiConfig.playerPackage, class that
                // package name plus ".PlayerActivity2". The extras carry the type, URL and user
                // agent.
                i.setComponent(new ComponentName(ApiConfig.playerPackage, ApiConfig.playerPackage + ".PlayerActivity2"));
                i.putExtra("typestreaming", streamType);
                i.putExtra("url", streamUrl);
                i.putExtra("useragent", userAgent);
                startActivity(i);
            }
        }
    }

    /**
     * Rebuilds the player from scratch when the view asks for playback, for example after an error
     * has left the player idle.
     */
    @Override
    public void preparePlayback() {
        releasePlayer();
        initializePlayer();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; the player is then stopped and released. The
        // MainActivity launch needs both a player and an earlier onRestart.
        super.onBackPressed();
        if (player != null) {
            player.stop();
            player.release();
            if (returnToMain==1){
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * NameNotFoundException from getPackageInfo is what signals that the package is not installed.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Switches to the link chosen in the list: shows the wait dialog, resets the flags off the
     * main thread, then releases the old player and builds a new one.
     */
    private class SwitchChannelTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!loadingDialog.isShowing()) {
                if (StartActivity.isAllowed==0){
                    loadingDialog.show();
                }
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                resetPlaybackState();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // After the background step channelIndex is 1, so the selected link is read.
            if (channelIndex==-1){
                streamUrl             = "http://example.com/";
            } else{
                streamUrl             = channelGroups.getGroups().get(selectedGroup).getLinks().get(selectedChild).get(0);
                if (streamUrl.contains("lola")){
                    streamUrl = streamUrl.replace("lola", MainActivity.token);
                }
            }
            // The user agent comes from the selected group, set before initializePlayer builds the
            // HTTP source.
            userAgent = channelGroups.getGroups().get(selectedGroup).getUserAgent();
            if (playerView != null) {
                if (playerView.getPlayer() != null) {
                    currentWindow       = playerView.getPlayer().getCurrentWindowIndex();
                    contentPosition = Math.max(0, playerView.getPlayer().getContentPosition());
                    playerView.getPlayer().release();
                }
            }
            // Closing the dialog does not move playerView back or clear fullscreenFlag.
            if (fullscreenDialog != null ) {
                fullscreenDialog.dismiss();
            }
            initializePlayer();
            // The title shows the selected group's name, set after the new player is started.
            on_air.setText(channelGroups.getGroups().get(selectedGroup).getName());
        }
    }

    /**
     * Releases the player and ads and resets the position for the new intent. Its extras are not
     * read here; onResume rebuilds the player from streamUrl.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        releasePlayer();
        releaseAds();
        resetPlayerPosition();
        setIntent(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_setting) {
            // The dialog opens only once a player exists and its track info is mapped.
            if (trackSelector != null && trackSelector.getCurrentMappedTrackInfo() != null) {
                // Show off all available tracks.
                TrackSelectionDialogBuilder dialogBuilder =
                        new TrackSelectionDialogBuilder(this, "Select Video Resolution", trackSelector,
                                0);
                dialogBuilder.setShowDisableOption(false);
                dialogBuilder.setAllowAdaptiveSelections(false);
                dialogBuilder.build().show();
            }
        } else if (v.getId() == R.id.img_full_screen_enter_exit) {
            if (!fullscreenFlag) {
                enterFullscreen();
            } else {
                exitFullscreen();
            }
        }
    }

    /**
     * Controller visibility changes need no action here.
     */
    @Override
    public void onVisibilityChange(int visibility) {}

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player that onPause or onStop released is built again for the selected link.
        if (player == null && streamUrl != null && StartActivity.isAllowed==0) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Through API 23 the player is released in onPause. From API 24, a paused activity can
        // stay visible in multi-window mode, so release waits for onStop.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public void onDestroy() {
        // onPause or onStop has already released the player; only the ads loader is left to free
        // here.
        super.onDestroy();
        releaseAds();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Marks that the activity came back from the stopped state, which changes what
        // onBackPressed does.
        returnToMain = 1;
        // This recomputes streamUrl on restart from the static selection, once the playlist has
        // channels.
        if (channelGroups.getGroups().isEmpty()) {
            return;
        }
        streamUrl             = channelGroups.getGroups().get(selectedGroup).getLinks().get(selectedChild).get(0);
        if (streamUrl.contains("lola")){
            streamUrl = streamUrl.replace("lola", MainActivity.token);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The play state is captured first so a live player's position is stored. The four keys
        // written here are the ones onCreate reads back.
        super.onSaveInstanceState(outState);
        updateTrackSelectorParameters();
        savePlayerState();
        outState.putParcelable("track_selector_parameters", trackSelectorParameters);
        outState.putBoolean("auto_play", startAutoPlay);
        outState.putInt("window", startWindow);
        outState.putLong("position", startPosition);
    }
}
