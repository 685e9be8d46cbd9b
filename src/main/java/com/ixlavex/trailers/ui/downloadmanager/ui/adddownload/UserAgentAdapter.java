package com.ixlavex.trailers.ui.downloadmanager.ui.adddownload;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.my.target.SharedItemClickListener;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.UserAgent;

/**
 * The add-download form's user agent spinner: the picked agent is sent with the download, and
 * each row of the open list has a button that removes its agent.
 */
public class UserAgentAdapter extends ArrayAdapter<UserAgent> {
    public final ClickListener listener;

    public UserAgentAdapter(Context context, ClickListener listener) {
        super(context, android.R.layout.simple_spinner_item);
        this.listener = listener;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView text = (TextView) LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_item, parent, false);
        text.setText(getItem(position).userAgent);
        return text;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        UserAgent userAgent = getItem(position);
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView text = (TextView) LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_dropdown_item, row, false);
        text.setText(userAgent.userAgent);
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageButton delete = new ImageButton(getContext());
        delete.setImageResource(android.R.drawable.ic_menu_delete);
        // Not focusable, so a tap beside the button still picks the row.
        delete.setFocusable(false);
        delete.setOnClickListener(new SharedItemClickListener(this, userAgent));
        row.addView(delete);
        return row;
    }

    /** Gets the rows the user changes. */
    public interface ClickListener {
    }
}
