package com.ixlavex.trailers.ui.payment;

import androidx.lifecycle.MutableLiveData;

import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.data.remote.Resource;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the backend's answer to a payment for the payment screens: the user it returns is a
 * success; a refused payment (an answer that is not 2xx) or no answer at all is an error, so the
 * screen can tell the user.
 */
public class PaymentResultCallback implements Callback<User> {

    public final MutableLiveData<Resource<User>> liveData;

    public PaymentResultCallback(MutableLiveData<Resource<User>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(@NotNull Call<User> call, @NotNull Response<User> response) {
        if (response.isSuccessful() && response.body() != null) {
            liveData.postValue(Resource.success(response.body()));
        } else {
            liveData.postValue(Resource.error(response.message(), null));
        }
    }

    @Override
    public void onFailure(@NotNull Call<User> call, @NotNull Throwable t) {
        liveData.postValue(Resource.error(t.getMessage(), null));
    }
}
