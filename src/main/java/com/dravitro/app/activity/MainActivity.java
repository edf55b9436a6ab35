/*
 * Shows the list of playlists stored on the Parse server and opens the player for the one tapped.
 * onCreate hides StartActivity's progress bar, holds a wake lock, binds the views and shows a wait
 * dialog, then loadToken fetches a JSON links document and stores a token in a static field. When
 * that request finishes, with or without success, loadPlaylists queries Parse newest first and
 * showPlaylists puts the results in the RecyclerView. A tap opens PlayerActivity2 with the
 * playlist's stream type and records the playlist in ConfigManager. The static token and
 * loadingDialog are shared with the rest of the app.
 */
package com.dravitro.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.ButterKnife;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.dravitro.app.adapter.PlaylistAdapter;
import com.dravitro.app.base.BaseActivity;
import com.dravitro.app.config.ApiConfig;
import com.dravitro.app.dialog.WaitDialog;
import com.dravitro.app.manager.ConfigManager;
import com.dravitro.app.model.AppParseObject;
import com.dravitro.foot.app.loifs.R;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    ViewGroup main;
    Toolbar toolbar;
    /**
     * Static key handed to loadToken by onCreate.
     */
    public static byte[] key = "fvr".getBytes();
    RecyclerView recyclerView;
    List<AppParseObject> playlists = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    PlaylistAdapter adapter;
    /**
     * Stays null until a successful response holds at least one entry with a "link" field; each
     * later load overwrites it.
     */
    public static String token;
    /**
     * Created in onCreate and shown by loadToken. It is dismissed either by showPlaylists or by
     * the failure branch of loadPlaylists.
     */
    public static WaitDialog loadingDialog;
    /**
     * Acquired in onCreate and released in onDestroy. The screen therefore stays on, and is woken
     * if needed, for as long as this activity exists.
     */
    private PowerManager.WakeLock wakeLock;


    private void loadToken(byte[] key) {
        loadingDialog.show();
        // Hex form of the key; the result is not used afterwards
        String strKey = "";
        if (key == null) {
            for (int i = 0, length = key.length; i < length; i++) {
                strKey += (((key[i] & 0xff) < 0x10) ? "0" : "") + Integer.toHexString(key[i] & 0xff);
            }
        }

        // Arguments: no fix for missing HTTP responses, plain HTTP on port 80, HTTPS on port 443.
        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.addHeader("User-Agent", ApiConfig.userAgent);

        final RequestParams params = new RequestParams();

        // The params are empty, so the GET request has no query string.
        client.get(ApiConfig.linksUrl, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            // The library calls onFinish after onSuccess or onFailure, so the token is already
            // stored when the playlists load, and they load even if the request failed.
            @Override
            public void onFinish() {
                loadPlaylists();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String responseString = new String(responseBody);

                JSONArray jsonArray=null;
                try {
                    jsonArray = new JSONArray(responseString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A body that is not a JSON array leaves the token as it was.
                if (jsonArray == null) {
                    return;
                }
                // The token is taken from the "link" of the first two entries
                for (int i=0; i<2; i++) {
                    JSONObject jsonObject=null;
                    try {
                        // With fewer than two entries, the missing index throws, and that pass is
                        // skipped by the continue below.
                        jsonObject = jsonArray.getJSONObject(i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (jsonObject == null) {
                        continue;
                    }
                    try {
                        // A later entry overwrites the token from an earlier one. For example,
                        // links "a?token=1" and then "b" leave "Notoken". An entry without a
                        // "link" key throws here and keeps the earlier value.
                        String link = jsonObject.getString("link");
                        if(link.contains("token=")){
                            // The token is the text after the first "token=" and before any later
                            // one. For example, "x?token=abc" gives "abc", and "x?token=" gives "".
                            // A link without "token=" stores "Notoken".
                            token=link.split("token=", -1)[1];
                        }else
                            token="Notoken";

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }

        });
    }

    private void loadPlaylists() {

        ParseQuery<AppParseObject> query = AppParseObject.getQuery();
        // Newest objects come first, so position 0 is the most recently created playlist.
        query.orderByDescending("createdAt");
        query.findInBackground(new FindCallback<AppParseObject>() {
            @Override
            public void done(List<AppParseObject> list, ParseException ex) {
                // Logs "null" when the query succeeded.
                Log.e("ssad", String.valueOf(ex));
                // The list and the adapter are replaced only on success. On error, the loading
                // dialog goes and the list stays as it was.
                if (ex == null) {
                    // The click handler reads this same field, so positions passed by the adapter
                    // index into the list it shows.
                    playlists = list;
                    showPlaylists();
                } else {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private void showPlaylists() {

        // This cast requires the RecyclerView's item animator to be a SimpleItemAnimator.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(true);
        // A new adapter is built for each successful load, replacing the previous one.
        adapter = new PlaylistAdapter(playlists);
        recyclerView.setAdapter(adapter);
        // The RecyclerView's own size does not depend on how many items it holds.
        recyclerView.setHasFixedSize(true);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
        // The fall-down animation plays on the next layout of the rows.
        recyclerView.setLayoutAnimation(controller);

        loadingDialog.dismiss();
        adapter.setOnPlaylistClickListener(new PlaylistAdapter.OnPlaylistClickListener() {
            @Override
            public void onPlaylistClick(int position) {
                Intent inte = null;
                // Values 0 and 1 both build the same PlayerActivity2 intent, carrying the
                // playlist's stream type under "typestre".
                if(StartActivity.isAllowed==0){

                    inte = new Intent(MainActivity.this,PlayerActivity2.class);
                    inte.putExtra("typestre",playlists.get(position).getStreamType());

                }else if (StartActivity.isAllowed==1) {

                    inte = new Intent(MainActivity.this,PlayerActivity2.class);
                    inte.putExtra("typestre",playlists.get(position).getStreamType());

                }

                startActivity(inte);

                ConfigManager.getInstance().setCurrentPlaylist(playlists.get(position));

            }

        });

    }



    @Override
    public void onBackPressed() {
        // Back closes the start-side drawer first, then the end-side one, and only then leaves the
        // screen.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress bar is read from StartActivity's static field, so StartActivity must have
        // set it before this activity starts.
        StartActivity.progressBar.setVisibility(View.GONE);
        setContentView(R.layout.activity_main);

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "appname::WakeLock");
        wakeLock.acquire();

        // Fills toolbar, main and recyclerView through MainActivity_ViewBinding, which only works
        // after setContentView.
        ButterKnife.bind(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A one-column grid lays the playlists out as a single vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // The dialog must exist before loadToken, which shows it first.
        loadingDialog = new WaitDialog(this);
        loadToken(key);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the lock acquired in onCreate.
        wakeLock.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
