/*
 * Holds no state or behaviour of its own beyond an AndroidViewModel tied to the application.
 */
package com.jalronex.highcourt.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class SplashScreenViewModel extends AndroidViewModel {

    public SplashScreenViewModel(@NonNull Application application) {
        super(application);
    }

}
