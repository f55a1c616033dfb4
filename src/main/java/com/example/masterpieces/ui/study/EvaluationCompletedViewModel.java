/*
 * Holds one LiveData slot for an EvaluationCompletedBean and otherwise only hands the Application
 * to BaseViewModel; the result screen reads its bean from the Intent.
 */
package com.example.masterpieces.ui.study;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.study.EvaluationCompletedBean;
import com.example.masterpieces.ui.base.BaseViewModel;

public class EvaluationCompletedViewModel extends BaseViewModel {

    public MutableLiveData<EvaluationCompletedBean> evaluationCompletedLiveData = new MutableLiveData<>();
    public EvaluationCompletedViewModel(Application application) {
        super(application);
    }
}
