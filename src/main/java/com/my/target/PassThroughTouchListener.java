package com.my.target;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.ixlavex.trailers.ui.player.views.UIControllerView;
import com.ixlavex.trailers.ui.search.SearchFragment;

/**
 * App helper: a touch on the search results hides the keyboard; a touch on the player's cast
 * button keeps the controls from hiding. The touch is never consumed.
 */
public final class PassThroughTouchListener implements View.OnTouchListener {
    public final Object owner;

    public PassThroughTouchListener(SearchFragment fragment) {
        this.owner = fragment;
    }

    public PassThroughTouchListener(UIControllerView controller) {
        this.owner = controller;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (owner instanceof SearchFragment) {
            ((SearchFragment) owner).hideKeyboard();
        } else {
            UIControllerView controller = (UIControllerView) owner;
            controller.handler.removeCallbacks(controller.hideControlsTask);
        }
        return false;
    }
}
