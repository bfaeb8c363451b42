/*
 * Oracle connection settings stored as a TNS name, user and password under Oracle-prefixed keys in
 * the DataSource section of config.ini; port and database name are not used.
 */
package com.syvatec.db.provider;

import com.syvatec.common.utils.IniUtils;

public class OracleProviderParam extends DataProviderParam {
    /**
     * 默认构造函数，
     * 初始化数据引擎枚举对象
     */
    public OracleProviderParam() {
        dataProviderEnum = DataProviderEnum.ORACLE;
        dataProviderParam = this;
    }


    /**
     * 含参数的构造函数，
     * 根据传值初始化对象
     * @param server TNS名称
     * @param userName
     * @param passWord
     */
    public OracleProviderParam(String server, String userName, String passWord ) {
        this();
        // dbServer carries the TNS name; port and database stay null here, unlike after
        // initialParam.
        this.dbServer = server;
        this.dbUser = userName;
        this.dbPassword = passWord;
    }

    /**
     * 初始化该实例参数，
     * 读取配置文件对参数进行初始化，
     * 并返回实例对象
     * @return
     */
    @Override
    public DataProviderParam initialParam() {
        this.dbServer = IniUtils.iniReadValue("DataSource", "OracleTNS");
        this.dbUser = IniUtils.iniReadValue("DataSource", "OracleUser");
        this.dbPassword = IniUtils.iniReadValue("DataSource", "OraclePSW");
        // Port and database are cleared to empty strings, so values set earlier through the
        // setters do not remain.
        this.dbPort = "";
        this.dbName = "";
        return this;
    }

    /**
     * 保存该实例初始化的参数，
     * 写到配置文件里
     */
    @Override
    public void store() {
        // Only three keys besides DataType are written; port and database are never saved for
        // Oracle.
        IniUtils.iniWriteValue("DataSource", "DataType", DataProviderEnum.ORACLE.toString());
        IniUtils.iniWriteValue("DataSource", "OracleTNS", this.dbServer);
        IniUtils.iniWriteValue("DataSource", "OracleUser", this.dbUser);
        IniUtils.iniWriteValue("DataSource", "OraclePSW", this.dbPassword);
    }

    /**
     * 返回本实例
     * 如果实例为空，则创建实例，并返回
     * @return oracle数据引擎
     */
    public static DataProviderParam getInstence() {
        // Reuses an Oracle instance if one is current, otherwise creates an empty one.
        if (!(dataProviderParam instanceof OracleProviderParam)) {
            dataProviderParam = new OracleProviderParam();
        }
        return dataProviderParam;
    }
}
