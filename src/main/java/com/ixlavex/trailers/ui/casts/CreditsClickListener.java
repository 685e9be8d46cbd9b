package com.ixlavex.trailers.ui.casts;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.model.credits.Cast;
import com.ixlavex.trailers.data.model.credits.Credits;

import java.util.List;

/**
 * Click on one of the three credit views of the cast screen: opens the cast screen of the credit
 * at that position; a position the credits do not hold does nothing.
 */
public final class CreditsClickListener implements View.OnClickListener {

    public final CastDetailsActivity activity;
    public final Credits credits;
    public final int position;

    public CreditsClickListener(CastDetailsActivity activity, Credits credits, int position) {
        this.activity = activity;
        this.credits = credits;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        List<Cast> cast = credits.getCast();
        if (cast == null || position >= cast.size()) {
            return;
        }
        Intent intent = new Intent(activity, CastDetailsActivity.class);
        intent.putExtra("cast", cast.get(position));
        activity.startActivity(intent);
    }
}
