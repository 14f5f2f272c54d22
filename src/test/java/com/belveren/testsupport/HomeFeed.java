/*
 * Opens Home's feed and taps its blocks by their data rather than by screen position. open starts
 * the app, finds IndexFragment by its class-name tag and waits until a child
 * IndexFragmentContainer has a view and IndexAdapter.mIndexV2Bean is filled. icon and picture read
 * that static bean to work out which feed row holds the wanted block. They then scroll that row to
 * the top with row, tap it and follow the app to the screen it opened.
 */
package com.belveren.testsupport;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belveren.component.R;
import com.belveren.component.biz.home.IndexFragmentContainer;
import com.belveren.component.biz.home.adapter.IndexAdapter;
import com.belveren.component.fragment.IndexFragment;
import com.belveren.module_base.bean.index.IndexV2Bean;

/**
 * The Home tab's feed after the program's start, and its items tapped as the user taps them: an icon
 * of the icon strip, a picture of a picture block. Each tap returns the screen the item opened.
 */
public final class HomeFeed {

    /**
     * The four picture views of a picture block, indexed by place 0 to 3; any other place throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] PICTURES = {R.id.iv_group_buy_sub_type_1, R.id.iv_group_buy_sub_type_2,
            R.id.iv_group_buy_sub_type_3, R.id.iv_group_buy_sub_type_4};

    private HomeFeed() {
    }

    /** Starts the program (a returning user) and waits for Home's feed: its list of blocks. */
    public static RecyclerView open() {
        Activity main = AppRule.startApp();
        IndexFragment home = (IndexFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(IndexFragment.class.getName());
        View[] page = new View[1];
        AppRule.waitFor("Home's feed", () -> {
            // The fragments are scanned again on every poll, and the last matching child that has
            // a view wins.
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof IndexFragmentContainer && f.getView() != null) page[0] = f.getView();
            }
            return page[0] != null && IndexAdapter.mIndexV2Bean != null;
        });
        return page[0].findViewById(R.id.recyclerView);
    }

    /** Taps the icon with this title in the icon strip, swiped along to it. */
    public static Activity icon(RecyclerView feed, String title) {
        IndexV2Bean home = IndexAdapter.mIndexV2Bean;
        // The rows are the banner if there is one, then one row per topic1 block, then the strip:
        // with a banner and 3 blocks, the strip is row 4.
        RecyclerView strip = row(feed, (home.banner.isEmpty() ? 0 : 1) + home.topic1.size()).findViewById(R.id.rv_index);
        // Scrolls one column at a time until the title is shown; reaching the item count without
        // finding it fails the test.
        for (int column = 0; AppRule.find(strip, title) == null; column++) {
            if (column == strip.getAdapter().getItemCount()) throw new AssertionError("no icon " + title);
            strip.scrollToPosition(column);
            AppRule.idle();
        }
        // The 500 ms pass keeps the tap from being dropped as too soon after an earlier one.
        AppRule.idleFor(500);
        AppRule.tapRow(strip, title);
        return AppRule.next();
    }

    /** Taps the picture at this place (0 to 3) of the picture block with this title. */
    public static Activity picture(RecyclerView feed, String block, int place) {
        IndexV2Bean home = IndexAdapter.mIndexV2Bean;
        for (int i = 0; i < home.topic1.size(); i++) {
            if (block.equals(home.topic1.get(i).title)) {
                // Block i sits at row i after the optional banner, so block 0 is row 1 when there
                // is a banner.
                View picture = row(feed, (home.banner.isEmpty() ? 0 : 1) + i).findViewById(PICTURES[place]);
                AppRule.idleFor(500);
                picture.performClick();
                AppRule.idle();
                return AppRule.next();
            }
        }
        throw new AssertionError("no picture block " + block);
    }

    /** The feed's row at this place, scrolled to the top. */
    private static View row(RecyclerView feed, int position) {
        ((StaggeredGridLayoutManager) feed.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        AppRule.idle();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // makes itemView throw NullPointerException here.
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }
}
