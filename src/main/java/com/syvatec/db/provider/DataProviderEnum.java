/*
 * Lists the data engine kinds that DataProvider and the parameter classes switch on.
 */
package com.syvatec.db.provider;

/**
 * 数据引擎枚举类型
 */
public enum DataProviderEnum {
   UDB,ORACLE,SQLSERVER,UDBX,MYSQL,SQLITE,POSTGRESQL,KINGBASE
}
