/*
 * Collects the name, schema file, version and upgrade callback through chained setters and passes
 * them to Db's four-argument constructor, so the schema name is read as a file and a null callback
 * makes upgrades only log.
 */
package com.framework.core.db;

public class DbBuilder {

    private String dbName;
    private int version;
    private String createSqlName;
    private Db.DbUpgradeCallback upgradeCallback;

    public DbBuilder() {
    }

    public DbBuilder setDbName(String dbName) {
        this.dbName = dbName;
        return this;
    }

    public DbBuilder setCreateSqlName(String createSqlName) {
        this.createSqlName = createSqlName;
        return this;
    }

    public DbBuilder setVersion(int version) {
        this.version = version;
        return this;
    }

    public DbBuilder setUpgradeCallback(Db.DbUpgradeCallback callback){
        this.upgradeCallback = callback;
        return  this;
    }

    public Db build(){
        return new Db(dbName,createSqlName,version,upgradeCallback);
    }

}
