package com.android.wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the wallpaper of the grid position given in the extra "ID". Position 0 is thumbnail01.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int position = getIntent().getIntExtra("ID", 0);
        ImageView wallpaper = new ImageView(this);
        wallpaper.setScaleType(ImageView.ScaleType.CENTER_CROP);
        wallpaper.setImageResource(getResources().getIdentifier(
                String.format("thumbnail%02d", position + 1), "drawable", getPackageName()));
        setContentView(wallpaper);
    }
}
