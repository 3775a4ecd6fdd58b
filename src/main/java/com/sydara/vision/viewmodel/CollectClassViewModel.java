/*
 * Loads the collection class list for a task and exposes it to the UI as LiveData. getCollectClass
 * calls RestProxy, and its observer flattens the grade groups into one list of header and class
 * rows. It publishes that list together with the face description text. Errors go to
 * NetUtil.onError and leave both LiveData values as they were.
 */
package com.sydara.vision.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.sydara.vision.util.NetUtil;
import com.rest.business.RestProxy;
import com.rest.response.CollectClassResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CollectClassViewModel extends AndroidViewModel {

    /**
     * Flattened rows in which type 0 marks a grade header and type 1 a class under it.
     */
    private final MutableLiveData<List<CollectClassResponse.Class>> mItems = new MutableLiveData<>();

    private final MutableLiveData<String> mFaceDesc = new MutableLiveData<>();

    public CollectClassViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<String> getmFaceDesc() {
        return mFaceDesc;
    }

    public MutableLiveData<List<CollectClassResponse.Class>> getmItems() {
        return mItems;
    }

    /**
     * Asynchronous: nothing is returned, and results arrive only through mItems and mFaceDesc.
     * setValue is used, which LiveData allows only on the main thread.
     */
    public void getCollectClass(String finishStatus, String search, String taskId) {

        RestProxy.getInstance().getCollectClass(finishStatus, search, taskId, new Observer<CollectClassResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectClassResponse response) {
                // Any null in response.data, pageInfo or list makes this throw before either value
                // is set.
                mItems.setValue(reRangeList(response.data.pageInfo.list));
                mFaceDesc.setValue(response.data.faceDesc);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                NetUtil.onError(e, CollectClassViewModel.this.getApplication());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Builds the list one grade at a time, adding a header row and then that grade's classes. For
     * example, grade A with classes c1 and c2 and grade B with c3 gives A, c1, c2, B, c3. The
     * class objects from the response are reused and their type is changed in place.
     */
    private List<CollectClassResponse.Class> reRangeList(List<CollectClassResponse.Grade> list) {
        List<CollectClassResponse.Class> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CollectClassResponse.Class gradeItem = new CollectClassResponse.Class();
            gradeItem.prefxName = list.get(i).prefxName;
            gradeItem.type = 0;
            result.add(gradeItem);
            for (int j = 0; j < list.get(i).classList.size(); j++) {
                list.get(i).classList.get(j).type = 1;
                result.add(list.get(i).classList.get(j));
            }
        }
        return result;
    }

}
