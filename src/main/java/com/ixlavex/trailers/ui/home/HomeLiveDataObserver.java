package com.ixlavex.trailers.ui.home;

import androidx.lifecycle.Observer;
import androidx.lifecycle.g0;
import androidx.paging.a0;
import androidx.paging.x;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.ui.casts.CastAdapter;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;

import java.util.Objects;

/**
 * One class serves two unrelated observers, and the constructor fixes kind. The first constructor
 * gives 0 for the cast grid and the second gives 1 for the payment sheet. The fields are untyped
 * and are cast back in onChanged, so their runtime types must match the constructor that set kind.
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

    public HomeLiveDataObserver(PaymentSheetViewModel owner, PaymentSheetViewModel.CheckoutIdentifier checkoutIdentifier, g0 g0Var) {
        this.kind = 1;
        this.owner = owner;
        this.target = checkoutIdentifier;
        this.payload = g0Var;
    }


    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                HomeFragment homefragment = (HomeFragment) this.owner;
                RecyclerView recyclerView = (RecyclerView) this.target;
                // The data goes to the supplied CastAdapter rather than to an adapter on the
                // fragment. The grid span 3 matches the decoration span.
                a0 castadapter = (CastAdapter) this.payload;
                x data = (x) obj;
                RecyclerView.LayoutManager layoutManager;
                int i = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                if (data != null) {
                    layoutManager = new GridLayoutManager(homefragment.requireActivity(), 3);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.getDimension(homefragment.requireActivity(), 0), true));
                    castadapter.e(data);
                    recyclerView.setAdapter(castadapter);
                }

                break;
            // Any kind other than 0 forwards the three fields and the new value, which must be a
            // PaymentSheetViewState.
            case 1:
            default:
                PaymentSheetViewModel.b((PaymentSheetViewModel) this.owner, (PaymentSheetViewModel.CheckoutIdentifier) this.target, (g0) this.payload, (PaymentSheetViewState) obj);
                break;

        }

    }

}
