/*
 * Shows a list of Plan objects as cards in a RecyclerView. updatePlans swaps in a new list and
 * settings object and redraws every row. Rows are inflated from item_plans through data binding,
 * and each bound row shows the plan's name, its price followed by its currency, and its
 * description, and gets a click listener built from the holder, context and plan.
 */
package com.ixlavex.trailers.ui.plans;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.plans.Plan;
import com.ixlavex.trailers.databinding.ItemCardInfoBinding;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import java.util.List;

public class PlansAdapter extends RecyclerView.Adapter {

    /**
     * Null until updatePlans is first called; getItemCount counts that as zero rows, so
     * onBindViewHolder never reads a null list.
     */
    public List<Plan> plans;
    public SettingsPreferences manager;

    @SuppressLint("NotifyDataSetChanged")
    public void updatePlans(List<Plan> plans, SettingsPreferences manager) {
        this.plans = plans;
        this.manager = manager;
        // The whole list is replaced, so every row is rebound rather than diffing item by item.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return plans != null ? plans.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates PlanViewHolder instances.
        PlanViewHolder viewHolder = (PlanViewHolder) holder;
        Plan selectedPlan = plans.get(position);
        Context context = viewHolder.binding.cardView.getContext();
        viewHolder.binding.subtitleText.setText(selectedPlan.getName());
        // Example: a price of 9.99 with currency USD shows as "9.99 USD".
        viewHolder.binding.ratingText.setText(selectedPlan.getPrice() + " " + selectedPlan.getCurrency());
        viewHolder.binding.titleText.setText(selectedPlan.getDescription());
        viewHolder.binding.cardView.setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(viewHolder, context, selectedPlan));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemCardInfoBinding binding = (ItemCardInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_plans, parent, false);
        return new PlanViewHolder(binding);
    }



    public class PlanViewHolder extends RecyclerView.ViewHolder {
        public final ItemCardInfoBinding binding;

        public PlanViewHolder(ItemCardInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
