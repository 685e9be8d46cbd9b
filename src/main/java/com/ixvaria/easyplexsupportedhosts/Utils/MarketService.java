package com.ixvaria.easyplexsupportedhosts.Utils;

import com.ixvaria.easyplexsupportedhosts.Sites.Purchase;

import retrofit2.http.t;

public interface MarketService {
    @retrofit2.http.f("market/author/sale")
    io.reactivex.rxjava3.core.h<Purchase> getSale(@t("code") String purchaseCode);

}
