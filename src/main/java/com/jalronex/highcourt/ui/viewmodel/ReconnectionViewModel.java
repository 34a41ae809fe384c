/*
 * Builds a countdown that posts true to a LiveData when it finishes; observers can get that
 * LiveData through either of the two getters, which return the same object.
 */
package com.jalronex.highcourt.ui.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalronex.core.log.VConsolLogger;

public class ReconnectionViewModel extends AndroidViewModel {

    private static final String TAG = "ReconnectionViewModel";

    MutableLiveData<Boolean> countDownTimerLiveData = new MutableLiveData<>();

    public ReconnectionViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> listenCountDownTimer() {
        return countDownTimerLiveData;
    }

    public MutableLiveData<Boolean> getCountDownTimerLiveData() {
        return countDownTimerLiveData;
    }



    /**
     * Returns the timer without starting it, so the caller must call start(), and can call
     * cancel() to stop the post. The 1000 tick interval only drives onTick, which does nothing, so
     * delayDuration alone decides when true is posted.
     */
    public CountDownTimer startTimer(long delayDuration) {

        VConsolLogger.print(TAG, "timer starting ...");
        CountDownTimer countDownTimer = new CountDownTimer(delayDuration, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // postValue works whatever thread runs onFinish; the posted value is always true,
                // so observers react to each finish, not to what the value says.
                countDownTimerLiveData.postValue(true);
            }
        };
        return countDownTimer;
    }
}
