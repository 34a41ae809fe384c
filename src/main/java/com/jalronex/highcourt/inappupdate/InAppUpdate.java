/*
 * Checks Google Play for an app update and launches the immediate update flow. checkUpdate fetches
 * AppUpdateInfo asynchronously and stores it in a field. It posts true to the view model's
 * update-available LiveData when an immediate update is available or a developer-triggered update
 * is already in progress; otherwise nothing is posted. startUpdateFlow reuses the stored info, so
 * it must run only after checkUpdate's success listener has fired.
 */
package com.jalronex.highcourt.inappupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.jalronex.highcourt.ui.viewmodel.ApplicationViewModel;

public class InAppUpdate {

    AppUpdateManager appUpdateManager;
    Activity activity;
    ApplicationViewModel viewModel;
    AppUpdateInfo appUpdateInfo;
    public InAppUpdate(AppUpdateManager appUpdateManager, Activity activity, ApplicationViewModel viewModel) {
        this.appUpdateManager = appUpdateManager;
        this.activity = activity;
        this.viewModel = viewModel;
    }
    public void checkUpdate(){
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo1 -> {
            appUpdateInfo=appUpdateInfo1;
            if(appUpdateInfo.updateAvailability()== UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)){
                viewModel.getUpdateAvailableInStoreLiveData().postValue(true);
            }
            else if (appUpdateInfo.updateAvailability()== UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                viewModel.getUpdateAvailableInStoreLiveData().postValue(true);
            }
        });
    }

    public void startUpdateFlow() {
        try {
            // The activity receives the outcome of the immediate flow through onActivityResult
            // under request code 124.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, 124);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
}
