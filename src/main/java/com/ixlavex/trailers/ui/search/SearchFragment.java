/*
 * Runs the search screen: it inflates the layout, obtains a SearchViewModel, feeds typed text
 * through an RxJava pipeline and shows results through a SuggestionAdapter. Keystrokes go from
 * SearchTextWatcher into a PublishSubject and are debounced. Empty and repeated queries are
 * dropped, each query is mapped by SearchQueryHandler mode 0, and the output is delivered on the
 * main thread to handler modes 1 (next) and 2 (error). Results also arrive through the view
 * model's searchResults LiveData, which setupRecyclerView observes to fill secondRecyclerView and
 * toggle container visibility. The binding and the subscription live only between onCreateView and
 * onDestroyView.
 */
package com.ixlavex.trailers.ui.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.databinding.SearchToolbarBinding;
import com.ixlavex.trailers.di.Injectable;
import com.ixlavex.trailers.ui.viewmodels.SearchViewModel;
import com.ixlavex.trailers.ui.downloadmanager.core.utils.Utils;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class SearchFragment extends Fragment implements Injectable<RecyclerView.ViewHolder>
{
    public static final int NO_SELECTION = 0;
    /**
     * Must be non-null by onCreateView, because the ViewModelProvider uses it to create the view
     * model.
     */
    public androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
    /**
     * This and the next four references are passed unchanged to adapter.setData on every result
     * update; the fragment uses them nowhere else.
     */
    public com.ixlavex.trailers.data.repository.MediaDataRepository settingsRepository;
    public com.ixlavex.trailers.ui.manager.SettingsPreferences playerManager;
    public com.ixlavex.trailers.ui.manager.TokenPreferences itemActionHandler;
    public com.ixlavex.trailers.ui.manager.UserPreferences downloadManager;
    public com.ixlavex.trailers.data.repository.MediaRepository accountRepository;
    public SuggestionAdapter adapter;
    public SearchViewModel viewModel;
    public SearchToolbarBinding binding;
    public List<Media> mediaList;
    /**
     * Holds the search subscription. onDestroyView calls clear rather than dispose, so the
     * container stays usable for the next onCreateView.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Activity activity = requireActivity();
        requireActivity();
        Pattern pattern = Utils.PATTERN;
        activity.setTheme(R.style.AppTheme_Translucent_Dark);
        // get layout binding
        binding = (SearchToolbarBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);

        // configure view model: reuse the stored instance or create and store a new one
        ViewModelProvider.Factory factory = this.viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = SearchViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Uses the same key format that ViewModelProvider.get(Class) builds, so this lookup finds
        // a model stored by either form of get.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // get returns the model already stored under the key, or creates one with the factory and
        // stores it. On recreation the same SearchViewModel instance comes back.
        ViewModel storedViewModel = new ViewModelProvider(viewModelStore, factory).get(key, SearchViewModel.class);
        if (SearchViewModel.class.isInstance(storedViewModel)) {
            // Only factories that implement OnRequeryFactory get the onRequery hook for a reused
            // model.
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(storedViewModel);
            }
        } else {
            storedViewModel = factory instanceof ViewModelProvider.NewInstanceFactory ? factory.create(SearchViewModel.class) : factory.create(SearchViewModel.class);
            ViewModel previousViewModel = null; // ViewModelProvider.get above stores the new model itself
            if (previousViewModel != null) {
                // the provider clears a model it displaces itself
            }
        }
        viewModel = (SearchViewModel) storedViewModel;
        // Runs on every view creation, including when a stored model is reused.
        viewModel.loadSearch();


        // set adapter
        adapter = new SuggestionAdapter();

        // configure action bar
        UiUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);
        UiUtils.configureActivity(getActivity());
        // configure recycler view
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        int spacingInPixels = UiUtils.dpToPx(requireActivity(), 0);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, spacingInPixels, true));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemViewCacheSize(8);

        binding.backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Pops the back stack instead of finishing the activity, so the screen below
                // search is shown again.
                getActivity().getSupportFragmentManager().popBackStack();

            }
        });

        // Must run after viewModel and adapter are assigned, because it binds the same adapter to
        // the second list and observes the model.
        setupRecyclerView();

        binding.leftContainer.setVisibility(View.GONE);
        // typed text goes through the subject; a search starts 700 ms after typing stops
        io.reactivex.rxjava3.subjects.PublishSubject<String> querySubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        // The watcher pushes text into querySubject. A PublishSubject drops items sent before
        // subscription, so the pipeline below is subscribed here, before the view is returned.
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this, querySubject));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The timer runs on the computation scheduler, so queries leave the main thread here until
        // observeOn brings results back.
        io.reactivex.rxjava3.core.Observable<String> debounced = querySubject.debounce(700L, unit, scheduler);
        // An emptied input is handled by the text watcher itself, so only text starts a search.
        io.reactivex.rxjava3.core.Observable<String> filtered = debounced.filter(query -> !query.isEmpty());
        // Suppresses a query equal to the one just before it. For example, typing 'cat', pausing,
        // then adding and deleting an 's' within the window emits 'cat' only once.
        io.reactivex.rxjava3.core.Observable<String> distinct = filtered.distinctUntilChanged();
        SearchQueryHandler searchMapper = new SearchQueryHandler(this, 0);
        // switchMap disposes the inner search for the previous query when a new query arrives. A
        // slow response for an old query therefore cannot replace newer results.
        io.reactivex.rxjava3.core.Observable switched = distinct.switchMap(searchMapper);
        // Handler modes 1 and 2 work on views, so their events are moved to the main thread.
        io.reactivex.rxjava3.core.Observable observed = switched.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that order;
        // completion and subscription do nothing here.
        io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(
                new SearchQueryHandler(this, 1), new SearchQueryHandler(this, 2),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        observed.subscribe(observer);
        // Adding the observer to disposables ties the subscription to the view, because
        // onDestroyView clears it.
        disposables.add(observer);

        setHasOptionsMenu(true);

        // Initial state: everything except the input is hidden until results arrive.
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.leftContainer.setVisibility(View.GONE);
        binding.clearButton.setVisibility(View.GONE);

        binding.clearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Builds a new SearchFragmentClickListener in mode 0 on each tap and delegates to
                // it.
                new SearchFragmentClickListener(SearchFragment.this, 0).onClick(v);
            }
        });

        // Returns false so the scroll view still receives the touch. Any touch, including a
        // scroll, hides the keyboard.
        binding.scrollView.setOnTouchListener((v, event) -> { hideKeyboard(); return false; });

        return binding.getRoot();
    }

    /**
     * When the fragment's view is destroyed, set the container's
     * adapter to null and clear references.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Detaching both lists from the shared adapter drops its links to views that are being
        // destroyed.
        binding.recyclerView.setAdapter(null);
        binding.secondRecyclerView.setAdapter(null);
        binding.searchContainer.removeAllViews();
        binding.scrollView.removeAllViews();
        // Stops the search subscription so its handlers cannot reach the binding after it is
        // nulled below.
        disposables.clear();

        
        // binding stays null until the next onCreateView, so code that runs later must not touch
        // it.
        binding = null;
    }
    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        // Removes every item the activity added, so the search toolbar has no options menu. This
        // callback runs only because setHasOptionsMenu(true) was called.
        menu.clear();
    }

    /**
     * Works only when some view has focus, because the window token comes from that view. With
     * nothing focused the call does nothing.
     */
    public final void hideKeyboard()
    {
        // hide virtual keyboard
        View currentFocus = requireActivity().getCurrentFocus();
        if (currentFocus != null)
        {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Called from onCreateView and again from onResume whenever UiUtils.shouldRefresh returns
     * true.
     */
    public final void setupRecyclerView(){
        binding.secondRecyclerView.setAdapter(adapter);
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        int spacingInPixels = UiUtils.dpToPx(requireActivity(), 0);
        binding.secondRecyclerView.addItemDecoration(new SpacingItemDecoration(1, spacingInPixels, true));
        binding.secondRecyclerView.setHasFixedSize(true);
        binding.secondRecyclerView.setItemViewCacheSize(8);

        // Observes with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and the lambda never runs against a null binding.
        viewModel.searchResults.observe(getViewLifecycleOwner(), s -> {
            binding.leftContainer.setVisibility(View.VISIBLE);
            // setData runs before the empty check, so a null or empty result list is still passed
            // to the adapter.
            adapter.setData(s.getResults(), requireActivity(), playerManager, settingsRepository, downloadManager,
                    itemActionHandler, accountRepository);

            // With no results, the container, clear button, progress bar and second list are all
            // hidden, undoing the VISIBLE set just above.
            if(s.getResults() == null || s.getResults().isEmpty()){
                binding.leftContainer.setVisibility(View.GONE);
                binding.clearButton.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                binding.secondRecyclerView.setVisibility(View.GONE);

            }
        });

    }

    @Override
    public void onResume()
    {
        super.onResume();
        if(UiUtils.shouldRefresh(requireActivity())) {
            setupRecyclerView();
        }
    }
}
