/*
 * Holds the login screen's network calls and publishes their results through LiveData fields that
 * the screen observes. The subscription and guest checks each take an RxJava Observable from the
 * repository or its secondaryApi. Each check runs that Observable on the IO scheduler, delivers on
 * the main thread, and hands it to SubscriptionHelper with the LiveData to fill and the one
 * CompositeDisposable that onCleared clears. Sign-in, registration, avatar upload and password
 * change instead queue a call on secondaryApi and return a fresh LiveData that the matching
 * callback fills later. prepareStripe depends on application and settingsPreferences, which the
 * factory assigns after construction.
 */
package com.ixlavex.trailers.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixlavex.trailers.data.model.auth.ActiveStatus;
import com.ixlavex.trailers.data.model.auth.Token;
import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.data.model.media.MediaResponse;
import com.ixlavex.trailers.data.remote.Resource;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.ChangePasswordCallback;
import com.ixlavex.trailers.data.repository.LoginCallback;
import com.ixlavex.trailers.data.repository.UpdateProfileCallback;
import com.ixlavex.trailers.ui.animes.SubscriptionHelper;
import com.ixlavex.trailers.ui.animes.ViewModelBFactory;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.stripe.android.PaymentConfiguration;

import okhttp3.MultipartBody;
import timber.log.Timber;

/**
 * As an androidx ViewModel this outlives configuration changes, so the LiveData fields keep their
 * last values and a re-created screen sees them at once.
 */
public class LoginViewModel extends ViewModel {
    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final MutableLiveData<MediaResponse> favoriteLiveData;
    public final MutableLiveData<MediaResponse> mediaLive;
    /**
     * Filled by requestGuestLogin with the User emitted by getCurrentUser.
     */
    public final MutableLiveData<User> authResultA;
    public final MutableLiveData<User> expiredSubscriptionUser;
    public final MutableLiveData<User> inactiveSubscriptionUser;
    /**
     * Typed ActiveStatus, unlike the User and MediaResponse holders, because
     * checkStripeSubscription publishes the isSubscribed result here.
     */
    public final MutableLiveData<ActiveStatus> stripeSubscription;
    public final MutableLiveData<MediaResponse> paypalSubscription;
    public final AuthRepository authRepository;
    /** The app and its stored settings, set by the factory: prepareStripe reads the Stripe key from them. */
    public Application application;
    public SettingsPreferences settingsPreferences;

    /**
     * Only the repository comes through the constructor; every LiveData holder is created here, so
     * each is non-null from the start and observers can attach before any request runs.
     */
    public LoginViewModel(AuthRepository authRepository) {
        new MutableLiveData<>();
        favoriteLiveData = new MutableLiveData<>();
        mediaLive = new MutableLiveData<>();
        authResultA = new MutableLiveData<>();
        expiredSubscriptionUser = new MutableLiveData<>();
        inactiveSubscriptionUser = new MutableLiveData<>();
        stripeSubscription = new MutableLiveData<>();
        paypalSubscription = new MutableLiveData<>();
        this.authRepository = authRepository;
    }

    /**
     * Static and taking the model explicitly; it logs only the throwable's message at debug level
     * and changes no LiveData.
     */
    public static void logError(LoginViewModel model, Throwable e) {
        Timber.d("In onError()%s", new Object[]{e.getMessage()});
    }

    /**
     * Results land in expiredSubscriptionUser. Each call starts another request, and nothing here cancels an
     * earlier one.
     */
    public void checkExpiredSubscription() {
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.compositeDisposable;
        // Runs the repository's cancelStripeSubscription on the IO scheduler and delivers its item
        // on the Android main thread, so whatever the consumer does with the LiveData happens on
        // the main thread.
        io.reactivex.rxjava3.core.Observable observable = authRepository.cancelStripeSubscription()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        MutableLiveData<User> result = expiredSubscriptionUser;
        // SubscriptionHelper receives this model, the observable, the consumer built around the
        // result holder, which is passed twice, and the composite that onCleared clears.
        SubscriptionHelper.subscribe(this, 5, observable, ViewModelBFactory.createViewModel(result, result, 13), disposables);
    }

    /**
     * This writes into inactiveSubscriptionUser rather than expiredSubscriptionUser, so observers of checkExpiredSubscription do not
     * see its result.
     */
    public void checkInactiveSubscription() {
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.compositeDisposable;
        // Same pipeline as checkExpiredSubscription, but fed by cancelPaypalSubscription.
        io.reactivex.rxjava3.core.Observable observable = authRepository.cancelPaypalSubscription()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        MutableLiveData<User> result = inactiveSubscriptionUser;
        SubscriptionHelper.subscribe(this, 8, observable, ViewModelBFactory.createViewModel(result, result, 16), disposables);
    }

    /**
     * Guest login calls secondaryApi directly rather than an AuthRepository method. Its result goes into
     * authResultA.
     */
    public void requestGuestLogin() {
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.compositeDisposable;
        // Same IO-then-main-thread pipeline as the other checks, fed by
        // secondaryApi.getCurrentUser, which takes no arguments, so no credentials are sent from
        // here.
        io.reactivex.rxjava3.core.Observable observable = authRepository.secondaryApi.getCurrentUser()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        MutableLiveData<User> result = authResultA;
        SubscriptionHelper.subscribe(this, 0, observable, ViewModelBFactory.createViewModel(result, result, 8), disposables);
    }

    /**
     * The result is published into paypalSubscription, a MediaResponse holder, not into one of the User
     * fields.
     */
    public void checkPaypalSubscription() {
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.compositeDisposable;
        // The source is secondaryApi.isExpired, whose emitted MediaResponse matches the type of
        // the holder below.
        io.reactivex.rxjava3.core.Observable observable = authRepository.secondaryApi.isExpired()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        MutableLiveData<MediaResponse> result = paypalSubscription;
        SubscriptionHelper.subscribe(this, 7, observable, ViewModelBFactory.createViewModel(result, result, 15), disposables);
    }

    /** Readies Stripe with the stored publishable key, before the Stripe subscription is checked. */
    public void prepareStripe() {
        // The settings are read on each call, so a changed key takes effect the next time this
        // runs. settingsPreferences and application stay null unless assigned, as the factory
        // does, so calling this on a model made with the bare constructor throws
        // NullPointerException.
        String key = settingsPreferences.getSettings().getStripePublishableKey();
        // PaymentConfiguration.init stores the key for the Stripe SDK; a missing key is passed as
        // an empty string rather than null.
        PaymentConfiguration.init(application, key != null ? key : "");
    }

    /**
     * Publishes the ActiveStatus emitted by secondaryApi.isSubscribed into stripeSubscription,
     * through the same IO-then-main-thread pipeline as the other checks.
     */
    public void checkStripeSubscription() {
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.compositeDisposable;
        io.reactivex.rxjava3.core.Observable observable = authRepository.secondaryApi.isSubscribed()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        MutableLiveData<ActiveStatus> result = stripeSubscription;
        SubscriptionHelper.subscribe(this, 6, observable, ViewModelBFactory.createViewModel(result, result, 14), disposables);
    }

    /**
     * Queues the sign-in call asynchronously and returns at once. The returned LiveData is new for
     * each call, so each caller observes only its own request, and it holds no value until
     * LoginCallback, given the repository and this holder, fills it.
     */
    public LiveData<Resource<Token>> signIn(String email, String displayname, String phone, String password, String gcmID) {
        AuthRepository authRepository = this.authRepository;
        MutableLiveData<Resource<Token>> result = new MutableLiveData<>();
        authRepository.secondaryApi.signIn(email, displayname, phone, password, gcmID)
                .enqueue(new LoginCallback(authRepository, result));
        return result;
    }

    /**
     * Registration shares LoginCallback with the sign-in methods, so it reports a Token in the
     * same Resource wrapper as a login does.
     */
    public LiveData<Resource<Token>> registerUser(String username, String password, String email, String gender, String phone) {
        AuthRepository authRepository = this.authRepository;
        MutableLiveData<Resource<Token>> result = new MutableLiveData<>();
        authRepository.secondaryApi.registerUser(username, password, email, gender, phone)
                .enqueue(new LoginCallback(authRepository, result));
        return result;
    }

    /**
     * Two-field variant of signIn, answered by the same LoginCallback into its own fresh holder.
     */
    public LiveData<Resource<Token>> signInWithEmail(String email, String password) {
        AuthRepository authRepository = this.authRepository;
        MutableLiveData<Resource<Token>> result = new MutableLiveData<>();
        authRepository.secondaryApi.signInWithEmail(email, password).enqueue(new LoginCallback(authRepository, result));
        return result;
    }

    /**
     * UpdateProfileCallback fills a fresh Resource<User> holder, so each upload is observed on its
     * own.
     */
    public LiveData<Resource<User>> uploadAvatar(MultipartBody.Part avatar) {
        AuthRepository authRepository = this.authRepository;
        MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        authRepository.secondaryApi.uploadUserAvatar(avatar).enqueue(new UpdateProfileCallback(authRepository, result));
        return result;
    }

    /**
     * Updates the profile with a new password (account/update with the password field). All three
     * strings are passed on as given.
     */
    public LiveData<Resource<User>> updatePassword(String name, String email, String password) {
        AuthRepository authRepository = this.authRepository;
        MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        authRepository.secondaryApi.updateAccountWithPassword(name, email, password)
                .enqueue(new ChangePasswordCallback(authRepository, result));
        return result;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear() disposes every subscription added to the composite, so no result reaches a
        // finished screen, and unlike dispose() it leaves the composite usable. Calls queued with
        // enqueue are not in the composite and are not cancelled here.
        compositeDisposable.clear();
    }
}
