/*
 * Empty ViewModel that only passes the Application to AndroidViewModel and holds no state.
 */
package com.jalronex.highcourt.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class AnonymousJoinViewModel extends AndroidViewModel {
    public AnonymousJoinViewModel(@NonNull Application application) {
        super(application);
    }
}
