package com.ixlavex.trailers.ui.streaming;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.genres.GenresByID;

/**
 * Spinner adapter of the live-TV categories: each row shows a genre's name, and the spinner's
 * items are the Genre objects themselves (GenreSpinnerListener reads them back).
 */
public class GenreAdapter extends ArrayAdapter<Genre> {

    public GenreAdapter(Context context, int resource, GenresByID genres) {
        super(context, resource, genres.getGenres());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
