/*
 * Pager adapter with two fixed pages. Position 0 is an ActiveGamesFragment titled with
 * jackpot_games, and every other position is a DeclaredResultsFragment titled with
 * jackpot_results.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.games.ActiveGamesFragment;
import app.games.DeclaredResultsFragment;
import com.jaltevo.sevenstargamesonline.R;

/**
 * Keeps the context for later use. fm goes straight to the superclass constructor.
 */
public class JackpotPagerAdapter extends FragmentPagerAdapter {
    public final Context context;

    public JackpotPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for a position, so
        // returning a new instance here is expected.
        return position == 0 ? new ActiveGamesFragment() : new DeclaredResultsFragment();
    }

    @Override
    public int getCount() {
        // This count must match getItem and getPageTitle, which map every position except 0 to the
        // second page.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.jackpot_games : R.string.jackpot_results);
    }
}
