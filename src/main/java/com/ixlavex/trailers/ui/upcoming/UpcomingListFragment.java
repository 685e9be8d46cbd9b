/*
 * Shows the upcoming titles as a vertical RecyclerView with a page indicator and a loading view.
 * onCreateView inflates the layout and sets up the toolbar and app bar. onViewCreated builds the
 * adapter, gets UpcomingViewModel from this fragment's own ViewModelStore and asks it to load. It
 * then hands later values of mediaLiveData to a CallbackObserver together with the adapter. The
 * binding field is valid only between onCreateView and onDestroyView, which sets it to null.
 */
package com.ixlavex.trailers.ui.upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.my.target.SharedHostClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.databinding.FragmentUpcomingBinding;
import com.ixlavex.trailers.di.Injectable;
import com.ixlavex.trailers.ui.animes.CallbackObserver;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.viewmodels.UpcomingViewModel;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

import javax.inject.Inject;

public class UpcomingListFragment extends Fragment implements Injectable<RecyclerView.ViewHolder> {
   public static final int ZERO = 0;
   public FragmentUpcomingBinding binding;
   public boolean initialized;
   @Inject
   public ViewModelProvider.Factory viewModelFactory;
   @Inject
   public SettingsPreferences preferenceManager;
   public UpcomingViewModel viewModel;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
      this.binding = (FragmentUpcomingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, container, false);
      UiUtils.setupToolbar((AppCompatActivity) this.requireActivity(), this.binding.toolbar, null);
      UiUtils.setupAppBar(this.getActivity(), this.binding.appBar);
      // Needed so onPrepareOptionsMenu runs, and that method empties the menu, so no option items
      // show while this fragment is up.
      this.setHasOptionsMenu(true);
      // The loading view starts visible; 0 is View.VISIBLE.
      this.binding.loadingView.setVisibility(0);
      return this.binding.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Detaching the adapter lets the RecyclerView recycle its holders before the binding is
      // dropped. Glide's memory cache is then cleared and the ad views are removed so they do not
      // outlive this view.
      this.binding.recyclerView.setAdapter(null);
      com.bumptech.glide.Glide.get(this.requireActivity()).clearMemory();
      this.binding.adContainer.removeAllViews();
      this.binding = null;
   }

   @Override
   public void onPrepareOptionsMenu(Menu menu) {
      menu.clear();
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      ViewModelProvider.Factory factory = this.viewModelFactory;
      ViewModelStore viewModelStore = this.getViewModelStore();
      // Scoped to this fragment's store, so the view model survives configuration changes but is
      // not shared with the activity or with other fragments.
      this.viewModel = new ViewModelProvider(viewModelStore, factory).get(UpcomingViewModel.class);
      this.binding.loadingView.setVisibility(0);
      UpcomingAdapter adapter = new UpcomingAdapter();
      this.binding.recyclerView.setAdapter(adapter);
      this.binding.recyclerView.setHasFixedSize(true);
      this.binding.recyclerView.setNestedScrollingEnabled(false);
      // Orientation 1 is vertical, not reversed; the decoration below adds 0 dp of spacing
      // converted to pixels.
      this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity(), 1, false));
      this.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(this.requireActivity(), 0), true));
      // Keeps up to 20 off-screen rows bound, so scrolling back to them does not rebind them.
      this.binding.recyclerView.setItemViewCacheSize(20);
      PagerSnapHelper snapHelper = new PagerSnapHelper();
      this.binding.actionButton.setOnClickListener(new SharedHostClickListener(this));
      this.binding.indicator.attachToRecyclerView(this.binding.recyclerView, snapHelper);
      // The adapter has no items yet, so the indicator starts with a count of 0. The data observer
      // registered next lets the indicator follow later adapter changes.
      this.binding.indicator.createIndicators(adapter.getItemCount(), 0);
      adapter.registerAdapterDataObserver(this.binding.indicator.getAdapterDataObserver());
      ViewCompat.setNestedScrollingEnabled(this.binding.recyclerView, false);
      // Loading starts before observing. LiveData delivers its latest value once the observer
      // becomes active, so a result that arrives first is not lost.
      this.viewModel.loadUpcoming();
      this.viewModel.mediaLiveData.observe(this.getViewLifecycleOwner(), new CallbackObserver(this, adapter));
   }
}
