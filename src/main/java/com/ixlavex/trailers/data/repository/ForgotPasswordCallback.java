/*
 * Delivers a forgot-password call's result to a LiveData as a Resource, splitting responses on 2xx
 * status rather than on the body; transport failures post an error with the exception message.
 */
package com.ixlavex.trailers.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.data.remote.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ForgotPasswordCallback implements Callback<User> {


    public final MutableLiveData<Resource<User>> liveData;

    public ForgotPasswordCallback(AuthRepository repository, MutableLiveData<Resource<User>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<User> call, Throwable t) {
        String errorMessage = t.getMessage();
        liveData.setValue(Resource.error(errorMessage, null));
    }



    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        // A 2xx with no content, such as 204, still posts success, with null data.
        if (response.isSuccessful()) {
            User responseData = response.body();
            liveData.setValue(Resource.success(responseData));
        } else {
            // For a non-2xx reply Retrofit's body() is null, so the error carries the fixed text
            // "Error" and null data.
            User responseData = response.body();
            liveData.setValue(Resource.error("Error", responseData));
            Timber.d("Errror%s", responseData);
        }
    }
}
