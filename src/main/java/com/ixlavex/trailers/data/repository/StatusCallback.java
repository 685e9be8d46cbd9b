package com.ixlavex.trailers.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.ixlavex.trailers.data.model.auth.User;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the answer to a resend of the verification email and posts the returned user; a
 * failure or an empty body leaves the LiveData unchanged.
 */
public class StatusCallback implements Callback<User> {

    public final MutableLiveData<User> liveData;

    public StatusCallback(RemoteDataHolder repository, MutableLiveData<User> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(@NotNull Call<User> call, @NotNull Throwable t) {
        timber.log.Timber.d(t, "Verification email not resent");
    }

    @Override
    public void onResponse(@NotNull Call<User> call, @NotNull Response<User> response) {
        final User data = response.body();
        if (data != null) {
            liveData.setValue(data);
        }
    }
}
