/*
 * Builds, for one identity scope, the StudentInfoDao that callers use to read and write
 * StudentInfo rows.
 */
package com.sydara.vision.gen;

import com.sydara.vision.entity.StudentInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAO of each entity for one identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig studentInfoDaoConfig;

    private final StudentInfoDao studentInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so the scope set next stays with this session and the master's shared config is
        // left untouched.
        studentInfoDaoConfig = daoConfigMap.get(StudentInfoDao.class).clone();
        studentInfoDaoConfig.initIdentityScope(type);

        studentInfoDao = new StudentInfoDao(studentInfoDaoConfig, this);

        // Registration lets the session's generic entity methods find the DAO for StudentInfo.
        registerDao(StudentInfo.class, studentInfoDao);
    }

    public StudentInfoDao getStudentInfoDao() {
        return studentInfoDao;
    }
}
