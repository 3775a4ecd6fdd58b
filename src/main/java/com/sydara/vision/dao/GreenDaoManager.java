/*
 * Keeps one shared greenDAO DaoMaster and DaoSession over a writable SQLite database named
 * "student". The database opens on the first getInstance call, through the holder idiom.
 * getNewSession replaces the shared session, so later getmDaoSession calls return the new one.
 */
package com.sydara.vision.dao;

import android.database.sqlite.SQLiteDatabase;

import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.gen.DaoMaster;
import com.sydara.vision.gen.DaoSession;

public class GreenDaoManager {


    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private GreenDaoManager(){
        init();
    }

    /**
     * The JVM loads this holder only on first access, so BaseApplication.context must already be
     * set when getInstance is first called.
     */
    private static class SingleInstanceHolder{
        private static final GreenDaoManager INSTANCE = new GreenDaoManager();
    }

    public static GreenDaoManager getInstance(){
        return SingleInstanceHolder.INSTANCE;
    }

    private void init() {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(BaseApplication.context,"student");
        SQLiteDatabase writableDatabase = devOpenHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(writableDatabase);
        mDaoSession = mDaoMaster.newSession();
    }

    public DaoMaster getmDaoMaster() {
        return mDaoMaster;
    }

    public DaoSession getmDaoSession() {
        return mDaoSession;
    }
    public  DaoSession getNewSession(){
        mDaoSession = mDaoMaster.newSession();
        return  mDaoSession;
    }



}
