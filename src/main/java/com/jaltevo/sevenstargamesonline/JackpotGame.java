/*
 * Hosts the jackpot lobby in a ViewPager whose pages JackpotPagerAdapter supplies, with the
 * TabLayout bound to the pager so the tabs follow the pages.
 */
package com.jaltevo.sevenstargamesonline;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.adapter.JackpotPagerAdapter;

/**
 * The jackpot lobby: one page of the games running now (a tap opens a game's board) and one of the
 * games whose results are declared.
 */
public class JackpotGame extends AppCompatActivity {
    public ImageView imgBack;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jackpot_game);
        imgBack = findViewById(R.id.imgback);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tablayout);
        viewPager.setAdapter(new JackpotPagerAdapter(this, getSupportFragmentManager()));
        // setupWithViewPager takes the tab titles from the adapter and keeps tab and page
        // selection in step.
        tabLayout.setupWithViewPager(viewPager);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon acts the same as the system back.
                onBackPressed();
            }
        });
    }
}
