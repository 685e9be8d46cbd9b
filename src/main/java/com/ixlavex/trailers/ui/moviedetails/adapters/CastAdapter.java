/*
 * RecyclerView adapter that lists cast members, each row showing a profile image and a name from
 * the data-bound list_item_cast layout. The list lives in the public casts field, which
 * getItemCount and onBindViewHolder read directly; while it is null the adapter reports zero rows.
 * The showNames flag, set at construction, decides how rows bind. With the flag on, the profile
 * path is loaded as given and the row gets a click listener. With it off, the path is prefixed
 * with the image base URL from settings and the row is not clickable.
 */
package com.ixlavex.trailers.ui.moviedetails.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.credits.Cast;
import com.ixlavex.trailers.databinding.ListItemCastBinding;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

public class CastAdapter extends RecyclerView.Adapter {

    public final SettingsPreferences manager;
    public final Context context;

    public final boolean showNames;
    /**
     * Set from outside the adapter; nothing in this class calls a notify method after the list
     * changes.
     */
    public List<Cast> casts;

    public CastAdapter(SettingsPreferences manager, Context context, boolean showNames) {
        this.manager = manager;
        this.context = context;
        this.showNames = showNames;
    }
    
    @Override
    public int getItemCount() {
        return casts != null ? casts.size() : 0;
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only CastViewHolder instances.
        CastViewHolder viewHolder = (CastViewHolder) holder;
        final Cast cast = casts.get(position);

        if (showNames) {
            // The path is used unchanged here, unlike the other branch, which prepends the image
            // base URL.
            UiUtils.loadImage(context,viewHolder.binding.castImage,cast.getProfilePath());
            viewHolder.binding.castName.setText(cast.getName());
            // The listener gets both the holder and this row's cast member, so a tap can act on
            // that member through the holder's adapter.
            viewHolder.binding.castLayout.setOnClickListener(new MultiActionClickListener(viewHolder,cast));
        } else {
            // Profile path is relative here, prefixed with the configured image base URL
            UiUtils.loadImage(context,viewHolder.binding.castImage,manager.getSettings().getImageBaseUrl()+cast.getProfilePath());
            viewHolder.binding.castName.setText(cast.getName());
        }
    }

    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // parent is passed only for layout params.
        ListItemCastBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_cast, parent, false, null);
        return new CastViewHolder(binding);
    }
    
    public class CastViewHolder extends RecyclerView.ViewHolder {
    
        public final ListItemCastBinding binding;

        /**
         * Lets code that holds only a holder reach the adapter's context, settings and showNames
         * flag.
         */
        public final CastAdapter adapter = CastAdapter.this;
    
        public static final int viewType = 0x00;
    
        public CastViewHolder(ListItemCastBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
