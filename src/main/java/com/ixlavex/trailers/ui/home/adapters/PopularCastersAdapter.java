/*
 * Binds a list of cast members into a RecyclerView, one inflated ItemPopularCastersBinding row
 * each, showing a name, a role label chosen from gender, and a profile image. The casts and
 * context fields are public and are filled in from outside. Until casts is assigned, the adapter
 * reports zero rows. Context must be set before the first bind, because image loading uses it.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.my.target.SharedItemClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.credits.Cast;
import com.ixlavex.trailers.databinding.ItemPopularCastersBinding;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;
import java.util.Locale;

public class PopularCastersAdapter extends RecyclerView.Adapter {


    public List<Cast> casts;
    public Context context;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPopularCastersBinding binding = ItemPopularCastersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CastViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CastViewHolder holders = (CastViewHolder) holder;
        final Cast casts = this.casts.get(position);
        // In right-to-left locales the role label gets a mirrored background; in other locales it
        // keeps the layout's own.
        if (UiUtils.isRtl(Locale.getDefault())) {
            holders.binding.roleLabel.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        holders.binding.nameText.setText(casts.getName());
        // Only gender 1 reads as actress; 0, 2 or any other value falls to actor.
        if (casts.getGender() == 1) {
            holders.binding.roleLabel.setText(R.string.actress);
        } else {
            holders.binding.roleLabel.setText(R.string.actor);
        }

       UiUtils.loadProfileImage(context, holders.binding.profileImage,  casts.getProfilePath());
        // Each bind installs a fresh click listener holding this holder and the cast at this
        // position.
        holders.binding.container.setOnClickListener(new SharedItemClickListener(holders, casts));
    }

    @Override
    public int getItemCount() {
        if (casts != null) {
            return casts.size();
        }
        return 0;
    }



    public class CastViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemPopularCastersBinding binding;

        public CastViewHolder(ItemPopularCastersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
