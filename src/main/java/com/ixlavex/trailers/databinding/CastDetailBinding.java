/*
 * Locates the thirteen views of a cast member's page and exposes them as typed fields; it binds no
 * data into them. The public constructor fills a 14-slot array from the root through mapBindings,
 * and the private one copies each slot into its field. It then tags the root with this binding and
 * marks one pending pass. A pass only moves the dirty flag from 1 to 0.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;

/**
 * Binding of item_cast_detail, a cast member's page: photo, name, biography, birthday, gender,
 * years, views, the filmography list and the three credit tabs.
 */
public class CastDetailBinding extends ViewDataBinding {

    /**
     * Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is the
     * root, so the listed slots run 1 to 13, and the size 14 passed by the constructor must stay
     * one above the largest slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cast_image, 1);
        sViewsWithIds.put(R.id.cast_name, 2);
        sViewsWithIds.put(R.id.cast_biography, 3);
        sViewsWithIds.put(R.id.cast_birthday, 4);
        sViewsWithIds.put(R.id.cast_gender, 5);
        sViewsWithIds.put(R.id.cast_views, 6);
        sViewsWithIds.put(R.id.cast_years, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.filmography_list, 9);
        sViewsWithIds.put(R.id.first_credits_view, 10);
        sViewsWithIds.put(R.id.second_credits_view, 11);
        sViewsWithIds.put(R.id.third_credits_view, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }

    public final ImageView castImage;
    public final TextView castName;
    public final TextView castBiography;
    public final TextView castBirthday;
    public final TextView castGender;
    public final TextView castViews;
    public final TextView castYears;
    public final LinearLayout contentLayout;
    public final RecyclerView filmographyList;
    public final View firstCreditsView;
    public final View secondCreditsView;
    public final View thirdCreditsView;
    public final ProgressBar progressBar;
    /**
     * Every bit is set until the constructor body runs. invalidateAll then lowers it to 1, so
     * hasPendingBindings stays true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public CastDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private CastDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view class declared in the layout, or construction throws
        // ClassCastException.
        this.castImage = (ImageView) bindings[1];
        this.castName = (TextView) bindings[2];
        this.castBiography = (TextView) bindings[3];
        this.castBirthday = (TextView) bindings[4];
        this.castGender = (TextView) bindings[5];
        this.castViews = (TextView) bindings[6];
        this.castYears = (TextView) bindings[7];
        this.contentLayout = (LinearLayout) bindings[8];
        this.filmographyList = (RecyclerView) bindings[9];
        this.firstCreditsView = (View) bindings[10];
        this.secondCreditsView = (View) bindings[11];
        this.thirdCreditsView = (View) bindings[12];
        this.progressBar = (ProgressBar) bindings[13];
        ((View) bindings[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets DataBindingUtil.getBinding return this
        // binding from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass only clears the flag, because no expressions are bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
