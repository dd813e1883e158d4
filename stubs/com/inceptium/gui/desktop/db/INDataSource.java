// Stand-in for the Inceptium platform class INDataSource: a record class (a table or a virtual
// record of that name), its key field, and the master list whose selected row filters it.
package com.inceptium.gui.desktop.db;

public class INDataSource {

	public final Class<?> record;
	public final String keyField, masterField, masterList;
	public Class<?> recordForUpdate;

	public INDataSource(Class<?> record) {
		this(record, null);
	}

	public INDataSource(Class<?> record, String keyField) {
		this(record, keyField, null, null);
	}

	public INDataSource(Class<?> record, String keyField, String masterField, String masterList) {
		this.record = record;
		this.keyField = keyField;
		this.masterField = masterField;
		this.masterList = masterList;
		this.recordForUpdate = record;
	}

	public void setDataSourceClassNameForUpdate(Class<?> recordForUpdate) {
		this.recordForUpdate = recordForUpdate;
	}
}
