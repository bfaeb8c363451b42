/*
 * UDBX settings: a file name held in dbServer and stored as UdbxFileName in the DataSource section
 * of config.ini; UDBX is also the engine DataProvider.getInstance falls back to.
 */
package com.syvatec.db.provider;

import com.syvatec.common.utils.IniUtils;

/**
 * 继承DataProviderParam，
 * 初始化Udbx参数类
 */
public class UdbxProviderParam extends DataProviderParam{
    /**
     * 默认构造方法，
     * 初始化引擎枚举类，
     * 并给本实例赋值
     */
    public UdbxProviderParam() {
        dataProviderEnum = DataProviderEnum.UDBX;
        dataProviderParam = this;
    }

    /**
     * 含参数的构造方法，
     * 根据传值进行初始化
     * 设置参数属性的值
     * @param server
     */
    public UdbxProviderParam(String server) {
        this();
        this.dbServer = server;
    }

    /**
     * 初始化该实例
     * @return
     */
    @Override
    public DataProviderParam initialParam() {
        // Leaves dbServer null if the key cannot be read.
        dbServer = IniUtils.iniReadValue("DataSource","UdbxFileName");
        return this;
    }

    /**
     * 将参数赋值的实例写入到配置文件
     */
    @Override
    public void store() {
        // Records UDBX as the selected engine before writing the file name.
        IniUtils.iniWriteValue("DataSource","DataType",DataProviderEnum.UDBX.toString());
        IniUtils.iniWriteValue("DataSource", "UdbxFileName", this.dbServer);
    }

    /**
     * 返回本实例
     * 如果实例为空，则创建实例，并返回
     * @return
     */
    public static DataProviderParam getInstence() {
        // Replaces a shared instance of another engine with a fresh, empty UDBX one.
        if (!(dataProviderParam instanceof UdbxProviderParam)) {
            dataProviderParam = new UdbxProviderParam();
        }
        return dataProviderParam;
    }
}
