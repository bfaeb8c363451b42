/*
 * Pairs a data engine kind with the text shown for it, and builds one from the DataType entry of
 * config.ini. The one-argument constructor maps each engine kind to a fixed label, while the
 * two-argument constructor accepts any label. toString returns that label, so the object shows it
 * wherever it is turned into text.
 */
package com.syvatec.db.provider;

import com.syvatec.common.utils.IniUtils;

import java.io.Serializable;

public class DataProvider implements Serializable {
    public DataProvider() {

    }
    /**
     * 数据引擎类型
     */
    private DataProviderEnum dataProviderEnum;
    /**
     * 数据引擎显示文字
     */
    private String dataProviderTitle;

    /**
     * 构造函数
     * 根据枚举定义和文字初始化实例化对象
     * @param dataProviderEnum
     */
    public DataProvider(DataProviderEnum dataProviderEnum) {
        this();
        String dataProviderTitle = "";
        // A null engine kind throws NullPointerException here, since a switch on an enum
        // dereferences its value.
        switch (dataProviderEnum) {
            case UDB:
                dataProviderTitle = "Udb本地数据源";
                break;
            case UDBX:
                dataProviderTitle = "Udbx本地数据源";
                break;
            case MYSQL:
                dataProviderTitle = "MySql数据库引擎";
                break;
            case ORACLE:
                dataProviderTitle = "Oracle数据库引擎";
                break;
            case SQLITE:
                dataProviderTitle = "Sqlite本地数据源";
                break;
            case SQLSERVER:
                dataProviderTitle = "SqlServer数据库引擎";
                break;
            case POSTGRESQL:
                dataProviderTitle = "PostgreSql数据库引擎";
                break;
            case KINGBASE:
                dataProviderTitle = "Kingbase数据库引擎";
                break;
            // Reached only by an enum constant that has no case above.
            default:
                dataProviderTitle = "未定义的数据库引擎";
                break;
        }
        this.dataProviderEnum=dataProviderEnum;
        this.dataProviderTitle=dataProviderTitle;
    }

    /**
     * 构造函数
     * 根据枚举定义和文字初始化实例化对象
     * @param dataProviderEnum
     */
    public DataProvider(DataProviderEnum dataProviderEnum, String dataProviderTitle) {
        this();
        this.dataProviderEnum = dataProviderEnum;
        this.dataProviderTitle = dataProviderTitle;
    }

    /**
     * 获取数据引擎枚举
     * @return
     */
    public DataProviderEnum getProviderEnum() {
        return dataProviderEnum;
    }

    /**
     * 获取数据引擎名称
     * @return
     */
    public String getProviderTitle() {
        return dataProviderTitle;
    }

    @Override
    public String toString() {
        return dataProviderTitle;
    }

    /**
     * 根据配置文件config.ini里的DataSource的DataType定义创建DataProvider的实例
     * DataType分类有UDB，ORACLE，SQLSERVER，UDBX，MYSQL，SQLITE，POSTGRESQL
     * @return 默认返回udbx数据库引擎
     */
    public static DataProvider getInstance() {
        // Falls back to "Udbx" when the value cannot be read from config.ini; for example
        // DataType=mysql becomes "MYSQL" after upper-casing.
        String dataType = IniUtils.configIniReadValue("DataSource", "DataType", "Udbx");
        // valueOf needs an exact constant name, so an unknown value such as "Access" throws
        // IllegalArgumentException instead of using the default.
        DataProviderEnum dataProviderEnum = DataProviderEnum.valueOf(dataType.toUpperCase());
        return new DataProvider(dataProviderEnum);
    }
}
