/*
 * onCreate registers this activity in Utilities and inflates the layout. It then observes three
 * ViewModel streams: network status drives the no-internet dialog, store availability starts the
 * update flow, and the version reply may trigger an update check. Intents reach the ViewModel from
 * onPostCreate and onNewIntent. Permission results pass through to the fragment that is shown.
 */
package com.jalronex.highcourt;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.jalronex.core.log.VConsolLogger;
import com.jalronex.highcourt.databinding.ActivityMainBinding;
import com.jalronex.highcourt.databinding.NoInternetDilaogBinding;
import com.jalronex.highcourt.inappupdate.InAppUpdate;
import com.jalronex.highcourt.ui.viewmodel.ApplicationViewModel;
import com.jalronex.highcourt.utilities.Utilities;

/**
 * The app's single activity: hosts the navigation graph (splash screen first), shows the
 * no-internet dialog while the network checker reports no network, checks the app version and
 * the store for an update, hands deep links to the ApplicationViewModel, and hands the answers to
 * the permission requests that screens make through it on to the screen that is shown.
 */
public class ApplicationActivity extends AppCompatActivity {
    private static final String TAG = "ApplicationActivity";

    private ApplicationViewModel applicationViewModel;
    private InAppUpdate inAppUpdate;
    private Dialog noInternetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published as the current activity. onDestroy clears it only while it still points here,
        // so a newer instance that has already replaced it keeps its entry.
        Utilities.applicationActivity = this;
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        applicationViewModel = new ViewModelProvider(this).get(ApplicationViewModel.class);
        applicationViewModel.listenNetworkStatus().observe(this, this::showNetworkStatus);

        inAppUpdate = new InAppUpdate(AppUpdateManagerFactory.create(this), this, applicationViewModel);
        // Each true value starts the update flow; false does nothing.
        applicationViewModel.listenUpdateAvailableInStoreLiveData().observe(this, available -> {
            if (available) inAppUpdate.startUpdateFlow();
        });
        applicationViewModel.GetAppVersionAPICall().observe(this, appVersionResponse -> {
            // A missing, failed or Android-less reply ends here, so no update check runs.
            if (appVersionResponse == null || !appVersionResponse.isSuccess() || appVersionResponse.getAndroid() == null) return;
            // Example: versionCode 41 against minimum 42 runs the check, while 42 against 42 does
            // not. If the package lookup fails, the version reads as 0, which is below any
            // positive minimum.
            if (getVersionCode() < appVersionResponse.getAndroid().getMinimumVersion()) {
                inAppUpdate.checkUpdate();
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs on every creation, including recreation after a configuration change. It gets the
        // launching intent or the last one passed to setIntent.
        applicationViewModel.handleIntentData(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current, so a later recreation hands this newer intent to onPostCreate.
        setIntent(intent);
        applicationViewModel.handleIntentData(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the fragment shown now gets the result; when none is shown, only the super call
        // sees it.
        Fragment shown = Utilities.getCurrentVisibleFragment();
        if (shown != null) shown.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        if (Utilities.applicationActivity == this) Utilities.applicationActivity = null;
        super.onDestroy();
    }

    private void showNetworkStatus(Boolean available) {
        if (available) {
            if (noInternetDialog != null) noInternetDialog.dismiss();
            return;
        }
        // Built once and reused. It cannot be cancelled, so only a true status dismisses it.
        if (noInternetDialog == null) {
            noInternetDialog = new Dialog(this);
            noInternetDialog.setContentView(NoInternetDilaogBinding.inflate(getLayoutInflater()).getRoot());
            noInternetDialog.setCancelable(false);
        }
        if (!isFinishing()) noInternetDialog.show();
    }

    private long getVersionCode() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            VConsolLogger.printe(TAG, e.toString());
            return 0;
        }
    }
}
