/*
 * Binds a media player's controller layout to a PlayerBindings model. It reads the model's
 * observable fields, turns them into texts, images, progress values and visibilities, and sends
 * each click back to the model or to its hosting activity. The constructor takes the views that
 * mapBindings collected, creates one numbered callback per control and calls invalidateAll.
 * onFieldChange records each observed change as one bit in mDirtyFlags, while setPlayerBinding and
 * invalidateAll set two wider bits; executeBindings later snapshots and clears those bits,
 * recomputes only what they cover and writes the matching views. onItemClick switches on the
 * callback id and acts on the current playerBinding, doing nothing while it is null.
 */
package com.ixlavex.trailers.databinding;

import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.generated.callback.AutoplayCheckListener;
import com.ixlavex.trailers.generated.callback.ItemClickListener;
import com.ixlavex.trailers.generated.callback.TouchCallback;
import com.ixlavex.trailers.ui.player.activities.DismissListener;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaPlayerActivity;
import com.ixlavex.trailers.ui.player.activities.PlayerClickListener;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.ui.player.enums.PlayerMode;
import com.ixlavex.trailers.ui.player.presenters.AspectRatioPresenter;
import com.ixlavex.trailers.ui.player.views.AutoPlaymageButton;
import com.ixlavex.trailers.ui.player.views.PlayStateImageButton;
import com.ixlavex.trailers.ui.player.views.SubstitleImageButton;
import com.tubitv.ui.TubiLoadingView;

import java.time.Duration;
import java.util.Objects;

/**
 * Implements ItemClickAction so that every ItemClickListener created in the constructor calls back
 * into onItemClick with its own id. The class is also the TouchHost for the single TouchCallback
 * (id 54) and the BindingHost for the single AutoplayCheckListener (id 2).
 */
public class PlayerControllerBinding extends UiControllerViewBinding implements ItemClickListener.ItemClickAction,
        TouchCallback.TouchHost,
        AutoplayCheckListener.BindingHost {

    /**
     * Places the nine listed views by id in slots 71–79 of the 80-slot array that mapBindings
     * fills. The private constructor then reads slot 71 as the ConstraintLayout, slot 72 as the
     * MediaRouteButton, slot 73 as a TextView and slots 74–79 as the six guidelines.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.controller_panel, 71);
        sViewsWithIds.put(R.id.view_controller_chromecast_ib, 72);
        sViewsWithIds.put(R.id.view_movie_views, 73);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 74);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 75);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 76);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 77);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 78);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 79);
    }

    /**
     * These three seek bar listener adapters are created lazily the first time executeBindings
     * runs with a non-null model. After that they are reused, and each later pass only retargets
     * them to the current model with setValue.
     */
    public OnProgressChangedImpl progressChangedImpl;
    public OnStartTrackingTouchImpl startTrackingTouchImpl;
    public OnStopTrackingTouchImpl stopTrackingTouchImpl;
    /** The player controller whose values the controls show (see setPlayerBinding). */
    public PlayerBindings playerBinding;
    /**
     * mDirtyFlags holds bit n for each changed observable field with local id n (0–23), bit 24
     * (0x1000000) for a new model and bit 25 (0x2000000) for a full invalidation. executeBindings
     * also ORs branch bits into its local copies. The all-ones start value is never used by a
     * pass, because invalidateAll in the constructor overwrites both masks.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds only branch bits that a pass sets in its local copy. onFieldChange and
     * setPlayerBinding never touch this mask, and invalidateAll resets it to 0.
     */
    public long mDirtyFlags_1 = 0xffffffffffffffffL;
    /**
     * This class reads these views from the views array itself, each from a fixed slot:
     * controllerRoot from slot 0, controllerNextIb from slot 7, previousButton from slot 17. Each
     * cast is unchecked, so a layout holding another view type in one of these slots throws
     * ClassCastException in the constructor.
     */
    public final FrameLayout controllerRoot;
    public final ImageButton previousButton;
    public final TextView controllerBackwardText;
    public final ImageButton nextButton;
    public final TextView controllerForwardText;
    public final ImageButton rewindButton;
    public final TextView rewindText;
    public final ImageButton fastForwardButton;
    public final TextView fastForwardText;
    public final ImageButton settingsButton;
    public final TextView settingsText;
    public final TextView audioLabel;
    public final LinearLayout controllerBottom;
    public final ImageButton qualityButton;
    public final TextView qualityLabel;
    public final ImageButton FastSpeedButton;
    public final TextView FastSpeedText;
    public final ImageButton MiniPlayButton;
    public final TextView MiniPlayText;
    public final ImageButton autoPlayButton;
    public final TextView autoPlayText;
    public final TextView nextPlayButton;
    public final TextView nextPlayText;
    public final TextView titleLabel;
    public final AutoPlaymageButton controllerNextIb;

    /**
     * The views of the layout under the names the bindings below use; each is one of the views
     * the base binding holds (the view of the same type in the layout's order).
     */
    public final SwitchCompat autoPlaySwitch;
    public final ImageView thumbnailImage;
    public final ImageView posterImage;
    /**
     * Despite its name this is a ProgressBar. Its max and progress are set to the same duration
     * and position as the seek bar, and it is VISIBLE only while an ad is active.
     */
    public final ProgressBar speedLayout;
    public final TextView castLayout;
    /**
     * A TextView that shows the current time text, or the default position string when that text
     * is null.
     */
    public final TextView episodeImage;
    /**
     * The TubiLoadingView, shown while the playback state is 1 or 2. It is the same object as the
     * base class's loadingView, so the series visibility written through that name also reaches
     * it.
     */
    public final TubiLoadingView currentTimeText;
    /**
     * The PlayStateImageButton. Its icon follows the playing field, and its click listener,
     * callback8, toggles playback.
     */
    public final PlayStateImageButton totalTimeText;
    /**
     * A TextView that shows the remaining time text, or the default position string when that text
     * is null.
     */
    public final TextView speedText;
    public final TextView subtitleButton;
    /**
     * Despite its name this is the SeekBar. executeBindings sets its max, progress, secondary
     * progress and seek listeners, and callback54 is attached to it as its touch listener.
     */
    public final SeekBar orientationButton;
    public final TextView nextMediaText;
    public final TextView nextMediaLabel;
    public final SubstitleImageButton substitleButton;
    public final TextView subtitleText;
    public final FrameLayout volumeLayout;
    public final FrameLayout qualityLayout;
    /**
     * An ImageButton whose visibility follows the extra-controls rule: it is hidden during an ad
     * or when extraControlsEnabled is false.
     */
    public final ImageButton chromecastPanel;
    public final LinearLayout topBarLayout;
    public final LinearLayout bottomBarLayout;
    public final LinearLayout guidesLayout;
    public final LinearLayout subtitleLayout;
    public final LinearLayout timeLayout;
    public final LinearLayout nextLayout;
    public final LinearLayout previousLayout;
    public final LinearLayout fullscreenLayout;
    public final LinearLayout settingsLayout;
    public final LinearLayout logoImage;
    public final LinearLayout forwardButton;
    public final LinearLayout forwardText;
    public final LinearLayout closeButton;
    public final LinearLayout playStateText;
    public final LinearLayout replayButton;
    public final ImageView episodeText;
    public final ImageButton progressSeekBar;
    public final ImageButton shareButton;
    public final ImageButton castButton;
    public final ImageButton pipButton;
    public final ImageView qualityText;
    public final ImageButton genresLabel;
    public final TextView nextMediaButton;
    public final TextView nextMediaIcon;
    public final ImageButton skipForwardButton;

    /**
     * Each callbackN is an ItemClickListener created with id N, so the number in the field name is
     * the case of onItemClick that handles it. All of them are built once in the constructor and
     * attached to views only by a pass with bit 25 set.
     */
    public final View.OnClickListener callback25;
    public final View.OnClickListener callback37;
    public final View.OnClickListener callback13;
    public final View.OnClickListener callback14;
    public final View.OnClickListener callback26;
    public final View.OnClickListener callback7;
    public final View.OnClickListener callback47;
    public final View.OnClickListener callback23;
    public final View.OnClickListener callback35;
    public final View.OnClickListener callback11;
    public final View.OnClickListener callback6;
    public final View.OnClickListener callback36;
    public final View.OnClickListener callback12;
    public final View.OnClickListener callback24;
    public final View.OnClickListener callback5;
    public final View.OnClickListener callback45;
    public final View.OnClickListener callback21;
    public final View.OnClickListener callback33;
    public final View.OnClickListener callback9;
    public final View.OnClickListener callback34;
    public final View.OnClickListener callback46;
    public final View.OnClickListener callback10;
    public final View.OnClickListener callback22;
    public final View.OnClickListener callback43;
    public final View.OnClickListener callback55;
    public final View.OnClickListener callback19;
    public final View.OnClickListener callback31;
    public final View.OnClickListener callback18;
    public final View.OnClickListener callback32;
    public final View.OnClickListener callback44;
    public final View.OnClickListener callback8;
    public final View.OnClickListener callback20;
    public final View.OnClickListener callback41;
    public final View.OnClickListener callback53;
    public final View.OnClickListener callback28;
    public final View.OnClickListener callback40;
    /**
     * This is a TouchCallback rather than an ItemClickListener, so it reports to this class as
     * TouchHost and not through onItemClick. It is attached to orientationButton, the SeekBar.
     */
    public final View.OnTouchListener callback54;
    public final View.OnClickListener callback30;
    public final View.OnClickListener callback42;
    public final View.OnClickListener callback29;
    public final View.OnClickListener callback50;
    public final View.OnClickListener callback38;
    public final View.OnClickListener callback52;
    public final View.OnClickListener callback39;
    public final View.OnClickListener callback51;
    public final View.OnClickListener callback17;
    public final View.OnClickListener callback4;
    public final View.OnClickListener callback48;
    public final View.OnClickListener callback3;
    public final View.OnClickListener callback49;
    public final View.OnClickListener callback15;
    public final View.OnClickListener callback27;
    /**
     * The checked-change listener for autoPlaySwitch, installed through
     * CompoundButtonBindingAdapter. Clicks on the same switch go separately to callback3.
     */
    public final CompoundButton.OnCheckedChangeListener callback2;
    public final View.OnClickListener callback16;
    public final View.OnClickListener callback1;

    /**
     * mapBindings walks the view tree of root into an 80-element array. It places each tagged view
     * at its tag's index and the nine ids of sViewsWithIds at slots 71–79; the null argument means
     * no included layouts are mapped.
     */
    public PlayerControllerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 80, null, sViewsWithIds));
    }

    /**
     * Passes the base class 24 as its count of observed local fields. This matches ids 0–23, which
     * updateRegistration uses and onFieldChange handles, and is followed by the views the base
     * binding keeps.
     */
    private PlayerControllerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 24,
                (SwitchCompat) views[8],
                (ConstraintLayout) views[71],
                (ImageView) views[1],
                (ImageView) views[67],
                (FrameLayout) views[64],
                (FrameLayout) views[65],
                (ImageButton) views[35],
                (ProgressBar) views[69],
                (TextView) views[66],
                (Guideline) views[77],
                (Guideline) views[75],
                (Guideline) views[76],
                (Guideline) views[78],
                (Guideline) views[79],
                (Guideline) views[74],
                (LinearLayout) views[34],
                (LinearLayout) views[28],
                (LinearLayout) views[31],
                (LinearLayout) views[6],
                (MediaRouteButton) views[72],
                (LinearLayout) views[53],
                (TextView) views[5],
                (LinearLayout) views[41],
                (LinearLayout) views[47],
                (TextView) views[73],
                (LinearLayout) views[22],
                (LinearLayout) views[19],
                (LinearLayout) views[56],
                (LinearLayout) views[38],
                (LinearLayout) views[16],
                (LinearLayout) views[25],
                (LinearLayout) views[50],
                (LinearLayout) views[44],
                (ImageView) views[11],
                (ImageButton) views[4],
                (TextView) views[15],
                (ImageButton) views[54],
                (TextView) views[55],
                (ImageButton) views[14],
                (TubiLoadingView) views[70],
                (PlayStateImageButton) views[13],
                (TextView) views[63],
                (ImageButton) views[12],
                (ImageView) views[10],
                (TextView) views[3],
                (SeekBar) views[62],
                (ImageButton) views[26],
                (TextView) views[27],
                (TextView) views[52],
                (TextView) views[46],
                (ImageButton) views[51],
                (ImageButton) views[45],
                (SubstitleImageButton) views[9],
                (ImageButton) views[61],
                (TextView) views[2]);
        // Each assignment gives a view the base class already holds a second name, and both names
        // refer to one object. For example, totalTimeText is the same object as playStateButton
        // and currentTimeText the same as loadingView, so a setter called through either name acts
        // on the same view.
        this.autoPlaySwitch = autoplayToggle;
        this.thumbnailImage = imageView1;
        this.posterImage = imageView2;
        this.speedLayout = circularProgressBar;
        this.castLayout = textView1;
        this.episodeImage = textView2;
        this.currentTimeText = loadingView;
        this.totalTimeText = playStateButton;
        this.speedText = textView4;
        this.subtitleButton = textView5;
        this.orientationButton = seekBar;
        this.nextMediaText = textView6;
        this.nextMediaLabel = textView7;
        this.substitleButton = btnSubtitle;
        this.subtitleText = textView8;
        this.volumeLayout = frameLayout1;
        this.qualityLayout = frameLayout2;
        this.chromecastPanel = imageButton1;
        this.topBarLayout = linearLayout1;
        this.bottomBarLayout = linearLayout2;
        this.guidesLayout = linearLayout3;
        this.subtitleLayout = linearLayout4;
        this.timeLayout = linearLayout5;
        this.nextLayout = linearLayout6;
        this.previousLayout = linearLayout7;
        this.fullscreenLayout = linearLayout8;
        this.settingsLayout = linearLayout9;
        this.logoImage = linearLayout10;
        this.forwardButton = linearLayout11;
        this.forwardText = linearLayout12;
        this.closeButton = linearLayout13;
        this.playStateText = linearLayout14;
        this.replayButton = linearLayout15;
        this.episodeText = imageView3;
        this.progressSeekBar = imageButton2;
        this.shareButton = imageButton3;
        this.castButton = imageButton4;
        this.pipButton = imageButton5;
        this.qualityText = imageView4;
        this.genresLabel = imageButton6;
        this.nextMediaButton = textView9;
        this.nextMediaIcon = textView10;
        this.skipForwardButton = imageButton7;
        // mapBindings located these views through their binding tags. Once the slots have been
        // read the tags are no longer needed and are set to null.
        this.autoPlaySwitch.setTag(null);
        this.thumbnailImage.setTag(null);
        this.posterImage.setTag(null);
        this.controllerRoot = (FrameLayout) views[0];
        this.controllerRoot.setTag(null);
        this.previousButton = (ImageButton) views[17];
        this.previousButton.setTag(null);
        this.controllerBackwardText = (TextView) views[18];
        this.controllerBackwardText.setTag(null);
        this.nextButton = (ImageButton) views[20];
        this.nextButton.setTag(null);
        this.controllerForwardText = (TextView) views[21];
        this.controllerForwardText.setTag(null);
        this.rewindButton = (ImageButton) views[23];
        this.rewindButton.setTag(null);
        this.rewindText = (TextView) views[24];
        this.rewindText.setTag(null);
        this.fastForwardButton = (ImageButton) views[29];
        this.fastForwardButton.setTag(null);
        this.fastForwardText = (TextView) views[30];
        this.fastForwardText.setTag(null);
        this.settingsButton = (ImageButton) views[32];
        this.settingsButton.setTag(null);
        this.settingsText = (TextView) views[33];
        this.settingsText.setTag(null);
        this.audioLabel = (TextView) views[36];
        this.audioLabel.setTag(null);
        this.controllerBottom = (LinearLayout) views[37];
        this.controllerBottom.setTag(null);
        this.qualityButton = (ImageButton) views[39];
        this.qualityButton.setTag(null);
        this.qualityLabel = (TextView) views[40];
        this.qualityLabel.setTag(null);
        this.FastSpeedButton = (ImageButton) views[42];
        this.FastSpeedButton.setTag(null);
        this.FastSpeedText = (TextView) views[43];
        this.FastSpeedText.setTag(null);
        this.MiniPlayButton = (ImageButton) views[48];
        this.MiniPlayButton.setTag(null);
        this.MiniPlayText = (TextView) views[49];
        this.MiniPlayText.setTag(null);
        this.autoPlayButton = (ImageButton) views[57];
        this.autoPlayButton.setTag(null);
        this.autoPlayText = (TextView) views[58];
        this.autoPlayText.setTag(null);
        this.nextPlayButton = (TextView) views[59];
        this.nextPlayButton.setTag(null);
        this.nextPlayText = (TextView) views[60];
        this.nextPlayText.setTag(null);
        this.titleLabel = (TextView) views[68];
        this.titleLabel.setTag(null);
        this.controllerNextIb = (AutoPlaymageButton) views[7];
        this.controllerNextIb.setTag(null);
        this.seekBarLayout.setTag(null);
        this.volumeLayout.setTag(null);
        this.qualityLayout.setTag(null);
        this.speedLayout.setTag(null);
        this.castLayout.setTag(null);
        this.chromecastPanel.setTag(null);
        this.topBarLayout.setTag(null);
        this.bottomBarLayout.setTag(null);
        this.guidesLayout.setTag(null);
        this.subtitleLayout.setTag(null);
        this.timeLayout.setTag(null);
        this.nextLayout.setTag(null);
        this.previousLayout.setTag(null);
        this.fullscreenLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.logoImage.setTag(null);
        this.forwardButton.setTag(null);
        this.forwardText.setTag(null);
        this.closeButton.setTag(null);
        this.loadingView.setTag(null);
        this.playStateButton.setTag(null);
        this.playStateText.setTag(null);
        this.replayButton.setTag(null);
        this.episodeImage.setTag(null);
        this.episodeText.setTag(null);
        this.progressSeekBar.setTag(null);
        this.shareButton.setTag(null);
        this.currentTimeText.setTag(null);
        this.totalTimeText.setTag(null);
        this.speedText.setTag(null);
        this.castButton.setTag(null);
        this.pipButton.setTag(null);
        this.subtitleButton.setTag(null);
        this.orientationButton.setTag(null);
        this.qualityText.setTag(null);
        this.genresLabel.setTag(null);
        this.nextMediaText.setTag(null);
        this.nextMediaLabel.setTag(null);
        this.nextMediaButton.setTag(null);
        this.nextMediaIcon.setTag(null);
        this.substitleButton.setTag(null);
        this.skipForwardButton.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding looks to find the existing binding for that view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.callback25 = new ItemClickListener(this, 25);
        this.callback37 = new ItemClickListener(this, 37);
        this.callback13 = new ItemClickListener(this, 13);
        this.callback14 = new ItemClickListener(this, 14);
        this.callback26 = new ItemClickListener(this, 26);
        this.callback7 = new ItemClickListener(this, 7);
        this.callback47 = new ItemClickListener(this, 47);
        this.callback23 = new ItemClickListener(this, 23);
        this.callback35 = new ItemClickListener(this, 35);
        this.callback11 = new ItemClickListener(this, 11);
        this.callback6 = new ItemClickListener(this, 6);
        this.callback36 = new ItemClickListener(this, 36);
        this.callback12 = new ItemClickListener(this, 12);
        this.callback24 = new ItemClickListener(this, 24);
        this.callback5 = new ItemClickListener(this, 5);
        this.callback45 = new ItemClickListener(this, 45);
        this.callback21 = new ItemClickListener(this, 21);
        this.callback33 = new ItemClickListener(this, 33);
        this.callback9 = new ItemClickListener(this, 9);
        this.callback34 = new ItemClickListener(this, 34);
        this.callback46 = new ItemClickListener(this, 46);
        this.callback10 = new ItemClickListener(this, 10);
        this.callback22 = new ItemClickListener(this, 22);
        this.callback43 = new ItemClickListener(this, 43);
        this.callback55 = new ItemClickListener(this, 55);
        this.callback19 = new ItemClickListener(this, 19);
        this.callback31 = new ItemClickListener(this, 31);
        this.callback18 = new ItemClickListener(this, 18);
        this.callback32 = new ItemClickListener(this, 32);
        this.callback44 = new ItemClickListener(this, 44);
        this.callback8 = new ItemClickListener(this, 8);
        this.callback20 = new ItemClickListener(this, 20);
        this.callback41 = new ItemClickListener(this, 41);
        this.callback53 = new ItemClickListener(this, 53);
        this.callback28 = new ItemClickListener(this, 28);
        this.callback40 = new ItemClickListener(this, 40);
        this.callback54 = new TouchCallback(this, 54);
        this.callback30 = new ItemClickListener(this, 30);
        this.callback42 = new ItemClickListener(this, 42);
        this.callback29 = new ItemClickListener(this, 29);
        this.callback50 = new ItemClickListener(this, 50);
        this.callback38 = new ItemClickListener(this, 38);
        this.callback52 = new ItemClickListener(this, 52);
        this.callback39 = new ItemClickListener(this, 39);
        this.callback51 = new ItemClickListener(this, 51);
        this.callback17 = new ItemClickListener(this, 17);
        this.callback4 = new ItemClickListener(this, 4);
        this.callback48 = new ItemClickListener(this, 48);
        this.callback3 = new ItemClickListener(this, 3);
        this.callback49 = new ItemClickListener(this, 49);
        this.callback15 = new ItemClickListener(this, 15);
        this.callback27 = new ItemClickListener(this, 27);
        // Reports changes to autoPlaySwitch's checked state to this class, as its BindingHost,
        // under id 2.
        this.callback2 = new AutoplayCheckListener(this, 2);
        this.callback16 = new ItemClickListener(this, 16);
        this.callback1 = new ItemClickListener(this, 1);
        // Sets only bit 25 and requests a pass. Every view-writing mask in executeBindings
        // includes bit 25, so the first pass writes every view and attaches every listener.
        invalidateAll();
    }

    /** Sets the layout's one variable, the player controller. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is not checked, so any PlayerBindings is accepted whatever id comes with it.
        // Any other value, including null, returns false and leaves the current model in place.
        if (variable instanceof PlayerBindings) {
            setPlayerBinding((PlayerBindings) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the model both here and in the base field, marks bit 24 so the next pass re-reads
     * every observed field from it, then notifies property id 2 and requests a rebind. Bit 25
     * stays clear, so the attached click listeners are kept; since they read playerBinding at
     * click time, they act on the new model. A null model makes every click a no-op and binds as
     * if every field were null.
     */
    @Override
    public void setPlayerBinding(PlayerBindings playerBinding) {
        this.playerBinding = playerBinding;
        this.mPlayerBinding = playerBinding;
        // Uses the same lock under which executeBindings takes and clears the masks. A bit set
        // here is therefore either in the snapshot of a running pass or left for the next one,
        // never dropped.
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Handles every ItemClickListener created in the constructor, with the id selecting the
     * action. Each case first reads playerBinding and does nothing when it is null, and ids
     * without a case fall to the empty default.
     */
    @Override
    public final void onItemClick(int callbackId, View view) {
        switch (callbackId) {
            // The back press uses the context of playerView, which must be an IxvaRiaMainPlayer
            // or the cast throws. The view reference is cleared only after the back press has run.
            case 1: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    ((IxvaRiaMainPlayer) ((viewModel.playerView).getContext())).onBackPressed();
                    viewModel.view = null;
                }
                break;
            }
            // Wired to autoPlaySwitch's click (callback3). Flips castEnabled, and the next pass
            // writes the new value to autoPlaySwitch.setChecked and to controllerNextIb. Nothing
            // happens when castEnabled is null; its value must be non-null because it is unboxed
            // directly, so true becomes false and false becomes true.
            case 3: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    ObservableField<Boolean> viewmodelCastEnabled = null;
                    boolean viewmodelGetCastEnabledJavaLangObjectNull = false;
                    viewmodelCastEnabled = viewModel.castEnabled;
                    viewmodelGetCastEnabledJavaLangObjectNull = (viewmodelCastEnabled) != (null);
                    if (viewmodelGetCastEnabledJavaLangObjectNull) {
                        boolean viewmodelGetCastEnabledGet = false;
                        viewmodelGetCastEnabledGet = (viewmodelCastEnabled).get();
                        boolean viewmodelGetCastEnabledGetNot = !viewmodelGetCastEnabledGet;
                        viewModel.castEnabled.set(viewmodelGetCastEnabledGetNot);
                    }
                }
                break;
            }
            // Wired to substitleButton (callback4). Asks for the inverse of subtitlesVisible
            // through setSubtitleVisible instead of setting the field itself. The field's value
            // must be non-null, because it is unboxed before being negated.
            case 4: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    ObservableField<Boolean> viewmodelSubtitlesVisible = null;
                    boolean viewmodelGetSubtitlesVisibleJavaLangObjectNull = false;
                    viewmodelSubtitlesVisible = viewModel.subtitlesVisible;
                    viewmodelGetSubtitlesVisibleJavaLangObjectNull = (viewmodelSubtitlesVisible) != (null);
                    if (viewmodelGetSubtitlesVisibleJavaLangObjectNull) {
                        boolean viewmodelGetSubtitlesVisibleGet = false;
                        viewmodelGetSubtitlesVisibleGet = (viewmodelSubtitlesVisible).get();
                        boolean viewmodelGetSubtitlesVisibleGetNot = !viewmodelGetSubtitlesVisibleGet;
                        viewModel.setSubtitleVisible(Boolean.valueOf(viewmodelGetSubtitlesVisibleGetNot));
                    }
                }
                break;
            }
            // Wired to pipButton (callback5). Advances the presenter to currentMode.nextMode(),
            // applies and records it, then shows a short toast with the new mode's description
            // using playerView's context. Only the model is null-checked, so presenter and its
            // currentMode must be set.
            case 5: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    AspectRatioPresenter aspectRatioPresenter = viewModel.presenter;
                    PlayerMode currentMode = aspectRatioPresenter.currentMode;
                    PlayerMode nextMode = currentMode.nextMode();
                    aspectRatioPresenter.setAspectMode(nextMode);
                    aspectRatioPresenter.currentMode = nextMode;
                    PlayerMode mode = viewModel.presenter.currentMode;
                    Toast.makeText(viewModel.playerView.getContext(), "" + mode.getDescription(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Opens the settings bottom sheet on the hosting IxvaRiaMainPlayer. viewModel.view
            // must be that activity. requireNonNull makes a missing one fail here, before any
            // sheet is built.
            case 6: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) viewModel.view;
                    Objects.requireNonNull(player);
                    // Reads the screen height in pixels from the default display. It is used below
                    // as the sheet's peek height, which is as tall as the screen, so the sheet
                    // opens showing all its rows.
                    DisplayMetrics metrics = new DisplayMetrics();
                    player.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int heightPixels = metrics.heightPixels;
                    // collapse the player's own sheet if it is expanded
                    if (player.bottomSheetBehavior.getState() == 3) {
                        player.bottomSheetBehavior.setState(4);
                    }
                    View sheetView = player.getLayoutInflater().inflate(R.layout.bottom_actions_player, null);
                    sheetView.setBackgroundColor(ContextCompat.getColor(player, R.color.grey_1200));
                    // An external-players setting of exactly 0 hides that row, and any other value
                    // shows it.
                    if (player.settingsManager.getSettings().getExternalPlayersEnabled() == 0) {
                        sheetView.findViewById(R.id.bottom_external_players).setVisibility(View.GONE);
                    } else {
                        sheetView.findViewById(R.id.bottom_external_players).setVisibility(View.VISIBLE);
                    }
                    // Each row gets a PlayerClickListener bound to the activity with its own id.
                    // The ids 3 to 7 go, in order, to servers, audio, external players, refresh
                    // and playback speed, and PlayerClickListener interprets them.
                    sheetView.findViewById(R.id.bottom_servers).setOnClickListener(new PlayerClickListener(player, 3));
                    sheetView.findViewById(R.id.bottom_audio).setOnClickListener(new PlayerClickListener(player, 4));
                    sheetView.findViewById(R.id.bottom_external_players).setOnClickListener(new PlayerClickListener(player, 5));
                    sheetView.findViewById(R.id.bottom_refresh).setOnClickListener(new PlayerClickListener(player, 6));
                    sheetView.findViewById(R.id.bottom_playbackspeed).setOnClickListener(new PlayerClickListener(player, 7));
                    // A new dialog replaces player.bottomSheetDialog on every opening, around a
                    // sheet view that was also inflated anew above.
                    player.bottomSheetDialog = new BottomSheetDialog(player, R.style.MyBottomSheetDialogTheme);
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    // Copies the dialog window's current attributes and overrides only the height,
                    // so the content wraps its rows instead of taking the window's default height.
                    params.copyFrom(player.bottomSheetDialog.getWindow().getAttributes());
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    player.bottomSheetDialog.setContentView(sheetView, params);
                    player.bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    player.bottomSheetDialog.getBehavior().setPeekHeight(heightPixels, true);
                    player.bottomSheetDialog.getBehavior().setFitToContents(true);
                    // The dialog is shown only while the activity is not finishing. The dismiss
                    // listener below is set in either case.
                    if (!player.isFinishing()) {
                        player.bottomSheetDialog.show();
                    }
                    // DismissListener receives the activity, so the dialog's dismissal is reported
                    // back to the player that opened it.
                    player.bottomSheetDialog.setOnDismissListener(new DismissListener(player));
                }
                break;
            }
            // Wired to castButton (callback7). Seeks 15000 ms (15 seconds) back through the
            // model's seekBy.
            case 7: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.seekBy(-15000L);
                }
                break;
            }
            // Wired to totalTimeText (callback8). Requests the opposite of the current playing
            // value through setPlayWhenReady. playing is an ObservableBoolean, so no unboxing is
            // involved and only a null field skips the call.
            case 8: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    ObservableBoolean viewmodelPlaying = null;
                    boolean viewmodelGetPlayingJavaLangObjectNull = false;
                    viewmodelPlaying = viewModel.playing;
                    viewmodelGetPlayingJavaLangObjectNull = (viewmodelPlaying) != (null);
                    if (viewmodelGetPlayingJavaLangObjectNull) {
                        boolean viewmodelGetPlayingGet = false;
                        viewmodelGetPlayingGet = (viewmodelPlaying).get();
                        boolean viewmodelGetPlayingGetNot = !viewmodelGetPlayingGet;
                        viewModel.setPlayWhenReady(viewmodelGetPlayingGetNot);
                    }
                }
                break;
            }
            // Wired to shareButton (callback9). Seeks 15000 ms forward, the same step case 53
            // uses.
            case 9: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.seekBy(15000L);
                }
                break;
            }
            // Cases 10 to 12 are wired to forwardText, previousButton and controllerBackwardText,
            // and all three open the playback speed dialog. controllerBackwardText is also the
            // view that displays speedLabel.
            case 10: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.showPlaybackSpeedDialog();
                }
                break;
            }
            case 11: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.showPlaybackSpeedDialog();
                }
                break;
            }
            case 12: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.showPlaybackSpeedDialog();
                }
                break;
            }
            // Cases 13 to 18 are wired to settingsLayout, nextButton, controllerForwardText,
            // fullscreenLayout, rewindButton and rewindText, and each calls setupPlayerButtons on
            // the model.
            case 13: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.setupPlayerButtons();
                }
                break;
            }
            case 14: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.setupPlayerButtons();
                }
                break;
            }
            case 15: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.setupPlayerButtons();
                }
                break;
            }
            case 16: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.setupPlayerButtons();
                }
                break;
            }
            case 17: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.setupPlayerButtons();
                }
                break;
            }
            case 18: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.setupPlayerButtons();
                }
                break;
            }
            // Cases 19 to 21 are wired to closeButton, qualityText and genresLabel, and each calls
            // loadGenres.
            case 19: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.loadGenres();
                }
                break;
            }
            case 20: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.loadGenres();
                }
                break;
            }
            case 21: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.loadGenres();
                }
                break;
            }
            // Cases 22 to 27 are wired to topBarLayout, fastForwardButton, fastForwardText,
            // bottomBarLayout, settingsButton and settingsText, and each opens the model's player
            // menu.
            case 22: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.showPlayerMenu();
                }
                break;
            }
            case 23: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.showPlayerMenu();
                }
                break;
            }
            case 24: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.showPlayerMenu();
                }
                break;
            }
            case 25: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.showPlayerMenu();
                }
                break;
            }
            case 26: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.showPlayerMenu();
                }
                break;
            }
            case 27: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.showPlayerMenu();
                }
                break;
            }
            // Case 28, together with cases 51 and 52, comes from qualityLayout, nextPlayButton and
            // nextPlayText. executeBindings shows these three views only while the controls are
            // locked and no ad plays, and each calls showUnlockButton.
            case 28: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.showUnlockButton();
                }
                break;
            }
            // Case 29 is wired to audioLabel and toggles the lock. Cases 33–35 and 39–41 do the
            // same for nextLayout, FastSpeedButton, FastSpeedText, previousLayout, MiniPlayButton
            // and MiniPlayText.
            case 29: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.toggleLock();
                }
                break;
            }
            // Cases 30 to 32 are wired to forwardButton, qualityButton and qualityLabel, and each
            // restarts playback.
            case 30: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.restartPlayback();
                }
                break;
            }
            case 31: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.restartPlayback();
                }
                break;
            }
            case 32: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.restartPlayback();
                }
                break;
            }
            case 33: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.toggleLock();
                }
                break;
            }
            case 34: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.toggleLock();
                }
                break;
            }
            case 35: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.toggleLock();
                }
                break;
            }
            // Cases 36–38 and 42–44 are wired to playStateButton, nextMediaIcon, nextMediaLabel,
            // loadingView, nextMediaButton and nextMediaText, and each loads the next media.
            case 36: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.loadNextMedia();
                }
                break;
            }
            case 37: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.loadNextMedia();
                }
                break;
            }
            case 38: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.loadNextMedia();
                }
                break;
            }
            case 39: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.toggleLock();
                }
                break;
            }
            case 40: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.toggleLock();
                }
                break;
            }
            case 41: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.toggleLock();
                }
                break;
            }
            case 42: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.loadNextMedia();
                }
                break;
            }
            case 43: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.loadNextMedia();
                }
                break;
            }
            case 44: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.loadNextMedia();
                }
                break;
            }
            // Cases 45 to 47 are wired to subtitleLayout, episodeText and progressSeekBar, and
            // each loads the media details.
            case 45: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.loadMediaDetails();
                }
                break;
            }
            case 46: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.loadMediaDetails();
                }
                break;
            }
            case 47: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.loadMediaDetails();
                }
                break;
            }
            // Cases 48 to 50 are wired to logoImage, autoPlayButton and autoPlayText, and each
            // runs the model's exit action.
            case 48: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.handleExitAction();
                }
                break;
            }
            case 49: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.handleExitAction();
                }
                break;
            }
            case 50: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.handleExitAction();
                }
                break;
            }
            case 51: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.showUnlockButton();
                }
                break;
            }
            case 52: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.showUnlockButton();
                }
                break;
            }
            // Wired to skipForwardButton (callback53). Seeks 15000 ms forward, like case 9.
            case 53: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewModel.seekBy(15000L);
                }
                break;
            }
            // Wired to seekBarLayout (callback55), which executeBindings shows only while
            // skipIntroVisible is true and no ad is active. It seeks to skipAfterSeconds in
            // milliseconds and then hides the skip control, but only when the activity's
            // PlayerBindings has both a media type and a media path.
            case 55: {
                PlayerBindings viewModel = this.playerBinding;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // The activity comes from viewModel.view and must be an IxvaRiaMainPlayer. The
                    // checks and the seek below go through that activity's getPlayerBindings(),
                    // not through this binding's playerBinding.
                    IxvaRiaPlayerActivity activity = (IxvaRiaMainPlayer) viewModel.view;
                    if (((PlayerBindings) activity.getPlayerBindings()).getMediaType() != null
                            && ((PlayerBindings) activity.getPlayerBindings()).getMediaPath() != null) {
                        // java.time.Duration is available from API 26 (O), while older versions
                        // multiply by 1000 instead. Both paths give the same result; for example,
                        // 90 seconds becomes 90000 ms.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            activity.player.seekTo(Duration.ofSeconds(((PlayerBindings) activity.getPlayerBindings()).skipAfterSeconds.get()).toMillis());
                        } else {
                            activity.player.seekTo(((PlayerBindings) activity.getPlayerBindings()).skipAfterSeconds.get() * 1000L);
                        }
                        ((PlayerBindings) activity.getPlayerBindings()).setSkipVisible(false);
                    }
                }
                break;
            }
            // Any id without a case above does nothing.
            default: {
            }
        }
    }

    /**
     * Runs one binding pass. It takes and clears both dirty masks, recomputes each value whose
     * bits are set (re-registering the matching observable field), and writes only the views whose
     * mask matched. Every view mask includes bits 24 and 25, so a new model or a full invalidation
     * reaches every view; with a null model, strings bind as null, booleans as false and numbers
     * as 0.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Taken under the lock that onFieldChange, setPlayerBinding and invalidateAll also hold. A
        // change after this point sets bits in the now-cleared fields and requests another pass,
        // so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags_1 = this.mDirtyFlags_1;
            this.mDirtyFlags_1 = 0L;
        }
        // Read once, so the whole pass works with one model. A setPlayerBinding call made
        // meanwhile sets bit 24, and another pass follows.
        PlayerBindings viewModel = this.playerBinding;
        String genreText;
        boolean isStreaming;
        boolean isAnime;
        boolean notAdActive;
        Boolean adActiveValue;
        boolean stateBuffering;
        boolean stateIdle;
        boolean skipIntroVisibleValue;
        boolean subtitlesVisibleValue;
        OnStartTrackingTouchImpl startTrackingListener;
        String statusTextValue;
        String artworkUrlValue;
        int unlockVisibility;
        boolean notLocked;
        String speedLabelValue;
        int stateOrLockedVisibility;
        String subtitleValue;
        boolean typeIsZero;
        int bufferedProgress;
        boolean currentTimeMissing;
        boolean remainingTimeMissing;
        boolean castEnabledValue;
        boolean controllerVisible;
        Boolean controlsLockedValue;
        boolean typeIsOne;
        OnStopTrackingTouchImpl stopTrackingListener;
        boolean playingValue;
        int playbackStateValue;
        OnProgressChangedImpl progressChangedListener;
        int extraControlsVisibility;
        int muteVisibility;
        boolean knownMediaType;
        int forwardButtonVisibility;
        String remainingTimeValue;
        String currentTimeValue;
        ObservableField<Boolean> controlsLockedField;
        ObservableField<Boolean> adActiveField;
        String titleValue;
        int adVisibility;
        int durationValue;
        int positionValue;
        String subtitlesTextValue;
        // Bits 0–25 cover any observed field, a new model or a full invalidation. If none of them
        // is set, every value takes the defaults in the final else branch and no view write below
        // matches.
        if ((0x3ffffffL & dirtyFlags) != 0L) {
            // Every observed field follows this pattern. When its bit, bit 24 or bit 25 is set,
            // updateRegistration(id, field) moves the change listener to the current model's field
            // (or drops it for null), and then the value is read. The id used here is the
            // localFieldId that onFieldChange receives, so id 0 here sets bit 0x1 there.
            if ((dirtyFlags & 0x3000001L) != 0L) {
                ObservableField<String> artworkUrlField;
                if (viewModel != null) {
                    artworkUrlField = viewModel.artworkUrl;
                } else {
                    artworkUrlField = null;
                }
                updateRegistration(0, artworkUrlField);
                if (artworkUrlField != null) {
                    artworkUrlValue = artworkUrlField.get();
                } else {
                    artworkUrlValue = null;
                }
            } else {
                artworkUrlValue = null;
            }
            if ((dirtyFlags & 0x3000002L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.title;
                } else {
                    titleField = null;
                }
                updateRegistration(1, titleField);
                if (titleField != null) {
                    titleValue = titleField.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // A null current-time text is recorded here, and later in the pass the string resource
            // controller_time_position_text_default is shown in its place.
            long currentTimeDirty = dirtyFlags & 0x3000004L;
            if (currentTimeDirty != 0L) {
                ObservableField<String> currentTimeField;
                if (viewModel != null) {
                    currentTimeField = viewModel.currentTimeText;
                } else {
                    currentTimeField = null;
                }
                updateRegistration(2, currentTimeField);
                if (currentTimeField != null) {
                    currentTimeValue = currentTimeField.get();
                } else {
                    currentTimeValue = null;
                }
                currentTimeMissing = currentTimeValue == null;
                if (currentTimeDirty != 0L) {
                    // This OR and the similar ones below record, in bits above 25 of the local
                    // masks or in dirtyFlags_1, which branch a condition took. Later steps test
                    // some of those bits to decide whether a further field has to be read and
                    // registered at all.
                    dirtyFlags |= currentTimeMissing ? 2305843009213693952L : 1152921504606846976L;
                }
            } else {
                currentTimeValue = null;
                currentTimeMissing = false;
            }
            if ((dirtyFlags & 0x3000010L) != 0L) {
                ObservableField<Boolean> subtitlesVisibleField;
                if (viewModel != null) {
                    subtitlesVisibleField = viewModel.subtitlesVisible;
                } else {
                    subtitlesVisibleField = null;
                }
                updateRegistration(4, subtitlesVisibleField);
                // safeUnbox turns a null field or a null value into false.
                subtitlesVisibleValue = ViewDataBinding.safeUnbox(subtitlesVisibleField != null ? subtitlesVisibleField.get() : null);
            } else {
                subtitlesVisibleValue = false;
            }
            if ((dirtyFlags & 0x3000020L) != 0L) {
                ObservableField<String> speedLabelField;
                if (viewModel != null) {
                    speedLabelField = viewModel.speedLabel;
                } else {
                    speedLabelField = null;
                }
                updateRegistration(5, speedLabelField);
                if (speedLabelField != null) {
                    speedLabelValue = speedLabelField.get();
                } else {
                    speedLabelValue = null;
                }
            } else {
                speedLabelValue = null;
            }
            if ((dirtyFlags & 0x3000040L) != 0L) {
                ObservableField<String> genreField;
                if (viewModel != null) {
                    genreField = viewModel.genre;
                } else {
                    genreField = null;
                }
                updateRegistration(6, genreField);
                if (genreField != null) {
                    genreText = genreField.get();
                } else {
                    genreText = null;
                }
            } else {
                genreText = null;
            }
            // getMediaType() is a plain getter, not an observed field. The type is therefore
            // recomputed only for a new model, a full invalidation, or a change to adActive
            // (0x20000), fastForwardEnabled (0x2000) or controlsLocked (0x80), the fields whose
            // outputs depend on it.
            long mediaTypeDirty = dirtyFlags & 0x3022080L;
            if (mediaTypeDirty != 0L) {
                String mediaType;
                if (viewModel != null) {
                    mediaType = viewModel.getMediaType();
                } else {
                    mediaType = null;
                }
                // The type is matched by exact string: "1" and "anime" feed the series visibility,
                // "0" feeds the top-bar group, and each of "0", "1" and "anime" counts as a known
                // type. Any other value, including null, matches none of them.
                if (mediaType != null) {
                    typeIsOne = mediaType.equals("1");
                    isAnime = mediaType.equals("anime");
                    typeIsZero = mediaType.equals("0");
                } else {
                    typeIsZero = false;
                    isAnime = false;
                    typeIsOne = false;
                }
                if (mediaTypeDirty != 0L) {
                    // dirtyFlags_1 bit 512 (type "0") and bit 8 (known type) are tested later to
                    // decide whether fastForwardEnabled has to be read.
                    dirtyFlags_1 |= typeIsZero ? 512L : 256L;
                }
                knownMediaType = typeIsZero | typeIsOne | isAnime;
                if (mediaTypeDirty != 0L) {
                    dirtyFlags_1 |= knownMediaType ? 8L : 4L;
                }
                // "streaming" is tested under the narrower mask without the lock bit, because the
                // streaming controls below never consult the lock.
                long streamingDirty = dirtyFlags & 0x3022000L;
                if (streamingDirty != 0L) {
                    if (mediaType != null) {
                        isStreaming = mediaType.equals("streaming");
                    } else {
                        isStreaming = false;
                    }
                    if (streamingDirty != 0L) {
                        // Bit 41 marks a streaming type and is one of the triggers for reading
                        // fastForwardEnabled later.
                        dirtyFlags |= isStreaming ? 2199023255552L : 1099511627776L;
                    }
                } else {
                    isStreaming = false;
                }
            } else {
                isStreaming = false;
                isAnime = false;
                typeIsOne = false;
                knownMediaType = false;
                typeIsZero = false;
            }
            // Runs only for a new model or a full invalidation, and only when a model exists. Each
            // adapter is created on first use and then retargeted with setValue, which returns the
            // same object; with no model, all three listeners are null.
            if ((dirtyFlags & 0x3000000L) != 0L && viewModel != null) {
                OnProgressChangedImpl progressChangedImpl = this.progressChangedImpl;
                if (progressChangedImpl == null) {
                    progressChangedImpl = new OnProgressChangedImpl();
                    this.progressChangedImpl = progressChangedImpl;
                }
                progressChangedListener = progressChangedImpl.setValue(viewModel);
                OnStartTrackingTouchImpl startTrackingTouchImpl = this.startTrackingTouchImpl;
                if (startTrackingTouchImpl == null) {
                    startTrackingTouchImpl = new OnStartTrackingTouchImpl();
                    this.startTrackingTouchImpl = startTrackingTouchImpl;
                }
                startTrackingListener = startTrackingTouchImpl.setValue(viewModel);
                OnStopTrackingTouchImpl stopTrackingTouchImpl = this.stopTrackingTouchImpl;
                if (stopTrackingTouchImpl == null) {
                    stopTrackingTouchImpl = new OnStopTrackingTouchImpl();
                    this.stopTrackingTouchImpl = stopTrackingTouchImpl;
                }
                stopTrackingListener = stopTrackingTouchImpl.setValue(viewModel);
            } else {
                stopTrackingListener = null;
                progressChangedListener = null;
                startTrackingListener = null;
            }
            boolean lockedOn;
            // The lock feeds the stateOrLocked, unlock and media-type visibilities, so this mask
            // also covers playbackState (0x80000) and adActive (0x20000). notLocked is filled only
            // when the ad or lock bits are dirty, because only those outputs need it.
            if ((dirtyFlags & 0x30a0080L) != 0L) {
                if (viewModel != null) {
                    controlsLockedField = viewModel.controlsLocked;
                } else {
                    controlsLockedField = null;
                }
                updateRegistration(7, controlsLockedField);
                if (controlsLockedField != null) {
                    controlsLockedValue = controlsLockedField.get();
                } else {
                    controlsLockedValue = null;
                }
                // A null lock value unboxes to false, so a missing lock counts as unlocked.
                lockedOn = ViewDataBinding.safeUnbox(controlsLockedValue);
                if ((dirtyFlags & 0x3020080L) != 0L) {
                    notLocked = !lockedOn;
                } else {
                    notLocked = false;
                }
            } else {
                controlsLockedField = null;
                controlsLockedValue = null;
                lockedOn = false;
                notLocked = false;
            }
            if ((dirtyFlags & 0x3000100L) != 0L) {
                ObservableField<Long> bufferedField;
                if (viewModel != null) {
                    bufferedField = viewModel.bufferedMs;
                } else {
                    bufferedField = null;
                }
                updateRegistration(8, bufferedField);
                Long buffered;
                if (bufferedField != null) {
                    buffered = bufferedField.get();
                } else {
                    buffered = null;
                }
                // The buffered milliseconds are narrowed to int for the seek bar's secondary
                // progress, and a null field or value gives 0.
                bufferedProgress = (int) ViewDataBinding.safeUnbox(buffered);
            } else {
                bufferedProgress = 0;
            }
            if ((0x3000200L & dirtyFlags) != 0L) {
                ObservableField<String> subtitlesTextField;
                if (viewModel != null) {
                    subtitlesTextField = viewModel.subtitlesText;
                } else {
                    subtitlesTextField = null;
                }
                updateRegistration(9, subtitlesTextField);
                if (subtitlesTextField != null) {
                    subtitlesTextValue = subtitlesTextField.get();
                } else {
                    subtitlesTextValue = null;
                }
            } else {
                subtitlesTextValue = null;
            }
            if ((0x3000800L & dirtyFlags) != 0L) {
                ObservableField<String> statusTextField;
                if (viewModel != null) {
                    statusTextField = viewModel.statusText;
                } else {
                    statusTextField = null;
                }
                updateRegistration(11, statusTextField);
                if (statusTextField != null) {
                    statusTextValue = statusTextField.get();
                } else {
                    statusTextValue = null;
                }
            } else {
                statusTextValue = null;
            }
            long controllerDirty = dirtyFlags & 0x3000408L;
            // isControllerVisible() is a plain call, not an observed field. It is re-evaluated
            // when controllerEnabled (0x8) or ratingVisible (0x400) changes, or when the model is
            // replaced.
            if (controllerDirty != 0L) {
                if (viewModel != null) {
                    controllerVisible = viewModel.isControllerVisible();
                } else {
                    controllerVisible = false;
                }
                if (controllerDirty != 0L) {
                    // Bit 63 (Long.MIN_VALUE) is set only when the controller is visible. Later in
                    // the pass, controllerEnabled is read and registered only when that bit is
                    // set.
                    dirtyFlags |= controllerVisible ? Long.MIN_VALUE : 4611686018427387904L;
                }
            } else {
                controllerVisible = false;
            }
            long muteDirty = dirtyFlags & 0x3001000L;
            if (muteDirty != 0L) {
                ObservableField<Boolean> muteField;
                if (viewModel != null) {
                    muteField = viewModel.muteEnabled;
                } else {
                    muteField = null;
                }
                updateRegistration(12, muteField);
                // A null mute value reads as false. The result shows timeLayout when true and
                // collapses it to GONE otherwise.
                boolean muteOn = ViewDataBinding.safeUnbox(muteField != null ? muteField.get() : null);
                if (muteDirty != 0L) {
                    dirtyFlags |= muteOn ? 549755813888L : 274877906944L;
                }
                if (!muteOn) {
                    muteVisibility = View.GONE;
                } else {
                    muteVisibility = View.VISIBLE;
                }
            } else {
                muteVisibility = 0;
            }
            long remainingTimeDirty = dirtyFlags & 0x3004000L;
            if (remainingTimeDirty != 0L) {
                ObservableField<String> remainingTimeField;
                if (viewModel != null) {
                    remainingTimeField = viewModel.remainingTimeText;
                } else {
                    remainingTimeField = null;
                }
                updateRegistration(14, remainingTimeField);
                if (remainingTimeField != null) {
                    remainingTimeValue = remainingTimeField.get();
                } else {
                    remainingTimeValue = null;
                }
                // The remaining-time text is handled like the current time: a null text later
                // falls back to the same default string.
                remainingTimeMissing = remainingTimeValue == null;
                if (remainingTimeDirty != 0L) {
                    dirtyFlags |= remainingTimeMissing ? 8796093022208L : 4398046511104L;
                }
            } else {
                remainingTimeValue = null;
                remainingTimeMissing = false;
            }
            if ((dirtyFlags & 0x3008000L) != 0L) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.subtitle;
                } else {
                    subtitleField = null;
                }
                updateRegistration(15, subtitleField);
                if (subtitleField != null) {
                    subtitleValue = subtitleField.get();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            if ((dirtyFlags & 0x3010000L) != 0L) {
                ObservableField<Long> positionField;
                if (viewModel != null) {
                    positionField = viewModel.positionMs;
                } else {
                    positionField = null;
                }
                updateRegistration(16, positionField);
                // The position in milliseconds is narrowed to int for both the ProgressBar and the
                // SeekBar, and a null field or value gives 0.
                positionValue = (int) ViewDataBinding.safeUnbox(positionField != null ? positionField.get() : null);
            } else {
                positionValue = 0;
            }
            boolean adActiveOn;
            // The ad state feeds several outputs, so its mask also includes the lock (0x80) and
            // extraControlsEnabled (0x100000) bits. adActiveOn stays available for the
            // extra-controls step below.
            if ((dirtyFlags & 0x3120080L) != 0L) {
                if (viewModel != null) {
                    adActiveField = viewModel.adActive;
                } else {
                    adActiveField = null;
                }
                updateRegistration(17, adActiveField);
                if (adActiveField != null) {
                    adActiveValue = adActiveField.get();
                } else {
                    adActiveValue = null;
                }
                adActiveOn = ViewDataBinding.safeUnbox(adActiveValue);
                if ((dirtyFlags & 0x3020000L) != 0L) {
                    if (adActiveOn) {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x2000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x3020000L) != 0L) {
                    // During an ad, volumeLayout and speedLayout become VISIBLE and shareButton
                    // INVISIBLE; with no ad it is the reverse. INVISIBLE keeps the view's layout
                    // space.
                    adVisibility = adActiveOn ? View.VISIBLE : View.INVISIBLE;
                    if (adActiveOn) {
                        forwardButtonVisibility = View.INVISIBLE;
                    } else {
                        forwardButtonVisibility = View.VISIBLE;
                    }
                } else {
                    adVisibility = 0;
                    forwardButtonVisibility = 0;
                }
                long adLockedDirty = dirtyFlags & 0x3020080L;
                if (adLockedDirty != 0L) {
                    notAdActive = !adActiveOn;
                    // Either an active ad or unlocked controls hides the unlock views, so they
                    // appear only when the controls are locked and no ad plays. For example,
                    // locked with no ad gives false | false = false, so they are VISIBLE.
                    boolean adOrUnlocked = adActiveOn | notLocked;
                    if (adLockedDirty != 0L) {
                        if (notAdActive) {
                            dirtyFlags_1 |= 0x2000000L;
                        } else {
                            dirtyFlags_1 |= 0x1000000L;
                        }
                    }
                    if (adLockedDirty != 0L) {
                        dirtyFlags_1 |= adOrUnlocked ? 2097152L : 1048576L;
                    }
                    unlockVisibility = adOrUnlocked ? View.GONE : View.VISIBLE;
                } else {
                    unlockVisibility = 0;
                    notAdActive = false;
                }
            } else {
                adActiveValue = null;
                adActiveField = null;
                adActiveOn = false;
                adVisibility = 0;
                forwardButtonVisibility = 0;
                unlockVisibility = 0;
                notAdActive = false;
            }
            if ((dirtyFlags & 0x3040000L) != 0L) {
                ObservableField<Long> durationField;
                if (viewModel != null) {
                    durationField = viewModel.durationMs;
                } else {
                    durationField = null;
                }
                updateRegistration(18, durationField);
                // The duration is narrowed to int for setMax on both bars, and a null field or
                // value gives 0.
                durationValue = (int) ViewDataBinding.safeUnbox(durationField != null ? durationField.get() : null);
            } else {
                durationValue = 0;
            }
            if ((dirtyFlags & 0x3080080L) != 0L) {
                ObservableInt playbackStateField;
                if (viewModel != null) {
                    playbackStateField = viewModel.playbackState;
                } else {
                    playbackStateField = null;
                }
                updateRegistration(19, playbackStateField);
                if (playbackStateField != null) {
                    playbackStateValue = playbackStateField.get();
                } else {
                    playbackStateValue = 0;
                }
                // Only the exact values 1 and 2 are tested here, with 4 tested for the poster
                // further down. Value 1 sets stateIdle and value 2 sets stateBuffering.
                long stateDirty = dirtyFlags & 0x3080000L;
                if (stateDirty != 0L) {
                    if (playbackStateValue == 1) {
                        stateIdle = true;
                    } else {
                        stateIdle = false;
                    }
                    if (stateDirty != 0L) {
                        dirtyFlags |= stateIdle ? 137438953472L : 68719476736L;
                    }
                } else {
                    stateIdle = false;
                }
                if (playbackStateValue == 2) {
                    stateBuffering = true;
                } else {
                    stateBuffering = false;
                }
                if ((dirtyFlags & 0x3080000L) != 0L) {
                    dirtyFlags |= stateBuffering ? 2147483648L : 1073741824L;
                }
                // Playback state 2 or locked controls hide the main control set by making
                // stateOrLockedVisibility GONE. For example, state 3 with unlocked controls gives
                // false | false, so those views stay VISIBLE.
                boolean bufferingOrLocked = stateBuffering | lockedOn;
                if ((dirtyFlags & 0x3080080L) != 0L) {
                    dirtyFlags |= bufferingOrLocked ? 34359738368L : 17179869184L;
                }
                if (bufferingOrLocked) {
                    stateOrLockedVisibility = View.GONE;
                } else {
                    stateOrLockedVisibility = View.VISIBLE;
                }
            } else {
                playbackStateValue = 0;
                stateBuffering = false;
                stateIdle = false;
                stateOrLockedVisibility = 0;
            }
            long extraControlsDirty = dirtyFlags & 0x3120000L;
            if (extraControlsDirty != 0L) {
                ObservableField<Boolean> extraControlsField;
                if (viewModel != null) {
                    extraControlsField = viewModel.extraControlsEnabled;
                } else {
                    extraControlsField = null;
                }
                updateRegistration(20, extraControlsField);
                // Extra controls hide during an ad even when enabled, and a null enabled flag
                // counts as disabled. For example, enabled true with no ad gives false | !true =
                // false, so chromecastPanel is VISIBLE.
                boolean hideExtraControls = adActiveOn | !ViewDataBinding.safeUnbox(extraControlsField != null ? extraControlsField.get() : null);
                if (extraControlsDirty != 0L) {
                    dirtyFlags_1 |= hideExtraControls ? 8192L : 4096L;
                }
                if (hideExtraControls) {
                    extraControlsVisibility = View.GONE;
                } else {
                    extraControlsVisibility = View.VISIBLE;
                }
            } else {
                extraControlsVisibility = 0;
            }
            if ((dirtyFlags & 0x3200000L) != 0L) {
                ObservableField<Boolean> castEnabledField;
                if (viewModel != null) {
                    castEnabledField = viewModel.castEnabled;
                } else {
                    castEnabledField = null;
                }
                updateRegistration(21, castEnabledField);
                castEnabledValue = ViewDataBinding.safeUnbox(castEnabledField != null ? castEnabledField.get() : null);
            } else {
                castEnabledValue = false;
            }
            long skipIntroDirty = dirtyFlags & 0x3420000L;
            if (skipIntroDirty != 0L) {
                ObservableField<Boolean> skipIntroField;
                if (viewModel != null) {
                    skipIntroField = viewModel.skipIntroVisible;
                } else {
                    skipIntroField = null;
                }
                updateRegistration(22, skipIntroField);
                skipIntroVisibleValue = ViewDataBinding.safeUnbox(skipIntroField != null ? skipIntroField.get() : null);
                if (skipIntroDirty != 0L) {
                    // dirtyFlags_1 bit 0x20000 marks a visible skip control. It makes the pass
                    // read adActive further down, because the control shows only when no ad is
                    // active.
                    dirtyFlags_1 |= skipIntroVisibleValue ? 131072L : 65536L;
                }
            } else {
                skipIntroVisibleValue = false;
            }
            if ((0x3800000L & dirtyFlags) != 0L) {
                ObservableBoolean playingField;
                if (viewModel != null) {
                    playingField = viewModel.playing;
                } else {
                    playingField = null;
                }
                // playing is an ObservableBoolean, so only a null field is defaulted to false and
                // no unboxing is needed.
                updateRegistration(23, playingField);
                if (playingField != null) {
                    playingValue = playingField.get();
                } else {
                    playingValue = false;
                }
            } else {
                playingValue = false;
            }
        } else {
            // No bit in 0–25 is set, so every derived value takes its default, and none of the
            // view writes below can match either.
            durationValue = 0;
            playbackStateValue = 0;
            skipIntroVisibleValue = false;
            castEnabledValue = false;
            unlockVisibility = 0;
            adVisibility = 0;
            stateOrLockedVisibility = 0;
            genreText = null;
            speedLabelValue = null;
            forwardButtonVisibility = 0;
            titleValue = null;
            artworkUrlValue = null;
            subtitleValue = null;
            remainingTimeMissing = false;
            subtitlesTextValue = null;
            stopTrackingListener = null;
            progressChangedListener = null;
            bufferedProgress = 0;
            isStreaming = false;
            playingValue = false;
            isAnime = false;
            muteVisibility = 0;
            currentTimeValue = null;
            controlsLockedField = null;
            controlsLockedValue = null;
            currentTimeMissing = false;
            typeIsOne = false;
            knownMediaType = false;
            remainingTimeValue = null;
            typeIsZero = false;
            notLocked = false;
            controllerVisible = false;
            extraControlsVisibility = 0;
            statusTextValue = null;
            positionValue = 0;
            notAdActive = false;
            adActiveValue = null;
            adActiveField = null;
            stateBuffering = false;
            stateIdle = false;
            subtitlesVisibleValue = false;
            startTrackingListener = null;
        }
        boolean controllerEnabledValue;
        // Runs only when isControllerVisible() was true in this pass (bit 63). Otherwise
        // controllerEnabled is neither read nor re-registered and counts as false.
        if ((dirtyFlags & 0x8000000000000000L) != 0L) {
            ObservableField<Boolean> controllerEnabledField;
            if (viewModel != null) {
                controllerEnabledField = viewModel.controllerEnabled;
            } else {
                controllerEnabledField = null;
            }
            updateRegistration(3, controllerEnabledField);
            controllerEnabledValue = ViewDataBinding.safeUnbox(controllerEnabledField != null ? controllerEnabledField.get() : null);
        } else {
            controllerEnabledValue = false;
        }
        // The loading view shows for playback state 2 or 1 and is hidden for any other value. When
        // the state bit is not dirty the value stays false, but it is not written.
        boolean loadingVisible = (dirtyFlags & 0x3080000L) != 0L ? stateBuffering ? true : stateIdle : false;
        if ((dirtyFlags & 0x3004000L) != 0L) {
            if (remainingTimeMissing) {
                // A null remaining-time text is replaced by
                // R.string.controller_time_position_text_default, looked up through speedText's
                // resources.
                remainingTimeValue = this.speedText.getResources().getString(R.string.controller_time_position_text_default);
            }
        } else {
            remainingTimeValue = null;
        }
        boolean fastForwardOff;
        // fastForwardEnabled is read only for a "streaming" type (bit 41), type "0" (dirtyFlags_1
        // bit 512) or a known type (bit 8); for any other type it is not registered and
        // fastForwardOff stays false. The value is negated, so a null or false field gives true.
        if ((dirtyFlags & 0x20000000000L) == 0L && (dirtyFlags_1 & 0x208L) == 0L) {
            fastForwardOff = false;
        } else {
            ObservableField<Boolean> fastForwardField;
            if (viewModel != null) {
                fastForwardField = viewModel.fastForwardEnabled;
            } else {
                fastForwardField = null;
            }
            updateRegistration(13, fastForwardField);
            fastForwardOff = !ViewDataBinding.safeUnbox(fastForwardField != null ? fastForwardField.get() : null);
        }
        if ((dirtyFlags & 0x3000004L) != 0L) {
            if (currentTimeMissing) {
                // Uses the same fallback for the current time shown in episodeImage, looked up
                // through that view's resources.
                currentTimeValue = this.episodeImage.getResources().getString(R.string.controller_time_position_text_default);
            }
        } else {
            currentTimeValue = null;
        }
        boolean posterVisible;
        // Bit 36 was set only when the state was re-evaluated and was not 1; with it set, state 4
        // makes the poster visible. For example, state 4 gives true and, later, a VISIBLE
        // thumbnail, while state 3 gives false and GONE.
        if ((dirtyFlags & 0x1000000000L) != 0L && playbackStateValue == 4) {
            posterVisible = true;
        } else {
            posterVisible = false;
        }
        // When only skipIntroVisible changed, the ad step above did not run. adActive is therefore
        // read and registered here, so the skip control gets a current notAdActive.
        if ((dirtyFlags_1 & 0x20000L) != 0L) {
            if (viewModel != null) {
                adActiveField = viewModel.adActive;
            }
            updateRegistration(17, adActiveField);
            if (adActiveField != null) {
                adActiveValue = adActiveField.get();
            }
            boolean adActiveNow = ViewDataBinding.safeUnbox(adActiveValue);
            if ((dirtyFlags & 0x3020000L) != 0L) {
                if (adActiveNow) {
                    dirtyFlags = dirtyFlags | 0x20000000L | 0x2000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000000L | 0x1000000000000L;
                }
            }
            notAdActive = !adActiveNow;
            if ((dirtyFlags & 0x3020080L) != 0L) {
                if (notAdActive) {
                    dirtyFlags_1 |= 0x2000000L;
                } else {
                    dirtyFlags_1 |= 0x1000000L;
                }
            }
        }
        long stateFlags = dirtyFlags & 0x3080000L;
        int posterVisibility;
        if (stateFlags != 0L) {
            // State 1 also shows the poster, so the thumbnail is VISIBLE for state 1 or 4 and GONE
            // for any other value.
            if (stateIdle) {
                posterVisible = true;
            }
            if (stateFlags != 0L) {
                dirtyFlags |= posterVisible ? 134217728L : 67108864L;
            }
            if (!posterVisible) {
                posterVisibility = View.GONE;
            } else {
                posterVisibility = View.VISIBLE;
            }
        } else {
            posterVisibility = 0;
        }
        long streamingFlags = dirtyFlags & 0x3022000L;
        boolean streamingFastForwardOff;
        // True only for a "streaming" type with fast-forward disabled, and it gates the streaming
        // group below.
        if (streamingFlags != 0L) {
            if (isStreaming) {
                streamingFastForwardOff = fastForwardOff;
            } else {
                streamingFastForwardOff = false;
            }
            if (streamingFlags != 0L) {
                dirtyFlags |= streamingFastForwardOff ? 144115188075855872L : 72057594037927936L;
            }
        } else {
            streamingFastForwardOff = false;
        }
        long controllerFlags = dirtyFlags & 0x3000408L;
        // The controller counts as enabled only when it is also visible: if isControllerVisible()
        // is false, the value is false whatever controllerEnabled holds. dirtyFlags_1 bit 32 then
        // marks the enabled case and triggers reading ratingVisible.
        if (controllerFlags != 0L) {
            if (!controllerVisible) {
                controllerEnabledValue = false;
            }
            if (controllerFlags != 0L) {
                dirtyFlags_1 |= controllerEnabledValue ? 32L : 16L;
            }
        } else {
            controllerEnabledValue = false;
        }
        long mediaTypeFlags = dirtyFlags & 0x3022080L;
        boolean knownTypeFastForwardOff;
        // knownTypeFastForwardOff needs a known type ("0", "1" or "anime") with fast-forward
        // disabled. fastForwardOff is then narrowed to type "0" only, so from here on it means
        // "type 0 with fast-forward disabled".
        if (mediaTypeFlags != 0L) {
            if (knownMediaType) {
                knownTypeFastForwardOff = fastForwardOff;
            } else {
                knownTypeFastForwardOff = false;
            }
            if (!typeIsZero) {
                fastForwardOff = false;
            }
            if (mediaTypeFlags != 0L) {
                dirtyFlags |= knownTypeFastForwardOff ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0x3022080L) != 0L) {
                dirtyFlags_1 |= fastForwardOff ? 128L : 64L;
            }
        } else {
            knownTypeFastForwardOff = false;
            fastForwardOff = false;
        }
        long skipIntroFlags = dirtyFlags & 0x3420000L;
        int skipIntroVisibility;
        if (skipIntroFlags != 0L) {
            boolean skipIntroShown;
            // Skip intro shows only when skipIntroVisible is true and no ad is active. Otherwise
            // seekBarLayout becomes INVISIBLE and keeps its space.
            if (skipIntroVisibleValue) {
                skipIntroShown = notAdActive;
            } else {
                skipIntroShown = false;
            }
            if (skipIntroFlags != 0L) {
                dirtyFlags |= skipIntroShown ? 2251799813685248L : 1125899906842624L;
            }
            if (!skipIntroShown) {
                skipIntroVisibility = View.INVISIBLE;
            } else {
                skipIntroVisibility = View.VISIBLE;
            }
        } else {
            skipIntroVisibility = 0;
        }
        // Bit 45 (known type with fast-forward disabled) makes the pass read the lock here.
        // knownTypeUnlocked below then uses the current lock even when the lock step above did not
        // run.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            if (viewModel != null) {
                controlsLockedField = viewModel.controlsLocked;
            }
            updateRegistration(7, controlsLockedField);
            if (controlsLockedField != null) {
                controlsLockedValue = controlsLockedField.get();
            }
            notLocked = !ViewDataBinding.safeUnbox(controlsLockedValue);
        }
        boolean ratingVisibleValue;
        // ratingVisible is read only when the controller was both visible and enabled
        // (dirtyFlags_1 bit 32); otherwise it counts as false.
        if ((dirtyFlags_1 & 0x20L) != 0L) {
            ObservableField<Boolean> ratingVisibleField;
            if (viewModel != null) {
                ratingVisibleField = viewModel.ratingVisible;
            } else {
                ratingVisibleField = null;
            }
            updateRegistration(10, ratingVisibleField);
            ratingVisibleValue = ViewDataBinding.safeUnbox(ratingVisibleField != null ? ratingVisibleField.get() : null);
        } else {
            ratingVisibleValue = false;
        }
        // The streaming gate (bit 57) and the type-0 gate (dirtyFlags_1 bit 128) both need the ad
        // state. adActive is read and registered here in case an earlier step did not supply it.
        if ((dirtyFlags & 0x200000000000000L) != 0L || (dirtyFlags_1 & 0x80L) != 0L) {
            if (viewModel != null) {
                adActiveField = viewModel.adActive;
            }
            updateRegistration(17, adActiveField);
            if (adActiveField != null) {
                adActiveValue = adActiveField.get();
            }
            boolean adActiveNow = ViewDataBinding.safeUnbox(adActiveValue);
            if ((dirtyFlags & 0x3020000L) != 0L) {
                if (adActiveNow) {
                    dirtyFlags = dirtyFlags | 0x20000000L | 0x2000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000000L | 0x1000000000000L;
                }
            }
            notAdActive = !adActiveNow;
            if ((dirtyFlags & 0x3020080L) != 0L) {
                if (notAdActive) {
                    dirtyFlags_1 |= 0x2000000L;
                } else {
                    dirtyFlags_1 |= 0x1000000L;
                }
            }
        }
        long mediaTypeFlags2 = dirtyFlags & 0x3022080L;
        boolean knownTypeUnlocked;
        boolean typeZeroNoAd;
        // Builds two gates from the fast-forward results: knownTypeUnlocked adds "not locked" and
        // typeZeroNoAd adds "no ad". Their bits (bit 55 and dirtyFlags_1 bit 32768) make the pass
        // fetch the other half, the ad state or the lock, further down.
        if (mediaTypeFlags2 != 0L) {
            if (knownTypeFastForwardOff) {
                knownTypeUnlocked = notLocked;
            } else {
                knownTypeUnlocked = false;
            }
            if (fastForwardOff) {
                typeZeroNoAd = notAdActive;
            } else {
                typeZeroNoAd = false;
            }
            if (mediaTypeFlags2 != 0L) {
                dirtyFlags |= knownTypeUnlocked ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0x3022080L) != 0L) {
                dirtyFlags_1 |= typeZeroNoAd ? 32768L : 16384L;
            }
        } else {
            knownTypeUnlocked = false;
            typeZeroNoAd = false;
        }
        long streamingFlags2 = dirtyFlags & 0x3022000L;
        int streamingCollapsedVisibility;
        int streamingVisibility;
        // streamingShown needs a "streaming" type, fast-forward disabled and no ad; the lock is
        // not consulted. When it is false, bottomBarLayout and forwardText become INVISIBLE and
        // closeButton GONE.
        if (streamingFlags2 != 0L) {
            boolean streamingShown;
            if (streamingFastForwardOff) {
                streamingShown = notAdActive;
            } else {
                streamingShown = false;
            }
            if (streamingFlags2 != 0L) {
                long flags_1;
                if (streamingShown) {
                    dirtyFlags |= 0x20000000000000L;
                    flags_1 = 2L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                    flags_1 = 1L;
                }
                dirtyFlags_1 |= flags_1;
            }
            streamingCollapsedVisibility = streamingShown ? View.VISIBLE : View.GONE;
            streamingVisibility = streamingShown ? View.VISIBLE : View.INVISIBLE;
        } else {
            streamingVisibility = 0;
            streamingCollapsedVisibility = 0;
        }
        long controllerFlags2 = dirtyFlags & 0x3000408L;
        int controllerVisibility;
        // controllerRoot is VISIBLE only when isControllerVisible(), controllerEnabled and
        // ratingVisible are all true, and GONE otherwise. For example, visible and enabled with
        // ratingVisible false gives GONE.
        if (controllerFlags2 != 0L) {
            if (!controllerEnabledValue) {
                ratingVisibleValue = false;
            }
            if (controllerFlags2 != 0L) {
                dirtyFlags_1 |= ratingVisibleValue ? 2048L : 1024L;
            }
            controllerVisibility = ratingVisibleValue ? View.VISIBLE : View.GONE;
        } else {
            controllerVisibility = 0;
        }
        // typeZeroNoAd still needs the lock, so it is read here. If the field is null, the value
        // from earlier in the pass is used instead.
        if ((dirtyFlags_1 & 0x8000L) != 0L) {
            if (viewModel != null) {
                controlsLockedField = viewModel.controlsLocked;
            }
            updateRegistration(7, controlsLockedField);
            notLocked = !ViewDataBinding.safeUnbox(controlsLockedField != null ? controlsLockedField.get() : controlsLockedValue);
        }
        // knownTypeUnlocked still needs the ad state, so adActive is read here. If the field is
        // null, the value from earlier in the pass is used instead.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            if (viewModel != null) {
                adActiveField = viewModel.adActive;
            }
            updateRegistration(17, adActiveField);
            boolean adActiveNow = ViewDataBinding.safeUnbox(adActiveField != null ? adActiveField.get() : adActiveValue);
            if ((dirtyFlags & 0x3020000L) != 0L) {
                long withAdFlag;
                long withVisibilityFlag;
                if (adActiveNow) {
                    withAdFlag = dirtyFlags | 0x20000000L;
                    withVisibilityFlag = 562949953421312L;
                } else {
                    withAdFlag = dirtyFlags | 0x10000000L;
                    withVisibilityFlag = 281474976710656L;
                }
                dirtyFlags = withAdFlag | withVisibilityFlag;
            }
            notAdActive = !adActiveNow;
        }
        long mediaTypeFlags3 = dirtyFlags & 0x3022080L;
        int knownTypeVisibility;
        int typeZeroVisibility;
        int typeZeroCollapsedVisibility;
        // guidesLayout is VISIBLE for a known type with fast-forward disabled, unlocked controls
        // and no ad, and INVISIBLE otherwise. topBarLayout (INVISIBLE when hidden) and nextLayout,
        // fullscreenLayout, forwardButton and playStateButton (GONE when hidden) also need type
        // "0". For example, type "0" with fast-forward off, no ad and unlocked shows them all,
        // while type "1" shows only guidesLayout.
        if (mediaTypeFlags3 != 0L) {
            boolean knownTypeShown = knownTypeUnlocked ? notAdActive : false;
            boolean typeZeroUnlocked;
            if (typeZeroNoAd) {
                typeZeroUnlocked = notLocked;
            } else {
                typeZeroUnlocked = false;
            }
            if (mediaTypeFlags3 != 0L) {
                dirtyFlags |= typeZeroUnlocked ? 140737488355328L : 70368744177664L;
            }
            knownTypeVisibility = knownTypeShown ? View.VISIBLE : View.INVISIBLE;
            if (typeZeroUnlocked) {
                typeZeroCollapsedVisibility = View.VISIBLE;
            } else {
                typeZeroCollapsedVisibility = View.GONE;
            }
            typeZeroVisibility = typeZeroUnlocked ? View.VISIBLE : View.INVISIBLE;
        } else {
            knownTypeVisibility = 0;
            typeZeroCollapsedVisibility = 0;
            typeZeroVisibility = 0;
        }
        // From here notLocked means "not locked and no ad", because an active ad forces it false.
        // Bit 33 records the combined result and gates the series step below.
        long lockFlags = dirtyFlags & 0x3020080L;
        if (lockFlags != 0L) {
            if (!notAdActive) {
                notLocked = false;
            }
            if (lockFlags != 0L) {
                dirtyFlags |= notLocked ? 8589934592L : 4294967296L;
            }
        } else {
            notLocked = false;
        }
        boolean seriesOrAnimeShown;
        // The series and anime controls need type "1" or "anime". Through bit 33, the type is
        // consulted only when the controls are unlocked and no ad is active.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            seriesOrAnimeShown = typeIsOne | isAnime;
        } else {
            seriesOrAnimeShown = false;
        }
        long lockFlags2 = dirtyFlags & 0x3020080L;
        int seriesVisibility;
        // seriesVisibility is VISIBLE only for type "1" or "anime" with unlocked controls and no
        // ad, and GONE otherwise. It is applied to subtitleLayout, previousLayout, settingsLayout,
        // logoImage and loadingView.
        if (lockFlags2 != 0L) {
            if (!notLocked) {
                seriesOrAnimeShown = false;
            }
            if (lockFlags2 != 0L) {
                dirtyFlags |= seriesOrAnimeShown ? 576460752303423488L : 288230376151711744L;
            }
            seriesVisibility = seriesOrAnimeShown ? View.VISIBLE : View.GONE;
        } else {
            seriesVisibility = 0;
        }
        // View writes start here, and each block runs only when its mask matched.
        // stateOrLockedVisibility goes to the main control set, which includes totalTimeText, the
        // play state button.
        if ((dirtyFlags & 0x3080080L) != 0L) {
            this.autoPlaySwitch.setVisibility(stateOrLockedVisibility);
            this.controllerBottom.setVisibility(stateOrLockedVisibility);
            this.playStateText.setVisibility(stateOrLockedVisibility);
            this.replayButton.setVisibility(stateOrLockedVisibility);
            this.totalTimeText.setVisibility(stateOrLockedVisibility);
            this.speedText.setVisibility(stateOrLockedVisibility);
            this.castButton.setVisibility(stateOrLockedVisibility);
            this.pipButton.setVisibility(stateOrLockedVisibility);
            this.orientationButton.setVisibility(stateOrLockedVisibility);
            this.substitleButton.setVisibility(stateOrLockedVisibility);
            this.skipForwardButton.setVisibility(stateOrLockedVisibility);
            this.subtitleText.setVisibility(stateOrLockedVisibility);
        }
        // castEnabled drives both the check state of autoPlaySwitch and the state of
        // controllerNextIb, and case 3 of onItemClick flips the same field. A null value shows as
        // unchecked.
        if ((dirtyFlags & 0x3200000L) != 0L) {
            this.autoPlaySwitch.setChecked(castEnabledValue);
            AutoPlaymageButton.setButtonChecked(this.controllerNextIb, castEnabledValue);
        }
        // Only bit 25, set by invalidateAll, rewires the listeners. A new model from
        // setPlayerBinding does not need it, because every callback reads playerBinding when it
        // fires.
        if ((0x2000000L & dirtyFlags) != 0L) {
            this.autoPlaySwitch.setOnClickListener(this.callback3);
            // Installs callback2 as the checked-change listener. The null is the attribute-change
            // listener used for two-way binding, so none is installed.
            CompoundButtonBindingAdapter.setListeners(this.autoPlaySwitch, this.callback2, null);
            this.previousButton.setOnClickListener(this.callback11);
            this.controllerBackwardText.setOnClickListener(this.callback12);
            this.nextButton.setOnClickListener(this.callback14);
            this.controllerForwardText.setOnClickListener(this.callback15);
            this.rewindButton.setOnClickListener(this.callback17);
            this.rewindText.setOnClickListener(this.callback18);
            this.fastForwardButton.setOnClickListener(this.callback23);
            this.fastForwardText.setOnClickListener(this.callback24);
            this.settingsButton.setOnClickListener(this.callback26);
            this.settingsText.setOnClickListener(this.callback27);
            this.audioLabel.setOnClickListener(this.callback29);
            this.qualityButton.setOnClickListener(this.callback31);
            this.qualityLabel.setOnClickListener(this.callback32);
            this.FastSpeedButton.setOnClickListener(this.callback34);
            this.FastSpeedText.setOnClickListener(this.callback35);
            this.MiniPlayButton.setOnClickListener(this.callback40);
            this.MiniPlayText.setOnClickListener(this.callback41);
            this.autoPlayButton.setOnClickListener(this.callback49);
            this.autoPlayText.setOnClickListener(this.callback50);
            this.nextPlayButton.setOnClickListener(this.callback51);
            this.nextPlayText.setOnClickListener(this.callback52);
            this.seekBarLayout.setOnClickListener(this.callback55);
            this.qualityLayout.setOnClickListener(this.callback28);
            this.topBarLayout.setOnClickListener(this.callback22);
            this.bottomBarLayout.setOnClickListener(this.callback25);
            this.subtitleLayout.setOnClickListener(this.callback45);
            this.nextLayout.setOnClickListener(this.callback33);
            this.previousLayout.setOnClickListener(this.callback39);
            this.fullscreenLayout.setOnClickListener(this.callback16);
            this.settingsLayout.setOnClickListener(this.callback13);
            this.logoImage.setOnClickListener(this.callback48);
            this.forwardButton.setOnClickListener(this.callback30);
            this.forwardText.setOnClickListener(this.callback10);
            this.closeButton.setOnClickListener(this.callback19);
            this.loadingView.setOnClickListener(this.callback42);
            this.playStateButton.setOnClickListener(this.callback36);
            this.playStateText.setOnClickListener(this.callback6);
            this.replayButton.setOnClickListener(this.callback1);
            this.episodeText.setOnClickListener(this.callback46);
            this.progressSeekBar.setOnClickListener(this.callback47);
            this.shareButton.setOnClickListener(this.callback9);
            this.totalTimeText.setOnClickListener(this.callback8);
            this.castButton.setOnClickListener(this.callback7);
            this.pipButton.setOnClickListener(this.callback5);
            // orientationButton, the SeekBar, gets a touch listener rather than a click listener.
            this.orientationButton.setOnTouchListener(this.callback54);
            this.qualityText.setOnClickListener(this.callback20);
            this.genresLabel.setOnClickListener(this.callback21);
            this.nextMediaText.setOnClickListener(this.callback44);
            this.nextMediaLabel.setOnClickListener(this.callback38);
            this.nextMediaButton.setOnClickListener(this.callback43);
            this.nextMediaIcon.setOnClickListener(this.callback37);
            this.substitleButton.setOnClickListener(this.callback4);
            this.skipForwardButton.setOnClickListener(this.callback53);
        }
        // The same artwork URL goes to both thumbnailImage and posterImage through
        // Media.loadImage, and a null URL is passed on as it is.
        if ((dirtyFlags & 0x3000001L) != 0L) {
            Media.loadImage(this.thumbnailImage, artworkUrlValue);
            Media.loadImage(this.posterImage, artworkUrlValue);
        }
        if ((dirtyFlags & 0x3080000L) != 0L) {
            // Only the thumbnail's visibility follows the poster rule, and posterImage's
            // visibility is not set by this binding.
            this.thumbnailImage.setVisibility(posterVisibility);
            this.currentTimeText.setVisibility(loadingVisible ? View.VISIBLE : View.GONE);
        }
        // controllerRoot, the root FrameLayout, hides the whole controller when
        // controllerVisibility is GONE.
        if ((dirtyFlags & 0x3000408L) != 0L) {
            this.controllerRoot.setVisibility(controllerVisibility);
        }
        // speedLabel is shown in controllerBackwardText.
        if ((dirtyFlags & 0x3000020L) != 0L) {
            TextViewBindingAdapter.setText(this.controllerBackwardText, speedLabelValue);
        }
        // The genre text fills both controllerForwardText and rewindText.
        if ((dirtyFlags & 0x3000040L) != 0L) {
            TextViewBindingAdapter.setText(this.controllerForwardText, genreText);
            TextViewBindingAdapter.setText(this.rewindText, genreText);
        }
        // The unlock views use unlockVisibility (shown only when locked with no ad) and the series
        // views use seriesVisibility. Both depend on the ad and lock bits, so they share this
        // mask.
        if ((dirtyFlags & 0x3020080L) != 0L) {
            this.nextPlayButton.setVisibility(unlockVisibility);
            this.nextPlayText.setVisibility(unlockVisibility);
            this.qualityLayout.setVisibility(unlockVisibility);
            this.subtitleLayout.setVisibility(seriesVisibility);
            this.previousLayout.setVisibility(seriesVisibility);
            this.settingsLayout.setVisibility(seriesVisibility);
            this.logoImage.setVisibility(seriesVisibility);
            this.loadingView.setVisibility(seriesVisibility);
        }
        // The title appears in titleLabel and also in subtitleButton, which is a TextView.
        if ((dirtyFlags & 0x3000002L) != 0L) {
            TextViewBindingAdapter.setText(this.titleLabel, titleValue);
            TextViewBindingAdapter.setText(this.subtitleButton, titleValue);
        }
        // This is the skip-intro control, and a click on it runs case 55 of onItemClick.
        if ((dirtyFlags & 0x3420000L) != 0L) {
            this.seekBarLayout.setVisibility(skipIntroVisibility);
        }
        if ((dirtyFlags & 0x3020000L) != 0L) {
            this.volumeLayout.setVisibility(adVisibility);
            this.speedLayout.setVisibility(adVisibility);
            this.shareButton.setVisibility(forwardButtonVisibility);
        }
        // The ProgressBar speedLayout and the SeekBar orientationButton share max and progress, so
        // both track one position over one duration. For example, a duration of 120000 and a
        // position of 30000 put both bars at a quarter.
        if ((0x3040000L & dirtyFlags) != 0L) {
            this.speedLayout.setMax(durationValue);
            this.orientationButton.setMax(durationValue);
        }
        if ((0x3010000L & dirtyFlags) != 0L) {
            this.speedLayout.setProgress(positionValue);
            SeekBarBindingAdapter.setProgress(this.orientationButton, positionValue);
        }
        // statusText is shown in castLayout.
        if ((0x3000800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.castLayout, statusTextValue);
        }
        // chromecastPanel uses the extra-controls visibility: it is hidden during an ad or when
        // extra controls are disabled.
        if ((0x3120000L & dirtyFlags) != 0L) {
            this.chromecastPanel.setVisibility(extraControlsVisibility);
        }
        if ((dirtyFlags & 0x3022080L) != 0L) {
            this.topBarLayout.setVisibility(typeZeroVisibility);
            this.guidesLayout.setVisibility(knownTypeVisibility);
            this.nextLayout.setVisibility(typeZeroCollapsedVisibility);
            this.fullscreenLayout.setVisibility(typeZeroCollapsedVisibility);
            this.forwardButton.setVisibility(typeZeroCollapsedVisibility);
            this.playStateButton.setVisibility(typeZeroCollapsedVisibility);
        }
        // Streaming group: closeButton collapses to GONE, while the other two keep their space as
        // INVISIBLE.
        if ((dirtyFlags & 0x3022000L) != 0L) {
            this.bottomBarLayout.setVisibility(streamingVisibility);
            this.forwardText.setVisibility(streamingVisibility);
            this.closeButton.setVisibility(streamingCollapsedVisibility);
        }
        // timeLayout follows muteEnabled: VISIBLE when true, GONE otherwise.
        if ((0x3001000L & dirtyFlags) != 0L) {
            this.timeLayout.setVisibility(muteVisibility);
        }
        if ((dirtyFlags & 0x3000004L) != 0L) {
            TextViewBindingAdapter.setText(this.episodeImage, currentTimeValue);
        }
        // playing drives the play or pause state of the PlayStateImageButton through its static
        // binding method, and a null field gives false.
        if ((0x3800000L & dirtyFlags) != 0L) {
            PlayStateImageButton.setPlayState(this.totalTimeText, playingValue);
        }
        if ((dirtyFlags & 0x3004000L) != 0L) {
            TextViewBindingAdapter.setText(this.speedText, remainingTimeValue);
        }
        // The buffered amount becomes the SeekBar's secondary progress, on the same millisecond
        // scale as its max.
        if ((0x3000100L & dirtyFlags) != 0L) {
            this.orientationButton.setSecondaryProgress(bufferedProgress);
        }
        // Set again for a new model or a full invalidation. With no model all three are null, and
        // the adapter clears the seek bar's change listener.
        if ((0x3000000L & dirtyFlags) != 0L) {
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.orientationButton, startTrackingListener, stopTrackingListener, progressChangedListener, null);
        }
        // subtitlesText is shown in both nextMediaText and nextMediaLabel.
        if ((0x3000200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nextMediaText, subtitlesTextValue);
            TextViewBindingAdapter.setText(this.nextMediaLabel, subtitlesTextValue);
        }
        // subtitlesVisible sets the subtitle button's checked state, and case 4 of onItemClick
        // inverts the same field.
        if ((dirtyFlags & 0x3000010L) != 0L) {
            SubstitleImageButton.setCheckedState(this.substitleButton, subtitlesVisibleValue);
        }
        // The subtitle text goes to subtitleText, whose visibility also follows
        // stateOrLockedVisibility.
        if ((dirtyFlags & 0x3008000L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
    }

    /**
     * Returns true while either mask has a bit set, that is, between a change and the pass that
     * clears it. Branch bits live only in a pass's local copies, so after a pass both fields stay
     * 0 until the next change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L && mDirtyFlags_1 == 0L) {
                return false;
            }
            return true;
        }
    }

    /**
     * Sets only bit 25 and clears mDirtyFlags_1, replacing any pending field bits. That is enough,
     * because every view-writing mask includes bit 25, so the next pass rewrites all views and
     * reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 33554432L;
            mDirtyFlags_1 = 0L;
        }
        requestRebind();
    }

    /**
     * Called when an observed field notifies. localFieldId is the id given to updateRegistration
     * (0 artworkUrl, 1 title, 7 controlsLocked, 17 adActive, 19 playbackState, 23 playing, and so
     * on) and maps to bit 1 << localFieldId. Only fieldId 0, the whole-value change these
     * observables report, marks a bit; returning true lets the base request a rebind. For example,
     * a title change arrives as (1, field, 0) and sets 0x2.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            // controlsLocked sets 0x80, which is part of the stateOrLocked, unlock, series and
            // media-type masks, so a lock change reaches all of those views.
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            // adActive sets 0x20000, a bit contained in most visibility masks, so a change in ad
            // state touches many views in the next pass.
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            case 18:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            case 19:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            case 20:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            case 21:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            case 22:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                return false;
            case 23:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                return false;
            // Only ids 0–23 are ever registered, so any other id reports no change.
            default:
                return false;
        }
    }

    /**
     * Forwards the SeekBar's stop-tracking event to the model unchanged. executeBindings sets
     * value before handing this adapter to the SeekBar, and only when a model exists, so value is
     * non-null whenever it is attached.
     */
    public static class OnStopTrackingTouchImpl implements SeekBarBindingAdapter.OnStopTrackingTouch {
        public PlayerBindings value;

        /**
         * Returns this, so executeBindings can retarget and obtain the listener in one expression.
         * The same object stays attached across model changes while only its target changes.
         */
        public OnStopTrackingTouchImpl setValue(PlayerBindings value) {
            this.value = value;
            return this;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            this.value.onStopTrackingTouch(seekBar);
        }
    }

    /**
     * Forwards the start-tracking event to the model in the same way. It is created and retargeted
     * only alongside the other two adapters.
     */
    public static class OnStartTrackingTouchImpl implements SeekBarBindingAdapter.OnStartTrackingTouch {
        public PlayerBindings value;

        public OnStartTrackingTouchImpl setValue(PlayerBindings value) {
            this.value = value;
            return this;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            this.value.onStartTrackingTouch(seekBar);
        }
    }

    /**
     * Forwards the progress and the fromUser flag unchanged. Progress set by executeBindings from
     * positionMs also reaches this callback, with fromUser false.
     */
    public static class OnProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged {
        public PlayerBindings value;

        public OnProgressChangedImpl setValue(PlayerBindings value) {
            this.value = value;
            return this;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            this.value.onProgressChanged(seekBar, progress, fromUser);
        }
    }
}
