package com.ixlavex.trailers.ui.home;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.ui.casts.CastAdapter;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

import java.util.Objects;

/**
 * Observes the paged casters list and shows it in a three-column grid through the given cast
 * adapter (kind 0, the only kind the app builds).
 */
public final class HomeLiveDataObserver implements Observer {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object payload;

    public HomeLiveDataObserver(HomeFragment homefragment, RecyclerView recyclerView, CastAdapter castadapter) {
        this.kind = 0;
        this.owner = homefragment;
        this.target = recyclerView;
        this.payload = castadapter;
    }


    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                HomeFragment homefragment = (HomeFragment) this.owner;
                RecyclerView recyclerView = (RecyclerView) this.target;
                // The data goes to the supplied CastAdapter rather than to an adapter on the
                // fragment. The grid span 3 matches the decoration span.
                CastAdapter castadapter = (CastAdapter) this.payload;
                PagedList data = (PagedList) obj;
                RecyclerView.LayoutManager layoutManager;
                int i = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                if (data != null) {
                    layoutManager = new GridLayoutManager(homefragment.requireActivity(), 3);
                    recyclerView.setLayoutManager(layoutManager);
                    if (!hasSpacingDecoration(recyclerView)) {
                        recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.getDimension(homefragment.requireActivity(), 0), true));
                    }
                    castadapter.submitList(data);
                    recyclerView.setAdapter(castadapter);
                }

                break;
            // Kind 1 was the payment sheet's own view-state observer, merged in here by the
            // shrinker; the payment library keeps its own, so no app code builds that kind.
            default:
                break;

        }

    }

    static boolean hasSpacingDecoration(RecyclerView recyclerView) {
        for (int n = 0; n < recyclerView.getItemDecorationCount(); n++) {
            if (recyclerView.getItemDecorationAt(n) instanceof SpacingItemDecoration) {
                return true;
            }
        }
        return false;
    }

}
