package com.dravitro.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.dravitro.foot.app.loifs.R;
import com.parse.ConfigCallback;
import com.parse.ParseConfig;
import com.parse.ParseException;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: shows its progress bar, loads the app's settings from the Parse server's config,
 * then opens the catalogue, which hides the bar.
 */
public class StartActivity extends AppCompatActivity {

    /**
     * Static so the catalogue can hide this bar after the launcher has finished.
     */
    public static ProgressBar progressBar;
    // 0 plays streams in the app; 1 hands them to the separate player app.
    public static int isAllowed = 0;
    /**
     * Replaced whole by the server's list when the config loads, never merged.
     */
    public static List<String> streamUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        progressBar = findViewById(R.id.progressBar);
        ParseConfig.getInBackground(new ConfigCallback() {
            @Override
            public void done(ParseConfig config, ParseException e) {
                // When the config can't be had, both settings keep their values.
                if (e == null) {
                    // The current value is the default, so a key missing from the config changes
                    // nothing.
                    isAllowed = config.getInt("isAllowed", isAllowed);
                    streamUrls = config.getList("streamUrls", streamUrls);
                }
                // The catalogue opens whether or not the config loaded. finish() keeps Back from
                // returning to the launcher.
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
