/*
 * Shows a tabbed dialog for choosing video, audio and text tracks. Before it is shown, tabs needs
 * one TrackSelectionFragment per tab, with tabTypes holding each tab's track type in the same
 * order, and titleResId, positiveListener and dismissListener must be set. Each fragment feeds its
 * renderer's groups to an ExoPlayer TrackSelectionView and keeps the user's choice as isDisabled
 * plus group-index overrides. The OK button calls positiveListener, so the caller can read those
 * fields before the dialog closes.
 */
package com.ixlavex.trailers.ui.player.utilities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.tabs.TabLayout;
import com.ixlavex.trailers.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TrackSelectionDialog extends DialogFragment {

    public static final int INITIAL_TAB = 0;

    /**
     * SparseArray keeps its keys sorted, and pager position p shows valueAt(p), so tabs appear in
     * ascending key order; tabTypes.get(p) must describe that same tab.
     */
    public final SparseArray<TrackSelectionFragment> tabs = new SparseArray<>();
    public final ArrayList<Integer> tabTypes = new ArrayList<>();
    public int titleResId;
    public DialogInterface.OnClickListener positiveListener;
    /**
     * Called from onDismiss without a null check, so it must be set before the dialog is
     * dismissed.
     */
    public DialogInterface.OnDismissListener dismissListener;

    public TrackSelectionDialog() {
        // Retaining the instance keeps the public fields across configuration changes, since none
        // of them are saved to a Bundle.
        setRetainInstance(true);
    }

    /**
     * Only renderers that have at least one track group and are video, audio or text qualify. For
     * example, a renderer with no groups returns false before its type is even read.
     */
    public static boolean isSupportedRenderer(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        if (mappedTrackInfo.getTrackGroups(rendererIndex).length == 0) {
            return false;
        }
        int trackType = mappedTrackInfo.getRendererType(rendererIndex);
        boolean isSupported = trackType == C.TRACK_TYPE_VIDEO || trackType == C.TRACK_TYPE_AUDIO
                || trackType == C.TRACK_TYPE_TEXT;
        return isSupported;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(getActivity(), R.style.TrackSelectionDialogThemeOverlay);
        dialog.setTitle(titleResId);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(R.layout.track_selection_dialog, container, false);
        TabLayout tabLayout = rootView.findViewById(R.id.track_selection_dialog_tab_layout);
        ViewPager viewPager = rootView.findViewById(R.id.track_selection_dialog_view_pager);
        Button cancelButton = rootView.findViewById(R.id.track_selection_dialog_cancel_button);
        Button okButton = rootView.findViewById(R.id.track_selection_dialog_ok_button);

        // The child fragment manager makes the tab fragments belong to this dialog rather than to
        // the activity.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // The tab strip is hidden when there is a single tab or none.
        tabLayout.setVisibility(tabs.size() > 1 ? View.VISIBLE : View.GONE);
        // Action 0 only dismisses; action 1 notifies positiveListener first and then dismisses.
        cancelButton.setOnClickListener(new DialogButtonClickListener(this, 0));
        okButton.setOnClickListener(new DialogButtonClickListener(this, 1));

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        dismissListener.onDismiss(dialogInterface);
    }


    /**
     * One tab, holding a renderer's mapped track info and the user's current choice for it.
     * trackInfo, rendererIndex and overrides must be set before the view is created, since
     * onCreateView reads all three.
     */
    public static final class TrackSelectionFragment extends Fragment implements TrackSelectionView.TrackSelectionListener {

        public int rendererIndex;
        public boolean allowMultipleOverrides, allowAdaptiveSelections;
        public MappingTrackSelector.MappedTrackInfo trackInfo;
        public boolean isDisabled;
        public List<DefaultTrackSelector.SelectionOverride> overrides;

        public TrackSelectionFragment() {
            // Retained so the selection fields survive recreation, when the dialog rebuilds its
            // views.
            setRetainInstance(true);
        }

        @Override
        public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = layoutInflater.inflate(R.layout.exo_track_selection_dialog, container, false);
            TrackSelectionView trackSelectionView = rootView.findViewById(R.id.exo_track_selection_view);
            // Adds a "None" option to the list; picking it arrives here as isDisabled through
            // onTrackSelectionChanged.
            trackSelectionView.setShowDisableOption(true);
            trackSelectionView.setAllowMultipleOverrides(allowMultipleOverrides);
            trackSelectionView.setAllowAdaptiveSelections(allowAdaptiveSelections);
            // A null comparator keeps tracks in the order given, and this fragment receives every
            // change.
            trackSelectionView.init(trackGroups(), isDisabled, overrideMap(), null,
                    this);
            return rootView;
        }

        @Override
        public void onTrackSelectionChanged(boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides) {
            this.isDisabled = isDisabled;
            // Kept as the renderer's group-index overrides that the caller applies to the selector.
            TrackGroupArray groups = trackInfo.getTrackGroups(rendererIndex);
            List<DefaultTrackSelector.SelectionOverride> selection = new ArrayList<>();
            for (TrackSelectionOverride override : overrides.values()) {
                int[] tracks = new int[override.trackIndices.size()];
                for (int i = 0; i < tracks.length; i++) {
                    tracks[i] = override.trackIndices.get(i);
                }
                // indexOf maps the override's group back to its position in this renderer. For
                // example, the second group with tracks 0 and 2 becomes SelectionOverride(1, 0,
                // 2).
                selection.add(new DefaultTrackSelector.SelectionOverride(groups.indexOf(override.mediaTrackGroup), tracks));
            }
            // The list is replaced whole, so an empty map leaves an empty list, meaning no
            // overrides.
            this.overrides = selection;
        }

        /** The renderer's track groups as the served TrackSelectionView (2.19) takes them. */
        private List<Tracks.Group> trackGroups() {
            TrackGroupArray groups = trackInfo.getTrackGroups(rendererIndex);
            List<Tracks.Group> list = new ArrayList<>();
            for (int g = 0; g < groups.length; g++) {
                TrackGroup group = groups.get(g);
                int[] support = new int[group.length];
                for (int t = 0; t < group.length; t++) {
                    support[t] = trackInfo.getTrackSupport(rendererIndex, g, t);
                }
                // A group counts as adaptive unless the renderer reports no adaptive support,
                // checked without allowing mixed MIME types.
                boolean adaptive = trackInfo.getAdaptiveSupport(rendererIndex, g, false) != RendererCapabilities.ADAPTIVE_NOT_SUPPORTED;
                // The last array marks every track as unselected.
                list.add(new Tracks.Group(group, adaptive, support, new boolean[group.length]));
            }
            return list;
        }

        /** The current overrides keyed by track group, as the served TrackSelectionView takes them. */
        private Map<TrackGroup, TrackSelectionOverride> overrideMap() {
            TrackGroupArray groups = trackInfo.getTrackGroups(rendererIndex);
            Map<TrackGroup, TrackSelectionOverride> map = new HashMap<>();
            // Each groupIndex must be valid for this renderer; a later override for the same group
            // replaces an earlier one in the map.
            for (DefaultTrackSelector.SelectionOverride override : overrides) {
                List<Integer> tracks = new ArrayList<>();
                for (int track : override.tracks) {
                    tracks.add(track);
                }
                TrackGroup group = groups.get(override.groupIndex);
                map.put(group, new TrackSelectionOverride(group, tracks));
            }
            return map;
        }

    }

    /**
     * An inner class, so it reads this dialog's tabs and tabTypes directly.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            // 1: only the current page's fragment is resumed
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            // Tabs are served by position in key order, not by key.
            return tabs.valueAt(position);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Resources resources = getResources();
            // Titles follow tabTypes by position; any type other than the three that
            // isSupportedRenderer accepts throws here.
            switch (tabTypes.get(position)) {
                case C.TRACK_TYPE_VIDEO:
                    return resources.getString(R.string.video_qualities);
                case C.TRACK_TYPE_AUDIO:
                    return resources.getString(R.string.audio);
                case C.TRACK_TYPE_TEXT:
                    return resources.getString(R.string.substitles);
                default:
                    throw new IllegalArgumentException();
            }
        }

    }


}
