/*
 * Retrofit endpoint declarations. Each method returns a Call that the caller must enqueue or
 * execute. The paths are relative, so the base URL comes from whoever builds the Retrofit
 * instance.
 */
package com.ixvaria.easyplexsupportedhosts;

import com.ixvaria.easyplexsupportedhosts.Core.LinkResponse;
import com.ixvaria.easyplexsupportedhosts.Sites.ApiResponse;
import com.ixvaria.easyplexsupportedhosts.Sites.DirectLinkResponse;
import com.ixvaria.easyplexsupportedhosts.Sites.uptoboxapi.UptoboxResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Both key and file_code go in the query string. Retrofit leaves out a query parameter whose
     * value is null.
     */
    @GET("direct_link")
    @Headers("Accept: application/json")
    Call<DirectLinkResponse> getDirectLink(@Query(value = "key") String key, @Query(value = "file_code") String fileCode);

    @GET("direct")
    @Headers("Accept: application/json")
    Call<ApiResponse> getDirect(@Query(value = "key") String key, @Query(value = "file_code") String fileCode);

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("supportedhosts/streamtape")
    Call<LinkResponse> getStreamtapeLink(@Field(value = "url") String url);

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("googledrive")
    Call<LinkResponse> getGoogleDriveLink(@Field(value = "url") String url);

    /**
     * Unlike the two direct-link calls, this one takes the file code first and a token instead of
     * a key.
     */
    @GET("link")
    @Headers("Accept: application/json")
    Call<UptoboxResponse> getLink(@Query(value = "file_code") String fileCode, @Query(value = "token") String token);

}
