/*
 * Retrofit service that issues GET market/author/sale relative to the client's base URL, with the
 * purchase code as the "code" query parameter. The Gson-converted Purchase is emitted through an
 * RxJava3 Observable, which needs the RxJava3 call adapter registered on the Retrofit instance.
 */
package com.ixvaria.easyplexsupportedhosts.Utils;

import com.ixvaria.easyplexsupportedhosts.Sites.Purchase;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MarketService {
    @GET("market/author/sale")
    io.reactivex.rxjava3.core.Observable<Purchase> getSale(@Query("code") String purchaseCode);

}
