/*
 * Application-wide ViewModel that tracks connectivity, exposes app version and config calls, and
 * handles deep links. The constructor creates a NetworkChecker, hands it this ViewModel, and
 * registers it with the method that suits the API level; onCleared unregisters it. Network status
 * and store update flags are MutableLiveData fields that other code writes and the UI observes.
 * handleIntentData sends the user to the anonymous court list when an incoming intent's host is
 * "quickjoin".
 */
package com.jalronex.highcourt.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.jalronex.core.log.VConsolLogger;
import com.jalronex.highcourt.R;
import com.jalronex.highcourt.entity.apiResponse.ConfigResponse.ConfigResponse;
import com.jalronex.highcourt.entity.apiResponse.appVersion.AppVersionResponse;
import com.jalronex.highcourt.repository.ApplicationActivityRepository;
import com.jalronex.highcourt.utilities.NetworkChecker;
import com.jalronex.highcourt.utilities.Utilities;

import java.util.Objects;

public class ApplicationViewModel extends AndroidViewModel {

    private final static String TAG = "ApplicationActivityView";

    MutableLiveData<Boolean> networkStatusLiveData = new MutableLiveData<>();
    /**
     * Public mutable flag that starts true; this class neither reads nor changes it.
     */
    public Boolean isFirstNotification = true;

    private NetworkChecker networkChecker;
    ApplicationActivityRepository applicationActivityRepository;


    public ApplicationViewModel(Application application) {
        super(application);


        networkChecker = new NetworkChecker(application.getApplicationContext());
        applicationActivityRepository = new ApplicationActivityRepository(application);

        // Runs in the constructor after networkChecker is created, so connectivity callbacks are
        // registered for the whole life of the ViewModel.
        initNetworkChecker();
    }

    private void initNetworkChecker() {
        // Hands over the ViewModel before registering, so the checker already holds it when the
        // first callback arrives.
        networkChecker.setActivityViewModel(this);
        registerNetworkChecker();
    }

    @Override
    protected void onCleared() {
        if (networkChecker != null) {
            // Unregisters the callback registered in the constructor, so the checker stops
            // reporting once the ViewModel is gone.
            networkChecker.unregisterCallBack();
        }
        super.onCleared();
    }

    public MutableLiveData<Boolean> getNetworkStatusLiveData() {
        return networkStatusLiveData;
    }

    /**
     * Returns the same instance as getNetworkStatusLiveData; the two methods differ only in name.
     */
    public MutableLiveData<Boolean> listenNetworkStatus() {
        return networkStatusLiveData;
    }

    MutableLiveData<Boolean> updateAvailableInStoreLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getUpdateAvailableInStoreLiveData() {
        return updateAvailableInStoreLiveData;
    }

    /**
     * Replaces the whole LiveData object, so observers still attached to the old instance do not
     * see values posted to the new one.
     */
    public void setUpdateAvailableInStoreLiveData(MutableLiveData<Boolean> updateAvailableInStoreLiveData) {
        this.updateAvailableInStoreLiveData = updateAvailableInStoreLiveData;
    }

    public MutableLiveData<Boolean> listenUpdateAvailableInStoreLiveData() {
        return updateAvailableInStoreLiveData;
    }

    private void registerNetworkChecker() {
        // Devices on API 24 (N) and above use registerHigherVersion; older devices use
        // registerLowerVersion.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkChecker.registerHigherVersion();
            VConsolLogger.print(TAG, "Network checker started Higher versions api's");
        } else {
            networkChecker.registerLowerVersion();
            VConsolLogger.print(TAG,"Network checker started Lower versions api's");
        }
    }

    public LiveData<AppVersionResponse> GetAppVersionAPICall() {
        return applicationActivityRepository.GetAppVersionAPICall();
    }

    public LiveData<ConfigResponse> GetConfigAPICall() {
        return applicationActivityRepository.GetConfigAPICall();
    }




    /**
     * Returns after only logging when the intent or its data is null. Otherwise it reads the host
     * and redirects only when the host equals "quickjoin"; any other host is ignored.
     */
    public void handleIntentData(Intent intent) {
        VConsolLogger.print(TAG, "onNewIntent " );
        if (intent == null) {
            VConsolLogger.print(TAG, "onNewIntent intent null" );
            return;
        } else if (intent.getData() == null) {
            VConsolLogger.print(TAG, "onNewIntent intent intent.getData() == null" );
            return;
        }
        Fragment fragment = Utilities.getCurrentVisibleFragment();
        if (intent.getData() != null) {
            String host = Utilities.getHost(intent);
            if (Objects.equals(host, "quickjoin")) {
                redirectToAnonymousJoinPage(fragment);
            }
        }
    }

    private void redirectToAnonymousJoinPage(Fragment fragment) {
        // The visible fragment must have a view inside a navigation host, or findNavController
        // cannot find a controller to navigate with.
        NavController navController = Navigation.findNavController(fragment.getView());
        navController.navigate(R.id.anonymousCourtListFragment);
    }
}
