/*
 * UDB settings: just a file name held in dbServer, read from and saved to UdbFileName in the
 * DataSource section of config.ini.
 */
package com.syvatec.db.provider;

import com.syvatec.common.utils.IniUtils;

/**
 * 继承DataProviderParam，
 * 初始化Udb参数类
 */
public class UdbProviderParam extends DataProviderParam {
    /**
     * 默认构造方法，
     * 构造UDB引擎，
     * 初始化自身类
     */
    public UdbProviderParam() {
        dataProviderEnum = DataProviderEnum.UDB;
        dataProviderParam = this;
    }

    /**
     * 含参数的构造方法，
     * 根据传值，初始化实例化对象
     * @param server
     */
    public UdbProviderParam(String server) {
        this();
        // Only the file name is set; the other fields remain null.
        this.dbServer = server;
    }

    /**
     * 初始化自身实例对象，
     * 并且返回此实例
     * @return
     */
    @Override
    public DataProviderParam initialParam() {
        // Null if config.ini or the UdbFileName key is missing.
        dbServer = IniUtils.iniReadValue("DataSource","UdbFileName");
        return this;
    }

    /**
     * 保存udb初始化引擎对象
     */
    @Override
    public void store() {
        // Saving also sets DataType to UDB, so the next DataProvider.getInstance picks it.
        IniUtils.iniWriteValue("DataSource","DataType",DataProviderEnum.UDB.toString());
        IniUtils.iniWriteValue("DataSource", "UdbFileName", this.dbServer);
    }

    /**
     * 返回本实例
     * 如果实例为空，则创建实例，并返回
     * @return udb数据引擎
     */
    public static DataProviderParam getInstence() {
        // Creates an empty UDB instance unless the shared one already is one.
        if (!(dataProviderParam instanceof UdbProviderParam)) {
            dataProviderParam = new UdbProviderParam();
        }
        return dataProviderParam;
    }
}
