/*
 * SQLite settings, consisting only of a database file name kept in dbServer and saved as
 * SqliteFileName in the DataSource section of config.ini.
 */
package com.syvatec.db.provider;

import com.syvatec.common.utils.IniUtils;

/**
 * 继承DataProviderParam，初始化Sqlite参数类
 */
public class SqliteProviderParam extends DataProviderParam {
    /**
     * 默认构造方法，
     * 赋值设值枚举类型，
     * 给实例对象赋值
     */
    public SqliteProviderParam() {
        dataProviderEnum = DataProviderEnum.SQLITE;
        dataProviderParam = this;
    }

    /**
     * 含参数的构造方法，
     * 初始化该对象。
     * 根据传值，初始化实例对象
     * @param server
     */
    public SqliteProviderParam(String server) {
        this();
        // The file name goes into dbServer; the other connection fields stay null.
        this.dbServer = server;
    }

    /**
     * 初始化该实例，并且返回
     * @return
     */
    @Override
    public DataProviderParam initialParam() {
        // A missing key leaves dbServer null; the other fields keep whatever they held.
        dbServer = IniUtils.iniReadValue("DataSource", "SqliteFileName");
        return this;
    }

    /**
     * 保存sqlite引擎的文件参数到配置文件里
     */
    @Override
    public void store() {
        IniUtils.iniWriteValue("DataSource","DataType",DataProviderEnum.SQLITE.toString());
        IniUtils.iniWriteValue("DataSource", "SqliteFileName", this.dbServer);
    }

    /**
     * 返回本实例
     * 如果实例为空，则创建实例，并返回
     * @return sqlite数据引擎
     */
    public static DataProviderParam getInstence() {
        // Returns the shared instance if it is SQLite, else builds an empty one.
        if (!(dataProviderParam instanceof SqliteProviderParam)) {
            dataProviderParam = new SqliteProviderParam();
        }
        return dataProviderParam;
    }
}
