/*
 * Lays out six items in a 300 by 600 grid of three columns so that getItemOffsets has laid-out
 * children to work on. It then compares the offsets SpacingItemDecoration gives the first item and
 * the middle item of the second row, with and without outer edges.
 */
package com.ixlavex.trailers.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The even gaps of the three-column grids, with and without outer edges. */
@RunWith(RobolectricTestRunner.class)
public class SpacingItemDecorationTest {

    @Test
    public void spacesColumnsEvenlyWithAndWithoutEdges() {
        // A RecyclerView only creates child views once it is attached, measured and laid out;
        // before that, getChildAt returns null.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Six items fill two rows of three, so child 0 is in row one, column one and child
                // 4 is in row two, column two.
                return 6;
            }
        });
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);

        Rect first = new Rect();
        Rect middleOfSecondRow = new Rect();
        new SpacingItemDecoration(3, 30, true).getItemOffsets(first, list.getChildAt(0), list, new RecyclerView.State());
        new SpacingItemDecoration(3, 30, true).getItemOffsets(middleOfSecondRow, list.getChildAt(4), list, new RecyclerView.State());
        // With edges, the 30-pixel spacing is split across the three columns. Column 0 takes 30 on
        // the left and 10 on the right, and column 1 takes 20 on each side, so every column has 40
        // and neighbours meet at 10 + 20 = 30. Only the first row gets a top offset, and every
        // item keeps 30 below.
        assertEquals(new Rect(30, 30, 10, 30), first);
        assertEquals(new Rect(20, 0, 20, 30), middleOfSecondRow);

        Rect inner = new Rect();
        new SpacingItemDecoration(3, 30, false).getItemOffsets(inner, list.getChildAt(4), list, new RecyclerView.State());
        // Without edges the outer sides get nothing: column 1 takes 10 on each side, rows after
        // the first take 30 on top, and no item takes any space at the bottom.
        assertEquals(new Rect(10, 30, 10, 0), inner);
    }
}
