package com.ixlavex.trailers.util;

import android.animation.AnimatorListenerAdapter;

/** An animator listener that reacts to no event, for animations that only run. */
public class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
